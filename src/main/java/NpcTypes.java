// skeleton: generated from its callers; fill in every body marked unwritten.

public class NpcTypes {

	public NpcTypes() {
	}

	NPCType get(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: NpcTypes.get");
	}

	NPCType lookup(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: NpcTypes.lookup");
	}

	void setRenderFlags(int p0) {
		throw new UnsupportedOperationException("unwritten: NpcTypes.setRenderFlags");
	}
}
