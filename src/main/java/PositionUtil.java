/**
 * Its one method, setFloatPosition, throws UnsupportedOperationException whenever it is called.
 */
public class PositionUtil {

	public PositionUtil() {
	}

	static void setFloatPosition(int interactable, int index) {
		throw new UnsupportedOperationException("not in the first commit: PositionUtil.setFloatPosition");
	}
}
