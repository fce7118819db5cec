// Stand-in for jaclib's native ICMP ping, which can't be had here. It holds only the members the
// client calls; the ping is Java's own timed reachability check.
package jaclib.ping;

import java.io.IOException;
import java.net.InetAddress;

public class Ping {

	public Ping() {
	}

	/**
	 * Pings the IPv4 address a.b.c.d, waiting at most timeout milliseconds, and gives the round
	 * trip in milliseconds, or -1 without an answer. Here the ping is InetAddress.isReachable (an
	 * ICMP echo where the process may send one, else a TCP connection to the address's echo port,
	 * which a refusal answers too), timed.
	 */
	public static int method97(byte a, byte b, byte c, byte d, long timeout) {
		try {
			InetAddress address = InetAddress.getByAddress(new byte[] {a, b, c, d});
			long start = System.nanoTime();
			if (address.isReachable((int) timeout)) {
				return (int) ((System.nanoTime() - start) / 1000000L);
			}
		} catch (IOException exception) {
			// No answer: as a ping that timed out.
		}
		return -1;
	}
}
