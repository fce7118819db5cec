/**
 * The mouse as the client reads it (through MouseHandler.getMouseRecorder): the pointer position on the
 * canvas and the buttons held. A subclass feeds the fields from its input source; they are written on
 * the AWT thread and read on the client's loop thread.
 */
public class MouseRecorder {
	/** The pointer position on the canvas; -1 while the pointer is outside it. */
	volatile int mouseX = -1;
	/**
	 * Also -1 while outside. The two fields are read separately, so x and y may come from
	 * different AWT events.
	 */
	volatile int mouseY = -1;
	/**
	 * Volatile so the loop thread sees the AWT thread's latest write without a lock.
	 */
	volatile boolean leftButtonDown;
	volatile boolean middleButtonDown;
	volatile boolean rightButtonDown;

	public MouseRecorder() {
	}

	int getMouseX(byte unused) {
		return mouseX;
	}

	int getMouseY(int unused) {
		return mouseY;
	}

	static int handleOpcode991(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: MouseRecorder.handleOpcode991");
	}

	boolean isLeftButtonDown(int unused) {
		return leftButtonDown;
	}

	boolean isMiddleButtonDown(byte unused) {
		return middleButtonDown;
	}

	/**
	 * Whether any button is held.
	 */
	boolean isMouseDown(byte unused) {
		return leftButtonDown || middleButtonDown || rightButtonDown;
	}

	boolean isRightButtonDown(byte unused) {
		return rightButtonDown;
	}

	/**
	 * Queues what a model component shows (IF_SETMODEL, IF_SETNPCHEAD, IF_SETPLAYERHEAD,
	 * IF_SETPLAYERMODEL_*, IF_SETMODEL_PACKED): its model type (1 model, 2 NPC head, 3 player head,
	 * 5 player model, 7 packed model), the model, NPC or player index, and the parameter beside it.
	 */
	static void setComponentModel(int componentHash, int modelType, int modelId, int modelParam) {
		TypedKeyNode change = NodeLookup.getOrCreate(TypedKeyNode.KIND_MODEL, componentHash);
		// The fields are set after submit within this same call.
		change.submit();
		change.type = modelType;
		change.value = modelId;
		change.value2 = modelParam;
	}
}
