/**
 * A cache bounded by total capacity, keyed by long, that keeps each entry in a hash table and in a
 * queue. availableSpace starts at maxCapacity; put subtracts the entry's capacity and evicts from
 * the queue until it is non-negative, and every removal adds a node's capacity back.
 * processAgeCycle ages non-ready nodes and swaps those past maxAge for SoftMemoryNode wrappers,
 * while get swaps ready nodes back to StrongMemoryNode. Nodes whose entry has become null are
 * dropped whenever they are met.
 */
public class AdvancedMemoryCache {
    public Object pollFirstLiveValue() {
	// Continues the hash table's current iteration, unlike pollLastLiveValue, which restarts at
	// firstNode. Dead nodes passed on the way are removed; the live node it returns stays cached.
	MemoryNode node = (MemoryNode) hashTable.nextNode(851147860);
	while (node != null) {
	    Object object = node.getEntry(550716712);
	    if (object != null)
		return object;
	    MemoryNode dead = node;
	    node = (MemoryNode) hashTable.nextNode(1381976175);
	    dead.unlink();
	    dead.unlinkQueue();
	    availableSpace += dead.capacity;
	}
	return null;
    }
    
    public Object get(long key) {
	MemoryNode node = (MemoryNode) hashTable.get(key);
	if (node == null)
	    return null;
	Object object = node.getEntry(10599473);
	// A null entry means the value is gone, so the node is removed and its capacity is returned.
	if (object == null) {
	    node.unlink();
	    node.unlinkQueue();
	    availableSpace += node.capacity;
	    return null;
	}
	// A ready node is replaced by a strong node under the same uid. Either way the hit is re-added
	// to the queue with its age counter quid reset to 0.
	if (node.isReady((byte) 19)) {
	    StrongMemoryNode newNode
		= new StrongMemoryNode(object, node.capacity);
	    hashTable.put(newNode, node.uid);
	    nodeQueue.add(newNode);
	    newNode.quid = 0L;
	    node.unlink();
	    node.unlinkQueue();
	} else {
	    nodeQueue.add(node);
	    node.quid = 0L;
	}
	return object;
    }
    
    public void removeNode(long key) {
	MemoryNode node = (MemoryNode) hashTable.get(key);
	unlinkNode(node);
    }
    
    void unlinkNode(MemoryNode node) {
	if (node != null) {
	    node.unlink();
	    node.unlinkQueue();
	    availableSpace += node.capacity;
	}
    }
    
    public void put(Object object, long key) {
	put(object, key, 1);
    }
    
    public void put(Object object, long key, int capacity) {
	// An entry larger than the whole cache is rejected with IllegalStateException.
	if (capacity > maxCapacity)
	    throw new IllegalStateException();
	// Any old entry under this key is removed first so that its space is returned before new space
	// is reserved.
	removeNode(key);
	availableSpace -= capacity;
	// For example, with 2 free and a put of capacity 5, free becomes -3 and nodes are evicted
	// until at least 3 has been returned.
	while (availableSpace < 0) {
	    MemoryNode node = (MemoryNode) nodeQueue.remove();
	    unlinkNode(node);
	}
	StrongMemoryNode newNode
	    = new StrongMemoryNode(object, capacity);
	hashTable.put(newNode, key);
	nodeQueue.add(newNode);
	newNode.quid = 0L;
    }
    
    public void clear() {
	nodeQueue.clear((short) 25376);
	hashTable.clear();
	availableSpace = maxCapacity;
    }
    
    public int getCapacity() {
	return maxCapacity;
    }
    
    public int getFreeSpace() {
	return availableSpace;
    }
    
    public void removeCollected() {
	// Ready nodes are removed even if their entry is still live.
	for (MemoryNode node = (MemoryNode) nodeQueue.first(); node != null;
	     node = (MemoryNode) nodeQueue.next()) {
	    if (node.isReady((byte) 61)) {
		node.unlink();
		node.unlinkQueue();
		availableSpace += node.capacity;
	    }
	}
    }
    
    public Object pollLastLiveValue(byte b) {
	// Starts from the table's first node, drops dead nodes, and returns the first live value
	// without removing it.
	MemoryNode node = (MemoryNode) hashTable.firstNode();
	while (node != null) {
	    Object object = node.getEntry(1937243388);
	    if (object != null)
		return object;
	    MemoryNode dead = node;
	    node = (MemoryNode) hashTable.nextNode(-609042600);
	    dead.unlink();
	    dead.unlinkQueue();
	    availableSpace += dead.capacity;
	}
	return null;
    }
    
    public AdvancedMemoryCache(int capacity, int initialSlotCount) {
	maxCapacity = capacity;
	availableSpace = capacity;
	int initialCapacity;
	// The slot count doubles from 1 while twice the count is below capacity and the count is below
	// initialSlotCount: capacity 10 with 64 slots gives 8.
	for (initialCapacity = 1; (initialCapacity + initialCapacity
				   < capacity)
		 && initialCapacity < initialSlotCount;
	     initialCapacity += initialCapacity) {
	    /* empty */
	}
	hashTable = new HashTable(initialCapacity);
    }
    
    public void processAgeCycle(int maxAge) {
	for (MemoryNode node = (MemoryNode) nodeQueue.first(); node != null;
	     node = (MemoryNode) nodeQueue.next()) {
	    // Ready nodes are only removed once their entry is null. Non-ready nodes gain one age per
	    // call; with maxAge 2, an untouched node reaches age 3 on the third call and is demoted.
	    if (node.isReady((byte) 1)) {
		if (node.getEntry(2144036018) == null) {
		    node.unlink();
		    node.unlinkQueue();
		    availableSpace += node.capacity;
		}
	    } else if ((node.quid += 1L) > (long) maxAge) {
		SoftMemoryNode newNode = new SoftMemoryNode
					     (node.getEntry(295134859),
					      node.capacity);
		hashTable.put(newNode, node.uid);
		// The soft node takes the old node's queue position and uid, and its capacity stays
		// reserved.
		MELType.insertBefore(newNode, node);
		node.unlink();
		node.unlinkQueue();
	    }
	}
    }
    
    public AdvancedMemoryCache(int i) {
	this(i, i);
    }
    
    int maxCapacity;
    NodeQueue nodeQueue = new NodeQueue();
    int availableSpace;
    HashTable hashTable;
    
    public int countHardNodes(int i) {
	int count = 0;
	for (MemoryNode node = (MemoryNode) nodeQueue.first(); node != null;
	     node = (MemoryNode) nodeQueue.next()) {
	    // Counts only non-ready nodes.
	    if (!node.isReady((byte) 127))
		count++;
	}
	return count;
    }
    
    static void pushEnumValue(ScriptState script, int i) {
	// Pops five ints and pushes one key; an enum id of -1, a type mismatch or an index outside the
	// key array throws RuntimeException.
	script.intOffset -= 5;
	int outValueType = script.intStack[script.intOffset];
	int keyType = script.intStack[1 + script.intOffset];
	int enum_id = script.intStack[2 + script.intOffset];
	int key = script.intStack[3 + script.intOffset];
	int index = script.intStack[4 + script.intOffset];
	if (enum_id == -1)
	    throw new RuntimeException();
	EnumType e = (GameResetHelper.enumTypeList.getEnumType
		      (enum_id, (byte) 22));
	if (e.key_type != keyType)
	    throw new RuntimeException();
	if (outValueType != e.value_type)
	    throw new RuntimeException();
	int[] keys = e.getKeys(key, -1164723921);
	if (index < 0 || keys == null || keys.length <= index)
	    throw new RuntimeException();
	script.intStack[script.intOffset++] = keys[index];
    }
    
    static void pushClanRank(ScriptState script) {
	// Pushes without popping.
	script.intStack[script.intOffset++]
	    = script.activeClanSettings.rank;
    }
    
    static void pushNpcParam(ScriptState script) {
	script.intOffset -= 2;
	int npcId = script.intStack[script.intOffset];
	int paramId = script.intStack[1 + script.intOffset];
	ParamType e = (ConnectionState.paramTypeList.get
		       (paramId, 2061922235));
	// The param type decides which stack gets the result, with its default used when the npc has
	// no value.
	if (e.isString(639946258))
	    script.objectStack[script.objectOffset++]
		= (NpcTypeList.npcTypes.getNPCType
		   (npcId, 440237806)
		       .getStringParam(paramId, e.defaultString, 1915901031));
	else
	    script.intStack[script.intOffset++]
		= (NpcTypeList.npcTypes.getNPCType
		   (npcId, 440237806)
		       .getIntParam(paramId, e.defaultInt, -1122390184));
    }
    
    static void sendClientMessage(int type, String username, String message) {
	// Nothing is sent without a connection. The size written first is both encoded strings plus 1
	// for the trailing type byte.
	if (null != GameClient.getGameConnetion) {
	    OutgoingPacketNode packetNode = (PacketBuilder.createPacket
				     (ClientProt.clientMessage,
				      GameClient.getGameConnetion
					  .isaacCipher,
				      (byte) 63));
	    packetNode.buffer.writeShort((1
					       + (StringCodec.encodedLength(username))
					       + (StringCodec.encodedLength(message))));
	    packetNode.buffer.writeString(username);
	    packetNode.buffer.writeString(message);
	    packetNode.buffer.writeByte(type);
	    GameClient.getGameConnetion.queuePacket(packetNode);
	}
    }
    
    static void setComponentText(Component component, Widget widget,
				 ScriptState script) {
	String string = (String) script.objectStack[--script.objectOffset];
	// When popTrailingValues returns non-null, the last character is cut off before the arguments
	// are decoded.
	if (ScriptSignature.popTrailingValues(string, script, -639591340) != null)
	    string = string.substring(0, string.length() - 1);
	component.objectArgs
	    = ScriptStringDecoder.decodeArguments(string, script, -568561405);
	component.argsChanged = true;
    }
    
    static void pushCurrentOperand(ScriptState script) {
	// Pushes the operand of the instruction now executing.
	script.intStack[script.intOffset++]
	    = script.intOperands[script.instructionIndex];
    }
}
