// skeleton: generated from its callers; fill in every body marked unwritten.

public class MonotonicClock {

	public MonotonicClock() {
	}

	static int currentTimeMonotonic() {
		throw new UnsupportedOperationException("unwritten: MonotonicClock.currentTimeMonotonic");
	}
}
