/**
 * A text in each language the client knows, indexed by language id (0 = English).
 */
public class LocalizedString {
	/** The title of the open mini menu (Alignment.drawMenu). */
	static LocalizedString MENU_TITLE = new LocalizedString("Choose Option");
	String[] texts;

	LocalizedString(String... texts) {
		this.texts = texts;
	}

	/**
	 * Returns the text for the language, or the English text where there is no translation.
	 */
	String get(int language) {
		// A negative language id throws instead of falling back.
		if (language < texts.length && texts[language] != null) {
			return texts[language];
		}
		// With no texts at all this throws for every language.
		return texts[0];
	}
}
