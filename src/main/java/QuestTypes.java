// skeleton: generated from its callers; fill in every body marked unwritten.

public class QuestTypes {
	static QuestTypeList questTypeList;

	public QuestTypes() {
	}

	static void drawPanel(Toolkit p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: QuestTypes.drawPanel");
	}

	static int handleOpcode215(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: QuestTypes.handleOpcode215");
	}

	static int handleOpcode730(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: QuestTypes.handleOpcode730");
	}
}
