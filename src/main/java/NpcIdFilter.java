// skeleton: generated from its callers; fill in every body marked unwritten.

public class NpcIdFilter {

	public NpcIdFilter() {
	}

	static boolean matches(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: NpcIdFilter.matches");
	}
}
