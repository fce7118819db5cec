// skeleton: generated from its callers; fill in every body marked unwritten.

public class ReflectionRequest extends Node {
	byte[][][] getArguments;
	int[] getFieldValues;
	Object[] getFields;
	int getIndentifier;
	int getMembers;
	Object[] getMethods;
	int[] getStatuses;
	int[] getTypes;

	public ReflectionRequest() {
	}

	static boolean isPrintableChar(char p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ReflectionRequest.isPrintableChar");
	}
}
