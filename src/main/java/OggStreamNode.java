/**
 * A video that interface components show, kept in MenuTypes.hashTable under its id: its Ogg
 * decoder, whose frames a sprite component with this entry id draws and whose subtitle a text
 * component draws. A sweep (ProgressBarRenderer.expireNodes) closes the videos that no component
 * drew since the sweep before; the server is told the id when it closes (TextureBinding.removeCachedNode).
 */
public class OggStreamNode extends Node {
	int id;
	OggDecoder oggDecoder;
	/** Whether the server is told through the game connection (else the lobby's) when it closes. */
	boolean flag;
	/** Set while a component draws it; cleared by each sweep. */
	boolean touched;

	OggStreamNode() {
	}

	/**
	 * The video id for decoder. The packet's byte (value) is taken and kept by nothing.
	 */
	OggStreamNode(int id, OggDecoder decoder, int value, boolean flag) {
		this.id = id;
		this.oggDecoder = decoder;
		// touched starts false, so the first sweep closes a video that no component has drawn by
		// then.
		this.flag = flag;
	}
}
