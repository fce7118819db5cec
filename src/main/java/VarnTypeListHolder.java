// skeleton: generated from its callers; fill in every body marked unwritten.

public class VarnTypeListHolder {
	static VarnTypeList varnTypeList;

	public VarnTypeListHolder() {
	}
}
