// skeleton: generated from its callers; fill in every body marked unwritten.

public interface ValueMapping {
	Direction EAST = null;
	Direction NORTH = null;
	Direction NORTH_EAST = null;
	Direction NORTH_WEST = null;
	Direction SOUTH = null;
	Direction SOUTH_EAST = null;
	Direction SOUTH_WEST = null;
	Direction WEST = null;
	int fadeStepSize = 0;

	default int getId(int p0) {
		throw new UnsupportedOperationException("unwritten: ValueMapping.getId");
	}

	int mapValue(int p0);
}
