public class ParticleEffectorDefinition {

	public ParticleEffectorDefinition() {
	}

	/**
	 * The particle effector of id, kept in ParticleEffectorRaw.effectorCache: file id of group 1
	 * of the particles archive (ParticleEffectorRaw.archive; the emitters are group 0), [u8 type].
	 * A missing file gives an effector of type 0.
	 */
	static ParticleEffectorRaw lookup(int id, int unused) {
		ParticleEffectorRaw effector = (ParticleEffectorRaw) ParticleEffectorRaw.effectorCache.get(id);
		if (effector != null) {
			return effector;
		}
		effector = new ParticleEffectorRaw();
		// Without an archive, or for a missing file, the effector stays type 0.
		byte[] data = ParticleEffectorRaw.archive == null ? null : ParticleEffectorRaw.archive.getFile(1, id);
		if (data != null) {
			effector.type = new Packet(data).readUnsignedByte();
		}
		// It is cached even when empty, so a missing id is not looked up again.
		ParticleEffectorRaw.effectorCache.put(effector, id);
		return effector;
	}
}
