/**
 * A texture of a VersionX toolkit's device (DirectXTexture, VersionXGLTexture), which the toolkit
 * binds to a texture unit (VersionXToolkit.bindTexture).
 */
public interface VersionXTexture {
}
