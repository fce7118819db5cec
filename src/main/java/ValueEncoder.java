/**
 * Writes a setting's values (ScriptState.activeSetting) into the PLAYER_SETTINGS packet
 * (ComparisonOperator.sendPlayerSettingsPacket).
 */
public class ValueEncoder {

	public ValueEncoder() {
	}

	/** Each value as a four-byte int, in order; the packet's length byte tells how many. */
	void encode(Packet packet, int[] values, int opaque) {
		for (int value : values) {
			// Each value is four bytes, so n values write 4n bytes; an empty array writes none.
			packet.writeInt(value);
		}
	}
}
