public class ParticleEffectorRaw {
	static Js5 archive;
	static AdvancedMemoryCache effectorCache = new AdvancedMemoryCache(64);
	static int spellParamId;
	int type;

	public ParticleEffectorRaw() {
	}

	static int handleOpcode145(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ParticleEffectorRaw.handleOpcode145");
	}

	static int handleOpcode391(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ParticleEffectorRaw.handleOpcode391");
	}

	/** Whether the console turned debug mode on (GameClient.debugMode): a walk click then asks for a teleport. */
	static boolean isDebugClickEnabled() {
		return GameClient.debugMode;
	}

	/**
	 * Moves the component to the start of its parent's array (drawn first, under its siblings), or
	 * of the widget's array when invObj is -1: the opposite of Js5Client.updateComponentOrder. While
	 * the parent still shares originalComponents, a new array is built so that the original stays
	 * untouched. Nothing changes if the component is not found.
	 */
	static void resetComponentOrder(Widget widget, Component component, int unused) {
		if (component == null) {
			return;
		}
		if (component.invObj == -1) {
			moveToStart(widget.getComponentArray(0), component);
			return;
		}
		Component parent = widget.getComponent(component.getParentID);
		if (parent == null) {
			return;
		}
		// The same array means the parent's order was never changed; writing into it would also
		// change originalComponents.
		if (parent.originalComponents == parent.getComponents) {
			parent.getComponents = new Component[parent.originalComponents.length];
			parent.getComponents[0] = component;
			// This expects the component at originalComponents[invObj]. Example: invObj 2 in [a,
			// b, c, d] gives [c, a, b, d].
			ArrayUtil.copy(parent.originalComponents, 0, parent.getComponents, 1, component.invObj);
			ArrayUtil.copy(parent.originalComponents, component.invObj + 1, parent.getComponents, component.invObj + 1, parent.originalComponents.length - component.invObj - 1);
		} else {
			moveToStart(parent.getComponents, component);
		}
	}

	static void moveToStart(Component[] components, Component component) {
		int index = 0;
		while (index < components.length && components[index] != component) {
			index++;
		}
		if (index < components.length) {
			// The entries before it shift one place right over its old slot. Example: moving c in
			// [a, b, c, d] gives [c, a, b, d].
			ArrayUtil.copy(components, 0, components, 1, index);
			components[0] = component;
		}
	}
}
