// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type27Descriptor extends EntityDescriptor {

	Type27Descriptor() {
		super((Packet) null);
	}

	Type27Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type27Descriptor.Type27Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type27Descriptor.execute");
	}
}
