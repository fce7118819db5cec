/*
 * Wraps a RandomAccessFile with a length cap and a running position count. The constructor treats
 * -1 as no cap, deletes an existing file already longer than the cap, and leaves the pointer at 0.
 * Writes past the cap throw, while reads, writes and seekTo keep the tracked position in step with
 * the file pointer.
 */
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class DiskFile {
    RandomAccessFile file;
    long maxLength;
    long position;

    public void closeFile(int flags) throws IOException {
        if (this.file != null) {
            this.file.close();
            this.file = null;
        }

    }

    public void writeBytes(byte[] bytes, int offset, int length, int flags) throws IOException {
        // Writes do not seek first, so they land at the current file pointer; with maxLength 100
        // and position 90, a 20-byte write fails because 110 > 100.
        if (this.position + (long) length > this.maxLength) {
            this.file.seek(this.maxLength);
            // Before the exception is thrown, one byte is written at the cap, and position is left
            // unchanged.
            this.file.write(1);
            throw new EOFException();
        } else {
            this.file.write(bytes, offset, length);
            this.position += (long) length;
        }
    }

    public DiskFile(File source, String mode, long limit) throws IOException {
        if (limit == -1L) {
            limit = Long.MAX_VALUE;
        }

        if (source.length() > limit) {
            source.delete();
        }

        this.file = new RandomAccessFile(source, mode);
        this.maxLength = limit;
        this.position = 0L;
        int firstByte = this.file.read();
        // In any mode but "r", a non-empty file has its first byte read and written back
        // unchanged.
        if (firstByte != -1 && !mode.equals("r")) {
            this.file.seek(0L);
            this.file.write(firstByte);
        }

        this.file.seek(0L);
    }

    public long fileLength() throws IOException {
        return this.file.length();
    }

    public int readBytes(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead = this.file.read(buffer, offset, length);
        // A return of -1 at end of file leaves position as it was.
        if(bytesRead > 0) {
            this.position += (long)bytesRead;
        }

        return bytesRead;
    }

    @Override
    public void finalize() throws Throwable {
        if (this.file != null) {
            System.out.println("");
            this.closeFile(-1297308295);
        }

    }

    void seekTo(long position) throws IOException {
        this.file.seek(position);
        this.position = position;
    }

    static void storeHitmarkTypeOp(ScriptState state) {
        int index = state.intOperands[state.instructionIndex];
        HitmarkTypeList.intValues[index] = state.intStack[--state.intOffset];
        ClientGlobals.clearCachedEntry(index);
        GameClient.needsRedraw |= AnimatedBoundaryObject.flags[index];
    }
}
