/**
 * Keeps one static Js5 archive handle, null until some code assigns it.
 */
public class VarbitArchiveHolder {
	static Js5 varbitsJs5;

	public VarbitArchiveHolder() {
	}
}
