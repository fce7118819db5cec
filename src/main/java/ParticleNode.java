// skeleton: generated from its callers; fill in every body marked unwritten.

public class ParticleNode extends Node {
	ParticleEffectorRaw effectorRaw;
	EffectiveVertex vertex;

	ParticleNode() {
	}

	ParticleNode(EffectiveVertex p0, ParticleSystem p1) {
		throw new UnsupportedOperationException("unwritten: ParticleNode.ParticleNode");
	}

	boolean isLinked() {
		throw new UnsupportedOperationException("unwritten: ParticleNode.isLinked");
	}

	void resetNode(int p0) {
		throw new UnsupportedOperationException("unwritten: ParticleNode.resetNode");
	}
}
