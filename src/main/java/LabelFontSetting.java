/**
 * Holds one FontMetrics2 in a static field shared across the client.
 */
public class LabelFontSetting {
	static FontMetrics2 font14;

	public LabelFontSetting() {
	}
}
