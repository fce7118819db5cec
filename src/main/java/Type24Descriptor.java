// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type24Descriptor extends EntityDescriptor {

	Type24Descriptor() {
		super((Packet) null);
	}

	Type24Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type24Descriptor.Type24Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type24Descriptor.execute");
	}
}
