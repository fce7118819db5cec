/**
 * Keeps ChainNode objects in a circular doubly linked list around a sentinel, whose next is the
 * head and whose previous is the tail, so an empty list is the sentinel pointing at itself.
 * getFirst seeds the cursor and getNext then walks it forward until it comes back to the sentinel.
 * addLast, removeFirst and clear detach nodes through ChainNode.unlink. updateCursor does not
 * touch the list; it picks one of two menu drawing calls depending on CameraState.isMenuOpen.
 */
public class ChainList
{
	ChainNode sentinel = new ChainNode();
	ChainNode cursor;
	public static int count;

	public void addLast(ChainNode node)
	{
		// A node whose previous link is set is unlinked first, then spliced in just before the
		// sentinel, which makes it the tail.
		if (node.previous != null)
		{
			node.unlink(1609166790);
		}

		node.previous = sentinel.previous;
		node.next = sentinel;
		// The node's own links are set first so that these two writes can patch the old tail and
		// the sentinel to point at it.
		node.previous.next = node;
		node.next.previous = node;
	}

	public ChainNode removeFirst(int garbage)
	{
		ChainNode node = sentinel.next;

		if (sentinel == node)
		{
			return null;
		}
		else
		{
			node.unlink(1609166790);
			return node;
		}
	}

	public ChainNode getNext(int garbage)
	{
		ChainNode node = cursor;

		// cursor must have been seeded by getFirst; reaching the sentinel ends the walk, clears
		// the cursor and returns null.
		if (node == sentinel)
		{
			cursor = null;
			return null;
		}
		else
		{
			cursor = node.next;
			return node;
		}
	}

	public void clear(int garbage)
	{
		while (true)
		{
			ChainNode node = sentinel.next;

			if (sentinel == node)
			{
				cursor = null;
				return;
			}

			node.unlink(1609166790);
		}
	}

	public ChainList()
	{
		// An empty list is the sentinel linked to itself, which is exactly what removeFirst,
		// getFirst and clear test for.
		sentinel.next = sentinel;
		sentinel.previous = sentinel;
	}

	public ChainNode getFirst()
	{
		ChainNode node = sentinel.next;

		if (node == sentinel)
		{
			cursor = null;
			return null;
		}
		else
		{
			cursor = node.next;
			return node;
		}
	}

	static void updateCursor(Toolkit toolkit)
	{
		if (CameraState.isMenuOpen)
		{
			Alignment.drawMenu(toolkit, -84);
		}
		else
		{
			Static.drawMenuTooltip(toolkit, 1917029431);
		}
	}
}
