/**
 * Decides whether a mouse or keyboard event matches the given input targets.
 */
public interface OnInputEvent {

	boolean matches(AbstractMouseEvent abstractMouseEvent, InputTarget[] inputTargets, int value, AbstactKeyboard abstactKeyboard, int value2);
}
