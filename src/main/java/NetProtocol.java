// skeleton: generated from its callers; fill in every body marked unwritten.

public class NetProtocol {

	public NetProtocol() {
	}

	void dropConnection(byte p0) {
		throw new UnsupportedOperationException("unwritten: NetProtocol.dropConnection");
	}

	void reconnect(int p0) {
		throw new UnsupportedOperationException("unwritten: NetProtocol.reconnect");
	}
}
