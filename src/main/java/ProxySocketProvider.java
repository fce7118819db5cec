public class ProxySocketProvider extends SocketProvider {

	public ProxySocketProvider() {
	}

	/**
	 * A socket to getHost:getPort through the SOCKS proxy the JVM's proxy settings choose for it
	 * (java.net.ProxySelector), else a direct one.
	 */
	public java.net.Socket connect(byte unused) throws java.io.IOException {
		// ProxySelector.getDefault returns null when no selector is installed, hence the check
		// below.
		java.net.ProxySelector selector = java.net.ProxySelector.getDefault();
		if (selector != null) {
			for (java.net.Proxy proxy : selector.select(java.net.URI.create("socket://" + getHost + ":" + getPort))) {
				if (proxy.type() == java.net.Proxy.Type.SOCKS) {
					java.net.Socket socket = new java.net.Socket(proxy);
					socket.connect(new java.net.InetSocketAddress(getHost, getPort));
					return socket;
				}
			}
		}
		// No selector, or no SOCKS proxy among its choices: connect without a proxy.
		return openSocket();
	}
}
