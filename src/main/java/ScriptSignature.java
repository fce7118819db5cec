public class ScriptSignature {
	/** The character that ends a hook's signature when a list of varps follows its arguments. */
	static final char VARP_LIST = 'Y';

	public ScriptSignature() {
	}

	/**
	 * The varps a hook watches, when its signature ends with VARP_LIST: their count lies on top of
	 * the int stack with the varps under it, and all are popped. Null (nothing popped) for a
	 * signature without the list; the caller then keeps the whole signature.
	 */
	static int[] popTrailingValues(String signature, ScriptState state, int opaque) {
		// The empty check comes first so that charAt is never called with index -1.
		if (signature.length() == 0 || signature.charAt(signature.length() - 1) != VARP_LIST) {
			return null;
		}
		// The count is popped before the values. A count of 0 gives an empty array, not null.
		int count = state.intStack[--state.intOffset];
		int[] values = new int[count];
		// Filled from the end, so values[0] is the deepest varp and the array keeps the order the
		// varps were pushed in.
		for (int index = count - 1; index >= 0; index--) {
			values[index] = state.intStack[--state.intOffset];
		}
		return values;
	}
}
