// skeleton: generated from its callers; fill in every body marked unwritten.

public interface IdentifiedType {
	FontSpecification b12Metrics = null;
	FontSpecification defaultFont = null;

	int mapValue(int p0);
}
