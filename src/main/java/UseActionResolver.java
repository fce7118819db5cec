// skeleton: generated from its callers; fill in every body marked unwritten.

public class UseActionResolver {

	public UseActionResolver() {
	}

	static String getUseActionName(Component p0, int p1) {
		throw new UnsupportedOperationException("unwritten: UseActionResolver.getUseActionName");
	}
}
