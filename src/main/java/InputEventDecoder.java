// skeleton: generated from its callers; fill in every body marked unwritten.

public class InputEventDecoder {

	public InputEventDecoder() {
	}

	static OnInputEvent readInputEvent(Packet p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: InputEventDecoder.readInputEvent");
	}
}
