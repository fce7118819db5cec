import jagtheora.ogg.OggPacket;
import jagtheora.ogg.OggStreamState;

/**
 * The sound of an Ogg stream: its Vorbis packets decoded with JOrbis into blocks of 16-bit samples
 * at the output rate, queued on a QueuedSoundStream in the sound mixer. Its time is the audio
 * clock: the start of the block playing, else the end of all decoded.
 */
public class VorbisStreamNode extends OggStreamHandler {
	com.jcraft.jogg.Packet vorbisPacket = new com.jcraft.jogg.Packet();
	com.jcraft.jorbis.Info info = new com.jcraft.jorbis.Info();
	com.jcraft.jorbis.Comment comment = new com.jcraft.jorbis.Comment();
	com.jcraft.jorbis.DspState dspState = new com.jcraft.jorbis.DspState();
	com.jcraft.jorbis.Block block = new com.jcraft.jorbis.Block(dspState);
	int headers;
	QueuedSoundStream stream;
	/** The end of everything decoded so far, in seconds. */
	double decodedTime;

	VorbisStreamNode(OggStreamState state) {
		super(state);
		info.init();
		comment.init();
	}

	@Override
	void decodePacket(OggPacket packet, int opaque) {
		byte[] data = packet.getData();
		vorbisPacket.packet_base = data;
		vorbisPacket.packet = 0;
		vorbisPacket.bytes = data.length;
		// JOrbis expects b_o_s set on the stream's first packet, the identification header.
		vorbisPacket.b_o_s = packetCount == 0 ? 1 : 0;
		vorbisPacket.packetno = packetCount;
		// The first three packets are the Vorbis identification, comment and setup headers, and no
		// audio comes out until all three are read.
		if (headers < 3) {
			if (info.synthesis_headerin(comment, vorbisPacket) < 0) {
				throw new IllegalStateException("not a Vorbis stream");
			}

			if (++headers == 3) {
				dspState.synthesis_init(info);
				block.init(dspState);
				// Output is at most stereo; any channels past the second are skipped by the copy
				// loop below.
				stream = new QueuedSoundStream(Math.min(info.channels, 2));
				if (ReleaseChannel.mixer != null) {
					ReleaseChannel.mixer.addSource(stream);
				}
			}

			return;
		}

		// A packet that fails to decode is not fed in, but PCM already pending still drains below.
		if (block.synthesis(vorbisPacket) == 0) {
			dspState.synthesis_blockin(block);
		}

		float[][][] pcm = new float[1][][];
		int[] starts = new int[info.channels];
		int count;
		while ((count = dspState.synthesis_pcmout(pcm, starts)) > 0) {
			int outputRate = SoundChannel.sampleRate > 0 ? SoundChannel.sampleRate : info.rate;
			// Resamples by picking the nearest source sample. For example, 1024 samples at 22050
			// Hz become 2048 at 44100 Hz, each source sample used twice.
			int length = (int) ((long) count * outputRate / info.rate);
			// Advances by source samples, so the clock does not depend on the output rate.
			decodedTime += (double) count / info.rate;
			SoundBlock output = stream.getBlock(length, decodedTime);
			for (int channel = 0; channel < stream.channelCount; channel++) {
				float[] samples = pcm[0][channel];
				for (int index = 0; index < length; index++) {
					float value = samples[starts[channel] + (int) ((long) index * info.rate / outputRate)];
					// Scales floats in [-1, 1] to 16 bits, clamping because decoded values can
					// overshoot.
					output.samples[channel][index] = (short) Math.max(-32768, Math.min(32767, Math.round(value * 32767)));
				}
			}

			stream.queueBlock(output, 0);
			// Marks these samples as consumed, or synthesis_pcmout would return them again.
			dspState.synthesis_read(count);
		}
	}

	QueuedSoundStream getAudioSource() {
		return stream;
	}

	/** The blocks queued and not yet played. */
	int getBufferedCount() {
		return stream == null ? 0 : stream.getQueuedCount();
	}

	double getTime() {
		// A negative value from the stream falls back to the end of decoded audio.
		double playing = stream == null ? -1 : stream.getRemainingSeconds(0);
		return playing >= 0 ? playing : decodedTime;
	}

	/** Lets the queued sound play out, then the stream leaves the mixer (OggDecoder.close). */
	@Override
	void seekTo(int opaque) {
		if (stream != null) {
			stream.close();
		}
	}
}
