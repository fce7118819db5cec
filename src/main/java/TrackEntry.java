// skeleton: generated from its callers; fill in every body marked unwritten.

public class TrackEntry {
	int value;

	public TrackEntry() {
	}
}
