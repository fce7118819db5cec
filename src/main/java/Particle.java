// skeleton: generated from its callers; fill in every body marked unwritten.

public class Particle extends ChainedNode {
	int colour;
	Object emitter;
	boolean shaded;
	int size;
	int textureId;
	int x;
	int y;
	int z;

	public Particle() {
	}

	void release() {
		throw new UnsupportedOperationException("unwritten: Particle.release");
	}
}
