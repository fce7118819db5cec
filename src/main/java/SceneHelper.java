// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneHelper {

	public SceneHelper() {
	}

	static int getTileHeight(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: SceneHelper.getTileHeight");
	}

	static ScriptPointers readQuickChat(SecurePacket p0) {
		throw new UnsupportedOperationException("unwritten: SceneHelper.readQuickChat");
	}
}
