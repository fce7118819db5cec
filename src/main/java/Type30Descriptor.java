// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type30Descriptor extends EntityDescriptor {

	Type30Descriptor() {
		super((Packet) null);
	}

	Type30Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type30Descriptor.Type30Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type30Descriptor.execute");
	}
}
