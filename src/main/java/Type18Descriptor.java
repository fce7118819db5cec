// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type18Descriptor extends EntityDescriptor {

	Type18Descriptor() {
		super((Packet) null);
	}

	Type18Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type18Descriptor.Type18Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type18Descriptor.execute");
	}
}
