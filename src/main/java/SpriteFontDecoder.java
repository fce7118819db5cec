/**
 * The FontDecoder of GameClient.resourceProvider: a font's data file is its 256-frame glyph sprite
 * file, and the font is made by the active toolkit (AnimableNode.getToolkit).
 */
public class SpriteFontDecoder implements FontDecoder {

	@Override
	public Object decode(byte[] bytes, FontSpecification fontSpecification, boolean original, int unused) {
		// Null bytes give null frames from decodeSprites, and createFontToolkit receives that
		// null.
		return AnimableNode.getToolkit.createFontToolkit(fontSpecification, SpriteDecoder.decodeSprites(bytes), original);
	}
}
