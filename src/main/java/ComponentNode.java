/**
 * A sub-interface opened in a component (GameClient.getComponentNodeCache, keyed by the component's
 * hash): the interface id and how it was opened (type 0 closes with CLOSE_MODAL, 3 closes with the
 * interface that holds it).
 */
public class ComponentNode extends Node {
	int getMainID;
	int type;

	ComponentNode() {
	}

	ComponentNode(int interfaceId, int type) {
		this.getMainID = interfaceId;
		this.type = type;
	}

	/** The sound mixer modes the server can choose by id (SET_MIXER_MODE). */
	static ValueMapping[] getHashSizeValues(int opaque) {
		return new ValueMapping[] { HashSizes.DEFAULT };
	}

	/** True while this node is in GameClient.getComponentNodeCache (closing it unlinks it). */
	boolean isLinked() {
		return this.previous != null;
	}
}
