/**
 * A plain holder of one int type field, zero by default.
 */
public class Definition {
	int type;

	public Definition() {
	}
}
