// skeleton: generated from its callers; fill in every body marked unwritten.

public class SequenceReader {
	int[] trackPositions;

	SequenceReader() {
	}

	SequenceReader(byte[] p0) {
		throw new UnsupportedOperationException("unwritten: SequenceReader.SequenceReader");
	}

	boolean allTracksFinished() {
		throw new UnsupportedOperationException("unwritten: SequenceReader.allTracksFinished");
	}

	void finishSequence() {
		throw new UnsupportedOperationException("unwritten: SequenceReader.finishSequence");
	}

	int nextTrack() {
		throw new UnsupportedOperationException("unwritten: SequenceReader.nextTrack");
	}

	void prepareTrack(int p0) {
		throw new UnsupportedOperationException("unwritten: SequenceReader.prepareTrack");
	}

	int readEvent(int p0) {
		throw new UnsupportedOperationException("unwritten: SequenceReader.readEvent");
	}

	void readEventDelta(int p0) {
		throw new UnsupportedOperationException("unwritten: SequenceReader.readEventDelta");
	}

	int readTrackCount() {
		throw new UnsupportedOperationException("unwritten: SequenceReader.readTrackCount");
	}

	void updateTrackPosition(int p0) {
		throw new UnsupportedOperationException("unwritten: SequenceReader.updateTrackPosition");
	}
}
