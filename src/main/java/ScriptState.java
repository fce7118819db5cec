public class ScriptState {
	/** The depth of each of the int, string and long stacks. */
	static final int STACK_SIZE = 1000;
	/**
	 * Null outside a run. ScriptExecutor.execute sets the local player when none is given and
	 * clears it when the run ends.
	 */
	GameActor activeActor;
	ClanChannel activeClanChannel;
	ClanSettings activeClanSettings;
	GameSceneEntity activeInteractable;
	ActiveSetting activeSetting;
	ComponentTarget activeTarget;
	boolean activeTargetSet;
	int actorId;
	ComponentTarget altTarget;
	boolean altTargetActive;
	ComponentTarget alternateTarget;
	int argument;
	int[] arraySizes;
	ScriptPointers arrays;
	/** The script running, and its instructions and int operands (the current frame's). */
	Script currentScript;
	ComponentTarget defaultTarget;
	int depth;
	int eventId;
	boolean firstSelected;
	ComponentTarget firstTarget;
	/**
	 * 0 in the script that execute started. At 0 a RETURN ends the run instead of reaching its
	 * handler.
	 */
	int frameDepth;
	IGameObject gameObject;
	int instructionIndex;
	ScriptInstruction[] instructions;
	ScriptPointers intArrayState;
	int[][] intArrays;
	int[] intLocals;
	/**
	 * The number of ints on intStack, so the top is intStack[intOffset - 1]. Pushes use offset++
	 * and pops use --offset.
	 */
	int intOffset;
	int[] intOperands;
	int[] intStack;
	int interactable;
	boolean isAlternate;
	long[] longLocals;
	int longOffset;
	long[] longStack;
	ComponentTarget mainTarget;
	Object[] objLocals;
	/**
	 * The number of strings on objectStack, kept the same way as intOffset.
	 */
	int objectOffset;
	String[] objectStack;
	ScriptPointers pointers;
	ComponentTarget primaryTarget;
	CameraSmoothing[] savedFrames;
	ComponentTarget secondTarget;
	boolean secondary;
	boolean secondaryActive;
	ComponentTarget secondaryTarget;
	Settings settings;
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

	/** A state with empty stacks of STACK_SIZE ints, strings and longs. */
	public ScriptState() {
		// Pushing past STACK_SIZE, or popping from an empty stack, throws
		// ArrayIndexOutOfBoundsException. A failed pop leaves the offset already moved to -1.
		this.intStack = new int[STACK_SIZE];
		this.objectStack = new String[STACK_SIZE];
		this.longStack = new long[STACK_SIZE];
	}

	/** The answers a lobby connection's login can get (LobbyConnectionState). */
	static ValueMapping[] getLobbyStates(short unused) {
		return new ValueMapping[] { LobbyConnectionState.DEFAULT, LobbyConnectionState.SUCCESS };
	}

	/** The keyboard's code of the Ctrl key (Keyboard.keyCodeMap). */
	static final int KEY_CTRL = 82;

	/**
	 * Whether Ctrl is held: a walk or an op sent now asks the player to run (the packets' run flag),
	 * and a press replayed as a click opens the menu (ClickDispatcher.click).
	 */
	static boolean isModifierActive(int unused) {
		return GameClient.keyboard.isKeyDown(KEY_CTRL, 0);
	}
}
