// skeleton: generated from its callers; fill in every body marked unwritten.

public class PendingActiveMap {
	int regionId;

	public PendingActiveMap() {
	}

	boolean isLoaded() {
		throw new UnsupportedOperationException("unwritten: PendingActiveMap.isLoaded");
	}
}
