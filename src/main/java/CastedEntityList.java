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
			CastedEntityCache.recycle(castedEntity);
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
			if (bbs[i].enabled) {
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
					CastedEntityCache.recycle(duplicate);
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

	/** GameClient.varpResetCounter when the varp hooks last ran. */
	static int handledVarpCount;
	/** The client key code (Keyboard.keyCodeMap) of Escape, which closes the modal sub-interfaces. */
	static final int KEY_ESCAPE = 13;

	/**
	 * The logged-in tick's interface pass, after the server packets: the changes they queued
	 * (TypedKeyNode.applyPending), Escape closing the modal sub-interfaces (CLOSE_MODAL), the mouse
	 * on the top-level interface (FontLoader.handleMouseInput),
	 * the hooks of the components shown (runComponentHooks), then the scripts queued by chosen ops.
	 * The screen is drawn again whole when a script ran, since scripts change components. The wheel's
	 * turns of the tick that no scroll-wheel hook took zoom the camera (ZoomHandler.process), and the
	 * next tick's turns are free again (ZoomHandler.clean).
	 */
	static void processInterfaceTick() {
		TypedKeyNode.applyPending();
		for (int index = 0; index < GameClient.keyEventCount; index++) {
			if (GameClient.keyEvents[index].mapIndex(0) == KEY_ESCAPE && hasModal()) {
				EntityMoveAction.closeModal(false, 0);
			}
		}
		if (GameClient.getInterfaceIndex != -1) {
			FontLoader.handleMouseInput(0);
			if (CacheEntry.loadWidget(GameClient.getInterfaceIndex, null)) {
				runComponentHooks(Component.getWidgetCache[GameClient.getInterfaceIndex].getComponents, GameClient.varpResetCounter - handledVarpCount);
			}
		}
		handledVarpCount = GameClient.varpResetCounter;
		for (ScriptGraph script = (ScriptGraph) GameClient.scriptQueue.popFirst(); script != null; script = (ScriptGraph) GameClient.scriptQueue.popFirst()) {
			runHook(script, script.arguments);
		}
		if (GameClient.wheelRotation != 0) {
			ZoomHandler.process(GameClient.wheelRotation);
		}
		ZoomHandler.clean();
	}

	/**
	 * Runs the hooks of components and of the interfaces opened in their containers: the varp hook of
	 * a component that watches one of the varps changed since the last pass (all of them count as
	 * changed after more than 32 changes), the timer hook, and the key hook once for each key pressed
	 * this tick.
	 */
	static void runComponentHooks(Component[] components, int varpChanges) {
		for (Component component : components) {
			if (component == null) {
				continue;
			}
			if (component.getType == 0) {
				if (component.getComponents != null) {
					runComponentHooks(component.getComponents, varpChanges);
				}
				ComponentNode node = (ComponentNode) GameClient.getComponentNodeCache.get(component.ihash);
				if (node != null && CacheEntry.loadWidget(node.getMainID, null)) {
					runComponentHooks(Component.getWidgetCache[node.getMainID].getComponents, varpChanges);
				}
			}
			if (component.textObjects != null && watchesChangedVarp(component.textIntArgs, varpChanges)) {
				ScriptGraph script = new ScriptGraph();
				script.component = component;
				runHook(script, component.textObjects);
			}
			if (component.scriptArguments != null) {
				ScriptGraph script = new ScriptGraph();
				script.component = component;
				runHook(script, component.scriptArguments);
			}
			for (int index = 0; component.handlerArgs != null && index < GameClient.keyEventCount; index++) {
				ScriptGraph script = new ScriptGraph();
				script.component = component;
				script.keyTyped = GameClient.keyEvents[index].mapIndex(0);
				script.keyChar = GameClient.keyEvents[index].decodeChar((byte) 0);
				runHook(script, component.handlerArgs);
			}
		}
	}

	/** Whether a modal sub-interface (a ComponentNode of type 0, EntityMoveAction.closeModal) is open. */
	static boolean hasModal() {
		for (ComponentNode node = (ComponentNode) GameClient.getComponentNodeCache.firstNode(); node != null; node = (ComponentNode) GameClient.getComponentNodeCache.nextNode(0)) {
			if (node.type == 0) {
				return true;
			}
		}
		return false;
	}

	/** Whether one of the varps is among the last varpChanges ones changed (GameClient.changedVarps). */
	static boolean watchesChangedVarp(int[] varps, int varpChanges) {
		if (varpChanges > GameClient.changedVarps.length) {
			return true;
		}
		for (int change = 0; change < varpChanges; change++) {
			int changed = GameClient.changedVarps[GameClient.varpResetCounter - 1 - change & 0x1f];
			for (int varp : varps) {
				if (varp == changed) {
					return true;
				}
			}
		}
		return false;
	}

	/** Runs a hook's script for its event and has the screen drawn again. */
	static void runHook(ScriptGraph script, Object[] arguments) {
		script.arguments = arguments;
		MapDecoder.runScriptGraph(script, ScriptGraph.MAX_INSTRUCTIONS, 0);
		GameClient.needsRedraw = true;
	}

	/**
	 * The component under the mouse that a click chooses: of components (children of parentId, laid
	 * out from offsetX and offsetY inside the clip rectangle, as NodeDeque.drawComponents draws them)
	 * and those of the interfaces opened in their containers, the last drawn one that is shown,
	 * contains the mouse and has an op (its settings flags or its op hook), or with wheelHook a
	 * scroll-wheel hook; null when there is none.
	 */
	static Component findComponentAt(Component[] components, int parentId, int clipLeft, int clipTop, int clipRight, int clipBottom, int offsetX, int offsetY, int mouseX, int mouseY, boolean wheelHook) {
		Component found = null;
		for (Component component : components) {
			if (component == null || component.getParentID != parentId || GameClient.isComponentHidden(component)) {
				continue;
			}
			int x = offsetX + component.getX;
			int y = offsetY + component.getY;
			int left = Math.max(x, clipLeft);
			int top = Math.max(y, clipTop);
			int right = Math.min(x + component.getHorizontalScrollbarThumbSize, clipRight);
			int bottom = Math.min(y + component.getVerticalScrollbarThumbSize, clipBottom);
			if (left >= right || top >= bottom) {
				continue;
			}
			if (mouseX >= left && mouseX < right && mouseY >= top && mouseY < bottom
					&& (wheelHook ? component.onScrollWheelHook != null : GameClient.getComponentFlags(component).flags != 0 || component.scriptArgs != null)) {
				found = component;
			}
			if (component.getType == 0) {
				Component inner = findComponentAt(components, component.ihash, left, top, right, bottom, x - component.getHorizontalScrollbarPosition, y - component.getVerticalScrollbarPosition, mouseX, mouseY, wheelHook);
				if (inner == null && component.getComponents != null) {
					inner = findComponentAt(component.getComponents, component.ihash, left, top, right, bottom, x - component.getHorizontalScrollbarPosition, y - component.getVerticalScrollbarPosition, mouseX, mouseY, wheelHook);
				}
				ComponentNode node = (ComponentNode) GameClient.getComponentNodeCache.get(component.ihash);
				if (inner == null && node != null && CacheEntry.loadWidget(node.getMainID, null)) {
					inner = findComponentAt(Component.getWidgetCache[node.getMainID].getComponents, -1, left, top, right, bottom, x - component.getHorizontalScrollbarPosition, y - component.getVerticalScrollbarPosition, mouseX, mouseY, wheelHook);
				}
				if (inner != null) {
					found = inner;
				}
			}
		}
		return found;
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
				MapDecoder.runScriptGraph(data, ScriptGraph.MAX_INSTRUCTIONS, 0);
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
				MapDecoder.runScriptGraph(data, ScriptGraph.MAX_INSTRUCTIONS, 0);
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
