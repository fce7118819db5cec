// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlatformInfo {
	static boolean lobbyFlag;
	static String osName;

	public PlatformInfo() {
	}
}
