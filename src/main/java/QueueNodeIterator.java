/*
 * Walks a NodeQueue through the qnext links, starting at getTail.qnext and stopping when it comes
 * back to getTail. next returns null at that sentinel instead of throwing, and remove unlinks the
 * last node returned through unlinkQueue, once per next. resetParticleSystems is a separate helper
 * that replaces the particle table with a new HashTable, zeroes its count and resets every
 * registered particle system.
 */
import java.util.Iterator;

public class QueueNodeIterator implements Iterator
{
	QueueNode lastReturned = null;
	QueueNode nextNode;
	NodeQueue queue;
	public static Language getLanguage;

	@Override
	public void remove()
	{
		if (lastReturned == null)
		{
			throw new IllegalStateException();
		}

		lastReturned.unlinkQueue();
		lastReturned = null;
	}

	void rewind()
	{
		nextNode = queue.getTail.qnext;
		lastReturned = null;
	}

	@Override
	public boolean hasNext()
	{
		if (nextNode != queue.getTail)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public Object next()
	{
		QueueNode node = nextNode;

		if (queue.getTail == node)
		{
			node = null;
			nextNode = null;
		}
		else
		{
			nextNode = node.qnext;
		}

		lastReturned = node;
		return node;
	}

	public QueueNodeIterator(NodeQueue queue)
	{
		this.queue = queue;
		nextNode = this.queue.getTail.qnext;
		lastReturned = null;
	}

	public QueueNode nextQueueNode()
	{
		rewind();
		// Rewinds first, so this returns the queue's first node, or null when it is empty.
		return (QueueNode) next();
	}

	public static void resetParticleSystems(int garbage)
	{
		ParticleRegistry.table = new HashTable(8);
		ParticleRegistry.count = 0;
		Iterator iterator = ParticleRegistry.systems.iterator();

		while (iterator.hasNext())
		{
			ParticleSystem particleSystem = (ParticleSystem) iterator.next();
			particleSystem.reset();
		}
	}
}
