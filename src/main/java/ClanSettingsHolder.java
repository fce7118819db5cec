/**
 * Keeps one static ClanSettings reference, guestClanSettings, null until other code assigns it.
 */
public class ClanSettingsHolder {
	static ClanSettings guestClanSettings;

	public ClanSettingsHolder() {
	}
}
