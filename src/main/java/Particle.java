public class Particle extends ChainNode {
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

	/** The particle is done with: it leaves its emitter and the list it is in. */
	void release() {
		emitter = null;
		// Clearing emitter means a released particle no longer refers to it.
		unlink(0);
	}
}
