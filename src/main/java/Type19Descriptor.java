// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type19Descriptor extends EntityDescriptor {

	Type19Descriptor() {
		super((Packet) null);
	}

	Type19Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type19Descriptor.Type19Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type19Descriptor.execute");
	}
}
