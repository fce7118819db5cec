/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and its execute takes one int.
 */
public class Type19Descriptor extends EntityDescriptor {

	Type19Descriptor() {
		super((Packet) null);
	}

	Type19Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type19Descriptor.Type19Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type19Descriptor.execute");
	}
}
