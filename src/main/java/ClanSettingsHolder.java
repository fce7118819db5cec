// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanSettingsHolder {
	static ClanSettings guestClanSettings;

	public ClanSettingsHolder() {
	}
}
