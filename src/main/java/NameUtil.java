public class NameUtil {

	public NameUtil() {
	}

	/** Whether text can be a player's name: it has something besides spaces and underscores. */
	static boolean isValidName(String text) {
		// A name is rejected when normalizeName gives null for it.
		return Js5Index.normalizeName(text) != null;
	}
}
