// skeleton: generated from its callers; fill in every body marked unwritten.

public class QuestTypeList {

	public QuestTypeList() {
	}

	QuestType get(int p0) {
		throw new UnsupportedOperationException("unwritten: QuestTypeList.get");
	}

	static int handleOpcode569(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: QuestTypeList.handleOpcode569");
	}

	static int handleOpcode988(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: QuestTypeList.handleOpcode988");
	}
}
