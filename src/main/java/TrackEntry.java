/**
 * A plain holder of one int value, zero until set.
 */
public class TrackEntry {
	int value;

	public TrackEntry() {
	}
}
