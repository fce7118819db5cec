// skeleton: generated from its callers; fill in every body marked unwritten.

public class LocalState {
	static int friendChatRank;
	static int zoneY;

	public LocalState() {
	}
}
