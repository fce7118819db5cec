// skeleton: generated from its callers; fill in every body marked unwritten.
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
