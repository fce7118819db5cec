// Stand-in for the sound data of the game's cache: one synthesized sound effect, the sample and the
// patch of one MIDI instrument, one short song and one short music effect, each in the format the
// client's own decoders read (SoundGroup, Instrument, MidiSequence), written with the client's
// Packet; and one short Ogg Vorbis clip, encoded here by hand from the Vorbis I and Ogg formats
// (the plainest stream a Vorbis decoder takes: one codebook for classes, one for values, a flat
// floor and a single spectral line per block). StandInCache.forLoginScreen adds them.

/**
 * The sound groups of the stand-in cache: archive 4 (synthesized sounds) group 1 is the sound
 * effect, group 2 the instrument's sample; archive 15 (patches) group 0 the patch of program 0;
 * archive 6 (songs) group 1 a song of four notes; archive 11 (music effects) group 1 a two-note
 * effect; archive 14 (streamed sounds) group 1 an Ogg Vorbis clip.
 */
public class StandInSound {
	static final int SYNTH_SOUNDS = 4;
	static final int SONGS = 6;
	static final int MUSIC_EFFECTS = 11;
	static final int PATCHES = 15;
	static final int STREAMED_SOUNDS = 14;
	static final int VORBIS_CLIP = 1;
	static final int SOUND_EFFECT = 1;
	static final int INSTRUMENT_SAMPLE = 2;
	static final int SONG = 1;
	static final int MUSIC_EFFECT = 1;

	static void putGroups(StandInCache cache) {
		cache.putGroup(SYNTH_SOUNDS, SOUND_EFFECT, null, StandInCache.GZIP, soundEffect());
		cache.putGroup(SYNTH_SOUNDS, INSTRUMENT_SAMPLE, null, StandInCache.GZIP, instrumentSample());
		cache.putGroup(PATCHES, 0, null, StandInCache.GZIP, patch(INSTRUMENT_SAMPLE));
		cache.putGroup(SONGS, SONG, null, StandInCache.GZIP, song(new int[] { 60, 64, 67, 72 }, 96));
		cache.putGroup(MUSIC_EFFECTS, MUSIC_EFFECT, null, StandInCache.GZIP, song(new int[] { 72, 79 }, 48));
		cache.putGroup(STREAMED_SOUNDS, VORBIS_CLIP, null, StandInCache.GZIP, vorbisClip(0x501, 22050 * 3 / 10));
	}

	/**
	 * A 400 ms chirp (SoundGroup): a square wave at 440 Hz that rises to full and falls away, and a
	 * sine an octave up from 100 ms; no loop.
	 */
	static byte[] soundEffect() {
		Packet packet = new Packet(64);
		packet.writeByte(2);
		tone(packet, SoundGroup.SQUARE, 440, 0, 400, 160, new int[] { 0, 0, 8192, 65535, 65535, 0 });
		tone(packet, SoundGroup.SINE, 880, 100, 300, 200, new int[] { 0, 65535, 65535, 0 });
		packet.writeShort(0);
		packet.writeShort(0);
		return java.util.Arrays.copyOf(packet.data, packet.offset);
	}

	/** One second of a sine at middle C (261 Hz), its loop from 100 ms to the end. */
	static byte[] instrumentSample() {
		Packet packet = new Packet(32);
		packet.writeByte(1);
		tone(packet, SoundGroup.SINE, 261, 0, 1000, 255, new int[0]);
		packet.writeShort(100);
		packet.writeShort(1000);
		return java.util.Arrays.copyOf(packet.data, packet.offset);
	}

	static void tone(Packet packet, int waveform, int frequency, int start, int duration, int volume, int[] envelope) {
		packet.writeByte(waveform);
		packet.writeShort(frequency);
		packet.writeShort(start);
		packet.writeShort(duration);
		packet.writeByte(volume);
		packet.writeByte(envelope.length / 2);
		for (int value : envelope) {
			packet.writeShort(value);
		}
	}

	/**
	 * A patch (Instrument) that plays synthesized sample sampleId, looped, on every key, its root
	 * at middle C (key 60), centred, at full volume, with one envelope group that has no envelopes.
	 */
	static byte[] patch(int sampleId) {
		Packet packet = new Packet(300);
		// No pan runs, then the one pan value (64 + 1); no level runs, then the one level (raw 0 = 64).
		packet.writeByte(0);
		packet.writeByte(65);
		packet.writeByte(0);
		packet.writeByte(0);
		// No group runs; the one group has no envelope and no release envelope.
		packet.writeByte(0);
		packet.writeByte(0);
		packet.writeByte(0);
		// No volume curve, no level curve, no sample id runs.
		packet.writeByte(0);
		packet.writeByte(0);
		packet.writeByte(0);
		// Root pitches: low bytes all 0, high bytes a first delta of 60 (60 << 8 = key 60).
		for (int key = 0; key < 128; key++) {
			packet.writeByte(0);
		}

		for (int key = 0; key < 128; key++) {
			packet.writeByte(key == 0 ? 60 : 0);
		}

		// The sample id plus one: bit 0 clear = synthesized, bit 1 = looped, the id above.
		packet.writeVarLength((sampleId << 2 | 2) + 1);
		// Volume (127 + 1), the count, no vibrato depth, no level.
		packet.writeByte(127);
		packet.writeByte(0);
		packet.writeByte(0);
		packet.writeByte(0);
		return java.util.Arrays.copyOf(packet.data, packet.offset);
	}

	/**
	 * A one-track song in the packed form MidiSequence reads: tempo 120 a minute, program 0 and
	 * volume 100 on channel 0, then the keys one after another, each held for ticksPerNote ticks of
	 * 96 a quarter note. The opcodes (kind in the low nibble, channel change in the high one) come
	 * first, then the deltas, the controller numbers and the value streams in MidiSequence's order.
	 */
	static byte[] song(int[] keys, int ticksPerNote) {
		Packet packet = new Packet(64 + keys.length * 8);
		// Opcodes: tempo (23), program (6), controller (2), then note on (0) / note off (1) pairs,
		// end of track (7).
		packet.writeByte(23);
		packet.writeByte(6);
		packet.writeByte(2);
		for (int index = 0; index < keys.length; index++) {
			packet.writeByte(0);
			packet.writeByte(1);
		}

		packet.writeByte(7);
		// Deltas: the three setup events, then each note on at once and its note off a note later.
		packet.writeVarLength(0);
		packet.writeVarLength(0);
		packet.writeVarLength(0);
		for (int index = 0; index < keys.length; index++) {
			packet.writeVarLength(0);
			packet.writeVarLength(ticksPerNote);
		}

		packet.writeVarLength(0);
		// Controller numbers (deltas): 7, volume.
		packet.writeByte(7);
		// The volume stream: 100.
		packet.writeByte(100);
		// The note stream (deltas over note ons and offs in order).
		int note = 0;
		for (int key : keys) {
			packet.writeByte(key - note);
			packet.writeByte(0);
			note = key;
		}

		// Note on velocities (deltas): 100 then the same.
		for (int index = 0; index < keys.length; index++) {
			packet.writeByte(index == 0 ? 100 : 0);
		}

		// Note off velocities (deltas): 64 then the same.
		for (int index = 0; index < keys.length; index++) {
			packet.writeByte(index == 0 ? 64 : 0);
		}

		// The program stream: program 0. Then the tempo: 500000 microseconds a quarter note.
		packet.writeByte(0);
		packet.writeMedium(500000);
		// One track, 96 ticks a quarter note.
		packet.writeByte(1);
		packet.writeShort(96);
		return java.util.Arrays.copyOf(packet.data, packet.offset);
	}

	/** Writes values least significant bit first, as Vorbis packets and Ogg pack them. */
	static class BitWriter {
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		int current;
		int used;

		void write(long value, int bits) {
			for (int bit = 0; bit < bits; bit++) {
				current |= (int) (value >> bit & 1) << used;
				if (++used == 8) {
					bytes.write(current);
					current = 0;
					used = 0;
				}
			}
		}

		/** A Huffman codeword, its first bit (the most significant) first. */
		void writeCodeword(int codeword, int length) {
			for (int bit = length - 1; bit >= 0; bit--) {
				write(codeword >> bit & 1, 1);
			}
		}

		void writeBytes(byte[] data) {
			for (byte value : data) {
				write(value & 0xff, 8);
			}
		}

		byte[] toByteArray() {
			if (used > 0) {
				bytes.write(current);
				current = 0;
				used = 0;
			}

			return bytes.toByteArray();
		}
	}

	/** A Vorbis header packet: its type and "vorbis". */
	static BitWriter vorbisHeader(int type) {
		BitWriter header = new BitWriter();
		header.write(type, 8);
		header.writeBytes("vorbis".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
		return header;
	}

	/** A Vorbis float: mantissa * 2^(exponent - 788), the sign in bit 31. */
	static long vorbisFloat(int value) {
		return (value < 0 ? 0x80000000L : 0) | 788L << 21 | Math.abs(value);
	}

	/** Vorbis samples per block of the clip (both block sizes), and the spectral line it sounds. */
	static final int BLOCK = 256;
	static final int LINE = 10;
	/** Residue partitions: 8 lines each, class 1 (coded) or 0 (silent). */
	static final int PARTITION = 8;

	/**
	 * The three Vorbis headers (identification, comment, setup) of a mono stream at rate, then
	 * blocks audio packets, each sounding spectral line LINE at the same level.
	 */
	static byte[][] vorbisPackets(int rate, int blocks) {
		byte[][] packets = new byte[3 + blocks][];
		BitWriter identification = vorbisHeader(1);
		identification.write(0, 32);
		identification.write(1, 8);
		identification.write(rate, 32);
		identification.write(0, 32);
		identification.write(0, 32);
		identification.write(0, 32);
		identification.write(8, 4);
		identification.write(8, 4);
		identification.write(1, 1);
		packets[0] = identification.toByteArray();

		BitWriter comment = vorbisHeader(3);
		byte[] vendor = "stand-in".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
		comment.write(vendor.length, 32);
		comment.writeBytes(vendor);
		comment.write(0, 32);
		comment.write(1, 1);
		packets[1] = comment.toByteArray();

		BitWriter setup = vorbisHeader(5);
		setup.write(2 - 1, 8);
		// Codebook 0, the classes: 1 dimension, 2 entries of length 1, no values.
		setup.write(0x564342, 24);
		setup.write(1, 16);
		setup.write(2, 24);
		setup.write(0, 1);
		setup.write(0, 1);
		setup.write(1 - 1, 5);
		setup.write(1 - 1, 5);
		setup.write(0, 4);
		// Codebook 1, the values: 1 dimension, 16 entries of length 4, entry e = e - 8.
		setup.write(0x564342, 24);
		setup.write(1, 16);
		setup.write(16, 24);
		setup.write(0, 1);
		setup.write(0, 1);
		for (int entry = 0; entry < 16; entry++) {
			setup.write(4 - 1, 5);
		}

		setup.write(1, 4);
		setup.write(vorbisFloat(-8), 32);
		setup.write(vorbisFloat(1), 32);
		setup.write(4 - 1, 4);
		setup.write(0, 1);
		for (int entry = 0; entry < 16; entry++) {
			setup.write(entry, 4);
		}

		// One time-domain placeholder.
		setup.write(0, 6);
		setup.write(0, 16);
		// One floor of type 1: no partitions, multiplier 2, 7 range bits (the two posts at 0 and 128).
		setup.write(0, 6);
		setup.write(1, 16);
		setup.write(0, 5);
		setup.write(2 - 1, 2);
		setup.write(7, 4);
		// One residue of type 1 over lines 0..128 in partitions of 8: class 0 silent, class 1 coded
		// with codebook 1 in the first pass; codebook 0 reads the classes.
		setup.write(0, 6);
		setup.write(1, 16);
		setup.write(0, 24);
		setup.write(BLOCK / 2, 24);
		setup.write(PARTITION - 1, 24);
		setup.write(2 - 1, 6);
		setup.write(0, 8);
		setup.write(0, 3);
		setup.write(0, 1);
		setup.write(1, 3);
		setup.write(0, 1);
		setup.write(1, 8);
		// One mapping: one submap (floor 0, residue 0), no coupling.
		setup.write(0, 6);
		setup.write(0, 16);
		setup.write(0, 1);
		setup.write(0, 1);
		setup.write(0, 2);
		setup.write(0, 8);
		setup.write(0, 8);
		setup.write(0, 8);
		// One mode: short blocks, mapping 0.
		setup.write(0, 6);
		setup.write(0, 1);
		setup.write(0, 16);
		setup.write(0, 16);
		setup.write(0, 8);
		setup.write(1, 1);
		packets[2] = setup.toByteArray();

		for (int block = 0; block < blocks; block++) {
			BitWriter audio = new BitWriter();
			audio.write(0, 1);
			// The floor: used, flat at post value 106 (times the multiplier 2: 212 of 255).
			audio.write(1, 1);
			audio.write(106, 7);
			audio.write(106, 7);
			for (int partition = 0; partition < BLOCK / 2 / PARTITION; partition++) {
				boolean coded = partition == LINE / PARTITION;
				audio.writeCodeword(coded ? 1 : 0, 1);
				if (coded) {
					for (int line = 0; line < PARTITION; line++) {
						int value = partition * PARTITION + line == LINE ? 7 : 0;
						audio.writeCodeword(value + 8, 4);
					}
				}
			}

			packets[3 + block] = audio.toByteArray();
		}

		return packets;
	}

	/** One logical stream's packets and the granule position at the end of each. */
	static class OggStream {
		int serial;
		byte[][] packets;
		long[] granules;
		/** Packets to put on a page of their own before the rest (the header pages). */
		int[] pageBreaks;

		OggStream(int serial, byte[][] packets, long[] granules, int... pageBreaks) {
			this.serial = serial;
			this.packets = packets;
			this.granules = granules;
			this.pageBreaks = pageBreaks;
		}
	}

	/**
	 * An Ogg file of the streams: each stream's first page (up to its first page break) comes
	 * first, then its other header pages (up to its last page break), then the rest in pages of at
	 * most 16 packets, the streams' pages interleaved by granule time (granuleTime gives seconds);
	 * the last page of each stream ends it.
	 */
	static byte[] oggFile(OggStream[] streams, java.util.function.BiFunction<OggStream, Long, Double> granuleTime) {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		java.util.List<Object[]> pages = new java.util.ArrayList<>();
		for (OggStream stream : streams) {
			int sequence = 0;
			int packet = 0;
			java.util.List<Integer> ends = new java.util.ArrayList<>();
			for (int pageBreak : stream.pageBreaks) {
				ends.add(pageBreak);
			}

			while (packet < stream.packets.length) {
				int end = Math.min(stream.packets.length, packet + 16);
				for (int pageBreak : ends) {
					if (pageBreak > packet && pageBreak < end) {
						end = pageBreak;
					}
				}

				java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
				java.io.ByteArrayOutputStream lacing = new java.io.ByteArrayOutputStream();
				for (int index = packet; index < end; index++) {
					byte[] data = stream.packets[index];
					body.write(data, 0, data.length);
					int left = data.length;
					while (left >= 255) {
						lacing.write(255);
						left -= 255;
					}

					lacing.write(left);
				}

				int flags = (sequence == 0 ? 2 : 0) | (end == stream.packets.length ? 4 : 0);
				long granule = stream.granules[end - 1];
				Packet page = new Packet(27 + lacing.size() + body.size());
				page.writeBytes("OggS".getBytes(java.nio.charset.StandardCharsets.US_ASCII), 0, 4);
				page.writeByte(0);
				page.writeByte(flags);
				for (int shift = 0; shift < 64; shift += 8) {
					page.writeByte((int) (granule >> shift));
				}

				writeIntLE(page, stream.serial);
				writeIntLE(page, sequence++);
				writeIntLE(page, 0);
				page.writeByte(lacing.size());
				page.writeBytes(lacing.toByteArray(), 0, lacing.size());
				page.writeBytes(body.toByteArray(), 0, body.size());
				int crc = oggCrc(page.data);
				page.offset = 22;
				writeIntLE(page, crc);
				// The first pages of all streams come first, then their other header pages.
				double time = sequence == 1 ? -2 : end <= stream.pageBreaks[stream.pageBreaks.length - 1] ? -1 : granuleTime.apply(stream, granule);
				pages.add(new Object[] { time, page.data });
				packet = end;
			}
		}

		pages.sort((first, second) -> Double.compare((Double) first[0], (Double) second[0]));
		for (Object[] page : pages) {
			byte[] data = (byte[]) page[1];
			out.write(data, 0, data.length);
		}

		return out.toByteArray();
	}

	static void writeIntLE(Packet packet, int value) {
		for (int shift = 0; shift < 32; shift += 8) {
			packet.writeByte(value >> shift);
		}
	}

	/** Ogg's page checksum: CRC-32 with polynomial 0x04c11db7, not reflected, starting at 0. */
	static int oggCrc(byte[] data) {
		int crc = 0;
		for (byte value : data) {
			crc ^= (value & 0xff) << 24;
			for (int bit = 0; bit < 8; bit++) {
				crc = (crc & 0x80000000) != 0 ? crc << 1 ^ 0x04c11db7 : crc << 1;
			}
		}

		return crc;
	}

	/**
	 * An Ogg Vorbis file of about samples samples at 22050 Hz (a tone near 900 Hz), in the stream
	 * with the given serial number.
	 */
	static byte[] vorbisClip(int serial, int samples) {
		int blocks = samples / (BLOCK / 2) + 1;
		byte[][] packets = vorbisPackets(22050, blocks);
		long[] granules = new long[packets.length];
		for (int block = 1; block < blocks; block++) {
			granules[3 + block] = (long) block * (BLOCK / 2);
		}

		OggStream stream = new OggStream(serial, packets, granules, 1, 3);
		return oggFile(new OggStream[] { stream }, (owner, granule) -> granule / 22050.0);
	}

	/** The stand-in cutscene video: its picture size, frame rate, frames and subtitle. */
	static final int VIDEO_WIDTH = 64;
	static final int VIDEO_HEIGHT = 48;
	static final int VIDEO_FRAME_RATE = 10;
	static final int VIDEO_FRAMES = 10;
	static final String SUBTITLE = "Stand-in subtitle";
	/** The subtitle track's language: the name the client picks the track by (Language.getName). */
	static final String SUBTITLE_LANGUAGE = "EN";

	/** A Theora header packet: its type and "theora". */
	static BitWriter theoraHeader(int type) {
		BitWriter header = new BitWriter();
		header.write(type, 8);
		header.writeBytes("theora".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
		return header;
	}

	/** Writes value in bits whole bytes, most significant first, as Theora's headers hold their fields. */
	static void writeBigEndian(BitWriter writer, long value, int bits) {
		for (int shift = bits - 8; shift >= 0; shift -= 8) {
			writer.write(value >> shift & 0xff, 8);
		}
	}

	/**
	 * The Theora packets: the identification header (version 3.2.1, the picture in 16-pixel
	 * macroblocks, VIDEO_FRAME_RATE frames a second, granule shift 6), the comment and setup headers
	 * (which the stand-in codec passes over), then one packet a frame.
	 */
	static byte[][] theoraPackets() {
		byte[][] packets = new byte[3 + VIDEO_FRAMES][];
		BitWriter identification = theoraHeader(0x80);
		writeBigEndian(identification, 3, 8);
		writeBigEndian(identification, 2, 8);
		writeBigEndian(identification, 1, 8);
		writeBigEndian(identification, (VIDEO_WIDTH + 15) / 16, 16);
		writeBigEndian(identification, (VIDEO_HEIGHT + 15) / 16, 16);
		writeBigEndian(identification, VIDEO_WIDTH, 24);
		writeBigEndian(identification, VIDEO_HEIGHT, 24);
		writeBigEndian(identification, 0, 8);
		writeBigEndian(identification, 0, 8);
		writeBigEndian(identification, VIDEO_FRAME_RATE, 32);
		writeBigEndian(identification, 1, 32);
		writeBigEndian(identification, 1, 24);
		writeBigEndian(identification, 1, 24);
		writeBigEndian(identification, 0, 8);
		writeBigEndian(identification, 0, 24);
		// Quality 32 (6 bits), granule shift 6 (5 bits), pixel format 4:2:0 (2 bits), 3 reserved bits.
		writeBigEndian(identification, 32 << 10 | 6 << 5, 16);
		packets[0] = identification.toByteArray();
		BitWriter comment = theoraHeader(0x81);
		comment.write(0, 32);
		comment.write(0, 32);
		packets[1] = comment.toByteArray();
		// Unlike a standard Theora setup header, which goes on with the loop filter limits, the
		// quantization parameters and the Huffman tables, this one holds only its type and
		// "theora".
		packets[2] = theoraHeader(0x82).toByteArray();
		for (int frame = 0; frame < VIDEO_FRAMES; frame++) {
			packets[3 + frame] = new byte[] { 0 };
		}

		return packets;
	}

	/** A Kate header packet: its type, "kate" and three zero bytes, padded to length. */
	static java.nio.ByteBuffer kateHeader(int type, int length) {
		java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
		header.put((byte) type).put("kate".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
		return header;
	}

	/**
	 * The Kate packets: the identification header (granule rate 1000 a second, language
	 * SUBTITLE_LANGUAGE), the eight other headers (types 0x81 to 0x88, empty), one text shown from
	 * 0.2 s to 0.8 s, and the end packet (0x7f).
	 */
	static byte[][] katePackets() {
		byte[][] packets = new byte[11][];
		java.nio.ByteBuffer identification = kateHeader(0x80, 64);
		identification.put(9, (byte) 0).put(10, (byte) 5).put(11, (byte) 9);
		identification.putInt(24, 1000).putInt(28, 1);
		byte[] language = SUBTITLE_LANGUAGE.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
		for (int index = 0; index < language.length; index++) {
			identification.put(32 + index, language[index]);
		}

		packets[0] = identification.array();
		for (int type = 0x81; type <= 0x88; type++) {
			packets[type - 0x80] = kateHeader(type, 8).array();
		}

		byte[] text = SUBTITLE.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.nio.ByteBuffer event = java.nio.ByteBuffer.allocate(29 + text.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
		event.put((byte) 0).putLong(200).putLong(600).putLong(0).putInt(text.length).put(text);
		packets[9] = event.array();
		packets[10] = new byte[] { 0x7f };
		return packets;
	}

	/**
	 * The stand-in cutscene video: an Ogg file with a Theora track (blank frames of
	 * VIDEO_WIDTH x VIDEO_HEIGHT, VIDEO_FRAMES at VIDEO_FRAME_RATE a second), a Vorbis track (a
	 * second of a tone) and a Kate track (SUBTITLE), interleaved by time.
	 */
	static byte[] cutsceneVideo() {
		byte[][] video = theoraPackets();
		long[] videoGranules = new long[video.length];
		for (int frame = 0; frame < VIDEO_FRAMES; frame++) {
			videoGranules[3 + frame] = (long) (frame + 1) << 6;
		}

		int blocks = 22050 / (BLOCK / 2) + 1;
		byte[][] sound = vorbisPackets(22050, blocks);
		long[] soundGranules = new long[sound.length];
		for (int block = 1; block < blocks; block++) {
			soundGranules[3 + block] = (long) block * (BLOCK / 2);
		}

		byte[][] subtitles = katePackets();
		long[] subtitleGranules = new long[subtitles.length];
		subtitleGranules[9] = 200;
		subtitleGranules[10] = 1000;
		OggStream[] streams = { new OggStream(0x7001, video, videoGranules, 1, 3), new OggStream(0x7002, sound, soundGranules, 1, 3),
				new OggStream(0x7003, subtitles, subtitleGranules, 1, 9) };
		return oggFile(streams, (stream, granule) -> stream == streams[0] ? (granule >> 6) / (double) VIDEO_FRAME_RATE : stream == streams[1] ? granule / 22050.0 : granule / 1000.0);
	}
}
