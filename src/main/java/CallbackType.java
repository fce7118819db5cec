/**
 * Names numbered script callbacks and runs them by reflection on the shared applet, and also holds
 * static script-interpreter helpers. Each instance keeps only its id. getMethodSuffix turns that
 * id into the suffix that call and invoke pass to ReflectionUtils, and the quiet variants make the
 * same calls but discard every Throwable. The static helpers pop or push values on a ScriptState's
 * stacks, sort two parallel arrays, or run a script with a game object attached to the state.
 */
public class CallbackType {

	public static CallbackType TYPE_6;
	public static CallbackType TYPE_2;
	public static CallbackType TYPE_7;
	public static CallbackType TYPE_1;
	public static CallbackType TYPE_4;
	public static CallbackType TYPE_11;
	public static CallbackType TYPE_8 = new CallbackType(8);
	public static CallbackType TYPE_9;
	public static CallbackType TYPE_10;
	public static CallbackType TYPE_5;
	public static CallbackType TYPE_3;
	static CallbackType quiet;
	static CallbackType defaultCallback;
	int id;

	public String getMethodSuffix() {
		// The suffix is an underscore followed by the decimal id, so id 8 gives "_8".
		return "_" + id;
	}

	public Object invoke(Object[] args) throws Throwable {
		return ReflectionUtils.callScriptWithArgs(AppletHolder.applet, getMethodSuffix(), args);
	}

	/**
	 * Discards every Throwable from call, errors included, so the caller gets neither the result
	 * nor any sign of failure.
	 */
	public void callQuietly() {
		try {
			call();
		} catch (Throwable t) {
		}
	}

	public void invokeQuietly(Object[] args) {
		try {
			invoke(args);
		} catch (Throwable t) {
		}
	}

	public Object call() throws Throwable {
		return ReflectionUtils.callScriptNoArgs(AppletHolder.applet, getMethodSuffix());
	}

	CallbackType(int id) {
		this.id = id;
	}

	static {
		// TYPE_8 is built by its field initializer, which runs before this block; every other
		// TYPE_ constant is created here.
		TYPE_2 = new CallbackType(2);
		TYPE_5 = new CallbackType(5);
		TYPE_1 = new CallbackType(1);
		TYPE_4 = new CallbackType(4);
		TYPE_11 = new CallbackType(11);
		TYPE_7 = new CallbackType(7);
		TYPE_9 = new CallbackType(9);
		TYPE_10 = new CallbackType(10);
		TYPE_6 = new CallbackType(6);
		TYPE_3 = new CallbackType(3);
	}

	static void storeIntArrayElement(ScriptState state) {
		// Pops two ints at once. The lower slot holds the array index and the upper slot the
		// value, so the index must be pushed first; with intOffset 5, the index comes from slot 3
		// and the value from slot 4.
		state.intOffset -= 2;
		int index = state.intStack[state.intOffset];
		int value = state.intStack[state.intOffset + 1];
		state.intArrayState.values[index] = value;
	}

	static void setComponentName(Component component, Widget widget, ScriptState state) {
		// Pops the top object; a value that is not a String fails the cast with
		// ClassCastException.
		component.getComponentName = (String) state.objectStack[--state.objectOffset];
	}

	/**
	 * Partitions quicksort style over low to high inclusive and moves each short exactly as its
	 * string moves, so the two arrays stay paired by position.
	 */
	static void sortStringsAndShorts(String[] strings, short[] shorts, int low, int high, byte opaque) {
		// Ranges of fewer than two elements end the recursion; the recursive calls pass 88 and
		// 106, both above 16, so the byte check never stops them.
		if (low < high && opaque > 16) {
			int mid = (low + high) / 2;
			int store = low;
			String pivot = strings[mid];
			strings[mid] = strings[high];
			strings[high] = pivot;
			short pivotShort = shorts[mid];
			shorts[mid] = shorts[high];
			shorts[high] = pivotShort;

			for (int index = low; index < high; index++) {
				// With a null pivot every element is moved into the left part, so store ends at
				// high.
				if (pivot == null) {
					String tempString = strings[index];
					strings[index] = strings[store];
					strings[store] = tempString;
					short tempShort = shorts[index];
					shorts[index] = shorts[store];
					shorts[store++] = tempShort;
				} else {
										if (opaque <= 16) { return; }
										// Null entries stay right of the pivot. At even indexes an
										// entry goes left only when it is strictly less than the
										// pivot; at odd indexes it also goes left when equal.
										if (strings[index] != null && strings[index].compareTo(pivot) < (index & 1)) {
						String tempString = strings[index];
						strings[index] = strings[store];
						strings[store] = tempString;
						short tempShort = shorts[index];
						shorts[index] = shorts[store];
						shorts[store++] = tempShort;
					}
				}
			}

			// Places the pivot and its short at store, between the two parts, before each part is
			// sorted on its own.
			strings[high] = strings[store];
			strings[store] = pivot;
			shorts[high] = shorts[store];
			shorts[store] = pivotShort;
			sortStringsAndShorts(strings, shorts, low, store - 1, (byte) 88);
			sortStringsAndShorts(strings, shorts, store + 1, high, (byte) 106);

		}
	}

	public static void runScript(LobbyState script, int primaryArg, int secondaryArg, IGameObject gameObject) {
		// The game object is set only while prepareScript runs and is cleared afterwards, so the
		// state object does not keep it.
		ScriptState state = ShaderRenderPass.obtainScriptState();
		state.gameObject = gameObject;
		AnimationGroup.prepareScript(script, primaryArg, secondaryArg, state, (byte) 14);
		state.gameObject = null;
	}

	static void pushMemberStatus(ScriptState state, byte opaque) {
		int[] stack = state.intStack;
		// Writes at the old offset and leaves intOffset one higher: it pushes 1 when the status
		// option is enabled and 0 otherwise.
		int index = ++state.intOffset - 1;
		int value;

		if (EntityDescriptor_Sub10.preferences.statusOption.isEnabled()) {
			value = 1;
		} else {
			value = 0;
		}

		stack[index] = value;
	}

	static void handleComponentScript(ScriptState state, short opaque) {
		ComponentTarget target;

		// usePrimaryTarget picks which of the state's two component targets receives the text.
		if (state.usePrimaryTarget) {
			target = state.primaryTarget;
		} else {
			target = state.secondaryTarget;
		}

		Component component = target.component;
		Widget widget = target.widget;
		FontToolkit.setComponentText(component, widget, state, (byte) -27);
	}
}
