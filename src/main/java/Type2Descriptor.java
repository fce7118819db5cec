/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and execute takes one int.
 */
public class Type2Descriptor extends EntityDescriptor {

	Type2Descriptor() {
		super((Packet) null);
	}

	Type2Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type2Descriptor.Type2Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type2Descriptor.execute");
	}
}
