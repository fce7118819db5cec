public class ComponentSlotSetter {

	public ComponentSlotSetter() {
	}

	static int handleOpcode168(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ComponentSlotSetter.handleOpcode168");
	}

	static int handleOpcode176(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ComponentSlotSetter.handleOpcode176");
	}

	/**
	 * Paths the local player to the loc at the local tile (x, y) whose menu key (InputCombo.buildObjectKey)
	 * is given: its shape, rotation and type say the tiles it covers and from where it is reached.
	 * The shared target is left without a shape afterwards, so the next actor target
	 * (TaggedRecord.setSharedBounds) is not taken for a loc.
	 */
	static void pathToObject(int x, int y, long key) {
		// Key layout: shape in bits 14-19 (6 bits), rotation in bits 20-21, loc type id in bits
		// 32-62.
		int shape = (int) (key >> 14) & 0x3f;
		int rotation = (int) (key >> 20) & 3;
		// The unsigned shift and 31-bit mask keep the id non-negative whatever the key's top bit
		// is.
		LocType type = GameClient.gameMap.getLocTypes().list((int) (key >>> 32) & 0x7fffffff, 0);
		// An odd rotation turns the loc a quarter, so its sizes swap; sizeX 2, sizeY 3 at rotation
		// 1 gives width 3, height 2.
		int width = (rotation & 1) == 0 ? type.sizeX : type.sizeY;
		int height = (rotation & 1) == 0 ? type.sizeY : type.sizeX;
		ScriptUtilOps.pathToDestination(x, y, true, ClientUtils.obtainSharedEntry(x, y, width, height, MiscScriptOps.getAllTypes()[shape], rotation), 0);
		BoundsHolder.sharedBounds.config = null;
	}

	static void setSlot(Component component, int slot, int firstValue, int secondValue, ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: ComponentSlotSetter.setSlot");
	}
}
