// skeleton: generated from its callers; fill in every body marked unwritten.

public class ParticleCache {

	public ParticleCache() {
	}

	static void clearParticleCache() {
		throw new UnsupportedOperationException("unwritten: ParticleCache.clearParticleCache");
	}
}
