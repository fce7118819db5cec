/** The varc ints the server sets (CLIENT_SETVARC_SMALL, CLIENT_SETVARC_LARGE). */
public class VarcHandler {

	public VarcHandler() {
	}

	/** Stores the varc as the scripts' varc store op does (DiskFile.storeHitmarkTypeOp). */
	static void setVarc(int varcId, int value) {
		HitmarkTypeList.intValues[varcId] = value;
		ClientGlobals.clearCachedEntry(varcId);
		// |= keeps a redraw already asked for; this never clears one.
		GameClient.needsRedraw |= AnimatedBoundaryObject.flags[varcId];
	}
}
