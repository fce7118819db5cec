import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A hook a script sets on a component: its signature's arguments and the script id taken off the
 * stacks, and a varp hook's varps after the signature's trailing marker.
 */
class HookArgumentsTest {

	/** A state whose int stack holds ints (bottom first) and whose string stack holds strings. */
	static ScriptState state(int[] ints, String... strings) {
		ScriptState state = new ScriptState();
		for (int value : ints) {
			// Each value goes on top, so the last one given is popped first.
			state.intStack[state.intOffset++] = value;
		}
		for (String text : strings) {
			state.objectStack[state.objectOffset++] = text;
		}
		return state;
	}

	@Test
	void varpHookSetByScriptTakesItsArgumentsAndVarps() {
		// Script 77 with an int 5 and a string, watching varps 3 and 9; the signature is on top.
		ScriptState state = state(new int[] { 77, 5, 3, 9, 2 }, "name", "isY");
		Component component = new Component();
		VarpTypeList.setComponentTextFromScript(component, null, state);
		assertArrayEquals(new Object[] { 77, 5, "name" }, component.textObjects);
		assertArrayEquals(new int[] { 3, 9 }, component.textIntArgs);
		assertTrue(component.hasText);
		// Everything is popped, including the signature string.
		assertEquals(0, state.intOffset);
		assertEquals(0, state.objectOffset);
	}

	@Test
	void signatureWithoutMarkerPopsNoVarps() {
		ScriptState state = state(new int[] { 4, 12 });
		// With no marker in the signature nothing is popped, and both ints stay on the stack.
		assertNull(ScriptSignature.popTrailingValues("i", state, 0));
		assertNull(ScriptSignature.popTrailingValues("", state, 0));
		assertEquals(2, state.intOffset);
		assertArrayEquals(new Object[] { 4, 12 }, ScriptStringDecoder.decodeArguments("i", state, 0));
		// An empty signature still yields the script id alone.
		assertArrayEquals(new Object[] { 0 }, ScriptStringDecoder.decodeArguments("", state(new int[] { 0 }), 0));
	}
}
