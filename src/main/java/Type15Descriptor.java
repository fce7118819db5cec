// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type15Descriptor extends EntityDescriptor {

	Type15Descriptor() {
		super((Packet) null);
	}

	Type15Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type15Descriptor.Type15Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type15Descriptor.execute");
	}
}
