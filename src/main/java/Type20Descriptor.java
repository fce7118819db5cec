/**
 * An EntityDescriptor subtype; both constructors pass a null Packet to the superclass constructor,
 * and its execute takes one int.
 */
public class Type20Descriptor extends EntityDescriptor {

	Type20Descriptor() {
		super((Packet) null);
	}

	Type20Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type20Descriptor.Type20Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type20Descriptor.execute");
	}
}
