// skeleton: generated from its callers; fill in every body marked unwritten.

public class ServerPacket {
	static QuestTypeList questTypeList;

	public ServerPacket() {
	}
}
