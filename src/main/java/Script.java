/**
 * A client script: its instructions with one operand each (an int, a string constant or a long,
 * by instruction index), the number of int, string and long locals it needs, and the trigger it was
 * looked up by (SoundChannel.loadScript; null for a script run by id). Decoded by
 * AnimatedFloorObject.decodeScript and kept in ScriptEngine.scriptCache.
 */
public class Script extends Node {
	/** Per instruction: its string operand, or null. */
	String[] constants;
	/**
	 * The operand arrays are indexed like this one, one entry for each instruction.
	 */
	ScriptInstruction[] instructions;
	/** Per instruction: its int operand (a local index, a constant, a relative jump, a var id ...). */
	int[] intOperands;
	/** Per instruction: its long operand. */
	long[] longOperands;
	int intLocalCount;
	int longLocalCount;
	int objLocalCount;
	LobbyState trigger;

	public Script() {
	}
}
