// skeleton: generated from its callers; fill in every body marked unwritten.

public class ToggleHolder {
	int toggleValue;

	public ToggleHolder() {
	}

	void setToggle(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ToggleHolder.setToggle");
	}
}
