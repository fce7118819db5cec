public class SceneHelper {

	public SceneHelper() {
	}

	/**
	 * The quick-chat phrase a message names ([u16 phrase id]); its values follow, for
	 * LoaderNode.decodeMessage.
	 */
	static ScriptPointers readQuickChat(SecurePacket packet) {
		ScriptPointers phrase = new ScriptPointers();
		// count holds the phrase id, which looks up the phrase type next.
		phrase.count = packet.readUnsignedShort();
		phrase.node = Static.quickChatPhraseTypes.list(phrase.count, 0);
		return phrase;
	}
}
