// skeleton: generated from its callers; fill in every body marked unwritten.

public class VarbitArchiveHolder {
	static Js5 varbitsJs5;

	public VarbitArchiveHolder() {
	}
}
