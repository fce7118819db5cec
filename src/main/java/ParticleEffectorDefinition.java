// skeleton: generated from its callers; fill in every body marked unwritten.

public class ParticleEffectorDefinition {

	public ParticleEffectorDefinition() {
	}

	static ParticleEffectorRaw lookup(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ParticleEffectorDefinition.lookup");
	}
}
