// skeleton: generated from its callers; fill in every body marked unwritten.

public class CurrentSource {

	public CurrentSource() {
	}

	int getId() {
		throw new UnsupportedOperationException("unwritten: CurrentSource.getId");
	}
}
