// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientClock {

	public ClientClock() {
	}

	static int getCycle() {
		throw new UnsupportedOperationException("unwritten: ClientClock.getCycle");
	}
}
