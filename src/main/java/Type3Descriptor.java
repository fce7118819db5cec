/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and execute takes one int.
 */
public class Type3Descriptor extends EntityDescriptor {

	Type3Descriptor() {
		super((Packet) null);
	}

	Type3Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type3Descriptor.Type3Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type3Descriptor.execute");
	}
}
