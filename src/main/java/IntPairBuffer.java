/**
 * Holds two parallel int arrays of one fixed length, sized once in the constructor, and also
 * carries static helpers that share no state with those arrays. The helpers build a 65536-entry
 * colour lookup table on first use, and run script operations that pop arguments from and push
 * results onto a ScriptState's int stack. They also fill a one-row wave sample buffer and advance
 * an in-progress component drag by one cycle. Script operations pop by pre-decrementing intOffset
 * and push by writing at the incremented offset, so each must leave the stack balanced for the
 * next operation.
 */
public class IntPairBuffer {

	/**
	 * Both arrays get this length in the constructor; index i of firstValues and secondValues
	 * together forms one pair.
	 */
	public int size;
	public int[] firstValues;
	public int[] secondValues;

	public IntPairBuffer(int size) {
		this.size = size;
		firstValues = new int[size];
		secondValues = new int[size];
	}

	/**
	 * Builds the table only when none exists, so later calls keep the first table. The 512 outer
	 * steps times 128 inner steps give exactly 65536 entries, written in order, so an entry sits
	 * at hueDivisor * 128 + step.
	 */
	static void initHsvToRgbTable(int unused) {
		if (null == AppletHolder.hsvToRgbTable) {
			AppletHolder.hsvToRgbTable = new int[65536];
			// A gamma exponent drawn once per build from roughly 0.685 to 0.715, so two builds can
			// differ slightly.
			double randomOffset = 0.7D + (Math.random() * 0.03D - 0.015D);
			int index = 0;
			for (int hueDivisor = 0; hueDivisor < 512; hueDivisor++) {
				// The upper six bits of hueDivisor pick one of 64 hue bands, taken at the band's
				// centre. For example, hueDivisor 8 gives (0.0078125 + 1/64) * 360 = 8.4375
				// degrees.
				float baseHue = (0.0078125F + (hueDivisor >> 3) / 64.0F) * 360.0F;
				// The low three bits pick one of eight saturations, from 0.0625 up to 0.9375 in
				// steps of 0.125.
				float baseValue = 0.0625F + (hueDivisor & 0x7) / 8.0F;
				for (int step = 0; step < 128; step++) {
					// Brightness runs from 0 to 127/128, so it never reaches 1.
					float progress = step / 128.0F;
					float r = 0.0F;
					float g = 0.0F;
					float b = 0.0F;
					// This is the usual six-sector HSV conversion. The largest hue is 357.1875
					// degrees, so the sector is always 0 to 5. adjustedValue is V(1-S), decayingV
					// is V(1-fS) and risingV is V(1-S(1-f)), where f is the fraction within the
					// sector.
					float normalizedHue = baseHue / 60.0F;
					int sector = (int) normalizedHue;
					int region = sector % 6;
					float fraction = normalizedHue - sector;
					float adjustedValue = (1.0F - baseValue) * progress;
					float decayingV = (1.0F - fraction * baseValue) * progress;
					float risingV = (1.0F - baseValue * (1.0F - fraction)) * progress;
					if (0 == region) {
						r = progress;
						g = risingV;
						b = adjustedValue;
					} else if (1 == region) {
						r = decayingV;
						g = progress;
						b = adjustedValue;
					} else if (2 == region) {
						r = adjustedValue;
						g = progress;
						b = risingV;
					} else if (3 == region) {
						r = adjustedValue;
						g = decayingV;
						b = progress;
					} else if (4 == region) {
						r = risingV;
						g = adjustedValue;
						b = progress;
					} else if (5 == region) {
						r = progress;
						g = adjustedValue;
						b = decayingV;
					}
					// An exponent below 1 lifts mid-range channel values toward 1 without changing
					// 0.
					r = (float) Math.pow(r, randomOffset);
					g = (float) Math.pow(g, randomOffset);
					b = (float) Math.pow(b, randomOffset);
					int red = (int) (256.0F * r);
					int green = (int) (256.0F * g);
					int blue = (int) (b * 256.0F);
					// channels are added, not or-ed, so a value of 256 carries into the next channel
					int rgb = (red << 16) + (green << 8) + blue;
					// Adding -16777216 (0xFF000000) to a 24-bit colour fills the top byte, which
					// makes the result opaque ARGB.
					int corrected = rgb + -16777216;
					AppletHolder.hsvToRgbTable[index++] = corrected;
				}
			}
		}
	}

	/**
	 * Pops one component id. Its upper 16 bits (id >> 16) index the widget cache, while the whole
	 * id resolves the component. isUpdate chooses which of the two ordering calls runs.
	 */
	static void updateWidgetComponent(boolean isUpdate, ScriptState scriptState, int unused) {
		int id = scriptState.intStack[--scriptState.intOffset];
		Component component = VarpType.getComponentById(id, 633533137);
		Widget currentView = Component.getWidgetCache[id >> 16];
		if (isUpdate) {
			Js5Client.updateComponentOrder(currentView, component, 25354910);
		} else {
			ParticleEffectorRaw.resetComponentOrder(currentView, component, -1540924831);
		}
	}

	static void handleComponentOp(ScriptState DC_script) {
		// usePrimaryTarget decides whether the primary or the secondary target's component and
		// widget are used.
		ComponentTarget cc2 = DC_script.usePrimaryTarget ? DC_script.primaryTarget : DC_script.secondaryTarget;
		Component component = cc2.component;
		Widget ca = cc2.widget;
		ResourceGroup.setComponentString(component, ca, DC_script, 1718710380);
	}

	static void pushComponentY(ScriptState DC_script, int unused) {
		ComponentTarget cc = DC_script.usePrimaryTarget ? DC_script.primaryTarget : DC_script.secondaryTarget;
		Component component = cc.component;
		DC_script.intStack[++DC_script.intOffset - 1] = component.getY;
	}

	/**
	 * Any nonzero popped value stores 1 and zero stores 0, then the preferences are saved at once.
	 */
	static void setAutoMode(ScriptState DC_script) {
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.autoModeOption, DC_script.intStack[--DC_script.intOffset] != 0 ? 1 : 0);
		PreferenceStore.save(-1997990021);
	}

	static void getAutoMode(ScriptState DC_script) {
		// Reads autoModeStateOption, not the autoModeOption that setAutoMode writes. It pushes 1
		// only when that value is exactly 1.
		DC_script.intStack[++DC_script.intOffset - 1] = EntityDescriptor_Sub10.preferences.autoModeStateOption.getValue() == 1 ? 1 : 0;
	}

	/**
	 * phaseShift becomes 4096-based fixed point, so 0.5 is stored as 2048. postDecode runs before
	 * filling, and the size is set to sampleCount by 1 so the wave fills a single row of
	 * sampleCount samples.
	 */
	public static int[] generateSamples(int sampleCount, int type, int amplitude, int function, int phase, float phaseShift, boolean isTwoSided) {
		int[] M3GSamples = new int[sampleCount];

		NoiseTextureOperation wave = new NoiseTextureOperation();
		wave.tableIndex = type;
		wave.centered = isTwoSided;
		wave.amplitude = amplitude;
		wave.frequency = function;
		wave.stageCount = phase;
		wave.ratio = (int)(phaseShift * 4096.0F);
		wave.postDecode(-568483377);
		TextureDimensions.setSize(sampleCount, 1, 1742163114);
		wave.fillWaveSamples(0, M3GSamples, 1103548115);
		return M3GSamples;
	}

	/**
	 * Runs once per cycle while a component is being dragged, and counts each call in dragCycles.
	 */
	static void handleScrollbarDrag(int unused) {
		ComponentBuffer.markComponentUpdated(GameClient.draggedComponent, 779837268);
		DragTimer.dragCycles++;
		if (GameClient.dragAllowed && GameClient.dragValid) {
			int currentMouseX = MouseHandler.getMouseRecorder.getMouseX((byte) 26);
			int currentMouseY = MouseHandler.getMouseRecorder.getMouseY(1387100531);
			// Subtracting the grab offset gives the component's top-left corner. The clamps keep
			// the scrollbar thumb inside the drag area: with area x 100, width 200 and thumb 20, x
			// is held in 100..280.
			currentMouseX -= GameClient.dragOffsetX;
			currentMouseY -= GameClient.dragOffsetY;
			if (currentMouseX < GameClient.dragAreaX) currentMouseX = GameClient.dragAreaX;
			if (currentMouseX + GameClient.draggedComponent.getHorizontalScrollbarThumbSize > GameClient.dragAreaX + GameClient.dragAreaWidth) currentMouseX = GameClient.dragAreaWidth + GameClient.dragAreaX - GameClient.draggedComponent.getHorizontalScrollbarThumbSize;
			if (currentMouseY < GameClient.dragAreaY) currentMouseY = GameClient.dragAreaY;
			if (currentMouseY + GameClient.draggedComponent.getVerticalScrollbarThumbSize > GameClient.dragAreaY + GameClient.dragAreaHeight) currentMouseY = GameClient.dragAreaHeight + GameClient.dragAreaY - GameClient.draggedComponent.getVerticalScrollbarThumbSize;
			int horizontalScrollbarPosition;
			int verticalScrollbarPosition;
			// Under the root component the positions stay absolute. Under any other parent they
			// are made relative to the drag area and shifted by the parent's scroll position.
			if (RootComponents.rootComponent == GameClient.dragParentComponent) {
				horizontalScrollbarPosition = currentMouseX;
				verticalScrollbarPosition = currentMouseY;
			} else {
				horizontalScrollbarPosition = currentMouseX - GameClient.dragAreaX + GameClient.dragParentComponent.getHorizontalScrollbarPosition;
				verticalScrollbarPosition = currentMouseY - GameClient.dragAreaY + GameClient.dragParentComponent.getVerticalScrollbarPosition;
			}
			// Releasing the button ends the drag. A moved drag runs the completion script and may
			// drop onto the target.
			if (!MouseHandler.getMouseRecorder.isMouseDown((byte) -71)) {
				if (GameClient.dragMoved) {
					SceneEntity.closeMenu();
					if (null != GameClient.draggedComponent.onDragCompleteScript) {
						ScriptGraph DragData = new ScriptGraph();
						DragData.component = GameClient.draggedComponent;
						DragData.mouseX = horizontalScrollbarPosition;
						DragData.mouseY = verticalScrollbarPosition;
						DragData.dragTarget = GameClient.dragTargetComponent;
						DragData.arguments = GameClient.draggedComponent.onDragCompleteScript;
						MapDecoder.runScriptGraph(DragData, ScriptGraph.MAX_INSTRUCTIONS, 0);
					}
					if (null != GameClient.dragTargetComponent && null != GameClient.getComponentFlags(GameClient.draggedComponent)) DragHandler.drop(GameClient.draggedComponent, GameClient.dragTargetComponent);
				} else if (GameClient.clickMode != 1 && !ScriptState.isModifierActive(1) || CameraState.menuItemCount <= 2) {
					if (EntityResetAction.hasPendingLogin()) ClickDispatcher.click(GameClient.dragOffsetX + GameClient.dragStartX, GameClient.dragOffsetY + GameClient.dragStartY);
				} else ClickDispatcher.click(GameClient.dragOffsetX + GameClient.dragStartX, GameClient.dragOffsetY + GameClient.dragStartY);
				GameClient.draggedComponent = null;
				GameClient.dragParentComponent = null;
			} else {
				// Movement counts only after dragDelay cycles, and only once either axis passes
				// the dead zone. With a dead zone of 5, dX 6 sets dragMoved, and it stays set for
				// the rest of the drag.
				if (DragTimer.dragCycles > GameClient.draggedComponent.dragDelay) {
					int dX = currentMouseX - GameClient.dragStartX;
					int dY = currentMouseY - GameClient.dragStartY;
					if (dX > GameClient.draggedComponent.dragDeadZone || dX < -GameClient.draggedComponent.dragDeadZone || dY > GameClient.draggedComponent.dragDeadZone || dY < -GameClient.draggedComponent.dragDeadZone) GameClient.dragMoved = true;
				}
				if (null != GameClient.draggedComponent.onDragScript && GameClient.dragMoved) {
					ScriptGraph DragData = new ScriptGraph();
					DragData.component = GameClient.draggedComponent;
					DragData.mouseX = horizontalScrollbarPosition;
					DragData.mouseY = verticalScrollbarPosition;
					DragData.arguments = GameClient.draggedComponent.onDragScript;
					MapDecoder.runScriptGraph(DragData, ScriptGraph.MAX_INSTRUCTIONS, 0);
				}
			}
		} else if (DragTimer.dragCycles > 1) {
			// When dragging is not allowed or not valid, the drag is abandoned once more than one
			// cycle has passed.
			GameClient.draggedComponent = null;
			GameClient.dragParentComponent = null;
		}
	}
}
