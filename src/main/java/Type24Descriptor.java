/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and its execute takes one int.
 */
public class Type24Descriptor extends EntityDescriptor {

	Type24Descriptor() {
		super((Packet) null);
	}

	Type24Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type24Descriptor.Type24Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type24Descriptor.execute");
	}
}
