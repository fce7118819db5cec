// skeleton: generated from its callers; fill in every body marked unwritten.

public class IconHitboxFactory {

	public IconHitboxFactory() {
	}

	static IconHitbox create() {
		throw new UnsupportedOperationException("unwritten: IconHitboxFactory.create");
	}
}
