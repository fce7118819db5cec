/** A browser window an address is opened in, by its name (StringUtil.tryOpenUrl). */
public class BrowserTarget {
	/** A new window each time. */
	static BrowserTarget DEFAULT = new BrowserTarget("_blank");

	final String name;

	/**
	 * The name is stored as given and is not checked.
	 */
	BrowserTarget(String name) {
		this.name = name;
	}

	String getName() {
		return name;
	}
}
