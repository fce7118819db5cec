/**
 * Each instance carries one LoadingScreen reference, connection, which is null until assigned.
 */
public class ClanNode {
	LoadingScreen connection;

	public ClanNode() {
	}
}
