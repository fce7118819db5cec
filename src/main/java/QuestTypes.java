/**
 * Keeps the QuestTypeList that quest lookups share statically, made when the class loads. Its
 * panel drawing and both script opcode handlers throw UnsupportedOperationException whenever
 * called.
 */
public class QuestTypes {
	static QuestTypeList questTypeList = new QuestTypeList();

	public QuestTypes() {
	}

	static void drawPanel(Toolkit toolkit, int x, int y, int width, int height, int unused) {
		throw new UnsupportedOperationException("not in the first commit: QuestTypes.drawPanel");
	}

	static int handleOpcode215(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: QuestTypes.handleOpcode215");
	}

	static int handleOpcode730(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: QuestTypes.handleOpcode730");
	}
}
