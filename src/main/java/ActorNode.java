// skeleton: generated from its callers; fill in every body marked unwritten.

public class ActorNode extends ActorSlot {

	public ActorNode() {
	}
}
