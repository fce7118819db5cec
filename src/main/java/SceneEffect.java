public abstract class SceneEffect {
	int colour;

	SceneEffect() {
	}

	/** An effect drawn in colour; its id (-1 for none) and alpha are taken by nothing that draws. */
	SceneEffect(int id, int colour, int alpha) {
		// Only colour is kept; id and alpha are dropped.
		this.colour = colour;
	}

	abstract void drawQuad(int width, int height, byte unused);

	/** The count strings of strings from offset on, joined with nothing between them. */
	static String joinStrings(Object[] strings, int offset, int count, int opaque) {
		StringBuilder builder = new StringBuilder();
		for (int index = offset; index < offset + count; index++) {
			// The cast throws on a non-String element, and a null appends "null"; offset + count
			// past the end throws.
			builder.append((String) strings[index]);
		}
		return builder.toString();
	}

	abstract void onReset(int width, int height, byte unused);

	abstract void onTick(int width, int height, byte unused);
}
