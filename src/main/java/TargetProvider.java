/**
 * Gives a static current() method, declared to return an int.
 */
public class TargetProvider {

	public TargetProvider() {
	}

	static int current() {
		throw new UnsupportedOperationException("not in the first commit: TargetProvider.current");
	}
}
