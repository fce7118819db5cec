// skeleton: generated from its callers; fill in every body marked unwritten.

public class QuestType {
	int[] entries;
	String name;
	int questId;
	String[] stringValues;
	int value;
	int[] values;

	public QuestType() {
	}

	static int handleOpcode120(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: QuestType.handleOpcode120");
	}

	static int handleOpcode838(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: QuestType.handleOpcode838");
	}

	static int handleOpcode942(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: QuestType.handleOpcode942");
	}

	boolean isCompleted(VarProvider p0, int p1) {
		throw new UnsupportedOperationException("unwritten: QuestType.isCompleted");
	}

	boolean isCompleted(VarProvider p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: QuestType.isCompleted");
	}

	boolean meetsRequirement(VarProvider p0, int p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: QuestType.meetsRequirement");
	}

	static void open(String p0) {
		throw new UnsupportedOperationException("unwritten: QuestType.open");
	}
}
