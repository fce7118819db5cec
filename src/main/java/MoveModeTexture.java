// skeleton: generated from its callers; fill in every body marked unwritten.

public class MoveModeTexture {

	public MoveModeTexture() {
	}
}
