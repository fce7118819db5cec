// skeleton: generated from its callers; fill in every body marked unwritten.

public class Loader {

	public Loader() {
	}

	SpriteSource poll() {
		throw new UnsupportedOperationException("unwritten: Loader.poll");
	}
}
