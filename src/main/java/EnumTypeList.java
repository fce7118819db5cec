/**
 * Loads EnumType definitions from a Js5 archive on demand and keeps them in a 128-entry memory
 * cache keyed by id, with a few static helpers for widget arrays, connection setup and pathing
 * alongside.
 */
public class EnumTypeList {

	AdvancedMemoryCache cache = new AdvancedMemoryCache(128);
	Js5 archive;

	public EnumTypeList(ConfigContext context, Language language, Js5 archive) {
		this.archive = archive;
		// A null archive is accepted here; the group-count and last-file lookups run only when an
		// archive is supplied, and their results are not stored.
		if (this.archive != null) {
			int lastGroup = this.archive.getGroupCount() - 1;
			Js5ConfigGroup.ENUM_TYPE.getGroupSize();
			this.archive.getLastFileId(lastGroup);
		}

	}

	/**
	 * Returns the cached EnumType for id, or reads it from the group and file that ENUM_TYPE maps
	 * id to. A missing file still yields a default EnumType, which is cached like any other, so
	 * later calls for that id skip the archive. The lock covers only the get and the put, so two
	 * threads missing on the same id may each decode it, and the later put replaces the earlier.
	 */
	public EnumType getEnumType(int id, byte dummy) {
		EnumType enumType;
		synchronized (this.cache) {
			enumType = (EnumType) this.cache.get((long) id);
		}

		if (enumType != null) {
			return enumType;
		} else {
			byte[] data = this.archive
					.getFile(Js5ConfigGroup.ENUM_TYPE.getGroupId(id), Js5ConfigGroup.ENUM_TYPE.getFileId(id));
			enumType = new EnumType();
			if (data != null) {
				enumType.readFields(new Packet(data), -95257874);
			}

			synchronized (this.cache) {
				this.cache.put(enumType, (long) id);
				return enumType;
			}
		}
	}

	public static void initWidgetCache() {
		// Both arrays get one slot per archive group, and any earlier contents are dropped.
		Component.getWidgetCache = new Widget[ClientGlobals.archive.getGroupCount()];
		WidgetValidity.getValidWidgetArray = new boolean[ClientGlobals.archive.getGroupCount()];
	}

	public static void notifyConnection(int signum) {
		// When the connection id is -1, no connect call is made.
		if (-1 != ServerSettings.connectionInfo.id) {
			NetworkSender.connect(ServerSettings.connectionInfo.id, ServerSettings.connectionInfo.host, 857857677);
		}

	}

	/** Paths the local player onto the local tile (x, y) of a ground item, or as near as it gets. */
	static void moveToTile(int x, int y) {
		ScriptUtilOps.pathToDestination(x, y, true, TileCoordinates.getTileBounds(x, y, (byte) 0), 0);
	}

	static void clearCaches(ScriptState script) {
		CallbackType.quiet.callQuietly();
	}
}
