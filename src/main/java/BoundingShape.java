public class BoundingShape extends Node {

	public BoundingShape() {
	}

	static int handleOpcode294(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: BoundingShape.handleOpcode294");
	}

	static int handleOpcode704(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: BoundingShape.handleOpcode704");
	}

	static int handleOpcode885(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: BoundingShape.handleOpcode885");
	}

	/**
	 * CAM_MOVETO: the camera leaves the player (camera mode 3) for the centre of the scene's tile
	 * (tileX, tileY), height units above its ground, each tick stepping stepBase plus stepScale
	 * thousandths of the way left (100 or more: at once), as ObjectBoundaryState.updateCameraTarget
	 * moves it. The flag CAM_MOVETO passes (always true) tells nothing more and is not read.
	 */
	static void moveCamera(int tileX, int tileY, int height, int stepBase, int stepScale, boolean unusedFlag, int unused) {
		// Each value goes straight into its static field with no range check; the camera takes
		// them up on its next update.
		GameRegion.sceneCounter = tileX;
		JavaRasterizerCore.sharedCount = tileY;
		MovementType.cameraHeightOffset = height;
		CameraSmoothing.baseStep = stepBase;
		ObjStack.totalStacks = stepScale;
		// Mode 3 makes the camera leave the player, so the five target values are set before it.
		GameResetHelper.getMinimapSetting = 3;
	}

	static void reset() {
		throw new UnsupportedOperationException("not in the first commit: BoundingShape.reset");
	}
}
