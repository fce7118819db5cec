// skeleton: generated from its callers; fill in every body marked unwritten.

public class MSITypeList {
	static Current current;
	static int privateChatFilter;

	public MSITypeList() {
	}

	void clearMsiCache() {
		throw new UnsupportedOperationException("unwritten: MSITypeList.clearMsiCache");
	}

	MSIType get(int p0, short p1) {
		throw new UnsupportedOperationException("unwritten: MSITypeList.get");
	}

	static int handleOpcode664(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: MSITypeList.handleOpcode664");
	}

	/**
	 * Takes note of the loc the scene holds where a pending change goes (its tile and layer): the
	 * loc the change replaces, put back when the change is removed (PendingLoc.applyPendingLocs).
	 */
	static void processNode(PendingLoc node, int unused) {
		SceneMapDecoder decoder = GameClient.gameMap.getSceneDecoder();
		IGameObject loc = decoder == null ? null : decoder.getLocationAt(node.countC, node.countA, node.indexC, node.offsetB, (byte) 0);
		if (loc == null) {
			node.originalId = -1;
		} else {
			node.originalId = loc.getObjectId(0);
			node.originalShape = loc.getShapeType(0);
			node.originalRotation = loc.getRotation(0);
		}
	}

	void setCacheSizes(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: MSITypeList.setCacheSizes");
	}
}
