// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type11Descriptor extends EntityDescriptor {

	Type11Descriptor() {
		super((Packet) null);
	}

	Type11Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type11Descriptor.Type11Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type11Descriptor.execute");
	}
}
