/**
 * Keeps one static ClanChannel reference, guestClanChannel, null until other code sets it.
 */
public class ClanChannelHolder {
	static ClanChannel guestClanChannel;

	public ClanChannelHolder() {
	}
}
