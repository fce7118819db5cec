// skeleton: generated from its callers; fill in every body marked unwritten.

public class GameConnetion {
	int cipher;
	SecurePacket getBuffer;
	int isaacCipher;
	int packetSize;

	public GameConnetion() {
	}

	Object getSocket() {
		throw new UnsupportedOperationException("unwritten: GameConnetion.getSocket");
	}

	void queuePacket(Object p0) {
		throw new UnsupportedOperationException("unwritten: GameConnetion.queuePacket");
	}

	void send(Object p0) {
		throw new UnsupportedOperationException("unwritten: GameConnetion.send");
	}

	void sendPacket(Object p0) {
		throw new UnsupportedOperationException("unwritten: GameConnetion.sendPacket");
	}
}
