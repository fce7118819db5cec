// skeleton: generated from its callers; fill in every body marked unwritten.

public class ConnectionManager {

	public ConnectionManager() {
	}

	static void handleComponentOp(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: ConnectionManager.handleComponentOp");
	}

	static void handlePacket(Packet p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ConnectionManager.handlePacket");
	}

	static void reportLoginResponse(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ConnectionManager.reportLoginResponse");
	}

	static void setStatus(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ConnectionManager.setStatus");
	}

	static void applyGround(Ground[][][] p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: ConnectionManager.applyGround");
	}
}
