/**
 * Static holder for one Js5 archive handle, null until something assigns it.
 */
public class Archive18Holder {
	static Js5 js5Archive18;

	public Archive18Holder() {
	}
}
