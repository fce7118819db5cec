// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentSlotSetter {

	public ComponentSlotSetter() {
	}

	static int handleOpcode168(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ComponentSlotSetter.handleOpcode168");
	}

	static int handleOpcode176(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ComponentSlotSetter.handleOpcode176");
	}

	static void pathToObject(int p0, int p1, long p2) {
		throw new UnsupportedOperationException("unwritten: ComponentSlotSetter.pathToObject");
	}

	static void setSlot(Component p0, int p1, int p2, int p3, ScriptState p4, byte p5) {
		throw new UnsupportedOperationException("unwritten: ComponentSlotSetter.setSlot");
	}
}
