// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type0Descriptor extends EntityDescriptor {

	Type0Descriptor() {
		super((Packet) null);
	}

	Type0Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type0Descriptor.Type0Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type0Descriptor.execute");
	}
}
