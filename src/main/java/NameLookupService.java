// skeleton: generated from its callers; fill in every body marked unwritten.

public class NameLookupService {

	public NameLookupService() {
	}

	NameLookup lookup(String p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: NameLookupService.lookup");
	}
}
