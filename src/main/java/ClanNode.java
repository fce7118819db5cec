// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanNode {
	LoadingScreen connection;

	public ClanNode() {
	}
}
