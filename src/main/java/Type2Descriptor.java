// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type2Descriptor extends EntityDescriptor {

	Type2Descriptor() {
		super((Packet) null);
	}

	Type2Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("unwritten: Type2Descriptor.Type2Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("unwritten: Type2Descriptor.execute");
	}
}
