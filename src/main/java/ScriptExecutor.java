public class ScriptExecutor {
	/** The opcode that returns from a script (TransformPart.popScriptFrame); at frame depth 0 the script ends. */
	static final int RETURN = 487;
	static Packet packetBuffer;

	public ScriptExecutor() {
	}

	static void execute(Component component, Widget widget, ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ScriptExecutor.execute");
	}

	/**
	 * Runs script on state (its locals already set) from its first instruction until it returns at
	 * frame depth 0 or runs past its last instruction: each instruction's handler through
	 * ScriptInstructionExecutor, with the instruction's operands at state.instructionIndex. More than
	 * maxInstructions instructions, or a handler that throws, ends the script with an exception that
	 * reaches the caller (MapDecoder.runScriptGraph reports it). The state goes back to the pool
	 * either way, without its active actor. A state without an active actor runs for the local
	 * player, whose varps the varp ops read.
	 */
	static void execute(Script script, int maxInstructions, ScriptState state, byte opaque) {
		state.currentScript = script;
		state.instructions = script.instructions;
		state.intOperands = script.intOperands;
		// -1 because the loop pre-increments, so the first instruction read is at index 0.
		state.instructionIndex = -1;
		state.intOffset = 0;
		state.objectOffset = 0;
		state.longOffset = 0;
		state.frameDepth = 0;
		// Only when the caller gave none; either way the finally clears it, so a pooled state
		// never carries an actor into its next run.
		if (state.activeActor == null) {
			state.activeActor = LocalPlayerHolder.getMyPlayer;
		}
		try {
			for (int count = 0;; count++) {
				// Checked before each fetch, so once maxInstructions handlers have run, the script
				// throws even if its next step would end it. A maxInstructions of 0 throws at
				// once.
				if (count >= maxInstructions) {
					throw new RuntimeException("script ran more than " + maxInstructions + " instructions");
				}
				// Running past the last instruction ends the script just like a RETURN at depth 0.
				// An empty script ends on the first pass.
				if (++state.instructionIndex >= state.instructions.length) {
					return;
				}
				ScriptInstruction instruction = state.instructions[state.instructionIndex];
				// A RETURN inside a called frame (frameDepth above 0) goes to its handler like any
				// other instruction.
				if (instruction.opcode == RETURN && state.frameDepth == 0) {
					return;
				}
				ScriptInstructionExecutor.executeInstruction(instruction, state);
			}
		} finally {
			state.activeActor = null;
			// Runs on every exit, thrown or not, so each execute gives back exactly one state.
			NameIdPair.decrementCounter();
		}
	}

	static void executeIfComponent(Component component, Widget widget, ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ScriptExecutor.executeIfComponent");
	}

	static int handleOpcode902(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ScriptExecutor.handleOpcode902");
	}

	static int handleOpcode932(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ScriptExecutor.handleOpcode932");
	}

	/** Drops the scripts queued by ops, for a reset of the game state. */
	static void resetScriptState() {
		GameClient.scriptQueue.clear0();
	}
}
