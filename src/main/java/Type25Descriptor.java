/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and its execute takes one int.
 */
public class Type25Descriptor extends EntityDescriptor {

	Type25Descriptor() {
		super((Packet) null);
	}

	Type25Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type25Descriptor.Type25Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type25Descriptor.execute");
	}
}
