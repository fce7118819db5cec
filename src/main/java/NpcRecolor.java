// skeleton: generated from its callers; fill in every body marked unwritten.

public class NpcRecolor {

	public NpcRecolor() {
	}

	static void setNpcRecolor(Component p0, ScriptState p1, short p2) {
		throw new UnsupportedOperationException("unwritten: NpcRecolor.setNpcRecolor");
	}
}
