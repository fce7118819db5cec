/**
 * Keeps one static Validator reference, null until some code assigns it.
 */
public class ValidationHelper {
	static Validator validator;

	public ValidationHelper() {
	}
}
