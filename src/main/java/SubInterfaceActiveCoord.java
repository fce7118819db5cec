// skeleton: generated from its callers; fill in every body marked unwritten.

public class SubInterfaceActiveCoord {

	SubInterfaceActiveCoord() {
	}

	SubInterfaceActiveCoord(int p0, int p1, ScriptClockOps p2) {
		throw new UnsupportedOperationException("unwritten: SubInterfaceActiveCoord.SubInterfaceActiveCoord");
	}
}
