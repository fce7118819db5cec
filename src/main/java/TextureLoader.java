// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class TextureLoader {

	public TextureLoader() {
	}

	abstract byte[] get_texture_data(TextureType p0, int p1);

	abstract boolean is_ready(TextureType p0, int p1, TextureChannel p2, float p3, int p4, int p5, boolean p6);
}
