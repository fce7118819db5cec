public class Target {

	public Target() {
	}

	void setEnabled(Object p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: Target.setEnabled");
	}
}
