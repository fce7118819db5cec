/**
 * Holds a short value, plus static helpers that process menu items whose sort key counts as an
 * action key, pop five script ints to queue a sound, and look up a component's action label.
 */
public class ShortNode extends Node {
	public short value;

	public ShortNode(short i) {
		this.value = i;
	}

	static void processMenuItems(byte i) {
		for (MenuItemNode menuitemnode = (MenuItemNode) CameraState.getMenuItems.first(); menuitemnode != null; menuitemnode = (MenuItemNode) CameraState.getMenuItems.next(16777215)) {
			if (ScriptHelpers.isActionKey(menuitemnode.sortKey, 1358915255)) {
				// When i is 16 or less, the loop stops at the first matching item without
				// processing it.
				if (i <= 16) {
					break;
				}
				MenuItemProcessor.process(menuitemnode, (byte) 6);
			}
		}
	}

	static void invokeScriptCommand(ScriptState state) {
		// The five operands are popped together and passed in the order they were pushed.
		state.intOffset -= 5;
		ShaderRenderPass.queueSound(state.intStack[state.intOffset], state.intStack[state.intOffset + 1], state.intStack[2 + state.intOffset], state.intStack[3 + state.intOffset], false, state.intStack[4 + state.intOffset], -1408721168);
	}

	static String getComponentActionText(Component component, int actionIndex, byte unused) {
		// Returns null when the action's flag bit is clear and there are no handlers; otherwise a
		// blank label falls back to "Hidden-n" only when showHiddenActions is set.
		if (!GameClient.getComponentFlags(component).hasBit(actionIndex) && component.actionHandlers == null)
			return null;
		if (component.getActions != null && component.getActions.length > actionIndex && component.getActions[actionIndex] != null && component.getActions[actionIndex].trim().length() != 0)
			return component.getActions[actionIndex];
		if (GameClient.showHiddenActions)
			return new StringBuilder().append("Hidden-").append(actionIndex).toString();
		return null;
	}
}
