/**
 * One static on/off flag, false until something sets it.
 */
public class FeatureToggle {
	static boolean enabled;

	public FeatureToggle() {
	}
}
