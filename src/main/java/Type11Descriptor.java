/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and its execute takes one int.
 */
public class Type11Descriptor extends EntityDescriptor {

	Type11Descriptor() {
		super((Packet) null);
	}

	Type11Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type11Descriptor.Type11Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type11Descriptor.execute");
	}
}
