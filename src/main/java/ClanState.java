// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanState {
	static NameIdPair[] categories;

	public ClanState() {
	}
}
