// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type2Descriptor extends EntityDescriptor {

	Type2Descriptor() {
		super((Packet) null);
	}

	Type2Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type2Descriptor.Type2Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type2Descriptor.execute");
	}
}
