// skeleton: generated from its callers; fill in every body marked unwritten.

public interface StateType {
	int FLAG_CHANGED = 0;
	int MOUSE_POS = 0;
	int MOUSE_POS_ALT = 0;
	int MOUSE_POS_ALT2 = 0;
	int STATE_ARG = 0;
	int STATUS_CHANGED = 0;
	int VALUE_REQUEST = 0;
	ScriptTrigger defaultState = null;
}
