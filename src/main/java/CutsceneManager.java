/**
 * Static state shared by cutscene code: the CutsceneActor and CutsceneEntities arrays, a
 * ChainedList of nodes made at class load, a range start and end, a view width and height, a saved
 * zoom maximum with its override flag, and a var provider with a NodeHashTable of values.
 */
public class CutsceneManager {
	static CutsceneActor[] cutsceneActors;
	static CutsceneEntities[] cutsceneEntities;
	static ChainedList cutsceneNodes = new ChainedList();
	static int rangeEnd;
	static int rangeStart;
	static int savedZoomMax;
	static VarProvider varProvider;
	static NodeHashTable varValues;
	static int viewHeight;
	static int viewWidth;
	static boolean zoomOverridden;

	public CutsceneManager() {
	}

	static int handleOpcode765(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CutsceneManager.handleOpcode765");
	}

	static int handleOpcode770(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CutsceneManager.handleOpcode770");
	}

	static int handleOpcode795(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: CutsceneManager.handleOpcode795");
	}
}
