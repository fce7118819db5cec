/**
 * An ActorSlot subtype that adds nothing: it inherits the actor reference and pool.
 */
public class ActorNode extends ActorSlot {

	public ActorNode() {
	}
}
