// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type17Descriptor extends EntityDescriptor {

	Type17Descriptor() {
		super((Packet) null);
	}

	Type17Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type17Descriptor.Type17Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type17Descriptor.execute");
	}
}
