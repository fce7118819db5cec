// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type15Descriptor extends EntityDescriptor {

	Type15Descriptor() {
		super((Packet) null);
	}

	Type15Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("unwritten: Type15Descriptor.Type15Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("unwritten: Type15Descriptor.execute");
	}
}
