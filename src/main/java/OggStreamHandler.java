/*
 * Base for handlers of one Ogg logical stream: processPacket passes each packet to the subclass's
 * decodePacket and counts it. scriptAdd pops two script ints and pushes their sum.
 */
import jagtheora.ogg.OggPacket;
import jagtheora.ogg.OggStreamState;

public abstract class OggStreamHandler extends Node {
	OggStreamHandler(OggStreamState state) {
		streamState = state;
	}

	void processPacket(OggPacket packet) {
		decodePacket(packet, 1973464717);
		// The count only rises after decodePacket returns normally.
		packetCount++;
	}

	abstract void decodePacket(OggPacket p, int i);

	abstract void seekTo(int granulePos);

	int packetCount;
	OggStreamState streamState;

	public static int instanceCount;

	static void scriptAdd(ScriptState scriptState) {
		scriptState.intOffset -= 2;
		int a = scriptState.intStack[scriptState.intOffset];
		int b = scriptState.intStack[scriptState.intOffset + 1];
		scriptState.intStack[++scriptState.intOffset - 1] = a + b;
	}
}
