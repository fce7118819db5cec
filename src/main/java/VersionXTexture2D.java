public interface VersionXTexture2D extends VersionXTexture {
}
