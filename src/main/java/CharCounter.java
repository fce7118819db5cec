// skeleton: generated from its callers; fill in every body marked unwritten.

public class CharCounter {

	public CharCounter() {
	}

	static int countChar(String p0, char p1, int p2) {
		throw new UnsupportedOperationException("unwritten: CharCounter.countChar");
	}
}
