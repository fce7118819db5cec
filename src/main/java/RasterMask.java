/**
 * An empty class with no fields and only a no-argument constructor.
 */
public class RasterMask {

	public RasterMask() {
	}
}
