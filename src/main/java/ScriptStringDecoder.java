public class ScriptStringDecoder {
	static ScriptStringDecoder LIVE;
	static ScriptStringDecoder LOCAL;

	public ScriptStringDecoder() {
	}

	/**
	 * The arguments of a component hook a script sets: signature holds a character for each
	 * argument ('s' a string, any other an int), whose values lie on the stacks in that order under
	 * the hook's script id. The result holds the script id, then the arguments; popping them takes
	 * them off state's stacks.
	 */
	static Object[] decodeArguments(String signature, ScriptState state, int opaque) {
		// One slot more than the signature, for the script id at index 0. An empty signature gives
		// just the id.
		Object[] arguments = new Object[signature.length() + 1];
		// Popped from the last argument back, since the last was pushed last. Strings and ints
		// come off their own stacks.
		for (int index = signature.length(); index >= 1; index--) {
			if (signature.charAt(index - 1) == 's') {
				arguments[index] = state.objectStack[--state.objectOffset];
			} else {
				arguments[index] = Integer.valueOf(state.intStack[--state.intOffset]);
			}
		}
		// The script id lies under every int argument, so it must be popped last.
		arguments[0] = Integer.valueOf(state.intStack[--state.intOffset]);
		return arguments;
	}

	static int handleOpcode312(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ScriptStringDecoder.handleOpcode312");
	}

	static int handleOpcode456(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ScriptStringDecoder.handleOpcode456");
	}

	static int handleOpcode527(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ScriptStringDecoder.handleOpcode527");
	}

}
