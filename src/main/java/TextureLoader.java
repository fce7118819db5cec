/**
 * Abstract: each subclass supplies get_texture_data, which gives bytes for a type, and is_ready,
 * which answers a boolean.
 */
public abstract class TextureLoader {

	public TextureLoader() {
	}

	abstract byte[] get_texture_data(TextureType textureType, int value);

	abstract boolean is_ready(TextureType textureType, int value, TextureChannel textureChannel, float amount, int value2, int value3, boolean flag);
}
