// skeleton: generated from its callers; fill in every body marked unwritten.

public interface Identified {
	Language DEFAULT = null;

	/** The id, which is the language id (getLanguageId). */
	default int getId(int unused) {
		return getLanguageId(unused);
	}

	default int getIndex(int p0) {
		throw new UnsupportedOperationException("unwritten: Identified.getIndex");
	}

	int getLanguageId(int p0);

	default String getName() {
		throw new UnsupportedOperationException("unwritten: Identified.getName");
	}
}
