// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentTarget {
	Component component;
	Widget widget;

	public ComponentTarget() {
	}

	boolean checkWidgetState(int p0, int p1, int p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: ComponentTarget.checkWidgetState");
	}

	static int handleOpcode108(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ComponentTarget.handleOpcode108");
	}

	/** The number a player's name is looked up by: the hash of its Js5Index.normalizeName form. */
	static int lookupId(String name) {
		return Js5Index.normalizeName(name).hashCode();
	}

	boolean matches(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ComponentTarget.matches");
	}

}
