// skeleton: generated from its callers; fill in every body marked unwritten.

public class TypeDefinitionLookup {

	public TypeDefinitionLookup() {
	}

	static TypeDefinition forId(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: TypeDefinitionLookup.forId");
	}
}
