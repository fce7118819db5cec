/*
 * Feeds an Ogg decoder from an archive in which one file lists the ids of the files holding the
 * stream's bytes in order. readSource first loads that id list, then keeps a window of up to ten
 * fetched chunks through prefetchFrames. It copies their bytes into the caller's buffer, carrying
 * a partly copied chunk over to the next call through pendingBuffer.
 */
import java.io.IOException;

public class ArchiveOggDecoder extends OggDecoder {

    int frameIndex;
    int[] frameOffsets;
    int archiveFileId;
    Js5 archive;
    byte[][] frameBuffers;
    Packet pendingBuffer;
    Packet source;

    /**
     * Returns 0 while the id list is not yet available, -1 once every chunk has been consumed, and
     * otherwise the number of bytes written. That count can fall short of buffer.length when the
     * next chunk has not arrived yet.
     */
    @Override
    int readSource(byte[] buffer, byte i) throws IOException {
        if (frameOffsets == null) {
            if (!archive.request(archiveFileId, 0, 154486421)) {
                return 0;
            }
            byte[] data = archive.getFile(archiveFileId, 0);
            if (data == null) {
                throw new IllegalStateException("");
            }
            source.data = data;
            source.offset = 0;
            // Each id is a two-byte unsigned short, so a 20-byte list holds 10 ids.
            int n = data.length >> 1;
            frameOffsets = new int[n];
            for (int j = 0; j < n; j++) {
                frameOffsets[j] = source.readUnsignedShort();
            }
        }

        if (frameIndex >= frameOffsets.length) {
            return -1;
        }
        prefetchFrames(-486926834);

        source.data = buffer;
        source.offset = 0;
        // source now wraps the caller's buffer, so source.offset counts bytes written so far.
        while (source.offset < source.data.length) {
            if (pendingBuffer.data == null) {
                if (frameBuffers[0] == null) {
                    source.data = null;
                    return source.offset;
                }
                pendingBuffer.data = frameBuffers[0];
            }
            int x = source.data.length - source.offset;
            int y = pendingBuffer.data.length - pendingBuffer.offset;
            // If the chunk has more bytes left than the buffer has room for, only x bytes are
            // taken and the rest stays in pendingBuffer for the next call. When x equals y, the
            // whole chunk is copied and the loop ends with the buffer full.
            if (x < y) {
                pendingBuffer.readBytes(source.data, source.offset, x, -1974538345);
                source.data = null;
                return buffer.length;
            }
            source.writeBytes(pendingBuffer.data, pendingBuffer.offset, y);
            pendingBuffer.data = null;
            pendingBuffer.offset = 0;
            frameIndex++;
            // Shifts the window left by one so that slot 0 always holds the chunk at frameIndex.
            for (int i1 = 0; i1 < 9; i1++) {
                frameBuffers[i1] = frameBuffers[1 + i1];
            }
            frameBuffers[9] = null;
            if (frameIndex >= frameOffsets.length) {
                source.data = null;
                return source.offset;
            }
        }
        source.data = null;
        return buffer.length;
    }

    public ArchiveOggDecoder(int length, Js5 archive, int archiveFileId) {
        super(length);
        frameBuffers = new byte[10][];
        pendingBuffer = new Packet(null);
        source = new Packet(null);
        this.archive = archive;
        this.archiveFileId = archiveFileId;
    }

    /**
     * Window slot j holds the chunk at frameIndex + j. Only empty slots are filled, and only when
     * the archive reports the file as ready, so calling this repeatedly simply retries the missing
     * ones.
     */
    public void prefetchFrames(int i) {
        if (frameOffsets != null) {
            for (int j = 0; j < 10 && j + frameIndex < frameOffsets.length; j++) {
                if (frameBuffers[j] == null
                        && archive.request(frameOffsets[j + frameIndex], 0, -1176044552)) {
                    frameBuffers[j] = archive.getFile(frameOffsets[frameIndex + j], 0);
                }
            }
        }
    }

    /**
     * Accepts 1 to 127 and 160 to 255 directly and looks any other character up in
     * CharacterTable.extraChars. '\0' is always rejected.
     */
    public static boolean isValidChar(char c, int i) {
        if (c > '\0' && c < '\u0080' || c >= '\u00a0' && c <= '\u00ff') {
            return true;
        }
        if (c != '\0') {
            char[] chars = CharacterTable.extraChars;
            for (int j = 0; j < chars.length; j++) {
                char other = chars[j];
                if (other == c) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
