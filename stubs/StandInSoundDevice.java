// Stand-in for a sound card, which a machine without one (a server, a container under Xvfb) lacks:
// a Java Sound mixer whose output line takes 16-bit PCM as a card would, at the pace of its sample
// rate, and keeps count of what it was given. Java Sound offers it through the MixerProvider
// service (META-INF/services/javax.sound.sampled.spi.MixerProvider) after the JDK's own mixers, so
// on a machine with a card the real line plays. It prints every five seconds how many frames it
// took and how many were not silent, and with -Dsound.device.file=NAME.wav writes each line's to a
// WAV file (NAME-1.wav, NAME-2.wav, ... in the order the lines open). A line opened right after
// one was closed (a client reopens its line to change the buffer size) goes on with the closed
// line's count and file.

import java.io.IOException;
import java.io.RandomAccessFile;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.spi.MixerProvider;

/**
 * The provider of the one stand-in mixer.
 */
public class StandInSoundDevice extends MixerProvider {
	static final Mixer.Info INFO = new Mixer.Info("Stand-in sound device", "stand-in", "A sound card that records what it is given", "1") {
	};
	static final DeviceMixer MIXER = new DeviceMixer();

	@Override
	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] { INFO };
	}

	@Override
	public Mixer getMixer(Mixer.Info info) {
		if (info == null || info == INFO) {
			return MIXER;
		}

		throw new IllegalArgumentException("not this provider's mixer: " + info);
	}

	/** Lines and controls common to the mixer and its output line: none of either. */
	abstract static class PlainLine implements Line {
		boolean open;

		@Override
		public void open() {
			open = true;
		}

		@Override
		public void close() {
			open = false;
		}

		@Override
		public boolean isOpen() {
			return open;
		}

		@Override
		public Control[] getControls() {
			return new Control[0];
		}

		@Override
		public boolean isControlSupported(Control.Type control) {
			return false;
		}

		@Override
		public Control getControl(Control.Type control) {
			throw new IllegalArgumentException("no controls");
		}

		@Override
		public void addLineListener(LineListener listener) {
		}

		@Override
		public void removeLineListener(LineListener listener) {
		}
	}

	/** The mixer: any number of output lines of 16-bit signed PCM. */
	static class DeviceMixer extends PlainLine implements Mixer {
		static final DataLine.Info LINE = new DataLine.Info(SourceDataLine.class, new AudioFormat[] {
				new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, AudioSystem.NOT_SPECIFIED, 16, AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED, false),
				new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, AudioSystem.NOT_SPECIFIED, 16, AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED, true) },
				AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED);

		@Override
		public Line.Info getLineInfo() {
			return new Line.Info(Mixer.class);
		}

		@Override
		public Mixer.Info getMixerInfo() {
			return INFO;
		}

		@Override
		public Line.Info[] getSourceLineInfo() {
			return new Line.Info[] { LINE };
		}

		@Override
		public Line.Info[] getTargetLineInfo() {
			return new Line.Info[0];
		}

		@Override
		public Line.Info[] getSourceLineInfo(Line.Info info) {
			return isLineSupported(info) ? getSourceLineInfo() : new Line.Info[0];
		}

		@Override
		public Line.Info[] getTargetLineInfo(Line.Info info) {
			return new Line.Info[0];
		}

		@Override
		public boolean isLineSupported(Line.Info info) {
			return info.matches(LINE);
		}

		@Override
		public Line getLine(Line.Info info) {
			if (!isLineSupported(info)) {
				throw new IllegalArgumentException("not supported: " + info);
			}

			AudioFormat format = info instanceof DataLine.Info && ((DataLine.Info) info).getFormats().length > 0 ? ((DataLine.Info) info).getFormats()[0] : new AudioFormat(22050, 16, 2, true, false);
			int bufferSize = info instanceof DataLine.Info ? ((DataLine.Info) info).getMaxBufferSize() : AudioSystem.NOT_SPECIFIED;
			return new OutputLine(format, bufferSize);
		}

		@Override
		public int getMaxLines(Line.Info info) {
			return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0;
		}

		@Override
		public Line[] getSourceLines() {
			return new Line[0];
		}

		@Override
		public Line[] getTargetLines() {
			return new Line[0];
		}

		@Override
		public void synchronize(Line[] lines, boolean maintainSync) {
			throw new IllegalArgumentException("no synchronization");
		}

		@Override
		public void unsynchronize(Line[] lines) {
		}

		@Override
		public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) {
			return false;
		}
	}

	/**
	 * The output line: plays (takes from its buffer) as many frames as its sample rate gives for the
	 * time it has been started, so available() frees up as a card's would.
	 */
	static class OutputLine extends PlainLine implements SourceDataLine {
		static int lineCount;
		/** The line closed last, whose count and file the next line opened takes over. */
		static OutputLine closedLine;
		AudioFormat format;
		int bufferSize;
		boolean running;
		/** Frames written, and frames played before the last start. */
		long written;
		long playedBeforeStart;
		long startTime;
		/** The line's number, and the frames of it and of the lines it goes on from. */
		int number;
		long totalFrames;
		long silentFrames;
		long reportedFrames;
		long lastReport;
		RandomAccessFile file;

		OutputLine(AudioFormat format, int bufferSize) {
			this.format = format;
			this.bufferSize = bufferSize;
		}

		@Override
		public void open(AudioFormat format, int bufferSize) {
			this.format = format;
			this.bufferSize = bufferSize > 0 ? bufferSize : (int) format.getSampleRate() * format.getFrameSize() / 2;
			this.open = true;
			OutputLine previous;
			synchronized (OutputLine.class) {
				previous = closedLine;
				closedLine = null;
			}

			if (previous != null) {
				number = previous.number;
				totalFrames = previous.totalFrames;
				silentFrames = previous.silentFrames;
				reportedFrames = previous.reportedFrames;
				lastReport = previous.lastReport;
				file = previous.file;
				return;
			}

			number = ++lineCount;
			String name = System.getProperty("sound.device.file");
			if (name != null) {
				// Each line opened gets its own file: NAME-1.wav, NAME-2.wav, ...
				name = name.replaceFirst("(\\.wav)?$", "-" + number + ".wav");
				try {
					file = new RandomAccessFile(name, "rw");
					file.setLength(0);
					file.write(new byte[44]);
					writeHeader();
				} catch (IOException exception) {
					file = null;
				}
			}
		}

		@Override
		public void open(AudioFormat format) {
			open(format, AudioSystem.NOT_SPECIFIED);
		}

		@Override
		public void open() {
			open(format, bufferSize);
		}

		@Override
		public void close() {
			super.close();
			running = false;
			// The file stays open (its header is whole after each write) for a line that goes on.
			synchronized (OutputLine.class) {
				closedLine = this;
			}
		}

		/** Frames played so far: those the time since the start gives, at most those written. */
		long played() {
			long played = playedBeforeStart;
			if (running) {
				played += (System.nanoTime() - startTime) * (long) format.getSampleRate() / 1000000000L;
			}

			return Math.min(played, written);
		}

		@Override
		public synchronized int write(byte[] bytes, int offset, int length) {
			int frameSize = format.getFrameSize();
			int frames = length / frameSize;
			boolean bigEndian = format.isBigEndian();
			for (int frame = 0; frame < frames; frame++) {
				boolean silent = true;
				for (int sample = 0; sample < frameSize; sample += 2) {
					int at = offset + frame * frameSize + sample;
					int value = bigEndian ? bytes[at] << 8 | bytes[at + 1] & 0xff : bytes[at + 1] << 8 | bytes[at] & 0xff;
					if (value != 0) {
						silent = false;
					}
				}

				if (silent) {
					silentFrames++;
				}
			}

			written += frames;
			totalFrames += frames;
			if (file != null) {
				try {
					file.seek(file.length());
					if (bigEndian) {
						for (int at = offset; at + 1 < offset + frames * frameSize; at += 2) {
							file.write(bytes[at + 1]);
							file.write(bytes[at]);
						}
					} else {
						file.write(bytes, offset, frames * frameSize);
					}

					writeHeader();
				} catch (IOException exception) {
					file = null;
				}
			}

			long now = System.currentTimeMillis();
			if (now - lastReport >= 5000 && totalFrames != reportedFrames) {
				lastReport = now;
				reportedFrames = totalFrames;
				System.out.println("Stand-in sound device: line " + number + ": " + totalFrames + " frames written, " + (totalFrames - silentFrames) + " not silent");
			}

			return frames * frameSize;
		}

		/** A WAV header for the frames written so far (little-endian 16-bit PCM). */
		void writeHeader() throws IOException {
			int dataBytes = (int) (file.length() - 44);
			int channels = format.getChannels();
			int rate = (int) format.getSampleRate();
			java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
			header.put("RIFF".getBytes()).putInt(36 + dataBytes).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16).putShort((short) 1)
					.putShort((short) channels).putInt(rate).putInt(rate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16)
					.put("data".getBytes()).putInt(dataBytes);
			file.seek(0);
			file.write(header.array());
		}

		@Override
		public synchronized void drain() {
			while (running && played() < written) {
				Thread.onSpinWait();
			}
		}

		@Override
		public synchronized void flush() {
			playedBeforeStart = written;
			startTime = System.nanoTime();
		}

		@Override
		public synchronized void start() {
			if (!running) {
				running = true;
				startTime = System.nanoTime();
			}
		}

		@Override
		public synchronized void stop() {
			playedBeforeStart = played();
			running = false;
		}

		@Override
		public boolean isRunning() {
			return running;
		}

		@Override
		public boolean isActive() {
			return running && played() < written;
		}

		@Override
		public AudioFormat getFormat() {
			return format;
		}

		@Override
		public int getBufferSize() {
			return bufferSize;
		}

		@Override
		public synchronized int available() {
			long buffered = written - played();
			return (int) Math.max(0, bufferSize - buffered * format.getFrameSize());
		}

		@Override
		public int getFramePosition() {
			return (int) played();
		}

		@Override
		public long getLongFramePosition() {
			return played();
		}

		@Override
		public long getMicrosecondPosition() {
			return played() * 1000000L / (long) format.getSampleRate();
		}

		@Override
		public float getLevel() {
			return AudioSystem.NOT_SPECIFIED;
		}

		@Override
		public Line.Info getLineInfo() {
			return new DataLine.Info(SourceDataLine.class, format);
		}
	}
}
