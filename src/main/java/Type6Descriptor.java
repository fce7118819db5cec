/**
 * An EntityDescriptor subtype whose two constructors pass a null Packet to the superclass; it also
 * keeps one static PendingActiveMap shared by every instance.
 */
public class Type6Descriptor extends EntityDescriptor {
	static PendingActiveMap pendingActiveMap;

	Type6Descriptor() {
		super((Packet) null);
	}

	Type6Descriptor(Packet packet) {
		super((Packet) null);
		throw new UnsupportedOperationException("not in the first commit: Type6Descriptor.Type6Descriptor");
	}

	public void execute(int value) {
		throw new UnsupportedOperationException("not in the first commit: Type6Descriptor.execute");
	}
}
