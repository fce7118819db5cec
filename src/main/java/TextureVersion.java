/**
 * Extends VersionXTexture without adding any members of its own.
 */
public interface TextureVersion extends VersionXTexture {
    //empty
}
