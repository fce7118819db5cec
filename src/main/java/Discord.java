// skeleton: generated from its callers; fill in every body marked unwritten.

public class Discord {

	public Discord() {
	}

	static void init() {
		throw new UnsupportedOperationException("unwritten: Discord.init");
	}
}
