// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type1Descriptor extends EntityDescriptor {

	Type1Descriptor() {
		super((Packet) null);
	}

	Type1Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type1Descriptor.Type1Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type1Descriptor.execute");
	}
}
