// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClockSource {

	public ClockSource() {
	}

	static int read() {
		throw new UnsupportedOperationException("unwritten: ClockSource.read");
	}
}
