/**
 * An empty class with no fields and a no-argument constructor.
 */
public class Handler {

	public Handler() {
	}
}
