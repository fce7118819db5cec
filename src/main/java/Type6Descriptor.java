// skeleton: generated from its callers; fill in every body marked unwritten.

public class Type6Descriptor extends EntityDescriptor {
	static PendingActiveMap pendingActiveMap;

	Type6Descriptor() {
		super((Packet) null);
	}

	Type6Descriptor(Packet p0) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type6Descriptor.Type6Descriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("not in the first commit: Type6Descriptor.execute");
	}
}
