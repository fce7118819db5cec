/**
 * Holds archive 32, which no other class keeps: only its reference table's CRC is read, for the
 * login block (ClientState.encodeJS5CRC).
 */
public class Archive32Holder {
	static Js5 js5Archive32;

	public Archive32Holder() {
	}

	static int getCrc() {
		// js5Archive32 must be assigned first, or this throws NullPointerException.
		return js5Archive32.getIndexCrc();
	}
}
