// skeleton: generated from its callers; fill in every body marked unwritten.

public class ParticleRegistry {
	static int count;
	static NodeQueue systems;
	static HashTable table;

	public ParticleRegistry() {
	}
}
