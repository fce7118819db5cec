// skeleton: generated from its callers; fill in every body marked unwritten.

public class NpcAnimationSet {

	public NpcAnimationSet() {
	}

	static void applyAnimations(NPC p0, int[] p1, int[] p2, int[] p3, int p4) {
		throw new UnsupportedOperationException("unwritten: NpcAnimationSet.applyAnimations");
	}
}
