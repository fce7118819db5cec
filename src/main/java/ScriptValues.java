/**
 * Holds one static int, currentValue, shared by the whole class and zero until assigned.
 */
public class ScriptValues {
	static int currentValue;

	public ScriptValues() {
	}
}
