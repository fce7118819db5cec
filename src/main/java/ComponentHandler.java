/**
 * A game map's environment by chunk: the LoaderState that a map square's scene data gives each 8 x 8
 * tile chunk (SceneMapDecoder.decodeSceneData), and the one in effect, that of the chunk at the
 * centre.
 */
public class ComponentHandler {
	static Js5 js5Archive14;

	Toolkit toolkit;
	/** Per chunk, [x][y], its environment; null where the map gives none. */
	LoaderState[][] states;
	int centerX;
	int centerY;
	GameMap map;
	/** The environment in effect: the centre chunk's after the last rebuild. */
	LoaderState current;

	ComponentHandler() {
	}

	ComponentHandler(Toolkit toolkit, int chunksX, int chunksY) {
		this.toolkit = toolkit;
		this.states = new LoaderState[chunksX][chunksY];
	}

	void attach(GameMap map, int unused) {
		this.map = map;
	}

	/** Forgets every chunk's environment (the map moved further than its own size). */
	void clear() {
		for (LoaderState[] column : states) {
			// The arrays are emptied in place, so the grid keeps the size it was built with.
			java.util.Arrays.fill(column, null);
		}
		current = null;
	}

	static int handleOpcode152(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ComponentHandler.handleOpcode152");
	}

	static int handleOpcode845(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ComponentHandler.handleOpcode845");
	}

	/** Takes the centre chunk's environment as the one in effect. */
	void rebuild(byte unused) {
		// states[0] is read only after centerX < states.length holds, so an empty grid gives null
		// rather than failing; a centre off the grid leaves nothing in effect.
		current = centerX >= 0 && centerY >= 0 && centerX < states.length && centerY < states[0].length ? states[centerX][centerY] : null;
	}

	/** The map's scene is released: nothing stays in effect. */
	void release(int unused) {
		current = null;
	}

	/** A setting the environment depends on changed: it is taken anew from the centre chunk. */
	void reset() {
		rebuild((byte) 0);
	}

	void setCenter(int chunkX, int chunkY, int unused) {
		centerX = chunkX;
		centerY = chunkY;
	}

	void setState(int chunkX, int chunkY, LoaderState state) {
		// There is no bounds check: the chunk must lie within the sizes given to the constructor.
		states[chunkX][chunkY] = state;
	}

	/** Exchanges the chunk environments with another map's (a preview map swapped in). */
	void swap(ComponentHandler other) {
		LoaderState[][] states = this.states;
		this.states = other.states;
		other.states = states;
		// Both sides rebuild, since each one's centre now indexes the other's grid.
		rebuild((byte) 0);
		other.rebuild((byte) 0);
	}
}
