// skeleton: generated from its callers; fill in every body marked unwritten.
package jagdx;

public class CompressedFormats {
	public static int DXT1;
	public static int DXT5;

	public CompressedFormats() {
	}
}
