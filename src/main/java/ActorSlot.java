/**
 * A list node holding one actor object, with a static pool and count.
 */
public class ActorSlot extends Node {
	Object gameActor;
	static Pool pool = new Pool();
	static int pooledCount;

	public ActorSlot() {
	}
}
