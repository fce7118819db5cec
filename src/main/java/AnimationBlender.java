// skeleton: generated from its callers; fill in every body marked unwritten.

public class AnimationBlender {

	public AnimationBlender() {
	}

	static void blend(ModelToolkit p0, Animation p1, Animation p2) {
		throw new UnsupportedOperationException("unwritten: AnimationBlender.blend");
	}
}
