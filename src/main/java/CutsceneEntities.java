/**
 * An entity of the running cutscene (CutsceneManager.cutsceneEntities): the tile it is at and the
 * two flag bytes its last move gave; -1 while it has none.
 */
public class CutsceneEntities {
	/**
	 * -1 means no tile, so tile (0, 0) stays a real position.
	 */
	int x = -1;
	int y = -1;
	int firstFlags = -1;
	int secondFlags = -1;

	public CutsceneEntities() {
	}

	/** The entity goes to tile (x, y), with the flag bytes that came with the move. */
	void moveTo(int firstFlags, int x, int y, int secondFlags) {
		this.firstFlags = firstFlags;
		this.x = x;
		this.y = y;
		this.secondFlags = secondFlags;
	}

	/** The entity is at no tile any more. */
	void reset() {
		x = -1;
		y = -1;
		firstFlags = -1;
		secondFlags = -1;
	}
}
