/**
 * Keeps Node objects in a circular doubly linked list anchored at head, a sentinel that is its own
 * next and previous when empty. Nodes can be added at either end and removed from the front.
 * getFirst or getLast seeds the current field, after which getNext or getPrevious steps it one way
 * until head is reached and returns null. Static helpers for script opcodes, archive loading and
 * pooled mouse records share the class.
 */
public class NodeList
{
	Node current;
	public Node head = new Node();
	static int counter;

	public void clear(int garbage)
	{
		while (true)
		{
			Node node = head.next;

			if (node == head)
			{
				current = null;
				return;
			}

			node.unlink();
		}
	}

	public void addLast(Node node, byte garbage)
	{
		// A node that still has a previous link is unlinked first, so moving a node between lists
		// needs no separate removal.
		if (node.previous != null)
		{
			node.unlink();
		}

		node.previous = head.previous;
		node.next = head;
		node.previous.next = node;
		node.next.previous = node;
	}

	public NodeList()
	{
		head.next = head;
		head.previous = head;
	}

	public Node removeFirst()
	{
		Node node = head.next;

		if (node == head)
		{
			return null;
		}
		else
		{
			node.unlink();
			return node;
		}
	}

	public Node getLast()
	{
		Node node = head.previous;

		if (head == node)
		{
			current = null;
			return null;
		}
		else
		{
			// current is left on the node before the tail, so a following getPrevious returns the
			// second-to-last node.
			current = node.previous;
			return node;
		}
	}

	public Node getNext()
	{
		Node node = current;

		if (head == node)
		{
			current = null;
			return null;
		}
		else
		{
			current = node.next;
			return node;
		}
	}

	public boolean isEmpty(int garbage)
	{
		if (head.next == head)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public Node getPrevious()
	{
		Node node = current;

		if (node == head)
		{
			current = null;
			return null;
		}
		else
		{
			current = node.previous;
			return node;
		}
	}

	public Node getFirst(int garbage)
	{
		Node node = head.next;

		if (node == head)
		{
			current = null;
			return null;
		}
		else
		{
			// current points past the returned node, so the next getNext call yields the second
			// node.
			current = node.next;
			return node;
		}
	}

	public void addFirst(Node node, int garbage)
	{
		if (node.previous != null)
		{
			node.unlink();
		}

		// Splices between head and the old first node; on an empty list head.next is head, so the
		// node becomes both first and last.
		node.previous = head;
		node.next = head.next;
		node.previous.next = node;
		node.next.previous = node;
	}

	static void pushLookupField(ScriptState scriptState)
	{
		// Pops a key and pushes the found entry's value, or -1 when the lookup returns null, so
		// the stack depth is unchanged.
		int key = scriptState.intStack[--scriptState.intOffset];
		TrackEntry entry = TrackCache.lookup(key, 533435665);
		int value = -1;

		if (entry != null)
			value = entry.value;

		scriptState.intStack[++scriptState.intOffset - 1] = value;
	}

	static void executeOp(ScriptState scriptState)
	{
		ScriptOperation.run(scriptState, 399247265);
	}

	static void loadArchiveGroup(Js5 archive, int first, int second, int third, boolean flag, long value)
	{
		MessageData.initMessageLoader(archive, first, second, third, flag, value, 0);
	}

	public static NativeMouseRecord obtainMouseRecord(int getX, int getY, int getIndentifier, int getFlags, int garbage)
	{
		// Locking the pool array keeps the count check, the decrement and the slot read together
		// for every caller that also locks it.
		synchronized (NativeMouseRecord.pool)
		{
			NativeMouseRecord record;
			// An empty pool allocates a new record; otherwise the top pooled record is reused, and
			// its position, identifier, flags and time are overwritten.
			if (MouseRecordPool.count == 0)
			{
				record = new NativeMouseRecord();
			}
			else
			{
				record = NativeMouseRecord.pool[--MouseRecordPool.count];
			}

			record.getX = getX;
			record.getY = getY;
			record.getIndentifier = getIndentifier;
			record.getFlags = getFlags;
			record.getTime = ComparisonOperator.currentTimeMonotonic();
			return record;
		}
	}
}
