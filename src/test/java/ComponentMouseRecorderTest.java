/*
 * Drives a recorder from NodeQueue.createMouseRecorder by calling its listener methods directly
 * with AWT events, and reads position and button state after each one. The steps run as one
 * sequence, so each check depends on the state the calls before it left.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Canvas;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

/**
 * The mouse recorder follows the pointer and the buttons of its component, forgets the position when the
 * pointer leaves, and releases the buttons when the focus is lost.
 */
class ComponentMouseRecorderTest {

	/**
	 * Time 0, no modifiers, one click and no popup trigger. The canvas is never shown, because the
	 * recorder is called directly rather than through AWT dispatch.
	 */
	private static MouseEvent event(Canvas canvas, int id, int x, int y, int button) {
		return new MouseEvent(canvas, id, 0L, 0, x, y, 1, false, button);
	}

	@Test
	void followsPointerAndButtons() {
		Canvas canvas = new Canvas();
		// It is cast to the concrete recorder to reach its listener methods. The -1 before any
		// event means no position is known yet.
		ComponentMouseRecorder recorder = (ComponentMouseRecorder) NodeQueue.createMouseRecorder(canvas, true);
		assertEquals(-1, recorder.getMouseX((byte) 0));

		recorder.mouseMoved(event(canvas, MouseEvent.MOUSE_MOVED, 12, 34, MouseEvent.NOBUTTON));
		assertEquals(12, recorder.getMouseX((byte) 0));
		assertEquals(34, recorder.getMouseY(0));
		assertFalse(recorder.isMouseDown((byte) 0));

		// A press also moves the recorded position, here from (12, 34) to (15, 36). BUTTON3 counts
		// as the right button.
		recorder.mousePressed(event(canvas, MouseEvent.MOUSE_PRESSED, 15, 36, MouseEvent.BUTTON3));
		assertTrue(recorder.isRightButtonDown((byte) 0));
		assertFalse(recorder.isLeftButtonDown(0));
		assertTrue(recorder.isMouseDown((byte) 0));
		assertEquals(15, recorder.getMouseX((byte) 0));

		// No release event arrives, yet losing focus clears the button state.
		recorder.focusLost(new FocusEvent(canvas, FocusEvent.FOCUS_LOST));
		assertFalse(recorder.isMouseDown((byte) 0));

		// The exit event's (900, 900) is not taken: both coordinates go back to -1.
		recorder.mouseExited(event(canvas, MouseEvent.MOUSE_EXITED, 900, 900, MouseEvent.NOBUTTON));
		assertEquals(-1, recorder.getMouseX((byte) 0));
		assertEquals(-1, recorder.getMouseY(0));
	}
}
