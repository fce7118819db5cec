public class AppletHolder {
	/** The applet the client runs in, given by GameClient.supplyApplet. */
	static java.applet.Applet applet;
	static int[] flickerTable;
	static int[] hsvToRgbTable;
	static Js5 texturesJs5;

	public AppletHolder() {
	}

	static int handleOpcode567(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: AppletHolder.handleOpcode567");
	}

	static int handleOpcode661(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: AppletHolder.handleOpcode661");
	}

	static int handleOpcode774(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: AppletHolder.handleOpcode774");
	}

	/** After the toggle option changed: the map is rebuilt from its preview, as setMapFlagFromStack does. */
	static void refresh() {
		// Rebuilds the whole map on every call, whatever the option's new value.
		GameClient.gameMap.restoreFromPreview(0xff00ff);
	}
}
