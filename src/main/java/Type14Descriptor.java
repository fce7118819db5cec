// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type14Descriptor extends EntityDescriptor {

	Type14Descriptor() {
		super((Packet) null);
	}

	Type14Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type14Descriptor.Type14Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type14Descriptor.execute");
	}
}
