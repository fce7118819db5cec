// skeleton: generated from its callers; fill in every body marked unwritten.

public class DefaultMode {
	int value;

	public DefaultMode() {
	}
}
