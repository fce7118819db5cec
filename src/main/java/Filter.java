/**
 * Declares one filter over an int RGB array with its dimensions, offset, scanline, alpha and
 * flags, returning an Object.
 */
public interface Filter {
	
	public Object filter(int[] rgb, int width, int height, int offset, int scanline, boolean alpha, int flags);
}
