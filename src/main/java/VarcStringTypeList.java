/**
 * Records the last client string variable id in a Js5 archive; the constructor needs a non-null
 * archive. The class also holds script ops that sort two int arrays together, push a quest's name,
 * and push a widget's child count.
 */
public class VarcStringTypeList {

	public int lastVarcStringId;

	Js5 archive;

	public VarcStringTypeList(ConfigContext configContext, Language language, Js5 archive) {
		new AdvancedMemoryCache(64);
		this.archive = archive;
		this.lastVarcStringId = this.archive.getLastFileId(Js5ConfigGroup.VAR_CLIENT_STRING.groupId);
	}

	/**
	 * Reads count, then the first and second array indices, from the top three slots before
	 * popping them. It throws if count exceeds either array's size or if both indices match. A
	 * count of 0 passes the range 0..-1 to the sort.
	 */
	static void arrayCopyOp(ScriptState script, int dummy) {
		int count = script.intStack[script.intOffset - 3];
		int first = script.intStack[script.intOffset - 2];
		int second = script.intStack[script.intOffset - 1];
		script.intOffset -= 3;
		if (count > script.arraySizes[first]) {
			throw new RuntimeException();
		}
		if (count > script.arraySizes[second]) {
			throw new RuntimeException();
		}
		if (first == second) {
			throw new RuntimeException();
		}
		InputStreamReader.sortPairs(script.intArrays[first], script.intArrays[second], 0, count - 1, 307721996);
	}

	static void pushQuestName(ScriptState script) {
		script.objectStack[++script.objectOffset - 1] = QuestTypes.questTypeList.get(script.intStack[--script.intOffset]).name;
	}

	/**
	 * Pushes 0 when no widget is cached at the uid. The uid must still be within the cache array.
	 */
	static void pushWidgetChildCount(ScriptState script) {
		int uid = script.intStack[--script.intOffset];
		if (Component.getWidgetCache[uid] == null) {
			script.intStack[++script.intOffset - 1] = 0;
		} else {
			script.intStack[++script.intOffset - 1] = Component.getWidgetCache[uid].getComponents.length;
		}
	}
}
