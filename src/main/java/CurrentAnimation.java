// skeleton: generated from its callers; fill in every body marked unwritten.

public class CurrentAnimation {

	public CurrentAnimation() {
	}

	void update(int p0) {
		throw new UnsupportedOperationException("unwritten: CurrentAnimation.update");
	}
}
