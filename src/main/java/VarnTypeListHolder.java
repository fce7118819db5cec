/**
 * Keeps one static VarnTypeList reference, null until some code assigns it.
 */
public class VarnTypeListHolder {
	static VarnTypeList varnTypeList;

	public VarnTypeListHolder() {
	}
}
