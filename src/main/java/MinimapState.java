// skeleton: generated from its callers; fill in every body marked unwritten.

public class MinimapState {
	static int getMinimapSetting;

	public MinimapState() {
	}
}
