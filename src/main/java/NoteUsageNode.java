/**
 * The keys a song plays with one program (MidiSequence.decodeNoteEvents): noteFlags[key] is 1 for
 * each key it plays.
 */
public class NoteUsageNode extends Node {
	byte[] noteFlags;

	NoteUsageNode() {
	}

	NoteUsageNode(byte[] noteFlags) {
		// The array itself is kept, not a copy.
		this.noteFlags = noteFlags;
	}
}
