/**
 * Static holder of a friend chat rank and a zone Y, shared client-wide.
 */
public class LocalState {
	static int friendChatRank;
	static int zoneY;

	public LocalState() {
	}
}
