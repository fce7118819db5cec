// skeleton: generated from its callers; fill in every body marked unwritten.

public class CombineMode {
	static int CONSTANT;
	static int PASS_THROUGH;
	static int TEXTURE;

	public CombineMode() {
	}
}
