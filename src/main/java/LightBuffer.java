// skeleton: generated from its callers; fill in every body marked unwritten.

public class LightBuffer {
	static Component[] componentsToDraw;

	public LightBuffer() {
	}
}
