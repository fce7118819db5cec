// skeleton: generated from its callers; fill in every body marked unwritten.

public class JavaTextureBinding {
	int[] offsets;
	int[] widths;

	public JavaTextureBinding() {
	}
}
