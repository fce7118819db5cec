public class DefinitionNode {
	NodeDeque entries;
	int id;
	String name;
	String description;
	int firstValue;
	int secondValue;
	boolean enabled;
	int firstByte;
	int secondByte;

	DefinitionNode() {
	}

	/** A definition read field by field from its file (IntHashTable.loadDefinition); its entries follow. */
	DefinitionNode(int id, String name, String description, int firstValue, int secondValue, boolean enabled, int firstByte, int secondByte) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
		this.enabled = enabled;
		this.firstByte = firstByte;
		this.secondByte = secondByte;
		// A definition starts with no entries; they are added after it is made.
		this.entries = new NodeDeque();
	}

	/**
	 * Reads the definition file's layout (as IntHashTable.loadDefinition does): name and
	 * description (strings), two ints, the enabled flag (a byte, 1 for on), two bytes, then a
	 * count byte and that many entries (DefinitionEntry: a type byte and eight unsigned shorts).
	 */
	void decode(Packet packet, int unused) {
		name = packet.readString();
		description = packet.readString();
		firstValue = packet.readInt();
		secondValue = packet.readInt();
		// Any byte other than 1 reads as false.
		enabled = packet.readUnsignedByte() == 1;
		firstByte = packet.readUnsignedByte();
		secondByte = packet.readUnsignedByte();
		// Entries are replaced, not appended, so a second decode keeps only what it read.
		entries = new NodeDeque();
		// One unsigned byte: at most 255 entries, and 0 leaves the deque empty.
		int count = packet.readUnsignedByte();
		for (int index = 0; index < count; index++) {
			// Java evaluates arguments left to right, so the type byte and eight shorts are taken
			// in stream order.
			entries.insertLast(new DefinitionEntry(packet.readUnsignedByte(), packet.readUnsignedShort(), packet.readUnsignedShort(), packet.readUnsignedShort(), packet.readUnsignedShort(), packet.readUnsignedShort(), packet.readUnsignedShort(), packet.readUnsignedShort(), packet.readUnsignedShort()), 0);
		}
	}

	/** Runs once the entries are read; the definition derives nothing from them, so it does nothing. */
	void init(int unused) {
	}

	/** Runs after decode for a definition of the secondary archive; nothing is derived, so it does nothing. */
	void postDecode(int unused) {
	}
}
