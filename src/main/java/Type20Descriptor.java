// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type20Descriptor extends EntityDescriptor {

	Type20Descriptor() {
		super((Packet) null);
	}

	Type20Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type20Descriptor.Type20Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type20Descriptor.execute");
	}
}
