/**
 * An empty class with only a public no-argument constructor.
 */
public class MoveModeTexture {

	public MoveModeTexture() {
	}
}
