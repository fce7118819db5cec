// skeleton: generated from its callers; fill in every body marked unwritten.

public class BillboardArchiveHolder {
	static Js5 billboardsJs5;

	public BillboardArchiveHolder() {
	}
}
