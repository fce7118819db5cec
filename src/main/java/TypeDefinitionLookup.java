/**
 * Maps a numeric code to one of a fixed set of TypeDefinition constants by checking each in turn.
 */
public class TypeDefinitionLookup {

	public TypeDefinitionLookup() {
	}

	/** The TypeDefinition whose code is code, or null. */
	static TypeDefinition forId(int code, int opaque) {
		// The candidates, 31 constants, are rebuilt on every call; if two shared a code, the one
		// earlier in this array would win.
		TypeDefinition[] definitions = { TypeDefinition.TYPE_0, TypeDefinition.TYPE_1, TypeDefinition.TYPE_2, TypeDefinition.TYPE_3, TypeDefinition.TYPE_10, TypeDefinition.TYPE_11,
				TypeDefinition.TYPE_12, TypeDefinition.TYPE_13, TypeDefinition.TYPE_14, TypeDefinition.TYPE_15, TypeDefinition.TYPE_16, TypeDefinition.TYPE_17, TypeDefinition.TYPE_20,
				TypeDefinition.TYPE_21, TypeDefinition.TYPE_22, TypeDefinition.TYPE_30, TypeDefinition.TYPE_31, TypeDefinition.TYPE_32, TypeDefinition.TYPE_33, TypeDefinition.TYPE_40,
				TypeDefinition.TYPE_41, TypeDefinition.TYPE_42, TypeDefinition.TYPE_43, TypeDefinition.TYPE_50, TypeDefinition.TYPE_51, TypeDefinition.TYPE_52, TypeDefinition.TYPE_53,
				TypeDefinition.TYPE_60, TypeDefinition.TYPE_61, TypeDefinition.TYPE_70, TypeDefinition.TYPE_255 };
		// A linear scan compares each constant's code field; the opaque argument plays no part in
		// the match.
		for (TypeDefinition definition : definitions) {
			if (definition.code == code) {
				return definition;
			}
		}

		// Any code that no listed constant carries, negative or large alike, yields null, so
		// callers must check the result.
		return null;
	}
}
