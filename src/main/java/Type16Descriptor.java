/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and its execute takes one int.
 */
public class Type16Descriptor extends EntityDescriptor {

	Type16Descriptor() {
		super((Packet) null);
	}

	Type16Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type16Descriptor.Type16Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type16Descriptor.execute");
	}
}
