/**
 * Abstract render target contract: reports whether a frame is ready and accepts indexed colour
 * layers and one depth overlay. Static helpers release the active hint arrow and store a popped
 * stack value as a setting.
 */
public abstract class FrameRenderBuffer extends GraphicsContext {
	public static byte frameFlag;

	public abstract boolean isFrameReady();


	public abstract void attachLayer(int index, ColorTarget layer);


	public abstract void attachOverlay(DepthTarget overlay);


	FrameRenderBuffer() {
	}

	static void releaseHintArrow() {
		HintArrow.activeArrow.release();
	}

	static void setSettingFromStack(ScriptState script) {
		int setting = script.intOperands[script.instructionIndex];
		SettingsHolder.settings.set(setting, script.intStack[--script.intOffset], (short) 1092);
	}
}
