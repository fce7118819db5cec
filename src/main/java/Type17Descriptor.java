/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and its execute takes one int.
 */
public class Type17Descriptor extends EntityDescriptor {

	Type17Descriptor() {
		super((Packet) null);
	}

	Type17Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type17Descriptor.Type17Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type17Descriptor.execute");
	}
}
