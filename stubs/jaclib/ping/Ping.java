// skeleton: generated from its callers; fill in every body marked unwritten.
package jaclib.ping;

public class Ping {

	public Ping() {
	}

	public static int method97(byte p0, byte p1, byte p2, byte p3, long p4) {
		throw new UnsupportedOperationException("unwritten: Ping.method97");
	}
}
