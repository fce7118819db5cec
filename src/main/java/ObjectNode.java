/** A node holding an object: an NPC in GameClient.getNpcNodeCache (getNpc). */
public class ObjectNode extends Node {
	static FontMetrics2 font12;
	Object getNpc;

	ObjectNode() {
	}

	ObjectNode(Object value) {
		getNpc = value;
	}
}
