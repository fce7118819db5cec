public class ScriptVarType {
	char legacyChar;

	public ScriptVarType() {
	}

	static JagexEnum[] toArray() {
		throw new UnsupportedOperationException("not in the first commit: ScriptVarType.toArray");
	}
}
