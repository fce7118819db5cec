/**
 * Used only through its static method, since construction always throws; the method runs the
 * state's interactable scripts.
 */
public class ScriptRunner
{
	ScriptRunner() throws Throwable
	{
		throw new Error();
	}

	static void runScriptOnInteractable( ScriptState state) {
		InteractableScripts.runScripts(state.interactable, state, 2120741389);
	}
}
