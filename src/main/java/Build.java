/**
 * Fixed set of build targets, each pairing a primary host and a fallback host with a port; in
 * every constant shown the two hosts are the same.
 */
public enum Build {
	LOCAL("localhost", "localhost", 43595),
	BETA("203.0.113.1", "203.0.113.1", 43594),
	LIVE("203.0.113.2", "203.0.113.2", 43595),
	DEV("203.0.113.3", "203.0.113.3", 43594);

	private final String host;
	private final String fallbackHost;
	private final int port;

	Build(String host, String fallbackHost, int port) {
		this.host = host;
		this.fallbackHost = fallbackHost;
		this.port = port;
	}

	public String getHost() {
		return host;
	}

	public String getFallbackHost() {
		return fallbackHost;
	}

	public int getPort() {
		return port;
	}
}
