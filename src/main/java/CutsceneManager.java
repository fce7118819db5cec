// skeleton: generated from its callers; fill in every body marked unwritten.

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

	static int handleOpcode765(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: CutsceneManager.handleOpcode765");
	}

	static int handleOpcode770(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: CutsceneManager.handleOpcode770");
	}

	static int handleOpcode795(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: CutsceneManager.handleOpcode795");
	}
}
