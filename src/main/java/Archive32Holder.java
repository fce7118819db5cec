// skeleton: generated from its callers; fill in every body marked unwritten.

public class Archive32Holder {

	public Archive32Holder() {
	}

	static int getCrc() {
		throw new UnsupportedOperationException("unwritten: Archive32Holder.getCrc");
	}
}
