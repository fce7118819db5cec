import java.util.ArrayList;
import java.util.List;

/**
 * A region's shade quads, gathered while its map is decoded (SceneMapDecoder: walls by their
 * edge, runs of flagged tiles as quads) for the scene's occlusion: each quad is [type, level, min
 * x, max x, min z, max z, height a, height b], in tiles. The types are the shade types the decoder
 * gives: 1 along an x edge, 2 along a z edge, 4 and 8 flat.
 */
public class ShadeBuffer {
	/** The quads gathered since the last flush. */
	final List<int[]> pending = new ArrayList<>();
	/** The quads of the finished region. */
	final List<int[]> quads = new ArrayList<>();

	/** A wall's shade on one tile edge, offsetA and offsetB its heights. */
	void addShade(int type, int level, int x, int y, int offsetA, int offsetB) {
		// A one-tile quad: min and max are the same tile on both axes.
		addQuad(type, level, x, x, y, y, offsetA, offsetB);
	}

	/** A shade on one tile edge at the tile's own heights. */
	void addShadeAt(int type, int level, int x, int y) {
		addQuad(type, level, x, x, y, y, 0, 0);
	}

	void addQuad(int type, int level, int minX, int maxX, int minZ, int maxZ, int heightA, int heightB) {
		// Quads stay in pending until flush; only flush moves them into quads.
		pending.add(new int[] { type, level, minX, maxX, minZ, maxZ, heightA, heightB });
	}

	/** The region's decoding is done: the gathered quads become its shade quads. */
	void flush() {
		// Add before clearing, or the gathered quads are lost. A second flush with nothing
		// gathered adds nothing.
		quads.addAll(pending);
		pending.clear();
	}
}
