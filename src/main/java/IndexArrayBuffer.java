public interface IndexArrayBuffer {
}
