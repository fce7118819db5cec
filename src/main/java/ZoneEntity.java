// skeleton: generated from its callers; fill in every body marked unwritten.

public class ZoneEntity extends ChainedNode {
	static ChainedList activeEntities;
	int countC;
	int indexC;
	int offsetB;
	static ChainedList pendingEntities;
	boolean removed;

	public ZoneEntity() {
	}
}
