// skeleton: generated from its callers; fill in every body marked unwritten.

public class Archive11Holder {
	static Js5 js5Archive11;

	public Archive11Holder() {
	}
}
