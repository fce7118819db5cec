/**
 * Three static TextureType fields; none is set here, so each starts null.
 */
public class TextureType {
	static TextureType DIFFUES_HDR;
	static TextureType DIFFUSE;
	static TextureType HDR;

	public TextureType() {
	}
}
