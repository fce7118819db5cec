/**
 * Static holder of one Location, shared without needing an instance.
 */
public class LocationNode {
	static Location location;

	public LocationNode() {
	}
}
