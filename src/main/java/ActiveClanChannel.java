// skeleton: generated from its callers; fill in every body marked unwritten.

public class ActiveClanChannel {
	int channelName;
	WidgetArchives[] clanMembers;

	public ActiveClanChannel() {
	}
}
