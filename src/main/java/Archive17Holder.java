/**
 * Static holder for one Js5 archive handle, null until something assigns it.
 */
public class Archive17Holder {
	static Js5 js5Archive17;

	public Archive17Holder() {
	}
}
