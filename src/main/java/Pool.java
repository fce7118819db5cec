/** The actor slots kept for reuse (TypeDefinition.recycleActor). */
public class Pool {
	NodeDeque slots = new NodeDeque();

	public Pool() {
	}

	/** Keeps slot for reuse. */
	void release(ActorSlot slot) {
		// Released slots go to the back of the deque.
		slots.insertLast(slot, 0);
	}
}
