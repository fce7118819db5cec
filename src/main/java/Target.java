public class Target {

	public Target() {
	}

	void setEnabled(Object enabled, int unused) {
		throw new UnsupportedOperationException("not in the first commit: Target.setEnabled");
	}
}
