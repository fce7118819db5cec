// Stand-in for jaclib's native ICMP ping, which can't be had here. It holds only the members the
// client calls, and reports that it can't ping.
package jaclib.ping;

public abstract class IcmpService {
	public static Object cache;

	public IcmpService() {
	}

	/** Reports the service's status: 0 when it runs, anything else when it can't. */
	protected abstract void notify(int status);

	/** Reports an ICMP error message: its type and code, and a value that goes with it. */
	protected abstract void notify(int type, int code, int value);

	/** Stops run; here run never keeps going, so there is nothing to stop. */
	public void quit() {
	}

	/** Runs the service until quit. Here no ICMP can be sent: it reports status 1 and returns. */
	public void run() {
		notify(1);
	}
}
