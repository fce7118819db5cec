/**
 * Static holder for one Js5 archive and one int, shared client-wide.
 */
public class Js5List {
	static Js5 defaultsJs5;
	static int materialsLoader;

	public Js5List() {
	}
}
