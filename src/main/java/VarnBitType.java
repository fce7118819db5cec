/*
 * An NPC variable bit definition: opcode 1 reads a 2-byte varp index and one-byte low and high bit
 * positions, and opcode 0 ends decoding. The class also holds static script ops and a reset of the
 * shared casted-entity pool.
 */
import java.util.Stack;

public class VarnBitType {

	public int lowBit;

	public int varpIndex;

	public int highBit;

	void decodeOpcodes(Packet bytebuf) {
		while (true) {
			int opcode = bytebuf.readUnsignedByte();
			if (opcode == 0) {
				return;
			}

			this.decodeOpcode(bytebuf, opcode);
		}
	}

	void decodeOpcode(Packet bytebuf, int b) {
		if (1 == b) {
			varpIndex = bytebuf.readUnsignedShort();
			lowBit = bytebuf.readUnsignedByte();
			highBit = bytebuf.readUnsignedByte();
		}
	}

	VarnBitType() {
		/* empty */
	}

	static void setComponentValue(Component component, Widget widget, ScriptState script) {
		component.scriptValue = script.intStack[--script.intOffset];
	}

	/**
	 * Swaps in a new empty stack while holding the monitor of the pool being replaced.
	 */
	public static void resetCastedEntityStack() {
		synchronized (CastedEntity.pool) {
			CastedEntity.pool = new Stack<>();
		}
	}

	/**
	 * Pops an offer index and pushes that offer's value. The index must lie within geOffers.
	 */
	static void pushGEOfferValue(ScriptState script) {
		int index = script.intStack[--script.intOffset];
		script.intStack[++script.intOffset - 1] = GameClient.geOffers[index].offerValue;
	}
}
