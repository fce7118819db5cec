// skeleton: generated from its callers; fill in every body marked unwritten.

public class FlaggedDescriptor extends EntityDescriptor {

	FlaggedDescriptor() {
		super((Packet) null);
	}

	FlaggedDescriptor(Packet p0, int p1, int p2) {
		super((Packet) null);
		throw new UnsupportedOperationException("unwritten: FlaggedDescriptor.FlaggedDescriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("unwritten: FlaggedDescriptor.execute");
	}
}
