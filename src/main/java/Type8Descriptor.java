/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and execute takes one int.
 */
public class Type8Descriptor extends EntityDescriptor {

	Type8Descriptor() {
		super((Packet) null);
	}

	Type8Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type8Descriptor.Type8Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type8Descriptor.execute");
	}
}
