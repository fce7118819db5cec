// skeleton: generated from its callers; fill in every body marked unwritten.

public class FeatureToggle {
	static boolean enabled;

	public FeatureToggle() {
	}
}
