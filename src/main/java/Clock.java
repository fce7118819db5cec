// skeleton: generated from its callers; fill in every body marked unwritten.

public class Clock {

	public Clock() {
	}

	long getTime() {
		throw new UnsupportedOperationException("unwritten: Clock.getTime");
	}

	long getTime(byte p0) {
		throw new UnsupportedOperationException("unwritten: Clock.getTime");
	}

	static int now() {
		throw new UnsupportedOperationException("unwritten: Clock.now");
	}
}
