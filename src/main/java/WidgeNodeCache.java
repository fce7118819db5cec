// skeleton: generated from its callers; fill in every body marked unwritten.

public class WidgeNodeCache {

	WidgeNodeCache() {
	}

	WidgeNodeCache(HashTable p0) {
		throw new UnsupportedOperationException("unwritten: WidgeNodeCache.WidgeNodeCache");
	}

	ComponentNode firstNode() {
		throw new UnsupportedOperationException("unwritten: WidgeNodeCache.firstNode");
	}

	ComponentNode next() {
		throw new UnsupportedOperationException("unwritten: WidgeNodeCache.next");
	}
}
