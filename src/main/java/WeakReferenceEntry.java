/**
 * Weak key entry keeping the key's hash, a strong value and a chain link.
 */
public class WeakReferenceEntry extends java.lang.ref.WeakReference {
	int hash;
	WeakReferenceEntry next;
	Object value;

	WeakReferenceEntry(Object key, java.lang.ref.ReferenceQueue queue, int hash, Object value) {
		super(key, queue);
		this.hash = hash;
		this.value = value;
	}
}
