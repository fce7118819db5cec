/**
 * A quick-chat phrase (NodeLoader2.list): its text, with a dynamic part between each two pieces,
 * and per dynamic part its value type (MinimapDelay) and that type's arguments (e.g. the enum id
 * for an enum type). Decoded from opcodes: 1 = the text pieces ([u8 count][strings]), 2 = the
 * dynamic parts ([u8 count], each [u16 type id][u8 argument count][i32 arguments]), 0 = end.
 */
public class LoaderNode {
	NodeLoader2 loader;
	/**
	 * A phrase that never sends opcode 1 still has pieces[0] for decodeMessage to start from.
	 */
	String[] pieces = { "" };
	MinimapDelay[] types = new MinimapDelay[0];
	int[][] typeArguments = new int[0][];
	/** Read from the secondary archive (ids from 32768 up). */
	boolean shared;

	public LoaderNode() {
	}

	void decode(Packet packet) {
		// Opcode 0 ends the phrase; any opcode other than 0, 1 or 2 throws and names it.
		for (int opcode = packet.readUnsignedByte(); opcode != 0; opcode = packet.readUnsignedByte()) {
			if (opcode == 1) {
				pieces = new String[packet.readUnsignedByte()];
				for (int index = 0; index < pieces.length; index++) {
					pieces[index] = packet.readString();
				}
			} else if (opcode == 2) {
				int count = packet.readUnsignedByte();
				types = new MinimapDelay[count];
				typeArguments = new int[count][];
				for (int index = 0; index < count; index++) {
					// The type id is read unsigned, from 0 to 65535; the lookup's second argument
					// is always 0.
					types[index] = VarpBitTypeList.findVarpBitByValue(packet.readUnsignedShort(), 0);
					typeArguments[index] = new int[packet.readUnsignedByte()];
					for (int argument = 0; argument < typeArguments[index].length; argument++) {
						typeArguments[index][argument] = packet.readInt();
					}
				}
			} else {
				throw new IllegalStateException("quick chat opcode " + opcode);
			}
		}
	}

	void markShared(int unused) {
		shared = true;
	}

	/** The number of dynamic parts. */
	int size() {
		return types.length;
	}

	/**
	 * The phrase's text with its dynamic parts filled from a message: each part's value is read in
	 * turn (as its type reads it) and named by the loader.
	 */
	String decodeMessage(Packet packet, int unused) {
		StringBuilder text = new StringBuilder(pieces[0]);
		for (int index = 0; index < types.length; index++) {
			// The values are read from the message in the order of the types, so the message must
			// follow that order.
			long value = types[index].readValue(packet);
			text.append(loader.decodeName(types[index], typeArguments[index], value));
			if (index + 1 < pieces.length) {
				text.append(pieces[index + 1]);
			}
		}
		return text.toString();
	}
}
