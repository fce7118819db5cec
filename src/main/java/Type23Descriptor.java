/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and its execute takes one int.
 */
public class Type23Descriptor extends EntityDescriptor {

	Type23Descriptor() {
		super((Packet) null);
	}

	Type23Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type23Descriptor.Type23Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type23Descriptor.execute");
	}
}
