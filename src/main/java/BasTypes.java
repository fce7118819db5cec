// skeleton: generated from its callers; fill in every body marked unwritten.

public class BasTypes {
	static int basTypeList;

	public BasTypes() {
	}
}
