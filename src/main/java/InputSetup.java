/**
 * The set-up a new keyboard asks for before it hooks its component.
 */
public class InputSetup {

	/**
	 * The instance holds nothing; all the work is in the static initialize.
	 */
	public InputSetup() {
	}

	/**
	 * Called by the Keyboard constructor. The key code table is built once in Keyboard's static block and
	 * the canvas's focus keys are turned off where the canvas is made (GameClient.init), so nothing is left
	 * to set up here.
	 */
	static void initialize() {
	}
}
