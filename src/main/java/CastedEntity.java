/**
 * An entity of the scene as drawn this frame, kept for picking it with the mouse
 * (CastedEntityList, NamedBoundingShape.addEntityMenuOptions); free ones wait in pool
 * (SkyboxTypeList.obtainCastedEntity, CastedEntityCache.recycle).
 */
public class CastedEntity {
	/** Whether the entity can be clicked: only those are kept after the draw (GameRegion). */
	boolean deferred;
	/** The list that holds it. */
	Object owner;
	/**
	 * recycle locks this stack while pushing, so anything taking from it should lock it the same
	 * way.
	 */
	static java.util.Stack pool = new java.util.Stack();
	/** The drawn entity. */
	GameSceneEntity sceneEntity;

	public CastedEntity() {
	}

	static int handleOpcode43(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CastedEntity.handleOpcode43");
	}

	static int handleOpcode440(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CastedEntity.handleOpcode440");
	}

	static int handleOpcode671(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CastedEntity.handleOpcode671");
	}

	static int handleOpcode970(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CastedEntity.handleOpcode970");
	}

	/**
	 * Whether the screen point (x, y) falls on the entity as last drawn: near the upright axis of
	 * one of its bounds (BoundingBox.collidesWithCircle), then on the faces of its model
	 * (GameSceneEntity.isBlockedBy) with the toolkit's camera.
	 */
	boolean matches(Toolkit toolkit, int x, int y, int unused) {
		// The first bounds near the point decides. Its model test is returned even when false, and
		// later bounds are not tried.
		for (BoundingBox bounds : sceneEntity.collisons) {
			if (bounds.collidesWithCircle(x, y)) {
				return sceneEntity.isBlockedBy(toolkit, x, y, 0);
			}
		}
		// With no bounds near the point, or no bounds at all, the model is never tested.
		return false;
	}
}
