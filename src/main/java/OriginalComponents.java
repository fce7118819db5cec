// skeleton: generated from its callers; fill in every body marked unwritten.

public class OriginalComponents {
	int length;

	public OriginalComponents() {
	}
}
