// skeleton: generated from its callers; fill in every body marked unwritten.

public class MovementAnimation {

	public MovementAnimation() {
	}

	boolean hasSequence(int p0) {
		throw new UnsupportedOperationException("unwritten: MovementAnimation.hasSequence");
	}
}
