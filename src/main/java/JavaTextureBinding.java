/**
 * The Java renderer's mask: for each row, the first pixel drawn (offsets) and how many (widths).
 */
public class JavaTextureBinding extends TextureBinding {
	int[] offsets;
	int[] widths;

	public JavaTextureBinding() {
	}

	/**
	 * Keeps both arrays as given, without copying; each has one entry per row.
	 */
	JavaTextureBinding(int[] offsets, int[] widths) {
		this.offsets = offsets;
		this.widths = widths;
	}
}
