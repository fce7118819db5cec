public interface Identified {
	Language DEFAULT = null;

	/** The id, which is the language id (getLanguageId). */
	default int getId(int unused) {
		return getLanguageId(unused);
	}

	int getLanguageId(int unused);
}
