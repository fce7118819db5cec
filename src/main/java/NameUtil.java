// skeleton: generated from its callers; fill in every body marked unwritten.

public class NameUtil {

	public NameUtil() {
	}

	static boolean isValidName(String p0) {
		throw new UnsupportedOperationException("unwritten: NameUtil.isValidName");
	}
}
