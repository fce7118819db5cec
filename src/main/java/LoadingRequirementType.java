/**
 * Holds one shared static instance, null until assigned, plus a script opcode handler.
 */
public class LoadingRequirementType {
	static LoadingRequirementType ARCHIVE_ENTRY;

	public LoadingRequirementType() {
	}

	static int handleOpcode195(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: LoadingRequirementType.handleOpcode195");
	}
}
