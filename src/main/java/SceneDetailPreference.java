// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneDetailPreference {

	public SceneDetailPreference() {
	}

	int getValue() {
		throw new UnsupportedOperationException("unwritten: SceneDetailPreference.getValue");
	}
}
