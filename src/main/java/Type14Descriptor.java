/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and its execute takes one int.
 */
public class Type14Descriptor extends EntityDescriptor {

	Type14Descriptor() {
		super((Packet) null);
	}

	Type14Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type14Descriptor.Type14Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type14Descriptor.execute");
	}
}
