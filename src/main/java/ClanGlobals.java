// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanGlobals {
	static ClanNode clanNode;

	public ClanGlobals() {
	}
}
