// skeleton: generated from its callers; fill in every body marked unwritten.

public class GroundByteState {
	static int groundByte;

	public GroundByteState() {
	}
}
