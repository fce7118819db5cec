// skeleton: generated from its callers; fill in every body marked unwritten.

public class RootComponents {
	static Component rootComponent;

	public RootComponents() {
	}
}
