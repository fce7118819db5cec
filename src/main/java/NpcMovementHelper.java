// skeleton: generated from its callers; fill in every body marked unwritten.

public class NpcMovementHelper {

	public NpcMovementHelper() {
	}

	static void setMovementAnimations(NPC p0, int[] p1, int p2, boolean p3, byte p4) {
		throw new UnsupportedOperationException("unwritten: NpcMovementHelper.setMovementAnimations");
	}
}
