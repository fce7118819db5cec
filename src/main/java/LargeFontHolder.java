// skeleton: generated from its callers; fill in every body marked unwritten.

public class LargeFontHolder {
	static FontMetrics2 font30;

	public LargeFontHolder() {
	}
}
