/**
 * A VersionXTexture2D that looks up a Tickable2 by texture id.
 */
public interface Texture2DSource extends VersionXTexture2D
{
	Tickable2 getTexture2D(int textureId);
}
