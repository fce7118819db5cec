public interface VersionXTexture {
}
