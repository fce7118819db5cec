/**
 * An empty class with no fields or methods beyond a default constructor.
 */
public class PendingHandler {

	public PendingHandler() {
	}
}
