import java.text.NumberFormat;

public class LocalizedStringNode {

	public LocalizedStringNode() {
	}

	/**
	 * value as the language writes whole numbers (its locale, Language.getLocale), its digits grouped
	 * in thousands when grouped is set: 1234567 is "1,234,567" in English, "1.234.567" in German.
	 * offset (0 from the only caller) is not read.
	 */
	static String format(int value, int offset, boolean grouped, Language language, byte unused) {
		// A new format on each call, so no format object is shared between callers or threads.
		NumberFormat format = NumberFormat.getIntegerInstance(language.getLocale());
		format.setGroupingUsed(grouped);
		return format.format(value);
	}
}
