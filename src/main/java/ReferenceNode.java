/**
 * An entry of a SizedCache: its key, the room it takes there (priority) and its value, held
 * strongly (HardReferenceNode) or softly (SoftReferenceNode: isReady, and its value may be gone).
 */
public abstract class ReferenceNode extends QueueNode {
	Keyable key;
	int priority;

	ReferenceNode(Keyable key, int priority) {
		this.key = key;
		this.priority = priority;
	}

	/**
	 * For a soft entry the value can have been collected, so read isReady first.
	 */
	abstract Object getPayload();

	abstract boolean isReady();
}
