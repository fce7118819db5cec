/** What a server-flipped toggle (ToggleNode, GroundLoc.toggleNodeFlag) switches on and off. */
public class Target {
	boolean enabled;

	public Target() {
	}

	/** Takes the toggle's new state. */
	void setEnabled(boolean enabled, int unused) {
		// Only stores the state; anything reading enabled sees it on its next read.
		this.enabled = enabled;
	}
}
