public class ComponentTarget {
	Component component;
	Widget widget;

	public ComponentTarget() {
	}

	boolean checkWidgetState(int value, int value2, int value3, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: ComponentTarget.checkWidgetState");
	}

	static int handleOpcode108(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ComponentTarget.handleOpcode108");
	}

	/** The number a player's name is looked up by: the hash of its Js5Index.normalizeName form. */
	static int lookupId(String name) {
		// Names that differ only in what normalizeName removes get the same number.
		return Js5Index.normalizeName(name).hashCode();
	}

	boolean matches(int value, int value2, int value3) {
		throw new UnsupportedOperationException("not in the first commit: ComponentTarget.matches");
	}

}
