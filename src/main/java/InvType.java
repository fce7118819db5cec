/**
 * Holds a definition decoded from an opcode stream: decodeAll reads opcodes until a zero
 * terminator and hands each one to decodeOpcode. Opcode 2 sets slotCount and opcode 4 rebuilds the
 * parallel stock arrays; fields whose opcode never appears keep their defaults.
 */
public class InvType extends QueueNode {

	public int count = 0;
	public int[] stockIds;
	public int[] stockCounts;
	public int slotCount = 0;
	
	void decodeAll(Packet bytebuf) {
        int opcode;

        while (true) {
            opcode = bytebuf.readUnsignedByte();
            if (opcode == 0) {
                break;
            }

            decodeOpcode(bytebuf, opcode);
        }
    }

    void decodeOpcode(Packet bytebuf, int opcode) {
        if (opcode == 2) {
        	slotCount = bytebuf.readUnsignedShort();
        } else if (4 == opcode) {
        	// count is an unsigned byte, so there are at most 255 entries, each read as two
        	// unsigned shorts: id, then amount.
        	count = bytebuf.readUnsignedByte();
            stockIds = new int[count];
            stockCounts = new int[count];

            for (int i = 0; i < count; i++) {
            	stockIds[i] = bytebuf.readUnsignedShort();
            	stockCounts[i] = bytebuf.readUnsignedShort();
            }
        }
    }

    InvType() {
    }
}
