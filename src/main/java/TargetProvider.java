// skeleton: generated from its callers; fill in every body marked unwritten.

public class TargetProvider {

	public TargetProvider() {
	}

	static int current() {
		throw new UnsupportedOperationException("unwritten: TargetProvider.current");
	}
}
