/**
 * A fixed array of sentinel buckets holds doubly linked Nodes keyed by a long uid, and a node's
 * bucket is uid & (bucketCount - 1). get records the key and a cursor, so nextMatching can return
 * further nodes that share that uid. firstNode and nextNode keep a separate bucket cursor to visit
 * every node. The static script ops pop operands from a ScriptState stack and then push results or
 * pass them on.
 */
public class NodeHashTable {
	long lookupKey;
	Node[] buckets;
	int bucketCount;
	Node cursor;
	Node iterNode;
	int iterIndex = 0;

	public Node nextMatching(int dummy) {
		if (this.cursor == null) {
			return null;
		}

		// Resumes from the cursor left by get or by a previous call, within the same bucket.
		Node head = this.buckets[(int) (this.lookupKey & (long) (this.bucketCount - 1))];
		while (this.cursor != head) {
			if (this.cursor.uid == this.lookupKey) {
				Node node = this.cursor;
				this.cursor = this.cursor.next;
				return node;
			}
			this.cursor = this.cursor.next;
		}
		this.cursor = null;
		return null;
	}

	public int toArray(Node[] objects) {
		int index = 0;
		for (int i = 0; i < this.bucketCount; i++) {
			Node head = this.buckets[i];
			for (Node cursor = head.next; cursor != head; cursor = cursor.next) {
				// There is no bounds check, so objects must hold at least size() nodes.
				objects[index++] = cursor;
			}
		}
		return index;
	}

	public void put(Node node, long uid) {
		// The node moves here even if it was in another list; uids may repeat, and each put
		// appends at the tail of its bucket.
		if (node.previous != null) {
			node.unlink();
		}
		// Masking picks the right bucket only if bucketCount is a power of two; for example, 64
		// buckets and uid 130 give bucket 130 & 63 = 2.
		Node head = this.buckets[(int) (uid & ((long) this.bucketCount - 1))];
		node.previous = head.previous;
		node.next = head;
		node.previous.next = node;
		node.next.previous = node;
		node.uid = uid;
	}

	public Node nextNode(int dummy) {
		// iterIndex is one past the bucket iterNode lies in; 0 means the walk has not started,
		// which is what firstNode sets.
		if (this.iterIndex > 0) {
			Node head = this.buckets[this.iterIndex - 1];
			if (head != this.iterNode) {
				Node node = this.iterNode;
				this.iterNode = node.next;
				return node;
			}
		}

		Node node;
		// Empty buckets are skipped, since a sentinel's next is itself.
		do {
			if (this.iterIndex >= this.bucketCount) {
				return null;
			}
			node = this.buckets[this.iterIndex++].next;
		} while (this.buckets[this.iterIndex - 1] == node);
		this.iterNode = node.next;
		return node;
	}

	public NodeHashTable(int bucketCount) {
		this.bucketCount = bucketCount;
		this.buckets = new Node[bucketCount];
		for (int i = 0; i < this.bucketCount; i++) {
			Node node = this.buckets[i] = new Node();
			node.next = node;
			node.previous = node;
		}
	}

	public Node get(long lookupKey) {
		this.lookupKey = lookupKey;
		Node head = this.buckets[(int) (lookupKey & ((long) this.bucketCount - 1))];
		this.cursor = head.next;

		while (this.cursor != head) {
			if (lookupKey == this.cursor.uid) {
				Node node = this.cursor;
				this.cursor = this.cursor.next;
				return node;
			}
			this.cursor = this.cursor.next;
		}
		this.cursor = null;
		return null;
	}

	public int size(short dummy) {
		int size = 0;
		for (int i = 0; i < this.bucketCount; i++) {
			Node head = this.buckets[i];
			for (Node cursor = head.next; cursor != head; cursor = cursor.next) {
				size++;
			}
		}
		return size;
	}

	public Node firstNode() {
		this.iterIndex = 0;
		return this.nextNode(-1662878391);
	}

	public static int highestOneBit(int i) {
		// spread the bits below the highest set bit, then mask them away
		int lower = i >>> 1;
		lower |= lower >>> 1;
		lower |= lower >>> 2;
		lower |= lower >>> 4;
		lower |= lower >>> 8;
		lower |= lower >>> 16;
		// For example, 12 gives lower 6, which spreads to 7, and 12 & ~7 = 8; 0 gives 0.
		return i & (lower ^ 0xffffffff);
	}

	static void opSendMessage(ScriptState scriptState) {
		scriptState.intOffset -= 3;
		int widgetId = scriptState.intStack[scriptState.intOffset];
		int childId = scriptState.intStack[1 + scriptState.intOffset];
		int slot = scriptState.intStack[2 + scriptState.intOffset];
		// Packs the two ids into one int with the widget in the high half: widget 5 and child 3
		// give 0x50003.
		IcmpServiceRunnable.sendButtonOp(6, widgetId << 16 | childId, slot, "", (byte) -41);
	}

	static void opGetConfigValue(ScriptState scriptState) {
		int id = scriptState.intStack[--scriptState.intOffset];
		CacheEntry entry = TrackCache.lookupEntry(id, 1084333350);
		// Pushes 0 when no entry exists for the id.
		int value = 0;
		if (entry != null) {
			value = entry.value;
		}
		scriptState.intStack[scriptState.intOffset++] = value;
	}

	static void resetGameState() {
		GameClient.pendingRequest = -1;
		GameClient.connectionState = 3;
		DownloadState.tables = null;
		NodeLookup.sharedPacket = null;
		BoundaryConfig.clear();
	}

	public static ComponentNode replaceComponentNode(int componentId, ComponentNode componentNode, int[] keys, boolean quiet, int unused) {
		ComponentNode existingNode = (ComponentNode) GameClient.getComponentNodeCache.get(componentId);
		if (existingNode != null) {
			// An existing node is closed first, and the flag passed is true when its main ID
			// differs from the new one.
			ParticleEmitterRaw.closeInterfaceRecursive(existingNode, existingNode.getMainID != componentNode.getMainID, quiet,
					(byte) 45);
		}
		GameClient.getComponentNodeCache.put(componentNode, componentId);
		World.stopWidgetAnimations(componentNode.getMainID, keys, (byte) -116);
		Component component = VarpType.getComponentById(componentId, 1476450229);
		if (component != null)
			ComponentBuffer.markComponentUpdated(component, 801972303);
		if (GameClient.lastComponent != null) {
			ComponentBuffer.markComponentUpdated(GameClient.lastComponent, -1672790802);
			GameClient.lastComponent = null;
		}
		ShortNode.processMenuItems((byte) 98);
		// Visibility is set to the inverse of quiet.
		if (component != null) {
			PositionedElement.setComponentVisibility(Component.getWidgetCache[component.ihash >>> 16], component, !quiet);
		}
		if (!quiet) {
			Component.openInterface(componentNode.getMainID, keys, (byte) 68);
		}
		if (!quiet && -1 != GameClient.getInterfaceIndex) {
			EntityDescriptor_Sub10.showWidgetComponents(GameClient.getInterfaceIndex, 1);
		}
		return componentNode;
	}

	static void opGetNotedItem(ScriptState scriptState, int unused) {
		int itemId = scriptState.intStack[--scriptState.intOffset];
		ObjType objType = EntryNode.objTypes.list(itemId, 871868271);
		// The noted id is pushed only when both cert fields are non-negative; otherwise the input
		// id goes back unchanged.
		if (objType.certTemplate >= 0 && objType.certLink >= 0) {
			scriptState.intStack[scriptState.intOffset++] = objType.certLink;
		} else {
			scriptState.intStack[scriptState.intOffset++] = itemId;
		}
	}
}
