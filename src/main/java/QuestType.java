/**
 * A quest keyed by questId. QuestTypeList.get makes these with only questId set, so the other
 * fields stay null or 0.
 */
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

	/**
	 * Whether the player's varps show the quest completed. A quest type holds no varps to read
	 * (QuestTypeList.get reads no archive; its types are empty), so none is.
	 */
	boolean isCompleted(VarProvider vars, int unused) {
		return false;
	}

	/** Whether the quest is completed for value (isCompleted): no quest type here is. */
	boolean isCompleted(VarProvider vars, int value, int unused) {
		// Its own last argument is passed on as the second; value is not read.
		return isCompleted(vars, unused);
	}

	/** Whether the player's varps meet the quest's requirement value: a quest type here names no varps (isCompleted), so none does. */
	boolean meetsRequirement(VarProvider vars, int value, byte unused) {
		return false;
	}

	static void open(String name) {
		throw new UnsupportedOperationException("not in the first commit: QuestType.open");
	}
}
