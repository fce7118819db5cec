/**
 * Cubemap kind of VersionXTexture, adding no members of its own.
 */
public interface VersionXCubemapTexture extends VersionXTexture
{
}
