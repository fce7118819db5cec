// skeleton: generated from its callers; fill in every body marked unwritten.

public class OptionTarget {

	public OptionTarget() {
	}

	boolean hasOption(int p0) {
		throw new UnsupportedOperationException("unwritten: OptionTarget.hasOption");
	}
}
