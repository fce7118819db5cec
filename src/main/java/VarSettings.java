// skeleton: generated from its callers; fill in every body marked unwritten.

public class VarSettings {
	static int settings;

	public VarSettings() {
	}
}
