// skeleton: generated from its callers; fill in every body marked unwritten.

public class LocationNode {
	static Location location;

	public LocationNode() {
	}
}
