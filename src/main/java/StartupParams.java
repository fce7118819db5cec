// skeleton: generated from its callers; fill in every body marked unwritten.

public class StartupParams {
	static int firstValue;
	static int secondValue;
	static int selectedIndex;

	public StartupParams() {
	}
}
