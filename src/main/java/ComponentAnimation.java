// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentAnimation extends Animation {

	public ComponentAnimation() {
	}

	void copyFrom(Animation p0) {
		throw new UnsupportedOperationException("unwritten: ComponentAnimation.copyFrom");
	}

	boolean isPlaying(int p0) {
		throw new UnsupportedOperationException("unwritten: ComponentAnimation.isPlaying");
	}

	void restart() {
		throw new UnsupportedOperationException("unwritten: ComponentAnimation.restart");
	}

	boolean step(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ComponentAnimation.step");
	}
}
