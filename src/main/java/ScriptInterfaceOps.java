/**
 * Static script-interpreter operations that pop from or push to a ScriptState's stacks; the
 * constructor always throws, so no instance is created.
 */
public class ScriptInterfaceOps {
	ScriptInterfaceOps() throws Throwable {
		throw new Error();
	}

	static void closeInterfaceFromStack(ScriptState state) {
		int id = state.intStack[--state.intOffset];
		InterfaceControl.close(id);
	}

	static void pushComponentValue(ScriptState state, int opaque) {
		ComponentTarget target;
		if (state.usePrimaryTarget) {
			target = state.primaryTarget;
		} else {
			target = state.secondaryTarget;
		}
		Component component = target.component;
		// Pushes contentId when contentType is 1, and -1 for any other type.
		state.intStack[++state.intOffset - 1] = component.contentType == 1 ? component.contentId : -1;
	}

	static void pushStringArrayEntry(ScriptState state) {
		// Reads the two ints below the top: the lower picks the quest type and the upper picks the
		// string index. Both are popped only after the push.
		state.objectStack[++state.objectOffset - 1] = QuestTypes.questTypeList
				.get(state.intStack[state.intOffset - 2]).stringValues[state.intStack[state.intOffset - 1]];
		state.intOffset -= 2;
	}
}
