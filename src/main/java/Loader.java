/**
 * An empty class with no fields or methods beyond its constructor.
 */
public class Loader {

	public Loader() {
	}
}
