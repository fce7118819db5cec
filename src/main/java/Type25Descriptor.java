// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type25Descriptor extends EntityDescriptor {

	Type25Descriptor() {
		super((Packet) null);
	}

	Type25Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type25Descriptor.Type25Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type25Descriptor.execute");
	}
}
