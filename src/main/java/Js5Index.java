/**
 * One archive's reference table: which groups exist, their CRCs and versions, and the files in
 * each group. Arrays indexed by group id are sized groupCount (the largest id + 1); absent ids
 * have groupEnabled 0.
 */
public class Js5Index {
	/** CRC32 of each group's container, without its 2-byte version trailer. */
	int[] crcs;
	/** The number of groups present. */
	int folderLength;
	/** The largest group id + 1. */
	int groupCount;
	/** 1 where the group id is present, 0 elsewhere. */
	int[] groupEnabled;
	int[] groupVersions;
	/** CRC32 of the table's container bytes as received. */
	int indexCrc;
	/** Always null: the tables carry no digests. */
	byte[][] whirlpool;
	/** Name hash of each group (see Js5.nameHash), or null when the table has no names. */
	int[] groupNameHashes;
	/** The ids of the files in each group, ascending; null for absent groups. */
	int[][] fileIds;
	/** The largest file id + 1 of each group. */
	int[] fileCapacities;

	/**
	 * Decodes a reference table from its container as the server sent it. The table's version
	 * must equal expectedVersion (from the master table); with a digest, the container's
	 * Whirlpool digest must equal it too. The caller compares indexCrc with the master table's.
	 * Layout (format 6): version, flags (1 = names), group count, group id deltas, names?, crcs,
	 * versions, file counts, file id deltas, file names?.
	 */
	Js5Index(byte[] container, int expectedVersion, byte[] expectedDigest) {
		// The CRC covers the container before decompression, as the master table's CRC does.
		this.indexCrc = GzipDecompressor.checksum(container, container.length);
		if (expectedDigest != null) {
			byte[] digest = ActionType.computeWhirlpool(container, 0, container.length);
			// A Whirlpool digest is 64 bytes; any byte that differs rejects the table.
			for (int i = 0; i < 64; ++i) {
				if (digest[i] != expectedDigest[i]) {
					throw new RuntimeException();
				}
			}
		}

		Packet packet = new Packet(ResourceLoader.decompress(container, (byte) 0));
		int format = packet.readUnsignedByte();
		if (format != 6) {
			throw new RuntimeException();
		}

		if (packet.readInt() != expectedVersion) {
			throw new RuntimeException();
		}

		boolean named = (packet.readUnsignedByte() & 1) != 0;
		this.folderLength = packet.readUnsignedShort();
		int[] groupIds = new int[this.folderLength];
		int groupId = 0;
		for (int i = 0; i < this.folderLength; ++i) {
			// Group ids come as deltas from the previous id: 0, 1, 3 give ids 0, 1, 4, and
			// groupCount 5.
			groupId += packet.readUnsignedShort();
			groupIds[i] = groupId;
		}

		// A table with no groups gets zero-length arrays here, not null.
		this.groupCount = this.folderLength == 0 ? 0 : groupIds[this.folderLength - 1] + 1;
		this.groupEnabled = new int[this.groupCount];
		this.crcs = new int[this.groupCount];
		this.groupVersions = new int[this.groupCount];
		this.fileIds = new int[this.groupCount][];
		this.fileCapacities = new int[this.groupCount];
		// Each field is read for every group in turn before the next field starts, so these loops
		// must keep the layout's order.
		for (int i = 0; i < this.folderLength; ++i) {
			this.groupEnabled[groupIds[i]] = 1;
		}

		if (named) {
			this.groupNameHashes = new int[this.groupCount];
			for (int i = 0; i < this.folderLength; ++i) {
				// Read only when flag bit 1 is set; otherwise groupNameHashes stays null.
				this.groupNameHashes[groupIds[i]] = packet.readInt();
			}
		}

		for (int i = 0; i < this.folderLength; ++i) {
			this.crcs[groupIds[i]] = packet.readInt();
		}

		for (int i = 0; i < this.folderLength; ++i) {
			this.groupVersions[groupIds[i]] = packet.readInt();
		}

		for (int i = 0; i < this.folderLength; ++i) {
			// Only the counts are read here; the file ids of all groups follow after every count.
			this.fileIds[groupIds[i]] = new int[packet.readUnsignedShort()];
		}

		for (int i = 0; i < this.folderLength; ++i) {
			int[] files = this.fileIds[groupIds[i]];
			int fileId = 0;
			for (int j = 0; j < files.length; ++j) {
				fileId += packet.readUnsignedShort();
				files[j] = fileId;
			}

			// Files 0, 2 and 7 give a capacity of 8; a group with no files gives 0.
			this.fileCapacities[groupIds[i]] = files.length == 0 ? 0 : fileId + 1;
		}

		// The file name hashes that follow, when named, are not used.
	}

	/**
	 * The bounds of a model standing at (x, y, z), as PlayerList.drawModel sets them; null without a
	 * model.
	 */
	static CircularZone createZone(int x, int y, int z, ModelToolkit model, byte unused) {
		if (model == null) {
			return null;
		}
		return new CircularZone(x, y, z, model.N(), model.RA(), model.ya(), model.YA(), model.o(), model.AA(), model.ha());
	}

	static int handleOpcode56(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Js5Index.handleOpcode56");
	}

	static int handleOpcode657(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: Js5Index.handleOpcode657");
	}

	/**
	 * A player name in the form names are compared and sorted in: lower case, each run of spaces,
	 * no-break spaces and underscores one underscore, none at either end ("Bob  Smith" and
	 * "bob_smith" are the same). Null for null or a name with nothing else in it.
	 */
	static String normalizeName(String name) {
		if (name == null) {
			return null;
		}
		StringBuilder normalized = new StringBuilder(name.length());
		// Set only once something has been appended, so separators at the start add nothing. An
		// underscore is appended only before a following character, so separators at the end add
		// nothing either: "  Bob__Smith " gives "bob_smith".
		boolean gap = false;
		for (int index = 0; index < name.length(); index++) {
			char character = name.charAt(index);
			if (character == ' ' || character == '\u00a0' || character == '_') {
				gap = normalized.length() > 0;
			} else {
				if (gap) {
					normalized.append('_');
					gap = false;
				}
				normalized.append(Character.toLowerCase(character));
			}
		}
		// An empty name, or one made only of separators, gives null.
		return normalized.length() == 0 ? null : normalized.toString();
	}
}
