// skeleton: generated from its callers; fill in every body marked unwritten.

public interface IdentifiedType {
	FontSpecification defaultFont = null;

	int mapValue(int p0);
}
