/** Poses a model in two animations at once: an actor's action animation over its movement animation. */
public class AnimationBlender {

	public AnimationBlender() {
	}

	/** The model posed by secondary's frame, then by primary's on top of it. */
	static void blend(ModelToolkit model, Animation primary, Animation secondary) {
		// Secondary goes first, so primary, applied last, wins on vertices that both frames move.
		secondary.apply(model, 0);
		primary.apply(model, 0);
	}
}
