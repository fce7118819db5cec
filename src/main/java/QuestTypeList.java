public class QuestTypeList {
	/**
	 * Quest types by id, so repeated gets return the same object while it stays kept.
	 */
	AdvancedMemoryCache cache = new AdvancedMemoryCache(64);

	public QuestTypeList() {
	}

	/**
	 * The quest type of id, kept in the cache. No archive of quest types is read here: a type not
	 * yet kept is a new one with no name, strings or values.
	 */
	QuestType get(int id) {
		QuestType type;
		synchronized (cache) {
			type = (QuestType) cache.get(id);
		}
		if (type == null) {
			type = new QuestType();
			// Only questId is set. The type is put in the cache so that later gets for id return
			// this same object.
			type.questId = id;
			synchronized (cache) {
				cache.put(type, id);
			}
		}
		return type;
	}

	static int handleOpcode569(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: QuestTypeList.handleOpcode569");
	}

	static int handleOpcode988(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: QuestTypeList.handleOpcode988");
	}
}
