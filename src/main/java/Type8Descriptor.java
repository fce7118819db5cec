// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type8Descriptor extends EntityDescriptor {

	Type8Descriptor() {
		super((Packet) null);
	}

	Type8Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type8Descriptor.Type8Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type8Descriptor.execute");
	}
}
