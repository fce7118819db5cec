// skeleton: generated from its callers; fill in every body marked unwritten.

public class Js5List {
	static Js5 defaultsJs5;
	static int materialsLoader;

	public Js5List() {
	}
}
