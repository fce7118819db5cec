public class QuestType {
	int[] entries;
	String name;
	int questId;
	String[] stringValues;
	int value;
	int[] values;

	public QuestType() {
	}

	static int handleOpcode120(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: QuestType.handleOpcode120");
	}

	static int handleOpcode838(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: QuestType.handleOpcode838");
	}

	static int handleOpcode942(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: QuestType.handleOpcode942");
	}

	boolean isCompleted(VarProvider vars, int unused) {
		throw new UnsupportedOperationException("not in the first commit: QuestType.isCompleted");
	}

	boolean isCompleted(VarProvider vars, int value, int unused) {
		throw new UnsupportedOperationException("not in the first commit: QuestType.isCompleted");
	}

	boolean meetsRequirement(VarProvider vars, int value, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: QuestType.meetsRequirement");
	}

	static void open(String name) {
		throw new UnsupportedOperationException("not in the first commit: QuestType.open");
	}
}
