// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type16Descriptor extends EntityDescriptor {

	Type16Descriptor() {
		super((Packet) null);
	}

	Type16Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type16Descriptor.Type16Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type16Descriptor.execute");
	}
}
