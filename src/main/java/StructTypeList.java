// skeleton: generated from its callers; fill in every body marked unwritten.

public class StructTypeList {
	static int previousFadeAlpha;

	public StructTypeList() {
	}
}
