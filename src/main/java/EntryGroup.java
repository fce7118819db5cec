/**
 * A plain pairing of an int group id with a group name.
 */
public class EntryGroup {
	int groupId;
	String groupName;

	public EntryGroup() {
	}
}
