// skeleton: generated from its callers; fill in every body marked unwritten.

public class Target {

	public Target() {
	}

	void setEnabled(Object p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Target.setEnabled");
	}
}
