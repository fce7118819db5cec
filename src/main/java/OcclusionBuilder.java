// skeleton: generated from its callers; fill in every body marked unwritten.

public class OcclusionBuilder {

	public OcclusionBuilder() {
	}

	static void build(GameRegion p0, Toolkit p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: OcclusionBuilder.build");
	}

	static void fadeTo(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: OcclusionBuilder.fadeTo");
	}

	static int handleOpcode467(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: OcclusionBuilder.handleOpcode467");
	}

	static int handleOpcode525(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: OcclusionBuilder.handleOpcode525");
	}

	static int handleOpcode620(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: OcclusionBuilder.handleOpcode620");
	}

	static int handleOpcode803(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: OcclusionBuilder.handleOpcode803");
	}

	/**
	 * The connection in use broke outside a login: it is closed and the login screen comes back
	 * with the status of a lost connection.
	 */
	static void onConnectionLost(int unused) {
		ConnectionHolder.getConnection().disconnect(0);
		ConnectionManager.setStatus(LoginState.STATUS_CONNECTION_LOST, 0);
		LoginState.open();
	}
}
