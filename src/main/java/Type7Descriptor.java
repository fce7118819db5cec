// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type7Descriptor extends EntityDescriptor {

	Type7Descriptor() {
		super((Packet) null);
	}

	Type7Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type7Descriptor.Type7Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type7Descriptor.execute");
	}
}
