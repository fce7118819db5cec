// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type23Descriptor extends EntityDescriptor {

	Type23Descriptor() {
		super((Packet) null);
	}

	Type23Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type23Descriptor.Type23Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type23Descriptor.execute");
	}
}
