/*
 * Walks every node of a HashTable bucket by bucket, where each bucket is a sentinel whose chain
 * loops back to itself. bucketIndex is kept one past the bucket that nextEntry belongs to, and the
 * constructor runs reset to set that up.
 */
import java.util.Iterator;

public class HashTableIterator implements Iterator {

	Node lastReturned = null;
	Node nextEntry;
	int bucketIndex;
	HashTable table;

	public HashTableIterator(HashTable hashtable) {
		this.table = hashtable;
		this.reset();
	}

	void reset() {
		this.nextEntry = this.table.buckets[0].next;
		this.bucketIndex = 1;
		this.lastReturned = null;
	}

	@Override
	public Object next() {
		Node node;
		if (this.nextEntry != this.table.buckets[this.bucketIndex - 1]) {
			node = this.nextEntry;
			this.nextEntry = node.next;
			this.lastReturned = node;
			return node;
		}
		// The current bucket is used up, so later buckets are scanned for a non-empty one; null is
		// returned once all bucketCount buckets are passed.
		do {
			if (this.bucketIndex >= this.table.bucketCount) {
				return null;
			}
			node = this.table.buckets[this.bucketIndex++].next;
		} while (this.table.buckets[this.bucketIndex - 1] == node);
		this.nextEntry = node.next;
		this.lastReturned = node;
		return node;
	}

	@Override
	public boolean hasNext() {
		if (this.table.buckets[this.bucketIndex - 1] != this.nextEntry) {
			return true;
		}
		do {
			if (this.bucketIndex >= this.table.bucketCount) {
				return false;
			}
			// The post-increment on the left runs first, so bucketIndex - 1 on the right names the
			// bucket just read.
			if (this.table.buckets[this.bucketIndex++].next != this.table.buckets[this.bucketIndex - 1]) {
				this.nextEntry = this.table.buckets[this.bucketIndex - 1].next;
				return true;
			}
			// An empty bucket leaves nextEntry at its own sentinel, so the fast-path test above
			// stays false.
			this.nextEntry = this.table.buckets[this.bucketIndex - 1];
		} while (true);
	}

	@Override
	public void remove() {
		if (this.lastReturned == null)
			throw new IllegalStateException();
		// nextEntry was read before this node was returned, so removing it leaves the walk intact.
		this.lastReturned.unlink();
		this.lastReturned = null;
	}

	public Node firstNode() {
		this.reset();
		return (Node) this.next();
	}

	static void opBranchIfGreaterLong(ScriptState scriptState) {
		scriptState.longOffset -= 2;
		// Pops two longs and branches by the operand at instructionIndex when the earlier-pushed
		// value is greater.
		if (scriptState.longStack[scriptState.longOffset] > scriptState.longStack[scriptState.longOffset + 1]) {
			scriptState.instructionIndex += scriptState.intOperands[scriptState.instructionIndex];
		}
	}

	static void opSendStringPacket(ScriptState scriptState) {
		String text = (String) scriptState.objectStack[--scriptState.objectOffset];
		OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.packetType, GameClient.getGameConnetion.isaacCipher, (byte) 14);
		packet.buffer.writeByte(text.length() + 1);
		packet.buffer.writeString(text);
		GameClient.getGameConnetion.queuePacket(packet);
	}

	static void opGetQuestType(ScriptState scriptState) {
		scriptState.intStack[scriptState.intOffset - 1] = QuestTypes.questTypeList.get(scriptState.intStack[scriptState.intOffset - 1]).questId;
	}
}
