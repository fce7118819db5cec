/**
 * Stores a label's type, level, size and text behind getters. It also carries static helpers that
 * copy projection data into CameraState, reset four scene settings to their defaults, and run two
 * script operations over ScriptState's int stack.
 */
public class LabelInfo {
	int level;
	int type;
	int width;
	int height;
	String text;

	int getType() {
		return type;
	}

	int getLevel() {
		return level;
	}

	String getText() {
		return text;
	}

	public LabelInfo(int type, int level, int width, int height, String text) {
		this.type = type;
		this.level = level;
		this.width = width;
		this.height = height;
		this.text = text;
	}

	int getWidth() {
		return width;
	}

	int getHeight() {
		return height;
	}

	static void applyPerspectiveMatrix(Matrix43f perspectiveMatrix, Matrix4f matrix4f, int sceneViewportWidth, int sceneViewportHeight, int unused) {
		// Allocates the projection matrix on the first call only; later calls copy into the
		// existing one.
		if (CameraState.projectionMatrix == null) CameraState.projectionMatrix = new Matrix4f(matrix4f);
		else CameraState.projectionMatrix.set(matrix4f);
		CameraState.transformMatrix.set(perspectiveMatrix);
		CameraState.sceneViewportWidth = sceneViewportWidth;
		CameraState.sceneViewportHeight = sceneViewportHeight;
	}

	static void resetSceneModes(int unused) {
		SceneSettings.archiveLoader = ArchiveLoader.DEFAULT;
		ClientUtils2.lobbyConnectionState = LobbyConnectionState.DEFAULT;
		ClientUtils2.hashSizes = HashSizes.DEFAULT;
		LocSettings.locRendererFallback = LocRendererFallback.DEFAULT;
	}

	static void sendMessageFromStack(ScriptState DC_script) {
		// Pops three values in one step. m_low is the deepest of them, and it is packed into the
		// upper 16 bits: 1 and 5 give 0x10005.
		DC_script.intOffset -= 3;
		int m_low = DC_script.intStack[DC_script.intOffset];
		int m_high = DC_script.intStack[1 + DC_script.intOffset];
		int op = DC_script.intStack[2 + DC_script.intOffset];
		IcmpServiceRunnable.sendButtonOp(8, m_low << 16 | m_high, op, "", (byte) 11);
	}

	/**
	 * Script operation that stores the popped flag in the minimap option.
	 * @param script The script state whose int stack holds the flag.
	 * @param unused Unused parameter.
	 */
	static void setMinimapToggle(ScriptState script, int unused) {
		// Only a popped value of exactly 1 enables the option. Saving and then clearing
		// preferencesDirty marks the stored preferences as current.
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.minimapOption, script.intStack[--script.intOffset] == 1 ? 1 : 0);
	    GameClient.gameMap.restoreFromPreview(16711935);
	    PreferenceStore.save(-1727320013);
	    GameClient.preferencesDirty = false;
	}
}
