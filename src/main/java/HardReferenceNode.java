/**
 * Holds its payload strongly, so getPayload returns it for as long as the node lives.
 */
public class HardReferenceNode extends ReferenceNode {

	Object object;

	@Override
	Object getPayload() {
		return object;
	}

	@Override
	boolean isReady() {
		return false;
	}

	HardReferenceNode(Keyable key, Object value, int size) {
		super(key, size);
		object = value;
	}
}
