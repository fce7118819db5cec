/**
 * Holds one shared Settings reference in a static field; instances carry nothing.
 */
public class SettingsAction {
	static Settings settings;

	public SettingsAction() {
	}
}
