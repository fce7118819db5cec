public class GroupedTypeList {

	public GroupedTypeList() {
	}

	TypeGroup getGroup(int p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: GroupedTypeList.getGroup");
	}
}
