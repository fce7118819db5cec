public class PlatformInfo {
	static boolean lobbyFlag;
	/** The operating system's name in lower case ("windows 10", "mac os x", "linux"), which the URL opening tells apart by its start. */
	static String osName = System.getProperty("os.name", "").toLowerCase();

	public PlatformInfo() {
	}
}
