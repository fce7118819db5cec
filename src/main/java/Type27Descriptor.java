/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and its execute takes one int.
 */
public class Type27Descriptor extends EntityDescriptor {

	Type27Descriptor() {
		super((Packet) null);
	}

	Type27Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type27Descriptor.Type27Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type27Descriptor.execute");
	}
}
