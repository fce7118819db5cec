public class ChatIcons {

	public ChatIcons() {
	}

	/** The text tag that draws name icon iconId (a rights icon) before a sender's name. */
	static String getIconTag(int iconId) {
		// iconId 3 gives "<img=3>".
		return "<img=" + iconId + ">";
	}
}
