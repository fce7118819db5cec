/** The animation of a component's model (an interface's model component). */
public class ComponentAnimation extends Animation {

	public ComponentAnimation() {
	}

	/** Shows what other shows: its sequence, at its frame. */
	void copyFrom(Animation other) {
		seqType = other.seqType;
		animId = other.animId;
		frame = other.frame;
		frameTicks = other.frameTicks;
		delay = other.delay;
		loopMode = other.loopMode;
		held = other.held;
		finished = other.finished;
		// The frame state is not copied from other but reset, so it is built again for the copied
		// sequence and frame.
		frameState.reset();
	}
}
