/**
 * Static helpers. create reuses AnimableNode instances from a singly linked free list before it
 * allocates a new one. decodeChar maps one base64 character to its 6-bit value.
 */
public class AnimableNodeFactory {

	public AnimableNodeFactory() {
	}

	static void applyScriptHelper(ScriptHelper helper, int scale, int unused) {
		throw new UnsupportedOperationException("not in the first commit: AnimableNodeFactory.applyScriptHelper");
	}

	/** A node for the entity, from AnimableNode's free list (AnimableNode.release) when it has one. */
	static AnimableNode create(GameEntity entity, byte unused) {
		AnimableNode node;
		// Pops the head of the free list: its next link becomes the new head and the size drops by
		// one, keeping the list and its count in step.
		if (AnimableNode.freeList != null) {
			node = AnimableNode.freeList;
			AnimableNode.freeList = node.getNext;
			AnimableNode.freeListSize--;
		} else {
			node = new AnimableNode();
		}
		node.getEntity = entity;
		// Cleared so a recycled node does not keep its old link into the free list.
		node.getNext = null;
		return node;
	}

	/** The 6-bit value of a base64 character (A-Z, a-z, 0-9, '+', '/'); -1 for any other, such as the '=' padding. */
	static int decodeChar(char character, int unused) {
		if (character >= 'A' && character <= 'Z') {
			// For example, 'C' gives 2.
			return character - 'A';
		} else if (character >= 'a' && character <= 'z') {
			// For example, 'b' gives 1 + 26 = 27.
			return character - 'a' + 26;
		} else if (character >= '0' && character <= '9') {
			// For example, '7' gives 7 + 52 = 59.
			return character - '0' + 52;
		} else if (character == '+') {
			return 62;
		} else if (character == '/') {
			return 63;
		}
		return -1;
	}

	static int handleOpcode208(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: AnimableNodeFactory.handleOpcode208");
	}

	static int handleOpcode551(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: AnimableNodeFactory.handleOpcode551");
	}

	static int handleOpcode559(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: AnimableNodeFactory.handleOpcode559");
	}
}
