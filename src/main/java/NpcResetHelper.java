// skeleton: generated from its callers; fill in every body marked unwritten.

public class NpcResetHelper {

	public NpcResetHelper() {
	}

	static void resetNpc(NPC p0, int p1) {
		throw new UnsupportedOperationException("unwritten: NpcResetHelper.resetNpc");
	}
}
