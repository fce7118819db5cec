// skeleton: generated from its callers; fill in every body marked unwritten.

public class AnimationSequence extends Animation {

	AnimationSequence() {
	}

	AnimationSequence(GameSceneEntity p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: AnimationSequence.AnimationSequence");
	}
}
