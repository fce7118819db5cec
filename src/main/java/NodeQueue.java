/*
 * Circular doubly linked queue of QueueNodes around the sentinel getTail, which links to itself
 * when the queue is empty. add inserts before the sentinel, at the back, and remove takes
 * getTail.qnext, the front. first, nextFrom and next share a single cursor, so each queue supports
 * one walk at a time.
 */
import java.util.Iterator;

public class NodeQueue implements Iterable {
	public QueueNode getTail = new QueueNode();
	QueueNode cursor;

	public void clear(short mode) {
		// Unlinks from the front until the sentinel points to itself again.
		while (getTail != getTail.qnext)
			getTail.qnext.unlinkQueue();
	}

	public NodeQueue() {
		getTail.qnext = getTail;
		getTail.qprevious = getTail;
	}

	public QueueNode first() {
		return nextFrom(null);
	}

	public QueueNode remove() {
		QueueNode node = getTail.qnext;
		if (node == getTail)
			return null;
		node.unlinkQueue();
		return node;
	}

	public int calculateSize() {
		int i = 0;
		for (QueueNode node = getTail.qnext; node != getTail; node = node.qnext)
			i++;
		return i;
	}

	public void add(QueueNode node) {
		// A node with a previous link is unlinked first, which moves it instead of linking it
		// twice.
		if (node.qprevious != null)
			node.unlinkQueue();
		node.qprevious = getTail.qprevious;
		node.qnext = getTail;
		node.qprevious.qnext = node;
		node.qnext.qprevious = node;
	}

	@Override
	public Iterator iterator() {
		return new QueueNodeIterator(this);
	}

	public QueueNode next() {
		QueueNode node = cursor;
		if (node == getTail) {
			cursor = null;
			return null;
		}
		cursor = node.qnext;
		return node;
	}

	QueueNode nextFrom(QueueNode node) {
		QueueNode nodeResult;
		if (node == null)
			nodeResult = getTail.qnext;
		else
			nodeResult = node;
		if (nodeResult == getTail) {
			cursor = null;
			return null;
		}
		cursor = nodeResult.qnext;
		return nodeResult;
	}

	public static boolean hasPendingReflection() {
		ReflectionRequest reflectionrequest = ((ReflectionRequest) ComponentBuffer.pending.first());
		if (reflectionrequest == null)
			return false;
		return true;
	}

	public static MouseRecorder createMouseRecorder(java.awt.Component component, boolean bool) {
		return new ComponentMouseRecorder(component, bool);
	}

	static ParticleSystem[] particleSystems;
}
