import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The stand-in's cutscene video read from an archive through the client's Ogg stream handler
 * (ArchiveOggDecoder): its Theora, Vorbis and Kate tracks, the frame size and rate, the subtitle;
 * and the rules it rests on: a page that fails its checksum is passed over, and the decoder is
 * finished at the end of the stream once its sound has played; and the same video started by
 * VORBIS from the stand-in cache's video archive as the interface components draw it.
 */
class OggVideoTest {
	/**
	 * The index group; chunk groups count from 1, and the index is put last, so a file of 100 or
	 * more chunks would lose chunk 100 to it.
	 */
	static final int VIDEO = 100;

	@BeforeEach
	void setUp() {
		ComponentUtil.sharedHandler = new SharedHandler();
		// The rate the skips count in: 22050 / 10 is a tenth of a second.
		ModeFlag2.setSampleRate(22050, false, 0, 0);
		// No mixer is set, so the tests drain the queued sound themselves with skip.
		ReleaseChannel.mixer = null;
	}

	/** An archive holding the file as chunks of 1000 bytes (groups 1, 2, ...) and their index (group VIDEO). */
	static Js5 archiveOf(byte[] file) {
		Map<Integer, byte[]> groups = new HashMap<>();
		// Rounds up: a 2500-byte file is 3 chunks, the last of 500 bytes.
		int chunks = (file.length + 999) / 1000;
		// Two bytes a chunk, each the chunk's group id.
		Packet index = new Packet(chunks * 2);
		for (int chunk = 0; chunk < chunks; chunk++) {
			groups.put(chunk + 1, java.util.Arrays.copyOfRange(file, chunk * 1000, Math.min(file.length, chunk * 1000 + 1000)));
			index.writeShort(chunk + 1);
		}

		groups.put(VIDEO, index.data);
		return new Js5(null) {
			@Override
			boolean request(int group, int file, int opaque) {
				// A group is ready exactly when it is held; any other group never becomes ready.
				return groups.containsKey(group);
			}

			@Override
			byte[] getFile(int group, int file) {
				return groups.get(group);
			}
		};
	}

	/** Runs the decoder as the client does until the stream has ended, or at most 1000 steps. */
	static void playOut(OggDecoder decoder) throws Exception {
		// The step bound ends the test if the stream never finishes.
		for (int step = 0; step < 1000 && !decoder.isFinished((byte) 0); step++) {
			decoder.process((byte) 0);
			// A tenth of a second, 2205 samples, is taken each step.
			if (decoder.getAudioStream() != null && decoder.getAudioStream().getAudioSource() != null) {
				// The mixer plays what is queued.
				decoder.getAudioStream().getAudioSource().skip(22050 / 10);
			}
		}
	}

	@Test
	void cutsceneVideoGivesItsTracks() throws Exception {
		OggDecoder decoder = new ArchiveOggDecoder(4096, archiveOf(StandInSound.cutsceneVideo()), VIDEO);
		decoder.selectSubtitleTrack(StandInSound.SUBTITLE_LANGUAGE, (byte) 0);
		String subtitle = null;
		for (int step = 0; step < 1000 && !decoder.isFinished((byte) 0); step++) {
			decoder.process((byte) 0);
			KateStreamNode kate = decoder.getSubtitleStream();
			// Only a shown text is kept, so steps with no subtitle leave the last one found.
			if (kate != null && kate.text != null) {
				subtitle = kate.text;
			}

			if (decoder.getAudioStream() != null && decoder.getAudioStream().getAudioSource() != null) {
				decoder.getAudioStream().getAudioSource().skip(22050 / 10);
			}
		}

		TheoraStreamNode video = decoder.getVideoStream();
		assertNotNull(video);
		assertEquals(StandInSound.VIDEO_WIDTH, video.width);
		assertEquals(StandInSound.VIDEO_HEIGHT, video.height);
		assertEquals(StandInSound.VIDEO_FRAME_RATE, video.getFrameRate(), 1e-9);
		assertEquals(StandInSound.VIDEO_FRAMES, video.frames);
		assertNotNull(decoder.getAudioStream(), "the Vorbis track");
		// One second of sound, within 0.02 seconds.
		assertEquals(1.0, decoder.getAudioStream().decodedTime, 0.02, "a second of sound decoded");
		assertEquals(StandInSound.SUBTITLE_LANGUAGE, decoder.getSubtitleStream().getTrackName());
		assertEquals(StandInSound.SUBTITLE, subtitle);
		assertTrue(decoder.isFinished((byte) 0));
	}

	/**
	 * Offline, VORBIS starts the video of its id from the video archive (35) for the interface
	 * components: a sprite component draws its frame, a text component its subtitle while it
	 * shows; a sweep with no draw since the last one closes it and tells the server its id.
	 */
	@Test
	void videoOfAVorbisPacketIsDrawnUntilASweepFindsItUndrawn() throws Exception {
		ServerPackets.connect();
		GameClient.offlineMode = true;
		QueueNodeIterator.getLanguage = Language.ENGLISH;
		BillboardLoader.js5Archive35 = ServerPackets.archive(StandInCache.forLoginScreen(), StandInCutscene.VIDEOS);
		JavaToolkit toolkit = (JavaToolkit) DefaultToolkitFactory.createToolkit(new java.awt.Canvas(), null, null, 8, 8);
		try {
			ServerPackets.receive(ServerProt.VORBIS, "80 0001");
			OggStreamNode node = (OggStreamNode) MenuTypes.hashTable.get(StandInCutscene.VIDEO);
			assertNotNull(node);
			SpriteToolkit frame = null;
			String subtitle = null;
			for (int step = 0; step < 1000 && !node.oggDecoder.isFinished((byte) 0); step++) {
				node.oggDecoder.process((byte) 0);
				// Taken at its first appearance only; once the video ends the subtitle lookup
				// gives null, as asserted below.
				if (frame == null) {
					frame = ClientStateUtil.getSpriteToolkit(toolkit, StandInCutscene.VIDEO, (byte) 0);
				}

				if (subtitle == null) {
					subtitle = FlaggedEntry.lookupNameAtValue(StandInCutscene.VIDEO, 0);
				}

				if (node.oggDecoder.getAudioStream() != null && node.oggDecoder.getAudioStream().getAudioSource() != null) {
					node.oggDecoder.getAudioStream().getAudioSource().skip(22050 / 10);
				}
			}

			assertNotNull(frame, "the frame drawn");
			assertEquals(StandInSound.VIDEO_WIDTH, frame.getWidth());
			assertEquals(StandInSound.VIDEO_HEIGHT, frame.getHeight());
			assertEquals(StandInSound.SUBTITLE, subtitle);
			assertEquals(null, FlaggedEntry.lookupNameAtValue(StandInCutscene.VIDEO, 0), "no subtitle after its end");

			// Drops packets queued before the sweeps, so the list taken after them holds only the
			// sweep's.
			ServerPackets.sent();
			// The first sweep finds the video drawn in the loop above and keeps it.
			ProgressBarRenderer.expireNodes(0);
			assertNotNull(MenuTypes.hashTable.get(StandInCutscene.VIDEO), "drawn since the last sweep");
			// No draw since the first sweep, so this one closes the video.
			ProgressBarRenderer.expireNodes(0);
			assertEquals(null, MenuTypes.hashTable.get(StandInCutscene.VIDEO), "not drawn since");
			assertTrue(node.oggDecoder.closed);
			java.util.List<byte[]> sent = ServerPackets.sent();
			assertEquals(1, sent.size());
			assertEquals(ClientProt.SHORT_ACTION.id, sent.get(0)[0] & 0xff);
			// The payload is the video id as a big-endian short in bytes 1 and 2.
			assertEquals(StandInCutscene.VIDEO, (sent.get(0)[1] & 0xff) << 8 | sent.get(0)[2] & 0xff);
		} finally {
			GameClient.offlineMode = false;
			// The table is static; unlinking every node keeps this video from later tests.
			for (OggStreamNode node = (OggStreamNode) MenuTypes.hashTable.firstNode(); node != null; node = (OggStreamNode) MenuTypes.hashTable.nextNode(0)) {
				node.unlink();
			}
		}
	}

	@Test
	void pageThatFailsItsChecksumIsPassedOver() throws Exception {
		byte[] file = StandInSound.cutsceneVideo();
		// Spoils a byte of the body of the page that holds the video frames.
		int frames = -1;
		for (int at = 0; at + 4 < file.length; at++) {
			// Ogg page starts: "OggS", the low byte of the serial number (offset 14) 1 and of the
			// page sequence number (offset 18) 2; the last match is kept.
			if (file[at] == 'O' && file[at + 1] == 'g' && file[at + 2] == 'g' && file[at + 3] == 'S' && (file[at + 14] & 0xff) == 0x01 && file[at + 18] == 2) {
				frames = at;
			}
		}

		assertTrue(frames > 0);
		// The body starts after the 27-byte header and its segment table, whose length is byte 26;
		// one flipped bit no longer matches the page's CRC.
		file[frames + 27 + (file[frames + 26] & 0xff)] ^= 1;
		OggDecoder decoder = new ArchiveOggDecoder(4096, archiveOf(file), VIDEO);
		playOut(decoder);
		assertEquals(0, decoder.getVideoStream().frames, "the spoilt page's frames are not decoded");
		assertEquals(1.0, decoder.getAudioStream().decodedTime, 0.02, "the other pages are");
	}

	@Test
	void finishedOnlyOnceTheSoundHasPlayed() throws Exception {
		OggDecoder decoder = new ArchiveOggDecoder(4096, archiveOf(StandInSound.cutsceneVideo()), VIDEO);
		// Stops at the end of input and skips no sound, so the decoded second is still queued.
		for (int step = 0; step < 1000 && !decoder.endOfInput; step++) {
			decoder.process((byte) 0);
		}

		assertTrue(decoder.endOfInput);
		assertFalse(decoder.isFinished((byte) 0), "sound still queued");
		// Two seconds drains the one second decoded.
		decoder.getAudioStream().getAudioSource().skip(22050 * 2);
		assertTrue(decoder.isFinished((byte) 0));
	}
}
