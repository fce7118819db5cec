// skeleton: generated from its callers; fill in every body marked unwritten.

public class ToggleDescriptor extends EntityDescriptor {

	ToggleDescriptor() {
		super((Packet) null);
	}

	ToggleDescriptor(Packet p0, boolean p1) {
		super((Packet) null);
		throw new UnsupportedOperationException("unwritten: ToggleDescriptor.ToggleDescriptor");
	}

	public void execute(int p0) {
		throw new UnsupportedOperationException("unwritten: ToggleDescriptor.execute");
	}
}
