/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and its execute takes one int.
 */
public class Type30Descriptor extends EntityDescriptor {

	Type30Descriptor() {
		super((Packet) null);
	}

	Type30Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type30Descriptor.Type30Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type30Descriptor.execute");
	}
}
