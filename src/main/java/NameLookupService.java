/**
 * Declares a lookup that maps a name string to a NameLookup.
 */
public class NameLookupService {

	public NameLookupService() {
	}

	NameLookup lookup(String name, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: NameLookupService.lookup");
	}
}
