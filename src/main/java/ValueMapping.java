// skeleton: generated from its callers; fill in every body marked unwritten.

public interface ValueMapping {
	default int getId(int p0) {
		throw new UnsupportedOperationException("unwritten: ValueMapping.getId");
	}

	int mapValue(int p0);
}
