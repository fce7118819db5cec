/**
 * Holds one static Component reference, which is null until assigned.
 */
public class RootComponents {
	static Component rootComponent;

	public RootComponents() {
	}
}
