import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * Feeds the mouse state from the AWT events of one component (the canvas), its presses to the mouse
 * record (MouseRecording.queueClick), its wheel's turns to the tick (MouseRecording.queueWheel) and its
 * focus to FocusTracker. Losing the focus releases every button, since the releases would not arrive.
 */
public class ComponentMouseRecorder extends MouseRecorder implements MouseListener, MouseMotionListener, MouseWheelListener, FocusListener {
	static MSITypeList msiTypeList = new MSITypeList();

	/**
	 * Hooks the component. The flag is passed through by NodeQueue.createMouseRecorder, whose callers do
	 * not tell what it selects; it is not used.
	 */
	ComponentMouseRecorder(java.awt.Component component, boolean unused) {
		component.addMouseListener(this);
		component.addMouseMotionListener(this);
		component.addMouseWheelListener(this);
		component.addFocusListener(this);
	}

	private void setButton(MouseEvent event, boolean down) {
		// Only buttons 1 to 3 are tracked; any other button leaves the state unchanged.
		if (event.getButton() == MouseEvent.BUTTON1) {
			leftButtonDown = down;
		} else if (event.getButton() == MouseEvent.BUTTON2) {
			middleButtonDown = down;
		} else if (event.getButton() == MouseEvent.BUTTON3) {
			rightButtonDown = down;
		}
	}

	@Override
	public void mousePressed(MouseEvent event) {
		mouseX = event.getX();
		mouseY = event.getY();
		setButton(event, true);
		// Presses are queued with the event's own position; releases only change the button state.
		MouseRecording.queueClick(event.getX(), event.getY(), event.getButton());
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		mouseX = event.getX();
		mouseY = event.getY();
		setButton(event, false);
	}

	@Override
	public void mouseClicked(MouseEvent event) {
	}

	@Override
	public void mouseEntered(MouseEvent event) {
		mouseX = event.getX();
		mouseY = event.getY();
	}

	@Override
	public void mouseExited(MouseEvent event) {
		// -1, -1 marks the pointer as outside the component.
		mouseX = -1;
		mouseY = -1;
	}

	@Override
	public void mouseMoved(MouseEvent event) {
		mouseX = event.getX();
		mouseY = event.getY();
	}

	@Override
	public void mouseDragged(MouseEvent event) {
		mouseX = event.getX();
		mouseY = event.getY();
	}

	@Override
	public void mouseWheelMoved(MouseWheelEvent event) {
		mouseX = event.getX();
		mouseY = event.getY();
		// getWheelRotation is in whole notches, negative when the wheel is turned away from the
		// user.
		MouseRecording.queueWheel(event.getWheelRotation());
	}

	@Override
	public void focusGained(FocusEvent event) {
		FocusTracker.focused = true;
	}

	@Override
	public void focusLost(FocusEvent event) {
		FocusTracker.focused = false;
		leftButtonDown = false;
		middleButtonDown = false;
		rightButtonDown = false;
	}

	/**
	 * Puts a stack of objects on the ground at the absolute tile (x, y) of level: last in the tile's
	 * list (GameClient.getItemNodeCache, keyed level << 28 | y << 14 | x), which the list is made for
	 * when it is the tile's first. The first in the list is the one the pile shows on top
	 * (VarcIntTypeList.addGroundItemInteractable).
	 */
	static void addGroundItem(int level, int x, int y, ObjStack stack, int unused) {
		// The shift is int arithmetic: x and y must fit in 14 bits and the level in 3 bits to keep
		// the key positive. Example: level 1, x 3200, y 3200 gives 320867456.
		long key = level << 28 | y << 14 | x;
		ObjStackList stacks = (ObjStackList) GameClient.getItemNodeCache.get(key);
		if (stacks == null) {
			stacks = new ObjStackList();
			GameClient.getItemNodeCache.put(stacks, key);
		}
		// Appended last, so the first stack dropped stays on top.
		stacks.getNodeList.insertLast(stack, 0);
	}
}
