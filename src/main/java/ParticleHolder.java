// skeleton: generated from its callers; fill in every body marked unwritten.

public class ParticleHolder extends ChainedNode {
	Object emitter;

	public ParticleHolder() {
	}

	void release() {
		throw new UnsupportedOperationException("unwritten: ParticleHolder.release");
	}
}
