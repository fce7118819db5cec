public class DragHandler {
	Toolkit toolkit;

	public DragHandler() {
	}

	/** Lets go of the component being dragged, as a release of the mouse does, dropping it nowhere. */
	static void cancelDrag(int opaque) {
		// Both fields are cleared together, so no parent is left for a drag that has ended; opaque
		// is not read.
		GameClient.draggedComponent = null;
		GameClient.dragParentComponent = null;
	}

	static void drop(Object draggedComponent, Object dragTargetComponent) {
		throw new UnsupportedOperationException("not in the first commit: DragHandler.drop");
	}
}
