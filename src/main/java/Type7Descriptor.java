/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and execute takes one int.
 */
public class Type7Descriptor extends EntityDescriptor {

	Type7Descriptor() {
		super((Packet) null);
	}

	Type7Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type7Descriptor.Type7Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type7Descriptor.execute");
	}
}
