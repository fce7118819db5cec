public class PendingRequests {

	public PendingRequests() {
	}

	/** Drops the component and variable changes still waiting to be applied (TypedKeyNode.pending). */
	static void clearPending() {
		// Component and variable changes both go; nothing queued survives the call.
		TypedKeyNode.pending.clear((short) 0);
	}
}
