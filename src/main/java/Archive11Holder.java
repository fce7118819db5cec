/**
 * Static holder for one Js5 archive handle, null until something assigns it.
 */
public class Archive11Holder {
	static Js5 js5Archive11;

	public Archive11Holder() {
	}
}
