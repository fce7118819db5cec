/**
 * Holds one shared static int, groundByte, and nothing else.
 */
public class GroundByteState {
	static int groundByte;

	public GroundByteState() {
	}
}
