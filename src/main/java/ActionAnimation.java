// skeleton: generated from its callers; fill in every body marked unwritten.

public class ActionAnimation {

	public ActionAnimation() {
	}

	Sequence getSequence() {
		throw new UnsupportedOperationException("unwritten: ActionAnimation.getSequence");
	}

	boolean hasSequence(int p0) {
		throw new UnsupportedOperationException("unwritten: ActionAnimation.hasSequence");
	}

	boolean isPaused() {
		throw new UnsupportedOperationException("unwritten: ActionAnimation.isPaused");
	}

	void update(int p0) {
		throw new UnsupportedOperationException("unwritten: ActionAnimation.update");
	}
}
