import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * Backing collection for {@link CastedEntity}s
 */
public class CastedEntityList {

	/**
	 * The entity buffer
	 */
	public List entities;

	/**
	 * Whether to remove castedEntities with the same target before inserting
	 */
	boolean removeDuplicates;

	int count, cursor;

	/**
	 * Creates an empty list
	 *
	 * @param removeDuplicates whether to remove duplicate castedEntities
	 */
	CastedEntityList(boolean removeDuplicates) {
		entities = new LinkedList();
		this.removeDuplicates = false;
		cursor = 0;
		count = 0;
		this.removeDuplicates = removeDuplicates;
	}

	public static int getFrameCounter() {
		return LoadingState.loadState;
	}

	/**
	 * Removes and releases all entities
	 */
	public void releaseAll() {
		Iterator iterator = entities.iterator();
		while (iterator.hasNext()) {
			CastedEntity castedEntity = (CastedEntity) iterator.next();
			// Removed through the iterator before release, which avoids a concurrent modification
			// error and keeps released entities out of the list.
			iterator.remove();
			CastedEntityPool.release(castedEntity);
		}
	}

	/**
	 * Inserts an entity into this list's castedEntity chain
	 *
	 * @param castedEntity CastedEntity
	 * @param gameTick     unused
	 */
	void insertEntity(CastedEntity castedEntity, short gameTick) {
		GameSceneEntity targetEntity = castedEntity.sceneEntity;
		// only entities with at least one active bounding box are inserted
		boolean isOk = true;
		BoundingBox[] bbs = castedEntity.sceneEntity.collisons;
		for (int i = 0; i < bbs.length; i++) {
			if (bbs[i].active) {
				isOk = false;
				break;
			}
		}

		// With no active box, including an empty array, it returns before owner is set.
		if (isOk) {
			return;
		}

		castedEntity.owner = this;
		if (removeDuplicates) {
			// drop any castedEntities that match for the same target (via reference)
			Iterator iterator = entities.iterator();

			while (iterator.hasNext()) {
				CastedEntity duplicate = (CastedEntity) iterator.next();
				if (duplicate.sceneEntity == targetEntity) {
					iterator.remove();
					CastedEntityPool.release(duplicate);
				}
			}
		}
		// insert before the first entity whose scene index is not greater than the
		// target's
		ListIterator lit = entities.listIterator();
		while (lit.hasNext()) {
			CastedEntity next = (CastedEntity) lit.next();
			if (targetEntity.sceneIndex < next.sceneEntity.sceneIndex) {
				continue;
			}
			// Keeps descending sceneIndex order; previous() steps back so add() lands before the
			// first entry with an equal or lower index. Inserting 5 into 9, 5, 2 gives 9, new 5,
			// 5, 2.
			lit.previous();
			lit.add(castedEntity);
			return;
		}
		// otherwise add it at the tail end
		entities.add(castedEntity);

	}

	public static void insertBefore(Node node, Node target) {
		// target must already be linked, since its previous node is dereferenced below.
		if (node.previous != null) {
			node.unlink();
		}
		node.previous = target.previous;
		node.next = target;
		node.previous.next = node;
		node.next.previous = node;
	}

	static GradientBox readBox(Packet stream) {
		// Java evaluates arguments left to right, so fields are read in stream order: four shorts,
		// two three-byte values, one byte.
		return new GradientBox(stream.readShort(), stream.readShort(), stream.readShort(), stream.readShort(),
				stream.readUnsignedTriByte(), stream.readUnsignedTriByte(), stream.readUnsignedByte());
	}

	static void processComponentScripts(Component[] files, int scriptType, int checkValue) {

		for (int i = 0; i < files.length; i++) {
			Component widget = files[i];
			if (widget == null) {
				continue;
			}
			// Children are processed before the container's own listeners run.
			if (widget.getType == 0) {
				if (widget.getComponents != null) {
					processComponentScripts(widget.getComponents, scriptType, -1488618359);
				}
				ComponentNode componentNode = (ComponentNode) GameClient.getComponentNodeCache.get(widget.ihash);
				if (componentNode != null) {
					EntityDescriptor_Sub10.showWidgetComponents(componentNode.getMainID, scriptType);
				}
			}
			if (scriptType == 0 && widget.primaryListener != null) {
				ScriptGraph data = new ScriptGraph();
				data.component = widget;
				data.arguments = widget.primaryListener;
				Billboard.runScript(data);
			}

			if (1 == scriptType && widget.secondaryListener != null) {
				// A dynamic child runs its script only while its parent still holds it at index
				// invObj.
				if (widget.invObj >= 0) {
					Component parent = VarpType.getComponentById(widget.ihash, -1957329451);
					if (parent == null || parent.dynamicComponents == null
							|| widget.invObj >= parent.dynamicComponents.length
							|| parent.dynamicComponents[widget.invObj] != widget) {
						continue;
					}
				}

				ScriptGraph data = new ScriptGraph();
				data.component = widget;
				data.arguments = widget.secondaryListener;
				Billboard.runScript(data);
			}
		}
	}

	public static void setCameraZoom(int cameraZoom, int optionId) {
		if (37 == cameraZoom)
			LookupTable.zoomScale = 3.0F;
		else if (cameraZoom == 50)
			LookupTable.zoomScale = 4.0F;
		else if (cameraZoom == 75)
			LookupTable.zoomScale = 6.0F;
		else if (100 == cameraZoom)
			LookupTable.zoomScale = 8.0F;
		else if (200 == cameraZoom)
			LookupTable.zoomScale = 16.0F;
		// Reset even when the zoom matched none of the listed values, which keep the previous
		// scale.
		ScaledLookupTable.cachedScale = -1;
		ScaledLookupTable.cachedScale = -1;
	}

	static void pushParentId(ScriptState state) {
		ComponentTarget target = state.useSecondaryTarget ? state.secondaryTarget : state.primaryTarget;
		Component comp = target.component;
		// Writes at the current offset, then advances: offset 3 fills slot 3 and leaves 4.
		state.intStack[++state.intOffset - 1] = comp.getParentID;
	}

	static int hash(int key1, int key2) {
		final int kX = key1 + key2 * 57;
		final int kY = kX << 13 ^ kX;
		// Products wrap in 32-bit int and the result is always 0..255. Keys with equal key1 + key2
		// * 57 give the same result.
		return (kY * (kY * kY * 15731 + 789221) + 1376312589 & 0x7fffffff) >> 19 & 0xff;
	}

	static void refreshComponents() {
		// Cleared first so a non-null value afterwards comes from this prepare call.
		ComponentBuffer.components = null;
		InterfaceRenderer.drawInterface(GameClient.getInterfaceIndex, 0, 0, GameShell.getCanvasWidth,
				GameShell.getCanvasHeight, 0, 0, -1);
		if (ComponentBuffer.components != null) {
			// The index passed is -1 when the selected component is the active one.
			NodeDeque.drawComponents(ComponentBuffer.components, -1412584499, 0, 0, GameShell.getCanvasWidth,
					GameShell.getCanvasHeight, PlayerList.playerIndexCursor, EntityFilter.soundLimit,
					GameClient.selectedComponent == ActiveComponentHolder.activeComponent ? -1
							: GameClient.selectedComponent.getBoundsArrayIndex,
					true, 800766945);
			ComponentBuffer.components = null;
		}
	}
}
