// skeleton: generated from its callers; fill in every body marked unwritten.

public class ActorSlot {
	Object gameActor;
	static Pool pool;
	static int pooledCount;

	public ActorSlot() {
	}
}
