/**
 * A ShaderException subclass that carries only a message, plus a script op that replaces the top
 * int, read as a quest id, with 1 if that quest is completed and 0 otherwise.
 */
public class QuestStateException extends ShaderException {

	private static long serialVersionUID = 2276322684509704724L;

	/**
	 * The flag argument is accepted but not stored.
	 */
	QuestStateException(String s, boolean flag) {
		super(s);
	}

	QuestStateException(String s) {
		this(s, false);
	}

	static void checkQuestCompleted(ScriptState script) {
		// The op works in place: the id is read from the top stack slot and the result is written
		// back to the same slot, so intOffset does not change.
		script.intStack[script.intOffset
				- 1] = QuestTypes.questTypeList.get(script.intStack[script.intOffset - 1]).isCompleted(
						SettingsHolder.settings, -1887365707) ? 1 : 0;
	}

}
