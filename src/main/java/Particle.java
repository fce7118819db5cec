// skeleton: generated from its callers; fill in every body marked unwritten.

public class Particle {
	int colour;
	boolean shaded;
	int size;
	int textureId;
	int x;
	int y;
	int z;

	public Particle() {
	}
}
