import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Feeds the mouse state from the AWT events of one component (the canvas). Losing the focus releases
 * every button, since the releases would not arrive.
 */
public class ComponentMouseRecorder extends MouseRecorder implements MouseListener, MouseMotionListener, FocusListener {
	static MSITypeList msiTypeList;

	/**
	 * Hooks the component. The flag is passed through by NodeQueue.createMouseRecorder, whose callers do
	 * not tell what it selects; it is not used.
	 */
	ComponentMouseRecorder(java.awt.Component component, boolean unused) {
		component.addMouseListener(this);
		component.addMouseMotionListener(this);
		component.addFocusListener(this);
	}

	private void setButton(MouseEvent event, boolean down) {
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
	public void focusGained(FocusEvent event) {
	}

	@Override
	public void focusLost(FocusEvent event) {
		leftButtonDown = false;
		middleButtonDown = false;
		rightButtonDown = false;
	}

	static void addGroundItem(int p0, int p1, int p2, ObjStack p3, int p4) {
		throw new UnsupportedOperationException("unwritten: ComponentMouseRecorder.addGroundItem");
	}
}
