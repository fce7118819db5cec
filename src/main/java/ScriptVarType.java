// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptVarType {
	char legacyChar;

	public ScriptVarType() {
	}

	static JagexEnum[] toArray() {
		throw new UnsupportedOperationException("unwritten: ScriptVarType.toArray");
	}
}
