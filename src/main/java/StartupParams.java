/**
 * Holds three static ints for the whole class; each stays zero until assigned.
 */
public class StartupParams {
	static int firstValue;
	static int secondValue;
	static int selectedIndex;

	public StartupParams() {
	}
}
