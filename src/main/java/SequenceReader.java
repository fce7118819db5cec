/**
 * Walks the tracks of a standard MIDI file (MidiSequence.sequenceData) side by side: each track
 * keeps its read offset and the tick of its next event (trackPositions). Events are packed as the
 * status byte, the first data byte << 8 and the second << 16, with running status; a meta event is
 * 255 | its type << 8, and the end of a track reads as 1.
 */
public class SequenceReader {
	Packet buffer;
	int division;
	int[] trackStarts;
	/** Per track, the offset of its next delta or event; -1 once it has ended. */
	int[] trackOffsets;
	int[] trackPositions;
	int[] runningStatus;
	int[] deltas;
	int currentTrack;
	/** Microseconds per quarter note, as the last tempo event set it. */
	int tempo = 500000;

	SequenceReader() {
	}

	SequenceReader(byte[] data) {
		buffer = new Packet(data);
		// Standard MIDI header: bytes 10..11 hold the track count and bytes 12..13 the division.
		buffer.offset = 10;
		int trackCount = buffer.readUnsignedShort();
		division = buffer.readUnsignedShort();
		trackStarts = new int[trackCount];
		trackOffsets = new int[trackCount];
		trackPositions = new int[trackCount];
		runningStatus = new int[trackCount];
		deltas = new int[trackCount];
		buffer.offset = 14;
		for (int track = 0; track < trackCount; track++) {
			int tag = buffer.readInt();
			int length = buffer.readInt();
			// "MTrk"; other chunks are skipped.
			if (tag == 1297379947) {
				trackStarts[track] = buffer.offset;
			} else {
				// A chunk that is not a track reuses this index, so every trackStarts entry points
				// to a track body.
				track--;
			}

			// length counts the chunk's body after its 8-byte tag and length, so this lands on the
			// next chunk.
			buffer.offset += length;
		}

		reset();
	}

	/** Puts every track back at its start, at tick 0. */
	void reset() {
		for (int track = 0; track < trackOffsets.length; track++) {
			trackOffsets[track] = trackStarts[track];
			trackPositions[track] = 0;
			runningStatus[track] = 0;
			deltas[track] = 0;
		}

		// 500000 microseconds per quarter note is the MIDI default, 120 beats per minute.
		tempo = 500000;
	}

	int readTrackCount() {
		return trackOffsets.length;
	}

	/** Makes track the one read from. */
	void prepareTrack(int track) {
		currentTrack = track;
		buffer.offset = trackOffsets[track];
	}

	void readEventDelta(int track) {
		// The ticks before the track's next event. The position only moves when
		// updateTrackPosition adds them.
		deltas[track] = buffer.readVarLength(0);
	}

	/**
	 * Keeps the track's read offset and moves its position on by the delta just read; an ended
	 * track stays ended.
	 */
	void updateTrackPosition(int track) {
		// A track that finishSequence marked -1 while its end event was read keeps -1 instead of
		// taking the offset after it.
		if (trackOffsets[track] >= 0) {
			trackOffsets[track] = buffer.offset;
			trackPositions[track] += deltas[track];
			deltas[track] = 0;
		}
	}

	/** Ends the track being read. */
	void finishSequence() {
		trackOffsets[currentTrack] = -1;
	}

	boolean allTracksFinished() {
		for (int track = 0; track < trackOffsets.length; track++) {
			if (trackOffsets[track] >= 0) {
				return false;
			}
		}

		return true;
	}

	/** The unfinished track whose next event comes first (the lowest index on a tie), or -1. */
	int nextTrack() {
		int next = -1;
		for (int track = 0; track < trackOffsets.length; track++) {
			// Strict < keeps the lower index when positions are equal.
			if (trackOffsets[track] >= 0 && (next == -1 || trackPositions[track] < trackPositions[next])) {
				next = track;
			}
		}

		return next;
	}

	/** Reads the track's next event (see the class comment); a tempo event also sets tempo. */
	int readEvent(int track) {
		int status = buffer.data[buffer.offset] & 0xff;
		// A data byte where a status belongs means running status: the track's last status is
		// reused, and this byte is left to be read as data.
		if (status < 128) {
			status = runningStatus[track];
		} else {
			buffer.offset++;
		}

		if (status == 255) {
			int type = buffer.readUnsignedByte();
			int length = buffer.readVarLength(0);
			int end = buffer.offset + length;
			// End of track (type 0x2F). 1 can never be a packed event, whose low byte is a status
			// of 128 or more.
			if (type == 47) {
				buffer.offset = end;
				return 1;
			}

			// Set tempo (type 0x51): three bytes of microseconds per quarter note.
			if (type == 81 && length >= 3) {
				tempo = buffer.readUnsignedTriByte();
			}

			// Jumps to the end whatever was read, so any meta payload is skipped whole.
			buffer.offset = end;
			return 255 | type << 8;
		}

		// SysEx: the payload is skipped, only the status is returned, and the track's running
		// status stays as it was.
		if (status == 240 || status == 247) {
			buffer.offset += buffer.readVarLength(0);
			return status;
		}

		// Meta and SysEx events returned earlier, so only channel statuses become running status.
		runningStatus[track] = status;
		int kind = status & 240;
		int first = buffer.readUnsignedByte();
		// Program change (0xC0) and channel pressure (0xD0) carry one data byte; the other channel
		// messages carry two.
		if (kind == 192 || kind == 208) {
			return status | first << 8;
		}

		return status | first << 8 | buffer.readUnsignedByte() << 16;
	}
}
