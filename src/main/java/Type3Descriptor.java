// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type3Descriptor extends EntityDescriptor {

	Type3Descriptor() {
		super((Packet) null);
	}

	Type3Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type3Descriptor.Type3Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type3Descriptor.execute");
	}
}
