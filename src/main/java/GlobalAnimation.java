/**
 * Animation with no bound entity whose frame callback plays the sequence sound, plus helpers that
 * project a ground point to screen and push a script value.
 */
public class GlobalAnimation extends Animation {

	public GlobalAnimation() {
		super(true);
	}

	@Override
	void applyFrame(SeqType seq, int frame, int dummy) {
		LatencyMonitor.playSeqSound(seq, frame, -164344466);
	}

	/**
	 * Unless flag is set, points less than one tile from the low map edges or two from the high
	 * edges are not projected, and the buffer gets -1, -1.
	 */
	static void projectToGround(int height, int posX, int posZ, int projOffset, int pixelOffset, boolean flag, byte dummy) {
		if (flag || posX >= 512 && posZ >= 512 && posX <= (GameClient.gameMap.getSizeX() - 2) * 512 && posZ <= (GameClient.gameMap.getSizeY() - 2) * 512) {
			int groundY = TerrainHeights.getTerrainHeight(posX, posZ, height, -1203044000) - pixelOffset;
			// The camera is shifted by projOffset only for this projection, then shifted back.
			GameClient.getClientMatrix43f.set(AnimableNode.getToolkit.getCameraMatrix());
			GameClient.getClientMatrix43f.translate(projOffset, 0.0F, 0.0F);
			AnimableNode.getToolkit.setCameraMatrix(GameClient.getClientMatrix43f);
			if (flag) {
				AnimableNode.getToolkit.projectPointSmooth(posX, groundY, posZ, GameClient.projectionBuffer);
			} else {
				AnimableNode.getToolkit.projectPoint(posX, groundY, posZ, GameClient.projectionBuffer);
			}

			GameClient.getClientMatrix43f.translate(-projOffset, 0.0F, 0.0F);
			AnimableNode.getToolkit.setCameraMatrix(GameClient.getClientMatrix43f);
			GameClient.projectionBuffer[0] -= (float) GameClient.offsetX;
			GameClient.projectionBuffer[1] -= (float) GameClient.offsetY;
		} else {
			float[] buffer = GameClient.projectionBuffer;
			GameClient.projectionBuffer[1] = -1.0F;
			buffer[0] = -1.0F;
		}
	}

	static void pushLocalValue(ScriptState state) {
		// Writes at the old intOffset and leaves intOffset one past it.
		state.intStack[++state.intOffset - 1] = ClientState.pendingSlot;
	}

}
