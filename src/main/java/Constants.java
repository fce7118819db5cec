/**
 * Where the client connects and what its frame is called. The build is chosen by the system property
 * {@code build} (a {@link Build} name, LOCAL when unset): the login hosts and the update host come from
 * that build's host and fallback host, the port from its port.
 */
public class Constants {
	/**
	 * valueOf throws IllegalArgumentException when the property names no Build constant, which
	 * fails this class's initialisation.
	 */
	static final Build BUILD = Build.valueOf(System.getProperty("build", Build.LOCAL.name()));
	static final String LOGIN_HOST = BUILD.getHost();
	static final String BACKUP_LOGIN_HOST = BUILD.getFallbackHost();
	/**
	 * The update host is always the build's main host, never its fallback.
	 */
	static final String UPDATE_HOST = BUILD.getHost();
	static final int PORT = BUILD.getPort();
	static final String FRAME_TITLE = "Game Client";

	public Constants() {
	}
}
