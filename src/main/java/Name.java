// skeleton: generated from its callers; fill in every body marked unwritten.

public class Name {

	public Name() {
	}
}
