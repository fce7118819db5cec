/*
 * Defines the client languages as fixed instances, each with a code, a numeric id and a Locale.
 * The static block at the end runs after the constants are built and indexes them by id, so byId
 * works once the class is loaded. Most of the other static methods are script operations that pop
 * operands from a ScriptState stack and push results. The rest update shared state elsewhere in
 * the client: the camera focus and angles, and item container slots.
 */
import java.util.Locale;

public class Language implements Identified {

	public static Language ENGLISH = new Language("EN", "en", "English", ReleaseStage.LIVE, 0, "GB");

	public static Language GERMAN = new Language("DE", "de", "German", ReleaseStage.LIVE, 1, "DE");

	public static Language FRENCH = new Language("FR", "fr", "French", ReleaseStage.LIVE, 2, "FR");

	public static Language PORTUGUESE = new Language("PT", "pt", "Portuguese", ReleaseStage.LIVE, 3, "BR");

	static Language DUTCH = new Language("NL", "nl", "Dutch", ReleaseStage.WTWIP, 4, "NL");

	public static Language SPANISH = new Language("ES", "es", "Spanish", ReleaseStage.WTWIP, 5, "ES");

	String name;

	String code;

	int id;

	Locale locale;

	public static int selectedLanguageId;

	static Language[] languagesById;
	static Object cachedEntries;

	static SpriteToolkit[] spriteToolkits;

	Language(String name, String code, String displayName, ReleaseStage stage, int id, String country) {
		this.name = name;
		this.code = code;
		this.id = id;

		Locale locale = null;
		if (country != null) {
			// Each shown constant passes a country, so its locale pairs the code with that
			// country, such as "EN" with "GB".
			locale = new Locale(this.getCode(), country);
		}

		if (locale != null) {
			this.locale = locale;
		} else {
			this.locale = new Locale(this.getCode());
		}

	}

	public String getCode() {
		return this.code;
	}

	/** The name given at construction, e.g. "EN". */
	public String getName() {
		return this.name;
	}

	@Override
	public int getLanguageId(int unused) {
		return this.id;
	}

	public static Language byId(int languageId) {
		// Ids outside the table give null instead of an exception.
		return languageId >= 0 && languageId < languagesById.length ? languagesById[languageId] : null;
	}

	@Override
	public String toString() {
		// Lowercasing with Locale.ENGLISH keeps the result the same whatever the default locale
		// is.
		return this.getCode().toLowerCase(Locale.ENGLISH);
	}

	public Locale getLocale() {
		return this.locale;
	}

	public static Language[] getAll() {
		// Not in id order; the static block sorts them into languagesById by id.
		return new Language[] { SPANISH, PORTUGUESE, GERMAN, DUTCH, ENGLISH, FRENCH };
	}

	static void branchIfEqual(ScriptState scriptState) {
		// Pops two ints; when they are equal, the operand of the current instruction is added to
		// instructionIndex.
		scriptState.intOffset -= 2;
		if (scriptState.intStack[scriptState.intOffset] == scriptState.intStack[scriptState.intOffset + 1]) {
			scriptState.instructionIndex += scriptState.intOperands[scriptState.instructionIndex];
		}
	}

	static void invokeComponentHandler(ScriptState scriptState) {
		ComponentTarget target = scriptState.isAlternate ? scriptState.primaryTarget : scriptState.secondaryTarget;
		Component component = target.component;
		Widget widget = target.widget;
		FontToolkit.setComponentText(component, widget, scriptState, (byte) 0);
	}

	static void applyCurrentTarget(ScriptState scriptState) {
		TargetScriptOps.apply(TargetProvider.current(), scriptState);
	}

	static void pushComponentText(ScriptState scriptState) {
		int i = scriptState.intStack[--scriptState.intOffset];
		Component component = VarpType.getComponentById(i, -633592716);
		scriptState.objectStack[++scriptState.objectOffset - 1] = component.getText;
	}

	static void pushSelectionId(ScriptState scriptState, int i) {
		// Pushes -1 when selectionState is 0, otherwise the current selectionId.
		if (GameClient.selectionState == 0) {
			scriptState.intStack[++scriptState.intOffset - 1] = -1;
		} else {
			scriptState.intStack[++scriptState.intOffset - 1] = GameClient.selectionId;
		}
	}

	static void updateCameraFocus(long l) {
		Vector3f vector3f = LocalPlayerHolder.getMyPlayer.getWorldTransform().trans;
		int targetX = GameClient.cameraOffsetX + (int) vector3f.x;
		int targetZ = GameClient.cameraOffsetZ + (int) vector3f.z;
		// Snap to the target when it is too far away, otherwise move towards it by at least one unit.
		if (Widget.cameraFocusX - targetX < -2000 || Widget.cameraFocusX - targetX > 2000 || ParamType.cameraFocusZ - targetZ < -2000
				|| ParamType.cameraFocusZ - targetZ > 2000) {
			Widget.cameraFocusX = targetX;
			ParamType.cameraFocusZ = targetZ;
		}
		if (targetX != Widget.cameraFocusX) {
			int deltaX = targetX - Widget.cameraFocusX;
			// The step is the distance scaled by elapsed / 320. Example: deltaX 100 and l 16 give
			// 5. A result of 0 becomes 1 (or -1 when the distance is negative), and the step is
			// clamped to the remaining distance so it never overshoots. For example, deltaX 100
			// with l 640 gives 200, which is clamped to 100.
			int stepX = (int) (deltaX * l / 320L);
			if (deltaX > 0) {
				if (stepX == 0) {
					stepX = 1;
				} else if (stepX > deltaX) {
					stepX = deltaX;
				}
			} else if (stepX == 0) {
				stepX = -1;
			} else if (stepX < deltaX) {
				stepX = deltaX;
			}
			Widget.cameraFocusX += stepX;
		}
		if (targetZ != ParamType.cameraFocusZ) {
			int deltaZ = targetZ - ParamType.cameraFocusZ;
			int stepZ = (int) (deltaZ * l / 320L);
			if (deltaZ > 0) {
				if (stepZ == 0) {
					stepZ = 1;
				} else if (stepZ > deltaZ) {
					stepZ = deltaZ;
				}
			} else if (stepZ == 0) {
				stepZ = -1;
			} else if (stepZ < deltaZ) {
				stepZ = deltaZ;
			}
			ParamType.cameraFocusZ += stepZ;
		}
		// The angles advance by speed times elapsed / 6, and CameraAngles.normalize then brings
		// them back into range.
		GameClient.getMinimapAngle += l * GameClient.minimapAngleSpeed / 6.0F;
		GameClient.cameraPitch += GameClient.cameraAngleSpeed * l / 6.0F;
		CameraAngles.normalize(-273421650);
	}

	static void setItemContainerSlot(int containerId, int slot, int itemId, int amount, boolean flagged, int unused) {
		// A flagged container gets the int sign bit in its key, so it never shares a cache entry
		// with the unflagged container of the same id.
		long key = containerId | (flagged ? Integer.MIN_VALUE : 0);
		ItemContainerNode container = (ItemContainerNode) ItemContainerNode.getItemContainerCache.get(key);
		if (container == null) {
			container = new ItemContainerNode();
			ItemContainerNode.getItemContainerCache.put(container, key);
		}
		// Grows both arrays to slot + 1, copies the old entries and fills the gap with empty slots
		// (id -1, amount 0). Example: length 2 and slot 4 give arrays of 5, with indexes 2 and 3
		// empty.
		if (container.getIds.length <= slot) {
			int[] ids = new int[slot + 1];
			int[] stackSizes = new int[1 + slot];
			for (int index = 0; index < container.getIds.length; index++) {
				ids[index] = container.getIds[index];
				stackSizes[index] = container.getStackSizes[index];
			}
			for (int index = container.getIds.length; index < slot; index++) {
				ids[index] = -1;
				stackSizes[index] = 0;
			}
			container.getIds = ids;
			container.getStackSizes = stackSizes;
		}
		container.getIds[slot] = itemId;
		container.getStackSizes[slot] = amount;
	}

	static void applyPlayerOp(ScriptState scriptState) {
		// Pops two ints and passes them in push order to the local player.
		scriptState.intOffset -= 2;
		OggDecoder.setAllMovementTypes(LocalPlayerHolder.getMyPlayer, scriptState.intStack[scriptState.intOffset],
				scriptState.intStack[scriptState.intOffset + 1]);
	}

	static {
		// Index the languages by id; each id may be used only once.
		Language[] all = getAll();
		languagesById = new Language[all.length];
		Language[] languages = all;

		for (int index = 0; index < languages.length; ++index) {
			Language language = languages[index];
			// Two languages with the same id stop class loading with IllegalStateException.
			if (languagesById[language.id] != null) {
				throw new IllegalStateException();
			}

			languagesById[language.id] = language;
		}

	}

	/**
	 * The camera over the local player (camera modes 4 and 5), elapsed milliseconds after the last
	 * frame: the arrow keys held ease the turning speeds (CameraAngles.steerByKeys), the focus
	 * follows the player and the angles turn (updateCameraFocus), and the camera is put
	 * GameClient.cameraZoom * ZoomHandler.DISTANCE_PER_ZOOM units from the focus, which is
	 * NpcTypeList.FOCUS_HEIGHT above the ground (DefinitionLoader.updateCamera). A change of the
	 * angles is to be sent (GameClient.cameraChanged, CAMERA_ANGLE).
	 */
	static void updateCameraPosition(long elapsed) {
		// Taken before steering and the focus update, so a change made by either of them sets
		// cameraChanged.
		int yaw = GameClient.getMinimapAngle;
		float pitch = GameClient.cameraPitch;
		CameraAngles.steerByKeys(GameClient.keyboard);
		updateCameraFocus(elapsed);
		if (yaw != GameClient.getMinimapAngle || pitch != GameClient.cameraPitch) {
			GameClient.cameraChanged = true;
		}

		int ground = TerrainHeights.getTerrainHeight(Widget.cameraFocusX, ParamType.cameraFocusZ, LocalPlayerHolder.getMyPlayer.level, 0);
		DefinitionLoader.updateCamera(Widget.cameraFocusX, ground - NpcTypeList.FOCUS_HEIGHT, ParamType.cameraFocusZ, (int) GameClient.cameraPitch, GameClient.getMinimapAngle, GameClient.cameraZoom * ZoomHandler.DISTANCE_PER_ZOOM, 334, 0);
	}
}
