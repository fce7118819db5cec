/**
 * A sound of the streamed sound archive (14): an Ogg Vorbis file, decoded with JOrbis a part at a
 * time (decode) into an 8-bit SoundSample at the file's rate, its channels mixed into one.
 */
public class StreamedSound extends Node {
	byte[] data;
	/** The bytes of data handed to the Ogg sync state so far. */
	int offset;
	com.jcraft.jogg.SyncState syncState = new com.jcraft.jogg.SyncState();
	com.jcraft.jogg.StreamState streamState;
	com.jcraft.jogg.Page page = new com.jcraft.jogg.Page();
	com.jcraft.jogg.Packet packet = new com.jcraft.jogg.Packet();
	com.jcraft.jorbis.Info info = new com.jcraft.jorbis.Info();
	com.jcraft.jorbis.Comment comment = new com.jcraft.jorbis.Comment();
	com.jcraft.jorbis.DspState dspState = new com.jcraft.jorbis.DspState();
	com.jcraft.jorbis.Block block = new com.jcraft.jorbis.Block(dspState);
	/** The Vorbis header packets read so far; audio follows the third. */
	int headers;
	java.io.ByteArrayOutputStream samples = new java.io.ByteArrayOutputStream();
	boolean ended;

	public StreamedSound() {
	}

	StreamedSound(byte[] data) {
		this.data = data;
		// The Ogg sync state and the Vorbis info and comment are set up before nextPacket first
		// feeds data.
		syncState.init();
		info.init();
		comment.init();
	}

	/**
	 * The sound of file in group of the archive; null while the group is downloading or when the
	 * archive has no such file.
	 */
	static StreamedSound load(Js5 archive, int group, int file) {
		byte[] data = archive.getFile(group, file);
		return data == null ? null : new StreamedSound(data);
	}

	/**
	 * Decodes on: at most budget[0] more samples (taken off it; no limit for a null budget). Returns
	 * the whole sound once the file has been decoded to its end, else null.
	 */
	SoundSample decode(int[] budget) {
		while (!ended && (budget == null || budget[0] > 0)) {
			if (!nextPacket()) {
				ended = true;
				break;
			}

			if (headers < 3) {
				// The first three packets must be Vorbis headers; any other packet stops decoding
				// with an exception.
				if (info.synthesis_headerin(comment, packet) < 0) {
					throw new IllegalStateException("not a Vorbis stream");
				}

				if (++headers == 3) {
					// Synthesis needs all three headers, the setup one last, so the DSP state and
					// block start only now.
					dspState.synthesis_init(info);
					block.init(dspState);
				}

				continue;
			}

			// A packet that does not decode as audio adds no block, but the samples already
			// waiting are still drained.
			if (block.synthesis(packet) == 0) {
				dspState.synthesis_blockin(block);
			}

			float[][][] pcm = new float[1][][];
			int[] starts = new int[info.channels];
			int count;
			while ((count = dspState.synthesis_pcmout(pcm, starts)) > 0) {
				for (int index = 0; index < count; index++) {
					float sum = 0;
					for (int channel = 0; channel < info.channels; channel++) {
						sum += pcm[0][channel][starts[channel] + index];
					}

					// The channels are averaged and scaled to 8 bits. Stereo 0.5 and 1.0 gives
					// 0.75 * 127, rounded to 95. Values past ±1 are clamped to 127 or -128.
					int value = Math.round(sum / info.channels * 127);
					samples.write(Math.max(-128, Math.min(127, value)));
				}

				// Marks count samples as taken; without this, synthesis_pcmout would hand back the
				// same samples again.
				dspState.synthesis_read(count);
				if (budget != null) {
					// A whole batch is taken off at once, so the budget can go below 0. The outer
					// loop stops at its next check.
					budget[0] -= count;
				}
			}
		}

		// null until the end of the file, even when the budget ran out on the way.
		if (!ended) {
			return null;
		}

		// Once ended, every later call skips the loop and returns a new sample of all the bytes.
		return new SoundSample(info.rate, samples.toByteArray(), 0, 0);
	}

	/** Reads the next packet of the file's (first) logical stream into packet; false at its end. */
	boolean nextPacket() {
		while (true) {
			if (streamState != null && streamState.packetout(packet) == 1) {
				return true;
			}

			if (syncState.pageout(page) == 1) {
				// The stream state takes the serial number of the first page seen.
				if (streamState == null) {
					streamState = new com.jcraft.jogg.StreamState();
					streamState.init(page.serialno());
				}

				streamState.pagein(page);
				continue;
			}

			if (offset >= data.length) {
				return false;
			}

			// The sync state gets at most 4096 bytes at a time, and only when no page or packet is
			// ready.
			int length = Math.min(4096, data.length - offset);
			int at = syncState.buffer(length);
			System.arraycopy(data, offset, syncState.data, at, length);
			syncState.wrote(length);
			offset += length;
		}
	}
}
