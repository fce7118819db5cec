/**
 * A plain holder of one name string, null until set.
 */
public class Track {
	String name;

	public Track() {
	}
}
