/**
 * Holds a single static ClanNode reference, clanNode, shared class-wide and initially null.
 */
public class ClanGlobals {
	static ClanNode clanNode;

	public ClanGlobals() {
	}
}
