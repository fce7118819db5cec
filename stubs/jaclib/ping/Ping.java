// Stand-in for jaclib's native ICMP ping, which can't be had here. It holds only the members the
// client calls, and reports that it can't ping.
package jaclib.ping;

public class Ping {

	public Ping() {
	}

	public static int method97(byte p0, byte p1, byte p2, byte p3, long p4) {
		throw new UnsupportedOperationException("unwritten: Ping.method97");
	}
}
