/**
 * Supplies the handshake types as an array built anew on each call.
 */
public class HandshakeTypeList {

	public HandshakeTypeList() {
	}

	/**
	 * Every handshake type, for the opcode table that HandshakeType builds.
	 */
	static HandshakeType[] values() {
		// A fresh array each call, so a caller may change its copy without affecting others.
		return new HandshakeType[] { HandshakeType.HANDSHAKE_14, HandshakeType.HANDSHAKE_15, HandshakeType.HANDSHAKE_16, HandshakeType.HANDSHAKE_19, HandshakeType.HANDSHAKE_23, HandshakeType.HANDSHAKE_24, HandshakeType.HANDSHAKE_26, HandshakeType.HANDSHAKE_27, HandshakeType.HANDSHAKE_28, HandshakeType.HANDSHAKE_29, HandshakeType.HANDSHAKE_30, HandshakeType.LOBBY_LOGIN };
	}
}
