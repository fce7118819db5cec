/** The item sprites components asked for that were not made yet (FriendLoginUpdate), in order. */
public class SpriteRequests {
	java.util.ArrayDeque<SpriteRequestNode> pending = new java.util.ArrayDeque<>();

	public SpriteRequests() {
	}

	void add(SpriteRequestNode request, int unused) {
		// Appended at the tail. ArrayDeque refuses null, so a null request throws
		// NullPointerException.
		pending.add(request);
	}
}
