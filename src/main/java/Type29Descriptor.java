/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and its execute takes one int.
 */
public class Type29Descriptor extends EntityDescriptor {

	Type29Descriptor() {
		super((Packet) null);
	}

	Type29Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type29Descriptor.Type29Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type29Descriptor.execute");
	}
}
