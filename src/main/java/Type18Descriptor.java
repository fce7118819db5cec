/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and its execute takes one int.
 */
public class Type18Descriptor extends EntityDescriptor {

	Type18Descriptor() {
		super((Packet) null);
	}

	Type18Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type18Descriptor.Type18Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type18Descriptor.execute");
	}
}
