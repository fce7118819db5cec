// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type9Descriptor extends EntityDescriptor {

	Type9Descriptor() {
		super((Packet) null);
	}

	Type9Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type9Descriptor.Type9Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type9Descriptor.execute");
	}
}
