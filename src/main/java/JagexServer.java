/*
 * Holds one server's id, a primary host and a fallback host. It opens sockets to whichever host is
 * current and swaps the two hosts when a connection fails.
 */
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

public class JagexServer {
	private static final boolean JAGEX_MODE = false;
	public int id;
	public String host;
	public String fallbackHost;
	public int webPort;
	public boolean webMode;
	public boolean secureMode;
	public int getInitialPort = Constants.PORT;

	public JagexServer() {
		webPort = Constants.PORT;
		webMode = true;
		secureMode = false;
	}

	public void switchMode() {
		System.out.println("Connection failed to " + host + ", establishing to fallback " + fallbackHost);

		String temp = host;
		host = fallbackHost;
		// Swapping rather than overwriting means repeated calls alternate between the two hosts.
		fallbackHost = temp;
	}

	public boolean equals(JagexServer other) {
		if (other == null)
			return false;
		// Two servers match when their ids and hosts are equal; the fallback host and the ports
		// are ignored.
		if (other.id == id && host.equals(other.host))
			return true;
		return false;
	}

	public Socket createSocket() throws IOException {
		return new Socket(InetAddress.getByName(host), Constants.PORT);
	}
}
