/**
 * Pairs two native buffers with a dirty mark; only a buffer that is both dirty and writable
 * reports that it needs uploading.
 */
public class GpuBuffer {
    NativeArrayBuffer primaryBuffer;
    boolean readOnly;
    boolean dirty;
    NativeArrayBuffer secondaryBuffer;

    boolean needsUpload() {
        if (dirty && !readOnly)
            return true;
        return false;
    }

    void release() {
        if (primaryBuffer != null)
            primaryBuffer.release();
        dirty = false;
    }

    GpuBuffer(boolean readonly) {
        readOnly = readonly;
    }
}
