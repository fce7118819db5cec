// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentHandler {
	static Js5 js5Archive14;

	ComponentHandler() {
	}

	ComponentHandler(Toolkit p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ComponentHandler.ComponentHandler");
	}

	static void applyAction(Component p0, Widget p1, ScriptState p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: ComponentHandler.applyAction");
	}

	void attach(GameMap p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ComponentHandler.attach");
	}

	void clear() {
		throw new UnsupportedOperationException("unwritten: ComponentHandler.clear");
	}

	static void handle(Component p0, Widget p1, ScriptState p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: ComponentHandler.handle");
	}

	static int handleOpcode152(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ComponentHandler.handleOpcode152");
	}

	static int handleOpcode845(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ComponentHandler.handleOpcode845");
	}

	void rebuild(byte p0) {
		throw new UnsupportedOperationException("unwritten: ComponentHandler.rebuild");
	}

	void release(int p0) {
		throw new UnsupportedOperationException("unwritten: ComponentHandler.release");
	}

	void reset() {
		throw new UnsupportedOperationException("unwritten: ComponentHandler.reset");
	}

	void setCenter(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ComponentHandler.setCenter");
	}

	void setState(int p0, int p1, LoaderState p2) {
		throw new UnsupportedOperationException("unwritten: ComponentHandler.setState");
	}

	void swap(ComponentHandler p0) {
		throw new UnsupportedOperationException("unwritten: ComponentHandler.swap");
	}
}
