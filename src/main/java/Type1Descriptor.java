/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and execute takes one int.
 */
public class Type1Descriptor extends EntityDescriptor {

	Type1Descriptor() {
		super((Packet) null);
	}

	Type1Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type1Descriptor.Type1Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type1Descriptor.execute");
	}
}
