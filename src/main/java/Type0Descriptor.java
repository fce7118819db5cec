/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and execute takes one int.
 */
public class Type0Descriptor extends EntityDescriptor {

	Type0Descriptor() {
		super((Packet) null);
	}

	Type0Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type0Descriptor.Type0Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type0Descriptor.execute");
	}
}
