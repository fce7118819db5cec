public class NameMatcher {

	public NameMatcher() {
	}

	/**
	 * Whether two names (each with its Js5Index.normalizeName form) are the same player's: their
	 * normalized forms are equal, or, where one has none, the names as given.
	 */
	static boolean matches(String name, String normalizedName, String otherName, String otherNormalizedName, int unused) {
		// The raw names are compared only when either normalized form is missing, and a null name
		// never matches.
		if (normalizedName == null || otherNormalizedName == null) {
			return name != null && name.equals(otherName);
		}
		return normalizedName.equals(otherNormalizedName);
	}
}
