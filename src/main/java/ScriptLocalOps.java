/**
 * Static script-interpreter operations on a ScriptState's stacks and locals, plus a script run
 * with an actor attached; the constructor always throws, so no instance is created.
 */
public class ScriptLocalOps {

	ScriptLocalOps() throws Throwable {
		throw new Error();
	}

	static void storeLocalObject(ScriptState state) {
		// Pops the top object into the local slot named by the current instruction's operand.
		state.objLocals[state.intOperands[state.instructionIndex]] = state.objectStack[--state.objectOffset];
	}

	/**
	 * Runs a script with the specified GameActor.
	 *
	 * @param script
	 *            The script.
	 * @param actor
	 *            The GameActor.
	 */
	public static void runScriptWithActor(LobbyState script, int primaryArg, int secondaryArg, GameActor actor, int actorId) {
		ScriptState scriptState = ShaderRenderPass.obtainScriptState();
		scriptState.activeActor = actor;
		scriptState.actorId = actorId;
		AnimationGroup.prepareScript(script, primaryArg, secondaryArg, scriptState, (byte) -15);
		// Clears the actor and resets the id to -1, so the state does not carry them past this
		// run.
		scriptState.activeActor = null;
		scriptState.actorId = -1;
	}

	static void handleComponentWidget(ScriptState scriptState) {
		int hash = scriptState.intStack[--scriptState.intOffset];
		Component component = VarpType.getComponentById(hash, 1083652191);
		// The upper 16 bits of the popped id select the widget cache entry, while the full value
		// is used for the component lookup.
		Widget widget = Component.getWidgetCache[hash >> 16];
		WidgetScriptHandler.handle(component, widget, scriptState);
	}

	static void handleOpcode633(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ScriptLocalOps.handleOpcode633");
	}

}
