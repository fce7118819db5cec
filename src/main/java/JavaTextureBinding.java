// skeleton: generated from its callers; fill in every body marked unwritten.

public class JavaTextureBinding extends TextureBinding {
	int[] offsets;
	int[] widths;

	public JavaTextureBinding() {
	}
}
