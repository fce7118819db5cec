import jagtheora.ogg.OggPacket;
import jagtheora.ogg.OggStreamState;

/**
 * A logical stream of an Ogg file that the client doesn't play: its packets are passed over.
 */
public class GenericStreamNode extends OggStreamHandler {

	GenericStreamNode(OggStreamState state) {
		super(state);
	}

	@Override
	void decodePacket(OggPacket packet, int opaque) {
	}

	/**
	 * Nothing is kept from the stream, so a seek has nothing to reset.
	 */
	@Override
	void seekTo(int opaque) {
	}
}
