// skeleton: generated from its callers; fill in every body marked unwritten.

public class ChatIcons {

	public ChatIcons() {
	}

	static int getIconTag(int p0) {
		throw new UnsupportedOperationException("unwritten: ChatIcons.getIconTag");
	}
}
