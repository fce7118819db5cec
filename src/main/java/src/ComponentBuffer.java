/**
 * Holds a static pending deque, made at class load, and a component array; a script opcode pushes
 * 1 for members worlds, otherwise 0.
 */
public class ComponentBuffer {

	static NodeDeque pending;

	static Component[] components;

	static int slotCount;

	ComponentBuffer() throws Throwable {
		throw new Error();
	}

	static {
		pending = new NodeDeque();
	}

	static void pushMembersFlag(ScriptState state, int unused) {
		int[] stack = state.intStack;
		int top = ++state.intOffset - 1;
		int value;
		if (GameClient.membersWorld) {
			value = 1;
		} else {
			value = 0;
		}
		stack[top] = value;
	}

	public static void markComponentUpdated(Component component, int unused) {
		// The redraw flag is set only when scriptId equals the current update counter.
		if (component.scriptId == GameClient.updateCounter) {
			GameClient.componentRedraw[component.getBoundsArrayIndex] = true;
		}
	}
}
