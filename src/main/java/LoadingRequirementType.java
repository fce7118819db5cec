// skeleton: generated from its callers; fill in every body marked unwritten.

public class LoadingRequirementType {
	static LoadingRequirementType ARCHIVE_ENTRY;

	public LoadingRequirementType() {
	}

	static int handleOpcode195(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: LoadingRequirementType.handleOpcode195");
	}
}
