/**
 * Holds one FontMetrics2 in a static field; instances carry no state.
 */
public class LargeFontHolder {
	static FontMetrics2 font30;

	public LargeFontHolder() {
	}
}
