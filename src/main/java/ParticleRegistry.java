/** The particle systems running in the scene. */
public class ParticleRegistry {
	static int count;
	/**
	 * Static: one queue and one table of systems for the whole client.
	 */
	static NodeQueue systems = new NodeQueue();
	static HashTable table = new HashTable(8);

	public ParticleRegistry() {
	}
}
