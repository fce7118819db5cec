// skeleton: generated from its callers; fill in every body marked unwritten.

public class ActiveMapStatus {

	public ActiveMapStatus() {
	}

	static boolean isActive() {
		throw new UnsupportedOperationException("unwritten: ActiveMapStatus.isActive");
	}
}
