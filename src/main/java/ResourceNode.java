// skeleton: generated from its callers; fill in every body marked unwritten.

public class ResourceNode extends Node {
	int handle;
	DeviceResource resource;

	ResourceNode() {
	}

	ResourceNode(DeviceResource p0) {
		throw new UnsupportedOperationException("unwritten: ResourceNode.ResourceNode");
	}

	void free() {
		throw new UnsupportedOperationException("unwritten: ResourceNode.free");
	}
}
