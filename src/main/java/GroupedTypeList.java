// skeleton: generated from its callers; fill in every body marked unwritten.

public class GroupedTypeList {

	public GroupedTypeList() {
	}

	TypeGroup getGroup(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: GroupedTypeList.getGroup");
	}
}
