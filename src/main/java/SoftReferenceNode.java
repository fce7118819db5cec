import java.lang.ref.SoftReference;

public class SoftReferenceNode extends ReferenceNode {
	
	SoftReference softReference;
	
	@Override
	Object getPayload() {
		// Returns null once the garbage collector has cleared the value.
		return softReference.get();
	} 
	
	@Override
	boolean isReady() {
		return true;
	}
	
	SoftReferenceNode(Keyable key, Object value, int size) {
		super(key, size);
		softReference = new SoftReference(value);
	}
}
