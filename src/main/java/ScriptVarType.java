/**
 * A type of script value, as an enum's keys and values have (EnumType codes 101 and 102 give its
 * id); legacyChar is the one-character code that the older codes 1 and 2 give directly. The types
 * are the two the scripts know (ScriptStringDecoder: 's' a string, else an int).
 */
public class ScriptVarType implements JagexEnum {
	static ScriptVarType INTEGER = new ScriptVarType(0, 'i');
	static ScriptVarType STRING = new ScriptVarType(1, 's');
	int id;
	char legacyChar;

	ScriptVarType(int id, char legacyChar) {
		this.id = id;
		this.legacyChar = legacyChar;
	}

	/** The types in id order, for Static.get. */
	static JagexEnum[] toArray() {
		// Kept in id order: INTEGER (0), then STRING (1). A new type goes at the index equal to
		// its id.
		return new JagexEnum[] { INTEGER, STRING };
	}

	@Override
	public int getId() {
		return id;
	}
}
