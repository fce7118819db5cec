// Stand-in for jaclib's native ICMP ping, which can't be had here. It holds only the members the
// client calls, and reports that it can't ping.
package jaclib.ping;

public abstract class IcmpService {
	public static Object cache;

	public IcmpService() {
	}

	protected abstract void notify(int p0);

	protected abstract void notify(int p0, int p1, int p2);

	public void quit() {
		throw new UnsupportedOperationException("unwritten: IcmpService.quit");
	}

	public void run() {
		throw new UnsupportedOperationException("unwritten: IcmpService.run");
	}
}
