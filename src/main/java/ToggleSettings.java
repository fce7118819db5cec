// skeleton: generated from its callers; fill in every body marked unwritten.

public class ToggleSettings {
	static ToggleHolder toggleHolder;

	public ToggleSettings() {
	}
}
