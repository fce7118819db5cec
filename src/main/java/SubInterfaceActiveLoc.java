// skeleton: generated from its callers; fill in every body marked unwritten.

public class SubInterfaceActiveLoc {

	SubInterfaceActiveLoc() {
	}

	SubInterfaceActiveLoc(int p0, int p1, GroundLoc p2) {
		throw new UnsupportedOperationException("unwritten: SubInterfaceActiveLoc.SubInterfaceActiveLoc");
	}
}
