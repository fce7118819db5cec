/*
 * Iterates a NodeDeque from getTail.next around to getTail, which acts as the sentinel that ends
 * the walk. nextNode holds the node to hand out next and lastReturned the one remove may unlink,
 * so remove works once after each next that returned a node. Three static script and message
 * helpers sit alongside and do not use the iterator.
 */
import java.util.Iterator;

public class NodeDequeIterator implements Iterator
{
	Node nextNode;
	NodeDeque deque;
	Node lastReturned = null;

	public void setDeque(NodeDeque deque)
	{
		this.deque = deque;
		nextNode = this.deque.getTail.next;
		lastReturned = null;
	}

	/**
	 * Rewinds before fetching, so this always yields the first node, or null when the deque is
	 * empty.
	 */
	public Node nextNode()
	{
		this.rewind();
		return (Node) this.next();
	}

	@Override
	public Object next()
	{
		Node node = nextNode;

		// At the sentinel this returns null instead of throwing, and clears lastReturned so a
		// following remove throws.
		if (deque.getTail == node)
		{
			node = null;
			nextNode = null;
		}
		else
		{
			nextNode = node.next;
		}

		lastReturned = node;
		return node;
	}

	void rewind()
	{
		nextNode = deque.getTail.next;
		lastReturned = null;
	}

	@Override
	public void remove()
	{
		if (lastReturned == null)
		{
			throw new IllegalStateException();
		}

		lastReturned.unlink();
		// Clearing lastReturned makes a second remove without an intervening next throw
		// IllegalStateException.
		lastReturned = null;
	}

	public NodeDequeIterator(NodeDeque deque)
	{
		this.deque = deque;
		nextNode = this.deque.getTail.next;
		lastReturned = null;
	}

	@Override
	public boolean hasNext()
	{
		if (deque.getTail != nextNode)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public static void showMessageBox(String message, boolean flag, int first, int second)
	{
		MessageDisplay.show(message, flag, first, second, null, false, -748380801);
	}

	static void pushFrameByte(ScriptState scriptState)
	{
		scriptState.intStack[++scriptState.intOffset - 1] = FrameRenderBuffer.frameFlag;
	}

	static void setComponentText(Component component, Widget widget, ScriptState scriptState)
	{
		String text = (String) scriptState.objectStack[--scriptState.objectOffset];

		// When popTrailingValues returns non-null, the last character of the text is dropped
		// before decoding.
		if (ScriptSignature.popTrailingValues(text, scriptState, 1547916544) != null)
			text = text.substring(0, text.length() - 1);

		// The decoded arguments are stored on the component and hasHandlerArgs marks them as set.
		component.handlerArgs = ScriptStringDecoder.decodeArguments(text, scriptState, -2085090336);
		component.hasHandlerArgs = true;
	}
}
