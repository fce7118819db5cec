// skeleton: generated from its callers; fill in every body marked unwritten.

public class ZoneCoords {
	static int zoneY;

	public ZoneCoords() {
	}
}
