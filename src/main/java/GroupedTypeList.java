public class GroupedTypeList {

	public GroupedTypeList() {
	}

	TypeGroup getGroup(int group, int unused) {
		throw new UnsupportedOperationException("not in the first commit: GroupedTypeList.getGroup");
	}
}
