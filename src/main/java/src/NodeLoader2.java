/**
 * Loads LoaderNode records by id from group 1 of one of two archives, decodes each from a Packet
 * and caches it in a cache sized 64. decodeName formats names through the optional formatter and
 * falls back to the decimal hash.
 */
public class NodeLoader2 {

	StringFormatter formatter;

	Js5 secondaryArchive;

	public int primaryFileCount;

	public int secondaryFileCount;

	AdvancedMemoryCache nodeCache;

	Js5 primaryArchive;

	static int sequenceCounter;

	static int lookupCounter;

	public NodeLoader2(Language language, Js5 primary, Js5 secondary,
			StringFormatter formatter) {
		primaryFileCount = 0;
		secondaryFileCount = 0;
		nodeCache = new AdvancedMemoryCache(64);
		this.formatter = null;
		primaryArchive = primary;
		secondaryArchive = secondary;
		this.formatter = formatter;
		if (primaryArchive != null) {
			primaryFileCount = primaryArchive.getLastFileId(1);
		}
		if (secondaryArchive != null) {
			secondaryFileCount = secondaryArchive.getLastFileId(1);
		}
	}

	public LoaderNode list(int id, int unused) {
		LoaderNode node = (LoaderNode) nodeCache.get(id);
		if (node != null) {
			return node;
		}
		byte[] data;
		// Ids of 32768 and up read the secondary archive with the top bit removed, so 32770 loads
		// secondary file 2, and that node is marked shared.
		if (id >= 32768) {
			data = secondaryArchive.getFile(1, id & 0x7fff);
		} else {
			data = primaryArchive.getFile(1, id);
		}
		node = new LoaderNode();
		node.loader = this;
		// Missing data still gives a node, left undecoded, and it is cached like any other.
		if (data != null) {
			Packet packet = new Packet(data);
			node.decode(packet);
		}
		if (id >= 32768) {
			node.markShared(-1937665723);
		}
		nodeCache.put(node, id);
		return node;
	}

	String decodeName(MinimapDelay delay, int[] parts, long hash) {
		if (formatter != null) {
			String name = formatter.formatString(delay, parts, hash);
			if (name != null) {
				return name;
			}
		}
		return Long.toString(hash);
	}

	static void pushIntArrayValue(ScriptState state) {
		int index = state.intStack[--state.intOffset];
		state.intStack[++state.intOffset - 1] = GameClient.intValues[index];
	}

	static void setStringArrayValue(ScriptState state) {
		// The index comes from the instruction operand, not from the stack.
		int index = state.intOperands[state.instructionIndex];
		ChatVarpStore.stringArray[index] = (String) state.objectStack[--state.objectOffset];
		RenderLayer.triggerEvent(index);
	}
}
