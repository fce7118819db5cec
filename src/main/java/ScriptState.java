// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptState {
	GameActor activeActor;
	ClanChannel activeClanChannel;
	ClanSettings activeClanSettings;
	GameSceneEntity activeInteractable;
	ActiveSetting activeSetting;
	ComponentTarget activeTarget;
	boolean activeTargetSet;
	GameActor actor;
	int actorId;
	ComponentTarget altTarget;
	boolean altTargetActive;
	ComponentTarget alternateTarget;
	int argument;
	int[] arraySizes;
	ScriptPointers arrays;
	ScriptState currentScript;
	ComponentTarget defaultTarget;
	int depth;
	int eventId;
	boolean firstSelected;
	ComponentTarget firstTarget;
	int frameDepth;
	GameActor gameActor;
	IGameObject gameObject;
	int instructionIndex;
	int instructions;
	ScriptPointers intArrayState;
	int[][] intArrays;
	int[] intLocals;
	int intOffset;
	int[] intOperands;
	int[] intStack;
	int interactable;
	boolean isAlternate;
	long[] longLocals;
	int longOffset;
	int[] longOperands;
	long[] longStack;
	ComponentTarget mainTarget;
	Object[] objLocals;
	int objOffset;
	String[] objStack;
	int objectOffset;
	String[] objectStack;
	int objectStackOffset;
	int objectStackSize;
	ScriptPointers pointers;
	ComponentTarget primaryTarget;
	CameraSmoothing[] savedFrames;
	Script script;
	ComponentTarget secondTarget;
	boolean secondary;
	boolean secondaryActive;
	ComponentTarget secondaryTarget;
	Settings settings;
	int stringOffset;
	String[] stringStack;
	ComponentTarget target;
	ComponentTarget targetA;
	ComponentTarget targetB;
	boolean useActiveTarget;
	boolean useAltTarget;
	boolean useAlternate;
	boolean useAlternateTarget;
	boolean useFirstTarget;
	boolean usePrimary;
	boolean usePrimaryTarget;
	boolean useSecondary;
	boolean useSecondaryComponent;
	boolean useSecondaryTarget;
	boolean useTargetA;
	boolean usingAltTarget;

	public ScriptState() {
	}

	/** The answers a lobby connection's login can get (LobbyConnectionState). */
	static ValueMapping[] getLobbyStates(short unused) {
		return new ValueMapping[] { LobbyConnectionState.DEFAULT, LobbyConnectionState.SUCCESS };
	}

	static boolean isModifierActive(int p0) {
		throw new UnsupportedOperationException("unwritten: ScriptState.isModifierActive");
	}
}
