// skeleton: generated from its callers; fill in every body marked unwritten.

public class OsName {

	public OsName() {
	}

	boolean startsWith(String p0) {
		throw new UnsupportedOperationException("unwritten: OsName.startsWith");
	}
}
