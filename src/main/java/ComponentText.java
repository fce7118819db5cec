// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentText {

	public ComponentText() {
	}

	static void sendStringMessage(int p0, String p1) {
		throw new UnsupportedOperationException("unwritten: ComponentText.sendStringMessage");
	}
}
