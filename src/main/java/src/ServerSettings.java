/**
 * Static holder for connection state: server records for update, lobby and active connections, the
 * session, a pending name lookup, a retry count and several flags. flaggedEntries starts as an
 * empty array, and the throwing constructor blocks instances.
 */
public class ServerSettings {

	static FileLoader fileLoader;

	public static JagexServer activeUpdateServer;

	static FlaggedEntry[] flaggedEntries = new FlaggedEntry[0];

	public static JagexServer connectionInfo;

	public static boolean updateReady;

	public static JagexServer updateServer;

	public static boolean verbose = false;

	static int buildRevision = 1000845;

	static int retryCount = 0;

	static NameLookup pendingLookup;

	public static JagexServer lobbyServer;

	public static boolean forceReconnect;

	static boolean loginPending;

	public static ServerSession session;

	static boolean enabled;

	static boolean dirty;

	static boolean flag4989;

	ServerSettings() throws Throwable {
		throw new Error();
	}
}
