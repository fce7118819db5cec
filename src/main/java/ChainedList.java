/**
 * A circular doubly linked list whose head is a sentinel that points to itself when empty; nodes
 * are appended just before head, and first and next walk the list through the shared iterNode
 * cursor.
 */
public class ChainedList {
	ChainNode iterNode;
	public ChainNode head = new ChainNode();
	public static Js5 archive;
	public static int count;

	public ChainNode first() {
		ChainNode node = this.head.next;
		if (node == this.head) {
			this.iterNode = null;
			return null;
		}
		// The cursor moves past the returned node before the caller gets it, so unlinking that
		// node does not break the walk.
		this.iterNode = node.next;
		return node;
	}

	public ChainNode next(int i) {
		ChainNode node = this.iterNode;
		if (node == this.head) {
			this.iterNode = null;
			return null;
		}
		this.iterNode = node.next;
		return node;
	}

	public void clear() {
		while (true) {
			ChainNode node = this.head.next;
			// The loop ends only once unlink has left head.next equal to head.
			if (this.head == node) {
				this.iterNode = null;
				break;
			}
			node.unlink(1247157878);
		}
	}

	public int size(byte i) {
		int count = 0;
		for (ChainNode node = this.head.next; node != this.head; node = node.next) {
			count++;
		}
		return count;
	}

	public void addLast(ChainNode node, int i) {
		// A non-null previous means the node is still linked in some list, so it is detached
		// first.
		if (node.previous != null) {
			node.unlink(921013436);
		}
		node.previous = this.head.previous;
		node.next = this.head;
		node.previous.next = node;
		node.next.previous = node;
	}

	public ChainedList() {
		this.head.next = this.head;
		this.head.previous = this.head;
	}

	static void opGetConstantInt(ScriptState scriptState) {
		scriptState.intStack[scriptState.intOffset++] = ClientState.targetStage;
	}

	static void opSetComponentFromStack(ScriptState scriptState) {
		int i = scriptState.intStack[--scriptState.intOffset];
		Component component = VarpType.getComponentById(i, -1736852833);
		Widget widget = Component.getWidgetCache[i >> 16];
		Static.setComponentHidden(component, widget, scriptState, (byte) 86);
	}
}
