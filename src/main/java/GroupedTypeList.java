public class GroupedTypeList {
	/** The groups by id. */
	TypeGroup[] groups = new TypeGroup[0];

	public GroupedTypeList() {
	}

	TypeGroup getGroup(int group, int unused) {
		// No range check is made. The list starts empty, so any id throws
		// ArrayIndexOutOfBoundsException until groups is filled.
		return groups[group];
	}
}
