/**
 * A static begin method taking two int values; the class keeps no state.
 */
public class TextStartup {

	public TextStartup() {
	}

	static void begin(int firstValue, int secondValue) {
		throw new UnsupportedOperationException("not in the first commit: TextStartup.begin");
	}
}
