/**
 * Holds static helpers and shared static references. The main helper scans a component array for
 * children of one parent, has other classes size and then position each child, clamps both scroll
 * positions into range, and passes type 0 components on to a scrollbar update. The constructor
 * always throws, so the class is used only through its static members.
 */
public class ComponentUtil {

	static ComponentHook hook;
	static SharedHandler sharedHandler;
	static Object overlay;

	ComponentUtil() throws Throwable {
		throw new java.lang.Error();
	}

	/**
	 * Scans the whole flat array rather than walking a tree; null slots and components of any
	 * other parent are skipped. Size is computed before position, and both happen before the
	 * clamping below.
	 */
	public static void clampScrollPositions(Component[] allComponents, int parentId, int x, int y, boolean updateChildren, byte UNUSED) {
		for (int i = 0; i < allComponents.length; i++) {
			Component component = allComponents[i];
			if (component != null && parentId == component.getParentID) {
				CacheHolder.computeComponentSize(component, x, y, updateChildren, (byte) 3);
				GraphicsDefaults.computeComponentPosition(component, x, y, -2141765731);
				// The upper bound is clamped first and the lower bound second, so a thumb larger
				// than its track (negative limit) still ends at 0. For example, size 100, thumb 30
				// and position 90 give 70.
				if (component.getHorizontalScrollbarPosition > component.getHorizontalScrollbarSize - component.getHorizontalScrollbarThumbSize) {
					component.getHorizontalScrollbarPosition = component.getHorizontalScrollbarSize - component.getHorizontalScrollbarThumbSize;
				}
				if (component.getHorizontalScrollbarPosition < 0) {
					component.getHorizontalScrollbarPosition = 0;
				}
				if (component.getVerticalScrollbarPosition > component.getVerticalScrollbarSize - component.getVerticalScrollbarThumbSize) {
					component.getVerticalScrollbarPosition = component.getVerticalScrollbarSize - component.getVerticalScrollbarThumbSize;
				}
				if (component.getVerticalScrollbarPosition < 0) {
					component.getVerticalScrollbarPosition = 0;
				}
				// Only type 0 components reach the scrollbar update, which receives the full array
				// and the same updateChildren flag.
				if (component.getType == 0) {
					ProjectileAction.updateScrollbars(allComponents, component, updateChildren, 1709885780);
				}
			}
		}
	}

	static void runAnimableReset(ScriptState SCRIPT_STATE) {
		AnimableObject.zoomCameraOut(-1860503313);
	}
}
