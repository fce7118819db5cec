// skeleton: generated from its callers; fill in every body marked unwritten.

public class RankSetting {

	public RankSetting() {
	}

	int getRank() {
		throw new UnsupportedOperationException("unwritten: RankSetting.getRank");
	}
}
