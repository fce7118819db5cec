/**
 * Shares a GAME instance made when the class loads, two static int fields and a static component
 * entry point.
 */
public class ConfigContext {
	static ConfigContext GAME = new ConfigContext();
	static int contextNormal;
	static int contextTeam;

	public ConfigContext() {
	}

	static void triggerComponent(Component component, int unused) {
		throw new UnsupportedOperationException("not in the first commit: ConfigContext.triggerComponent");
	}
}
