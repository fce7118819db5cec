// skeleton: generated from its callers; fill in every body marked unwritten.

public class ValidationHelper {
	static Validator validator;

	public ValidationHelper() {
	}
}
