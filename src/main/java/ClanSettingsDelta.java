// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanSettingsDelta {

	ClanSettingsDelta() {
	}

	ClanSettingsDelta(SecurePacket p0) {
		throw new UnsupportedOperationException("unwritten: ClanSettingsDelta.ClanSettingsDelta");
	}

	void updateClan(ClanSettings p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ClanSettingsDelta.updateClan");
	}
}
