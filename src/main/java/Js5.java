import java.util.Arrays;

/**
 * One archive. Its reference table and groups come from a ResourceProvider; a group's container
 * is unpacked into its files on first use and kept until releaseGroup. A group with one file is
 * that file's bytes; a group with several is, for each file in ascending id order,
 * [i32 length][bytes]. The single-id members (getFile(id), exists, request(id, ...)) name a file
 * of group 0 when the archive has only group 0, and otherwise file 0 of group id.
 */
public class Js5 {
	/** Shared by every archive's gzip containers (see ResourceLoader.decompress). */
	static GzipDecompressor gzipDecompressor = new GzipDecompressor();
	/** A container length above this throws; 0 = no limit. */
	static int maxContainerLength;
	ResourceProvider provider;
	Js5Index index;
	/** Each group's container as fetched, until it is unpacked. */
	byte[][] packedGroups;
	/** Each group's files, indexed by file id, once unpacked. */
	byte[][][] unpackedGroups;

	Js5(ResourceProvider provider) {
		this.provider = provider;
	}

	/** The hash a reference table stores for a group or file name. */
	static int nameHash(String name) {
		// Lower-cased first, so names that differ only in case share a hash.
		return name.toLowerCase().hashCode();
	}

	/** Fetches the reference table; false while it is not available. */
	boolean loadIndex() {
		if (this.index == null) {
			// Only success is cached; while the provider returns null, each call asks again.
			this.index = this.provider.getIndex(0);
			if (this.index == null) {
				return false;
			}

			// Sized once, indexed by group id.
			this.packedGroups = new byte[this.index.groupCount][];
			this.unpackedGroups = new byte[this.index.groupCount][][];
		}

		return true;
	}

	boolean groupExists(int group) {
		// A group id within range can still be a gap, marked by groupEnabled 0.
		return this.loadIndex() && group >= 0 && group < this.index.groupCount && this.index.groupEnabled[group] != 0;
	}

	/** Whether the reference table lists the file; downloads nothing but the table. */
	boolean fileExists(int group, int file) {
		// binarySearch relies on the table's file ids being ascending.
		return this.groupExists(group) && Arrays.binarySearch(this.index.fileIds[group], file) >= 0;
	}

	boolean exists(int id) {
		if (!this.loadIndex()) {
			return false;
		}

		return this.index.groupCount == 1 ? this.fileExists(0, id) : this.fileExists(id, 0);
	}

	/** Fetches the group unless it is held already; true once it is. */
	boolean requestGroup(int group) {
		if (!this.groupExists(group)) {
			return false;
		}

		// An unpacked group counts as held even though its container was dropped.
		if (this.packedGroups[group] != null || this.unpackedGroups[group] != null) {
			return true;
		}

		// Null while the group is downloading; nothing is stored, so the next call asks again.
		byte[] container = this.provider.getGroupData(group, (byte) 0);
		if (container == null) {
			return false;
		}

		this.packedGroups[group] = container;
		return true;
	}

	/** Fetches the file's group; true once the file can be read. */
	boolean request(int group, int file, int dummy) {
		return this.fileExists(group, file) && this.requestGroup(group);
	}

	boolean request(int id, int dummy) {
		if (!this.loadIndex()) {
			return false;
		}

		return this.index.groupCount == 1 ? this.request(0, id, 0) : this.request(id, 0, 0);
	}

	byte[] getFile(int id) {
		if (!this.loadIndex()) {
			return null;
		}

		return this.index.groupCount == 1 ? this.getFile(0, id) : this.getFile(id, 0);
	}

	byte[] getFile(int group, int file) {
		return this.getFile(group, file, null);
	}

	/**
	 * The file's bytes, or null while its group is downloading or when the table does not list
	 * it. keys are the group's XTEA keys (null or zeros = not encrypted).
	 */
	byte[] getFile(int group, int file, int[] keys) {
		if (!this.fileExists(group, file) || !this.requestGroup(group)) {
			return null;
		}

		// keys matter only on the first unpack; later calls get the cached files whatever keys
		// they pass.
		if (this.unpackedGroups[group] == null) {
			this.unpack(group, keys);
		}

		return this.unpackedGroups[group][file];
	}

	/**
	 * Splits the group's container into its files and drops the container. With a non-zero key the
	 * container is XTEA-encrypted after its 5-byte header (the compression type and length).
	 */
	void unpack(int group, int[] keys) {
		if (keys != null && (keys[0] != 0 || keys[1] != 0 || keys[2] != 0 || keys[3] != 0)) {
			// Decrypts the held container in place, from byte 5 to the end.
			new Packet(this.packedGroups[group]).decrypt(keys, 5, this.packedGroups[group].length);
		}

		byte[] payload = ResourceLoader.decompress(this.packedGroups[group], (byte) 0);
		int[] fileIds = this.index.fileIds[group];
		// Sized by capacity so files sit at their ids; ids the table skips stay null.
		byte[][] files = new byte[this.index.fileCapacities[group]][];
		if (fileIds.length == 1) {
			files[fileIds[0]] = payload;
		} else {
			Packet packet = new Packet(payload);
			for (int fileId : fileIds) {
				// Files follow in fileIds order. Example: two files of 3 and 5 bytes take 4 + 3 +
				// 4 + 5 = 16 bytes.
				int length = packet.readInt();
				files[fileId] = Arrays.copyOfRange(payload, packet.offset, packet.offset + length);
				packet.offset += length;
			}
		}

		this.unpackedGroups[group] = files;
		// Dropping the container means a group is held packed or unpacked, never both.
		this.packedGroups[group] = null;
	}

	/** Drops what is held of the group; the next read fetches it again. */
	void releaseGroup(int group) {
		if (this.groupExists(group)) {
			this.packedGroups[group] = null;
			this.unpackedGroups[group] = null;
		}
	}

	/** The ids of the group's files, ascending, or null when the group is absent. */
	int[] getFileIds(int group, int dummy) {
		return this.groupExists(group) ? this.index.fileIds[group] : null;
	}

	/** The largest group id + 1, or -1 while the table is not available. */
	int getGroupCount() {
		return this.loadIndex() ? this.index.groupCount : -1;
	}

	/** The group's largest file id + 1 (0 for an absent group), or -1 while the table is not available. */
	int getLastFileId(int group) {
		if (!this.loadIndex()) {
			return -1;
		}

		return this.groupExists(group) ? this.index.fileCapacities[group] : 0;
	}

	/** The CRC of the reference table, 0 while it is not available. */
	int getIndexCrc() {
		return this.loadIndex() ? this.index.indexCrc : 0;
	}

	/** The id of the group of that name, -1 when there is none. */
	int getGroupId(String name) {
		return this.getGroupId(nameHash(name), 0);
	}

	/** The id of the group whose name hash is nameHash, -1 when there is none. */
	int getGroupId(int nameHash, int dummy) {
		if (!this.loadIndex() || this.index.groupNameHashes == null) {
			return -1;
		}

		for (int group = 0; group < this.index.groupCount; ++group) {
			// Disabled groups are skipped, and the lowest matching id wins.
			if (this.index.groupEnabled[group] != 0 && this.index.groupNameHashes[group] == nameHash) {
				return group;
			}
		}

		return -1;
	}

	boolean hasEntry(String name, byte dummy) {
		return this.getGroupId(name) != -1;
	}

	/** Fetches the group of that name; true once it is held. */
	boolean loadEntry(String name, int dummy) {
		int group = this.getGroupId(name);
		return group != -1 && this.requestGroup(group);
	}

	/** How much of the named group has arrived, 0 to 100. */
	int percentComplete(String name, byte dummy) {
		int group = this.getGroupId(name);
		if (group == -1) {
			return 0;
		}

		if (this.packedGroups[group] != null || this.unpackedGroups[group] != null) {
			return 100;
		}

		// Neither held nor absent: the provider reports the download's progress.
		return this.provider.getGroupRequestSize(group, (byte) 0);
	}

	static int handleOpcode499(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Js5.handleOpcode499");
	}

	static int handleOpcode815(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Js5.handleOpcode815");
	}

	static int handleOpcode823(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Js5.handleOpcode823");
	}

	/** The character filtered text keeps for a valid character c (StringUtils.filterText): c itself; 0 would drop it. */
	static char mapChar(char c) {
		return c;
	}
}
