/**
 * A binding of the mouse defaults (MouseDefaults: hover, force run, mouse teleport) that lists
 * client key codes: it matches while every listed key is held down, whatever the mouse does.
 */
public class IndexArray implements OnInputEvent {
	int[] keys;

	IndexArray() {
	}

	IndexArray(int[] keys) {
		this.keys = keys;
	}

	public boolean matches(AbstractMouseEvent mouseEvent, InputTarget[] interfaces, int count, AbstactKeyboard keyboard, int unused) {
		// An empty key list always matches. The test stops at the first key that is not down.
		for (int index = 0; index < keys.length; index++) {
			if (!keyboard.isKeyDown(keys[index], 0)) {
				return false;
			}
		}
		return true;
	}
}
