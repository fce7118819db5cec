// skeleton: generated from its callers; fill in every body marked unwritten.

public class EffectAnimation {
	int variantId;

	public EffectAnimation() {
	}

	boolean canAdvance(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: EffectAnimation.canAdvance");
	}

	boolean isDone() {
		throw new UnsupportedOperationException("unwritten: EffectAnimation.isDone");
	}
}
