/**
 * Static login and connection state shared by the client, plus three helpers that act on it.
 * resumeOrLogin chooses a reconnect path from which state is set, pushLoadingState pushes a
 * loading flag onto a script's int stack, and encodeJS5CRC writes a fixed sequence of archive
 * checksums into a packet.
 */
public class ClientState {
	public static int activeTarget = -1;
	static int type;
	static BufferedConnectionContext connectionContext;
	static boolean connectionFlag = false;
	static int[] slotArray;
	static boolean pendingFlag = false;
	static int pendingIndex = -1;
	public static int clientVersion;
	public static int failureCount;
	static boolean ready;
	static int retryLimit = 3;
	public static int selectedSlot = -1;
	static long lastId = -1L;
	static long lastTime = 0L;
	static String accountName = "";
	static String accountPassword = "";
	static int loadProgress = 0;
	static int loadStep = 0;
	public static int targetStage = -2;
	public static int previousType = -2;
	public static int expectedStage = -2;

	public static int activeIndex = -1;
	public static int pendingSlot = -1;
	static boolean reconnect;
	static boolean offlineRestore;
	static long loginKey;
	static long lobbySessionId;
	static long lobbySessionKey;
	static boolean gameActive;
	static boolean logoutFlag;

	/**
	 * Checks in order: stored lobby data starts the lobby connect, else a pending index other than
	 * -1 starts the pending login, else credential login runs with the stored account name and
	 * password, which start empty.
	 */
	static void resumeOrLogin(byte unused) {
		if (GameClient.lobbyData != null) {
			LobbyState.startLobbyConnect(-877133810);
		} else if (pendingIndex != -1) {
			PendingLogin.start(904648429);
		} else {
			CredentialLogin.start(accountName, accountPassword);
		}
	}
	
	/**
	 * Always throws, so the class is used only through its static members.
	 */
	ClientState() throws Throwable
	{

		throw new Error();
	}

	static void pushLoadingState(ScriptState script, byte dummy) {
		int[] array = script.intStack;
		// Writes at the old intOffset and then advances it, pushing 1 when
		// CameraScriptOps.isLoadingState() is true and 0 otherwise.
		array[++script.intOffset - 1] = CameraScriptOps.isLoadingState() ? 1 : 0;
	}

	/**
	 * Writes 36 ints in a fixed order, so each value's position identifies its source; most are
	 * index CRCs, but one slot carries Archive32Holder.getCrc() and another
	 * CastedEntityList.getFrameCounter(), and inserting or removing a write shifts every later
	 * value.
	 */
	static void encodeJS5CRC(SecurePacket bitbuf) {
		bitbuf.writeInt(AnimationFrameSet.animsJs5.getIndexCrc());
		bitbuf.writeInt(AnimationFrameSet.basesJs5.getIndexCrc());
		bitbuf.writeInt(ModelGroupSettings.js5Archive2.getIndexCrc());
		bitbuf.writeInt(ClientGlobals.archive.getIndexCrc());
		bitbuf.writeInt(EffectiveVertex.synthSoundArchive.getIndexCrc());
		bitbuf.writeInt(ClientUtils2.mapsJs5.getIndexCrc());
		bitbuf.writeInt(BillboardType.js5Archive6.getIndexCrc());
		bitbuf.writeInt(BoundsHolder.js5Archive7.getIndexCrc());
		bitbuf.writeInt(PlaySongAction.spritesJs5.getIndexCrc());
		bitbuf.writeInt(AppletHolder.texturesJs5.getIndexCrc());
		bitbuf.writeInt(ChainedList.archive.getIndexCrc());
		bitbuf.writeInt(Archive11Holder.js5Archive11.getIndexCrc());
		bitbuf.writeInt(ClientSyncUtil.scriptArchive.getIndexCrc());
		bitbuf.writeInt(MapSequenceGroups.fontMetricsJs5.getIndexCrc());
		bitbuf.writeInt(ComponentHandler.js5Archive14.getIndexCrc());
		bitbuf.writeInt(BoundaryObject.js5Archive15.getIndexCrc());
		bitbuf.writeInt(ArchiveLoader.archive.getIndexCrc());
		bitbuf.writeInt(Archive17Holder.js5Archive17.getIndexCrc());
		bitbuf.writeInt(Archive18Holder.js5Archive18.getIndexCrc());
		bitbuf.writeInt(IDKType.js5Archive19.getIndexCrc());
		bitbuf.writeInt(SeqArchiveHolder.seqsJs5.getIndexCrc());
		bitbuf.writeInt(ClanChannel.archive.getIndexCrc());
		bitbuf.writeInt(VarbitArchiveHolder.varbitsJs5.getIndexCrc());
		bitbuf.writeInt(LocalPlayerHolder.worldmapDataJs5.getIndexCrc());
		bitbuf.writeInt(ActionType.quickchatJS5.getIndexCrc());
		bitbuf.writeInt(ComponentPositioner.js5Archive25.getIndexCrc());
		bitbuf.writeInt(GzipDecompressor.materialsJs5.getIndexCrc());
		bitbuf.writeInt(Static.archive.getIndexCrc());
		bitbuf.writeInt(Js5List.defaultsJs5.getIndexCrc());
		bitbuf.writeInt(BillboardArchiveHolder.billboardsJs5.getIndexCrc());
		bitbuf.writeInt(Static.fontArchive.getIndexCrc());
		bitbuf.writeInt(ConfigGroup.archive.getIndexCrc());
		bitbuf.writeInt(Archive32Holder.getCrc());
		bitbuf.writeInt(CastedEntityList.getFrameCounter());
		bitbuf.writeInt(VarnBitTypeList.sharedArchive.getIndexCrc());
		bitbuf.writeInt(BillboardLoader.js5Archive35.getIndexCrc());
	}
}
