// skeleton: generated from its callers; fill in every body marked unwritten.

public class LabelFontSetting {
	static FontMetrics2 font14;

	public LabelFontSetting() {
	}
}
