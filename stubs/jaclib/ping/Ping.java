// Stand-in for jaclib's native ICMP ping, which can't be had here. It holds only the members the
// client calls, and reports that it can't ping.
package jaclib.ping;

public class Ping {

	public Ping() {
	}

	/**
	 * Pings the IPv4 address a.b.c.d, waiting at most timeout milliseconds, and gives the round
	 * trip in milliseconds, or -1 without an answer. Here no ping can be sent: -1 at once.
	 */
	public static int method97(byte a, byte b, byte c, byte d, long timeout) {
		return -1;
	}
}
