/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and its execute takes one int.
 */
public class Type15Descriptor extends EntityDescriptor {

	Type15Descriptor() {
		super((Packet) null);
	}

	Type15Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type15Descriptor.Type15Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type15Descriptor.execute");
	}
}
