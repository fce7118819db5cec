/**
 * Caches payloads under a total size budget, with a hash table that finds entries by key and a
 * queue that supplies eviction victims. freeSpace holds the unused budget: every insert charges an
 * entry's size and every removal refunds it. get discards matching entries whose payload reads
 * null.
 */
public class SizedCache
{
	int		  capacity;
	NodeQueue queue		 = new NodeQueue();
	HashTable table;
	int		  freeSpace;
	
	void removeNode(ReferenceNode node)
	{
		if(node != null)
		{
			node.unlink();
			node.unlinkQueue();
			freeSpace += node.priority;
		}
	}
	
	void removeByKey(CacheKey key)
	{
		long l = key.getKey();
		
		// Several nodes can share a key value, so each is tested with matchesOther and only the
		// first match is removed.
		for(ReferenceNode node = (ReferenceNode) table.get(l); node != null; node = (ReferenceNode) table.nextMatch(-1122827696))
		{
			if(node.key.matchesOther(key))
			{
				removeNode(node);
				break;
			}
		}
	}
	
	public void put(Object payload, CacheKey key)
	{
		putWithSize(payload, key, 1);
	}
	
	public Object get(CacheKey key)
	{
		long l = key.getKey();
		
		for(ReferenceNode node = (ReferenceNode) table.get(l); node != null; node = (ReferenceNode) table.nextMatch(2003568703))
		{
			if(node.key.matchesOther(key))
			{
				Object payload = node.getPayload();
				
				if(payload != null)
				{
					// a soft entry that is hit again is replaced by a strong one
					if(node.isReady())
					{
						HardReferenceNode sub = new HardReferenceNode(key, payload, node.priority);
						table.put(sub, node.uid);
						queue.add(sub);
						// Resetting quid restarts the idle count that evictStale compares with its
						// limit.
						sub.quid = 0L;
						node.unlink();
						node.unlinkQueue();
					}
					else
					{
						queue.add(node);
						node.quid = 0L;
					}
					
					return payload;
				}
				
				// A match whose payload is gone is unlinked and refunded, and the search goes on.
				node.unlink();
				node.unlinkQueue();
				freeSpace += node.priority;
			}
		}
		
		return null;
	}
	
	void putWithSize(Object payload, CacheKey key, int size)
	{
		if(size > capacity)
		{
			// An entry larger than the whole budget could never fit.
			throw new IllegalStateException();
		}
		
		removeByKey(key);
		
		freeSpace -= size;
		
		// Evicts until the new entry fits: free 2 and size 5 leave -3, so entries are removed
		// until at least 3 units are refunded.
		while(freeSpace < 0)
		{
			ReferenceNode node = (ReferenceNode) queue.remove();
			removeNode(node);
		}
		
		HardReferenceNode sub = new HardReferenceNode(key, payload, size);
		table.put(sub, key.getKey());
		queue.add(sub);
		sub.quid = 0L;
	}
	
	public int getCapacity()
	{
		return capacity;
	}
	
	public void removeTransient()
	{
		// Drops each entry for which isReady holds, whatever its payload, and refunds its size.
		for(ReferenceNode node = (ReferenceNode) queue.first(); node != null; node = (ReferenceNode) queue.next())
		{
			if(node.isReady())
			{
				node.unlink();
				node.unlinkQueue();
				freeSpace += node.priority;
			}
		}
	}
	
	public SizedCache(int capacityIn)
	{
		capacity = capacityIn;
		freeSpace = capacityIn;
		int size;
		
		// bucket count: smallest power of two whose double reaches the capacity
		for(size = 1; size + size < capacityIn; size += size)
		{
		}
		
		table = new HashTable(size);
	}
	
	public void clear()
	{
		queue.clear((short) 3271);
		table.clear();
		freeSpace = capacity;
	}
	
	public int getFreeSpace()
	{
		return freeSpace;
	}
	
	public void evictStale(int limit)
	{
		for(ReferenceNode node = (ReferenceNode) queue.first(); node != null; node = (ReferenceNode) queue.next())
		{
			if(node.isReady())
			{
				if(node.getPayload() == null)
				{
					node.unlink();
					node.unlinkQueue();
					freeSpace += node.priority;
				}
			}
			// strong entries left unused for more than limit calls become soft ones
			else if(++node.quid > limit)
			{
				SoftReferenceNode sub = new SoftReferenceNode(node.key, node.getPayload(), node.priority);
				table.put(sub, node.uid);
				MELType.insertBefore(sub, node);
				node.unlink();
				node.unlinkQueue();
			}
		}
	}
}
