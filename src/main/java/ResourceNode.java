public class ResourceNode extends Node {
	int handle;
	DeviceResource resource;

	/**
	 * An empty node with no resource; the other constructor sets one.
	 */
	ResourceNode() {
	}

	/** Tracks resource in the Direct3D toolkit's list (DirectXToolkit.addNode). */
	ResourceNode(DeviceResource resource) {
		this.resource = resource;
	}
}
