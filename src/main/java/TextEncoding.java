public class TextEncoding {

	public TextEncoding() {
	}

	/** The bytes text takes in UTF-8: one for a character below 0x80, two below 0x800, else three. */
	static int utf8Length(String text) {
		int length = 0;
		for (int index = 0; index < text.length(); index++) {
			char c = text.charAt(index);
			// Each char counts on its own: é (0xE9) counts 2, and the two chars of a surrogate
			// pair count 3 + 3 = 6. Empty text gives 0.
			length += c < 0x80 ? 1 : c < 0x800 ? 2 : 3;
		}
		return length;
	}
}
