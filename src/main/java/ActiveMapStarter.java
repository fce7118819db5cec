// skeleton: generated from its callers; fill in every body marked unwritten.

public class ActiveMapStarter {

	public ActiveMapStarter() {
	}

	static void start(int p0, int p1, int p2, int p3, int p4, boolean p5, ActiveMapCallback p6, byte p7) {
		throw new UnsupportedOperationException("unwritten: ActiveMapStarter.start");
	}
}
