// skeleton: generated from its callers; fill in every body marked unwritten.

public class EntryGroup {
	int groupId;
	String groupName;

	public EntryGroup() {
	}
}
