import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;

/**
 * Maps keys by object identity with chained buckets in a power-of-two table. Entries are
 * references registered with one shared queue, and each public operation first unlinks the ones
 * the collector has enqueued, so entryCount reflects live links. The table starts at 16 buckets
 * and doubles once the count reaches its length.
 */
public class WeakIdentityMap {

	ReferenceQueue queue;
	WeakReferenceEntry[] table;
	int entryCount;

	/**
	 * The stored hash is used because a cleared entry's referent is gone, so identityHashCode
	 * cannot be recomputed. An entry found in no chain leaves entryCount unchanged.
	 */
	void expungeStaleEntries(byte UNUSED) {
		while (true) {
			WeakReferenceEntry stale = (WeakReferenceEntry) this.queue.poll();
			if (stale == null) {
				return;
			}
			// Since & binds after -, this is hash & (length - 1), which equals hash mod length for
			// a power-of-two table; hash 37 in 16 buckets gives 5.
			int bucket = stale.hash & this.table.length - 1;
			WeakReferenceEntry entry = this.table[bucket];
			if (entry == stale) {
				this.table[bucket] = stale.next;
				--this.entryCount;
			} else {
				// Stops on the predecessor of the stale entry so it can be spliced out.
				for (; entry != null && stale != entry.next; entry = entry.next) {
					;
				}
				if (entry != null) {
					entry.next = stale.next;
					--this.entryCount;
				}
			}
		}
	}

	public WeakIdentityMap() {
		this.queue = new ReferenceQueue();
		this.table = new WeakReferenceEntry[16];
	}

	public ArrayList getValues(int UNUSED) {
		// Expunging first keeps the capacity hint close; entries cleared but not yet enqueued are
		// skipped by the null check below.
		this.expungeStaleEntries((byte) 71);
		ArrayList values = new ArrayList(this.entryCount);
		WeakReferenceEntry[] buckets = this.table;
		for (int index = 0; index < buckets.length; ++index) {
			for (WeakReferenceEntry entry = buckets[index]; entry != null; entry = entry.next) {
				Object value = entry.get();
				if (value != null) {
					values.add(value);
				}
			}
		}
		return values;
	}

	/**
	 * Relinks each entry at the head of its new bucket by its stored hash, so chain order may
	 * reverse; no entries are allocated.
	 */
	void resize() {
		WeakReferenceEntry[] oldTable = this.table;
		this.table = new WeakReferenceEntry[oldTable.length * 2];
		WeakReferenceEntry[] buckets = oldTable;
		for (int index = 0; index < buckets.length; ++index) {
			WeakReferenceEntry nextEntry;
			for (WeakReferenceEntry entry = buckets[index]; entry != null; entry = nextEntry) {
				// next is saved before the entry is relinked, because relinking overwrites it.
				nextEntry = entry.next;
				int bucket = entry.hash & this.table.length - 1;
				entry.next = this.table[bucket];
				this.table[bucket] = entry;
			}
		}
	}

	// keys are bucketed by identity hash; the table length stays a power of two
	public void put(Object key, Object value, int UNUSED) {
		if (key == null) {
			throw new NullPointerException();
		}
		this.expungeStaleEntries((byte) 77);
		// Identity hashing means two equal but distinct keys get separate entries.
		int hashcode = System.identityHashCode(key);
		int bucket = hashcode & this.table.length - 1;
		WeakReferenceEntry entry = this.table[bucket];
		if (entry != null) {
			// When the key is already linked, the loop exits with nothing added, so the existing
			// entry is kept and this value is dropped.
			for (; entry.get() != key; entry = entry.next) {
				if (entry.next == null) {
					entry.next = new WeakReferenceEntry(key, this.queue, hashcode, value);
					++this.entryCount;
					// Growth happens once entryCount reaches the table length: the 16th entry in
					// 16 buckets doubles the table to 32.
					if (this.entryCount >= this.table.length) {
						this.resize();
					}
					break;
				}
			}
		} else {
			this.table[bucket] = new WeakReferenceEntry(key, this.queue, hashcode, value);
			++this.entryCount;
			if (this.entryCount >= this.table.length) {
				this.resize();
			}
		}

	}

	/**
	 * Unlinks at most one entry, matched by identity; an absent key changes nothing.
	 */
	public void remove(Object key, int UNUSED) {
		if (key == null) {
			throw new NullPointerException();
		}
		this.expungeStaleEntries((byte) -56);
		int hashcode = System.identityHashCode(key);
		int bucket = hashcode & this.table.length - 1;
		WeakReferenceEntry entry = this.table[bucket];
		if (entry != null) {
			if (entry.get() == key) {
				this.table[bucket] = entry.next;
				--this.entryCount;
			} else {
				while (true) {
					WeakReferenceEntry nextEntry = entry.next;
					if (nextEntry == null) {
						break;
					}
					if (nextEntry.get() == key) {
						entry.next = nextEntry.next;
						--this.entryCount;
						break;
					}
					entry = nextEntry;
				}
			}
		}

	}

	static void pushEmitterId(ScriptState scriptState) {
		// Pushes the loaded count onto the int stack using the same write-then-advance form.
		scriptState.intStack[++scriptState.intOffset - 1] = ParticleEmitterRaw.loadedCount;
	}

	static void runComponentWidgetOp(ScriptState scriptState) {
		// The high 16 bits of the popped id select the widget cache slot.
		int componentId = scriptState.intStack[--scriptState.intOffset];
		Component component = VarpType.getComponentById(componentId, -1718814992);
		Widget widget = Component.getWidgetCache[componentId >> 16];
		LoaderState.applyComponentOp(component, widget, scriptState, (byte) -11);
	}
}
