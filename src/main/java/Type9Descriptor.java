/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and execute takes one int.
 */
public class Type9Descriptor extends EntityDescriptor {

	Type9Descriptor() {
		super((Packet) null);
	}

	Type9Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type9Descriptor.Type9Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type9Descriptor.execute");
	}
}
