/*
 * Plays SoundChannel's mixed blocks through a Java Sound SourceDataLine as signed 16-bit
 * little-endian PCM. initOutput must run before openLine, since it builds the audio format and the
 * block byte array. openLine opens and starts a line sized in samples, and availableSamples turns
 * the line's free bytes into queued samples. writeBuffer converts one mixBuffer block to bytes and
 * writes it, while drainLine flushes and, when a matching mixer name was seen, reopens the line.
 */
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;

public class SourceLineChannel extends SoundChannel
{
    /**
     * Size in samples of the line actually opened; set only once opening succeeds.
     */
    int lineBufferSize;
    SourceDataLine sourceLine;
    AudioFormat audioFormat;
    byte[] lineBytes;
    /**
     * Set by initOutput when a mixer name matches; drainLine then reopens the line after each
     * flush.
     */
    boolean soundmaxDetected = false;
    
    @Override
    void openLine(final int lineBufferSize, final int n) throws LineUnavailableException {
        try {
            // Line size in bytes is samples times 2 in mono or 4 in stereo, e.g. 2048 stereo
            // samples is 8192 bytes.
            final DataLine.Info info = new DataLine.Info(SourceDataLine.class, this.audioFormat, lineBufferSize << (SoundChannel.stereo ? 2 : 1));
            this.sourceLine = (SourceDataLine)AudioSystem.getLine(info);
            this.sourceLine.open();
            this.sourceLine.start();
            this.lineBufferSize = lineBufferSize;
        }
        catch (LineUnavailableException ex) {
            // When countBits reports a single bit, no further retry is made: the line is left null
            // and the error is passed on. Otherwise opening retries at floorPowerOfTwo of the
            // size.
            if (ScriptInstruction.countBits(lineBufferSize) == 1) {
                this.sourceLine = null;
                throw ex;
            }
            this.openLine(HashSizes.floorPowerOfTwo(lineBufferSize), 2121429270);
        }
    }
    
    @Override
    void initOutput(final java.awt.Component component, final int n) {
        final Mixer.Info[] mixerInfo = AudioSystem.getMixerInfo();
        if (mixerInfo != null) {
            final Mixer.Info[] array = mixerInfo;
            for (int i = 0; i < array.length; ++i) {
                final Mixer.Info info = array[i];
                if (info != null) {
                    final String name = info.getName();
                    // The match ignores case.
                    if (name != null && name.toLowerCase().indexOf("soundmax") >= 0) {
                        this.soundmaxDetected = true;
                    }
                }
            }
        }
        // Uses sampleRate, 16 bits, one or two channels, signed, little-endian.
        this.audioFormat = new AudioFormat(SoundChannel.sampleRate, 16, SoundChannel.stereo ? 2 : 1, true, false);
        // One 256-frame block is 512 bytes in mono and 1024 in stereo.
        this.lineBytes = new byte[256 << (SoundChannel.stereo ? 2 : 1)];
    }
    
    @Override
    int availableSamples(final int n) {
        // available() is free space in bytes; converted to samples and subtracted from the size,
        // it gives the samples still queued.
        return this.lineBufferSize - (this.sourceLine.available() >> (SoundChannel.stereo ? 2 : 1));
    }
    
    @Override
    void writeBuffer() {
        int n = 256;
        if (SoundChannel.stereo) {
            n <<= 1;
        }
        for (int i = 0; i < n; ++i) {
            int n2 = this.mixBuffer[i];
            // Clamp to the signed 24-bit range before taking the upper 16 bits
            if ((n2 + 8388608 & 0xFF000000) != 0x0) {
                // n2 >> 31 is 0 for positive values, giving 0x7FFFFF, and -1 for negative ones,
                // giving -8388608.
                n2 = (0x7FFFFF ^ n2 >> 31);
            }
            // Writes bits 8 to 15 and then 16 to 23, low byte first, so 0x123456 gives 0x34 then
            // 0x12.
            this.lineBytes[2 * i] = (byte)(n2 >> 8);
            this.lineBytes[i * 2 + 1] = (byte)(n2 >> 16);
        }
        // Writes n << 1 bytes, two per int.
        this.sourceLine.write(this.lineBytes, 0, n << 1);
    }
    
    @Override
    void closeLine(final byte b) {
        // The null check lets close run more than once.
        if (this.sourceLine != null) {
            this.sourceLine.close();
            this.sourceLine = null;
        }
    }
    
    @Override
    void drainLine(final int n) throws LineUnavailableException {
        // Flushing discards queued data. Exceptions reach SoundChannel.flush, which closes the
        // line and schedules a retry.
        this.sourceLine.flush();
        if (this.soundmaxDetected) {
            this.sourceLine.close();
            this.sourceLine = null;
            // Reopens with the same format and size as before.
            final DataLine.Info info = new DataLine.Info(SourceDataLine.class, this.audioFormat, this.lineBufferSize << (SoundChannel.stereo ? 2 : 1));
            this.sourceLine = (SourceDataLine)AudioSystem.getLine(info);
            this.sourceLine.open();
            this.sourceLine.start();
        }
    }
    
    SourceLineChannel() {
    }
}
