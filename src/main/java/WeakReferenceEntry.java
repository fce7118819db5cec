// skeleton: generated from its callers; fill in every body marked unwritten.

public class WeakReferenceEntry {
	static boolean[] getValidWidgetArray;
	int hash;
	WeakReferenceEntry next;

	WeakReferenceEntry() {
	}

	WeakReferenceEntry(Object p0, java.lang.ref.ReferenceQueue p1, int p2, Object p3) {
		throw new UnsupportedOperationException("unwritten: WeakReferenceEntry.WeakReferenceEntry");
	}

	Object get() {
		throw new UnsupportedOperationException("unwritten: WeakReferenceEntry.get");
	}
}
