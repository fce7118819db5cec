// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type29Descriptor extends EntityDescriptor {

	Type29Descriptor() {
		super((Packet) null);
	}

	Type29Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type29Descriptor.Type29Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type29Descriptor.execute");
	}
}
