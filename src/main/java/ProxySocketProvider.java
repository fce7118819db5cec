// skeleton: generated from its callers; fill in every body marked unwritten.

public class ProxySocketProvider extends SocketProvider {
	String getHost;
	int getPort;

	public ProxySocketProvider() {
	}

	public java.net.Socket connect(byte p0) {
		throw new UnsupportedOperationException("unwritten: ProxySocketProvider.connect");
	}
}
