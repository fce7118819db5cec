// skeleton: generated from its callers; fill in every body marked unwritten.

public class LocChanger {

	public LocChanger() {
	}

	static void changeLoc(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
		throw new UnsupportedOperationException("unwritten: LocChanger.changeLoc");
	}
}
