/**
 * Holds the billboards archive that BillboardLoader.loadBillBoard reads, one file per billboard
 * type.
 */
public class BillboardArchiveHolder {
	static Js5 billboardsJs5;

	public BillboardArchiveHolder() {
	}
}
