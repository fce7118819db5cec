/**
 * Has no fields or methods beyond its public no-argument constructor.
 */
public class CacheNode {

	public CacheNode() {
	}
}
