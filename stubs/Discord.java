/**
 * A plain stand-in for the Discord desktop program, which the client would tell what the player is
 * doing. Nothing here talks to that program or waits for it: {@link #init()} returns at once, so it
 * never holds the start up.
 */
public class Discord {

	public Discord() {
	}

	/**
	 * Called once after the frame is shown. Does nothing: there is no desktop program to reach.
	 */
	static void init() {
	}
}
