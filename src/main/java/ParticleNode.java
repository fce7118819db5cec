public class ParticleNode extends Node {
	ParticleEffectorRaw effectorRaw;
	EffectiveVertex vertex;

	ParticleNode() {
	}

	/** The effect of a model's effector vertex, for system: the vertex and its effector. */
	ParticleNode(EffectiveVertex vertex, ParticleSystem system) {
		// The effector is read from the vertex at creation; resetNode reads it again.
		this.vertex = vertex;
		this.effectorRaw = vertex.getParticleEffect();
	}

	/** Whether the node is in a table (ScriptUtils2.entryTable, for the effectors of type 1). */
	boolean isLinked() {
		// A node in a table has a previous link, so a null previous means unlinked.
		return previous != null;
	}

	/** The node's vertex is still on the model: its effector is taken again, as the vertex names it now. */
	void resetNode(int unused) {
		effectorRaw = vertex.getParticleEffect();
	}
}
