// skeleton: generated from its callers; fill in every body marked unwritten.

public class TypeLists {
	static QuestTypeList questTypeList;

	public TypeLists() {
	}
}
