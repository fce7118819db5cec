/**
 * Checked exception type with no constructors or fields of its own beyond the serial version id.
 */
public class ProtocolException extends Exception {

	private static long serialVersionUID = 3767195583187990944L;

}
