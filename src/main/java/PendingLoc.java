/**
 * A change the server made to the loc on one tile's scene layer, kept for as long as the scene is
 * and put into it again after each rebuild (Static.refreshPendingLocs marks it dirty). pendingDeque1
 * holds the loc changes (LOC_ADD, LOC_DEL: BoundaryObject.addPendingNode), pendingDeque2 the
 * customisations (LOC_CUSTOMISE: SoundConstants.queueSpotAnim). CLEAR_ZONE marks those of its zone
 * removed; applyPendingLocs carries both into the scene each tick.
 */
public class PendingLoc extends Node {
	/** The tile's plane. */
	int countC;
	/** The tile's scene x. */
	int indexC;
	/** The tile's scene y. */
	int offsetB;
	/** The scene layer (BoundaryConfig.layer): 0 boundary, 1 wall decoration, 2 entity, 3 floor decoration. */
	int countA;
	/** The loc put on the layer (-1: the layer's loc taken away), or the customised loc. */
	int indexB;
	/** The loc's shape. */
	int indexA;
	/** The loc's rotation. */
	int offsetA;
	/** A customisation's models and recolours (null: the loc type's own). */
	CameraOffset cameraOffset;
	/** The loc the layer held before the change (-1: none), its shape and rotation: put back when the change is removed. */
	int originalId = -1;
	int originalShape;
	int originalRotation;
	/** Set while the change still has to be made in the scene. */
	boolean dirty;
	/** Set when the change is dropped (CLEAR_ZONE): the layer gets its original loc back. */
	boolean removed;
	/** The uid the next customisation gets (CameraOffset.uid). */
	static int nextUid;
	static NodeDeque pendingDeque1 = new NodeDeque();
	static NodeDeque pendingDeque2 = new NodeDeque();

	public PendingLoc() {
	}

	/**
	 * Each tick in the game: the loc changes made or undone in the scene, then the customisations
	 * applied to the (animated) locs they name. A change whose loc's models are still on their way
	 * stays dirty until they are in; only tiles inside the scene are touched.
	 */
	static void applyPendingLocs() {
		SceneMapDecoder decoder = GameClient.gameMap.getSceneDecoder();
		if (decoder == null) {
			return;
		}
		// A node stays in the deque until removed; a dirty one that can't be made yet is tried
		// again next tick.
		for (PendingLoc node = (PendingLoc) pendingDeque1.first(); node != null; node = (PendingLoc) pendingDeque1.next(0)) {
			if (node.removed) {
				// The original loc goes back only on tiles inside the scene; the node is unlinked
				// either way.
				if (node.isInScene()) {
					node.place(decoder, node.originalId, node.originalShape, node.originalRotation);
				}
				node.unlink();
			} else if (node.dirty) {
				if (!node.isInScene()) {
					// Outside the scene it is not placed, and it is not tried again until it is
					// marked dirty once more.
					node.dirty = false;
				} else if (node.indexB == -1 || GameClient.gameMap.getLocTypes().list(node.indexB, 0).isModelReady(node.indexA, (byte) 0)) {
					node.place(decoder, node.indexB, node.indexA, node.offsetA);
					node.dirty = false;
				}
			}
		}
		for (PendingLoc node = (PendingLoc) pendingDeque2.first(); node != null; node = (PendingLoc) pendingDeque2.next(0)) {
			if (node.removed) {
				// A null customisation gives the loc back its loc type's own models and recolours.
				TextAlignment.animateObjectAt(node.countC, node.countA, node.indexC, node.offsetB, null, 0);
				node.unlink();
			} else if (node.dirty) {
				TextAlignment.animateObjectAt(node.countC, node.countA, node.indexC, node.offsetB, node.cameraOffset, 0);
				node.dirty = false;
			}
		}
	}

	boolean isInScene() {
		// Scene x and y must lie in 0..size - 1; the plane is not checked.
		return indexC >= 0 && offsetB >= 0 && indexC < GameClient.gameMap.getSizeX() && offsetB < GameClient.gameMap.getSizeY();
	}

	/**
	 * Takes the layer's loc away (with its collision) and puts loc id (-1: none) there, as the map
	 * decoder does: on a bridge tile the collision is that of the plane below.
	 */
	void place(SceneMapDecoder decoder, int id, int shape, int rotation) {
		CollisionMap collisionMap = null;
		int collisionPlane = countC;
		// On a bridge tile the collision is the plane below; a bridge on plane 0 gives -1 and no
		// collision map.
		if (GameClient.gameMap.getGroundBytes().isBridge(indexC, offsetB, (byte) 0)) {
			collisionPlane--;
		}
		if (collisionPlane >= 0) {
			collisionMap = GameClient.gameMap.collisionMaps[collisionPlane];
		}
		Toolkit toolkit = AnimableNode.getToolkit;
		// The old loc and its collision must go first, so the new loc never overlaps it.
		decoder.updateLocation(toolkit, countC, countA, indexC, offsetB, collisionMap, 0);
		// With id -1 the layer is left empty.
		if (id != -1) {
			decoder.addLocation(toolkit, countC, countC, indexC, offsetB, id, rotation, shape, collisionMap, -1, 0);
		}
	}
}
