// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanChannelHolder {
	static ClanChannel guestClanChannel;

	public ClanChannelHolder() {
	}
}
