// skeleton: generated from its callers; fill in every body marked unwritten.

public class ConfigContext {
	static ConfigContext GAME = new ConfigContext();
	static int contextNormal;
	static int contextTeam;

	public ConfigContext() {
	}

	static void triggerComponent(Component p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ConfigContext.triggerComponent");
	}
}
