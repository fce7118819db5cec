import java.io.File;
import java.io.IOException;

/**
 * One store of the local cache: byte arrays by key. Store ids 0..35 hold each archive's groups
 * (key = group id), store 255 the reference tables (key = archive id). Two files in the cache
 * directory: store{id}.dat holds the bytes, appended; store{id}.idx holds per key a fixed 12-byte
 * entry [i64 position in .dat][i32 length], length 0 meaning no entry. Writing a key again
 * appends anew and leaves the old bytes unused. Used from the AsyncStore worker only.
 */
public class CacheStore {
	static final int ENTRY_SIZE = 12;
	int storeId;
	DiskFile dataFile;
	DiskFile indexFile;

	/** Opens (creating them if needed) the store's two files in directory. */
	CacheStore(int storeId, File directory) throws IOException {
		// Both files are opened with the create flag set, so a fresh directory gets empty files.
		this.storeId = storeId;
		this.dataFile = Widget.openDiskFile("store" + storeId + ".dat", directory, true, 0);
		this.indexFile = Widget.openDiskFile("store" + storeId + ".idx", directory, true, 0);
	}

	/** The bytes last written under key, or null when there are none. */
	byte[] read(int key) throws IOException {
		// Entries are fixed size, so key 5's entry starts at byte 60. The long cast keeps large
		// keys from overflowing int.
		long entryPosition = (long) key * ENTRY_SIZE;
		// Negative keys, and keys past the end of the index, read as no entry rather than an
		// error.
		if (key < 0 || entryPosition + ENTRY_SIZE > this.indexFile.fileLength()) {
			return null;
		}

		Packet entry = new Packet(ENTRY_SIZE);
		this.indexFile.seekTo(entryPosition);
		readFully(this.indexFile, entry.data);
		// Same order as write: the 8-byte position first, then the 4-byte length.
		long position = entry.readLong();
		int length = entry.readInt();
		// A length of 0 is the mark skipped keys get. An entry pointing past the end of the data
		// file also reads as none.
		if (length <= 0 || position + length > this.dataFile.fileLength()) {
			return null;
		}

		byte[] data = new byte[length];
		this.dataFile.seekTo(position);
		readFully(this.dataFile, data);
		return data;
	}

	/** Stores data under key, replacing what was there. */
	void write(int key, byte[] data) throws IOException {
		// Always appends at the end of the data file. Nothing here reclaims the old bytes of a
		// rewritten key.
		long position = this.dataFile.fileLength();
		this.dataFile.seekTo(position);
		this.dataFile.writeBytes(data, 0, data.length, 0);
		Packet entry = new Packet(ENTRY_SIZE);
		// The position goes out as two ints, high half first, to make up the i64 that read takes
		// back.
		entry.writeInt((int) (position >>> 32));
		entry.writeInt((int) position);
		entry.writeInt(data.length);
		long entryPosition = (long) key * ENTRY_SIZE;
		long indexLength = this.indexFile.fileLength();
		if (entryPosition > indexLength) {
			// Keys skipped over get zeroed entries, that is none.
			this.indexFile.seekTo(indexLength);
			this.indexFile.writeBytes(new byte[(int) (entryPosition - indexLength)], 0, (int) (entryPosition - indexLength), 0);
		}

		// The data is written before the index entry, so a failure in between leaves the old entry
		// pointing at the old bytes.
		this.indexFile.seekTo(entryPosition);
		this.indexFile.writeBytes(entry.data, 0, ENTRY_SIZE, 0);
	}

	/**
	 * readBytes may return fewer bytes than asked, so this loops. A -1 before the buffer is full
	 * throws IOException.
	 */
	static void readFully(DiskFile file, byte[] buffer) throws IOException {
		for (int done = 0; done < buffer.length; ) {
			int read = file.readBytes(buffer, done, buffer.length - done);
			if (read == -1) {
				throw new IOException();
			}

			done += read;
		}
	}

	static int handleOpcode265(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CacheStore.handleOpcode265");
	}

	static int handleOpcode341(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: CacheStore.handleOpcode341");
	}

	static int handleOpcode397(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CacheStore.handleOpcode397");
	}

	static int handleOpcode516(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CacheStore.handleOpcode516");
	}

	static int handleOpcode63(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CacheStore.handleOpcode63");
	}

	static int handleOpcode692(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CacheStore.handleOpcode692");
	}
}
