/*
 * Turns raw bytes from a subclass's readSource into decoded Ogg streams. nextStream feeds bytes
 * into the sync state until a page is complete, creating a handler on each stream's first page and
 * routing later pages to it by serial number. The first Theora stream becomes video, the first
 * Vorbis stream becomes audio, Kate streams get Kate handlers, and anything else gets a generic
 * handler. process drives decoding. Audio packets are held to fewer than 50 buffered, video frames
 * are paced by the playback clock (audio time when audio exists), and Kate packets are released up
 * to that clock. The constructor must load the jagtheora native library first, and close ends all
 * further decoding.
 */
import jagtheora.ogg.OggPacket;
import jagtheora.ogg.OggPage;
import jagtheora.ogg.OggStreamState;
import jagtheora.ogg.OggSyncState;

import java.io.IOException;
import java.util.Arrays;

public abstract class OggDecoder {

    boolean closed;
    byte[] buffer;
    OggPage page;
    OggPacket packet;
    String subtitleTrack;
    HashTable streams;
    /**
     * True while the current page's stream still has packets to consume. process then looks the
     * stream up from page's serial number instead of reading a new page.
     */
    boolean needsStream;
    /**
     * process returns at once while this is true.
     */
    boolean muted;
    TheoraStreamNode video;
    VorbisStreamNode audio;
    KateStreamNode subtitle;
    boolean endOfInput;
    OggSyncState syncState;
    public static CursorTypeList cursorTypeList;

    /**
     * Must return -1 at end of input, 0 when no bytes are available yet, or else the number of
     * bytes placed in b.
     */
    abstract int readSource(byte[] b, byte i) throws IOException;

    /**
     * Returns the handler whose stream has just received a page, or null when input is exhausted
     * or momentarily empty. Throws once closed.
     */
    OggStreamHandler nextStream(byte i) throws IOException {
        if (closed) {
            throw new IllegalStateException();
        }
        if (endOfInput) {
            return null;
        }
        int length;
        do {
            // A positive result means a complete page is in page; otherwise more bytes are read
            // below.
            if (syncState.pageOut(page) > 0) {
                int serial = page.getSerialNumber();

                OggStreamHandler stream;
                if (page.isBOS()) {
                    OggStreamState state = new OggStreamState(serial);
                    if (!state.pageIn(page)) {
                        throw new IllegalStateException();
                    }
                    // Peeking leaves the header packet in the stream, so the handler can still
                    // take it out later.
                    if (state.packetPeek(packet) != 1) {
                        throw new IllegalStateException();
                    }
                    // Only the first Theora and the first Vorbis stream claim video and audio;
                    // later ones fall through to the name check.
                    if (video == null && packet.isTheora()) {
                        video = new TheoraStreamNode(state);
                        stream = video;
                    } else if (audio == null && packet.isVorbis()) {
                        audio = new VorbisStreamNode(state);
                        stream = audio;
                    } else {
                        byte[] data = packet.getData();

                        // the codec name follows the header type byte
                        StringBuilder name = new StringBuilder();
                        // Reading stops at the first non-alphanumeric byte, so a type byte
                        // followed by "kate" and a zero byte yields "kate".
                        for (int s = 1; s < data.length && Character.isLetterOrDigit((char) data[s]); s++) {
                            name.append((char) data[s]);
                        }

                        String type = name.toString();
                        if (type.equals("kate"))
                            stream = new KateStreamNode(state);
                        else {
                            stream = new GenericStreamNode(state);
                        }
                    }

                    // Keyed by serial so that later pages of this stream are found by the lookup
                    // below.
                    streams.put(stream, serial);
                    return stream;
                }

                stream = (OggStreamHandler) streams.get(serial);
                if (!stream.streamState.pageIn(page)) {
                    throw new IllegalStateException();
                }
                return stream;
            }
            // An end-of-input result is remembered in endOfInput so that later calls return null
            // at once.
            length = readSource(buffer, (byte) -29);
            if (-1 == length) {
                endOfInput = true;
                return null;
            }
            if (length == 0) {
                return null;
            }
        } while (syncState.write(buffer, length));
        // Reached only when syncState.write rejects the bytes just read.
        throw new RuntimeException("");
    }

    /**
     * Loops until closed, taking either a new page's stream or the one still in hand, then
     * dispatching on which stream it is. It returns whenever input runs dry, audio is saturated,
     * or video time has moved on.
     */
    public void process(byte i) throws IOException {
        if (muted) {
            return;
        }
        while (!closed) {
            OggStreamHandler stream;
            if (!needsStream) {
                stream = nextStream((byte) 15);
                if (stream == null) {
                    if (endOfInput) {
                        drainPackets(1721030110);
                    }
                    return;
                }
                if (stream == null) {
                    throw new IllegalStateException();
                }
                // Marks a page as in hand; it is cleared at the end of the loop body. An early
                // return leaves it set, so the next call resumes the same stream.
                needsStream = true;
            } else {
                stream = (OggStreamHandler) streams.get(page.getSerialNumber());
            }
            if (audio == stream) {
                // Audio is kept below 50 buffered items, and decoding resumes on a later call once
                // that drops.
                if (audio.getBufferedCount() >= 50) {
                    return;
                }
                while (audio.streamState.packetOut(packet) == 1) {
                    audio.processPacket(packet);

                    double time;
                    flushKatePackets((byte) 100);
                    if (video != null) {
                        time = video.getTime();
                        for (int i2 = 0; i2 < 10; i2++) {
                            if (!canDecodeMore(-2011264937)) {
                                break;
                            }
                            readTheoraPacket(-762848499);
                            if (closed) {
                                return;
                            }
                        }
                        // Stops after any step that advanced video time, so one call decodes at
                        // most one batch of frames after an audio packet.
                        if (time < video.getTime()) {
                            return;
                        }

                    }
                    if (audio.getBufferedCount() >= 50) {
                        return;
                    }
                }
            } else if (stream instanceof KateStreamNode) {
                flushKatePackets((byte) 82);
            } else if (stream != video) {
                while (stream.streamState.packetOut(packet) == 1) {
                    if (stream.packetCount == 1 && stream instanceof KateStreamNode) {
                        selectSubtitleTrack(subtitleTrack, (byte) -63);
                    }
                    stream.processPacket(packet);
                }
            } else {
                // With audio present, video is decoded from the audio branch, so the video page
                // only needs marking as consumed here.
                if (audio != null) {
                    needsStream = false;
                    continue;
                }
                if (muted) {
                    needsStream = false;
                    continue;
                }
                for (int i2 = 0; i2 < 10; i2++) {
                    if (!canDecodeMore(-2011264937)) {
                        break;
                    }
                    readTheoraPacket(-211418266);
                    if (closed) {
                        return;
                    }
                }
                return;
            }
            needsStream = false;
        }
    }

    /**
     * Pulls pages through nextStream until the video stream yields a packet. Pages for other
     * streams are still fed to their states along the way, and the subtitle stream is flushed when
     * one of its pages arrives. Returns without decoding if input is empty, draining everything at
     * end of input.
     */
    void readTheoraPacket(int i) throws IOException {
        while (video.streamState.packetOut(packet) != 1) {
            OggStreamHandler stream = nextStream((byte) 83);
            if (stream == null) {
                if (endOfInput) {
                    drainPackets(1529869766);
                }
                return;
            }
            if (subtitle == stream) {
                flushKatePackets((byte) 48);
            }
        }
        video.processPacket(packet);
    }

    /**
     * Walks every stream in the table, then reselects the subtitle track so a track whose stream
     * appeared later can be matched by name.
     */
    void flushKatePackets(byte i) {
        for (OggStreamHandler stream = (OggStreamHandler) streams.firstNode(); stream != null; stream = (OggStreamHandler) streams
                .nextNode(207434067)) {
            if (stream instanceof KateStreamNode) {
                KateStreamNode kateStream = (KateStreamNode) stream;
                // The first packets of each Kate stream are taken regardless of time; after that a
                // packet is taken only while playback time is past the stream's time.
                while ((kateStream.packetCount <= 8
                        || getPlaybackTime((short) -4197) > kateStream.getTime())
                        && kateStream.streamState.packetOut(packet) == 1) {
                    kateStream.processPacket(packet);
                }
            }
        }
        selectSubtitleTrack(subtitleTrack, (byte) -2);
    }

    /**
     * With audio, video may decode while it has no frame yet or lags the audio clock. Without
     * audio it is paced by wall time.
     */
    boolean canDecodeMore(int i) {
        if (audio != null) {
            if (!video.hasFrame()) {
                return true;
            }
            if (getPlaybackTime((short) -9558) > video.getTime()) {
                return true;
            }
            return false;
        }
        double fps = video.getFrameRate();
        // The next frame is due 1000 / fps milliseconds after the last one, so at 25 fps that is
        // 40 ms later. A frame rate of 0 disables pacing.
        if (0.0 != fps && !(ComparisonOperator.currentTimeMonotonic() >= video.getLastFrameTime() + 1000.0 / fps)) {
            return false;
        }
        return true;
    }

    /**
     * Calling this again once closed does nothing.
     */
    public void close(int i) {
        if (closed) {
            return;
        }
        for (OggStreamHandler stream = (OggStreamHandler) streams.firstNode(); stream != null; stream = (OggStreamHandler) streams
                .nextNode(1314259649)) {
            stream.seekTo(2106315249);
            stream.streamState.method1283();
        }
        packet.method1283();
        page.method1283();
        syncState.method1283();
        // Set last. nextStream throws once it is true, and the loops in process stop on it.
        closed = true;
    }

    public TheoraStreamNode getVideoStream() {
        return video;
    }

    /**
     * Used at end of input. It empties every non-video stream, then decodes up to 10 video packets
     * as pacing allows.
     */
    void drainPackets(int i) {
        for (OggStreamHandler stream = (OggStreamHandler) streams.firstNode(); stream != null; stream = (OggStreamHandler) streams
                .nextNode(-1703528549)) {
            if (video == stream) {
                continue;
            }
            while (stream.streamState.packetOut(packet) == 1) {
                stream.processPacket(packet);
            }
        }
        if (video != null) {
            for (int s = 0; s < 10; s++) {
                if (!canDecodeMore(-2011264937)) {
                    break;
                }
                // Video playback ends here: once the video stream has no packet left, the whole
                // decoder closes.
                if (video.streamState.packetOut(packet) != 1) {
                    close(-1690913392);
                    return;
                }
                video.processPacket(packet);
            }
        }
    }

    public KateStreamNode getSubtitleStream() {
        return subtitle;
    }

    /**
     * Audio time is preferred as the clock, then video time, and 0.0 when neither stream exists.
     */
    public double getPlaybackTime(short s) {
        if (audio != null) {
            return audio.getTime();
        }
        if (video != null) {
            return video.getTime();
        }
        return 0.0;
    }

    /**
     * length sets the size of the chunk read from readSource on each call.
     */
    OggDecoder(int length) {
        if (!IntegerNode.getSharedHandler((byte) 66).loadLibrary("jagtheora", -1235486586)) {
            throw new RuntimeException("");
        }
        buffer = new byte[length];
        syncState = new OggSyncState();
        page = new OggPage();
        packet = new OggPacket();
        streams = new HashTable(8);
    }

    /**
     * Finished only after closing or end of input, and only once no audio remains buffered. For
     * example, at end of input with 3 buffered audio items this still returns false.
     */
    public boolean isFinished(byte i) {
        if (!closed && !endOfInput) {
            return false;
        }
        if (audio != null && audio.getBufferedCount() > 0) {
            return false;
        }
        return true;
    }

    /**
     * muted flips on every call whatever paused is, while paused is passed straight to the audio
     * source when one exists.
     */
    public void toggleMute(boolean paused, int i) {
        if (audio != null) {
            QueuedSoundStream vorbisReader = audio.getAudioSource();
            if (vorbisReader != null) {
                vorbisReader.setPaused(paused);
            }
        }
        muted = !muted;
    }

    public VorbisStreamNode getAudioStream() {
        return audio;
    }

    /**
     * A null track clears the subtitle. A current subtitle is kept only if its name still matches,
     * otherwise Kate streams are searched by name, and it stays null if none matches.
     */
    public void selectSubtitleTrack(String track, byte i) {
        subtitleTrack = track;
        if (subtitleTrack == null) {
            subtitle = null;
            return;
        }
        if (subtitle != null && !subtitleTrack.equals(subtitle.getTrackName())) {
            subtitle = null;
        }
        if (subtitle == null) {
            for (OggStreamHandler stream = (OggStreamHandler) streams.firstNode(); stream != null; stream = (OggStreamHandler) streams
                    .nextNode(412004609)) {
                if (stream instanceof KateStreamNode) {
                    KateStreamNode subtitleStream = (KateStreamNode) stream;
                    if (subtitleTrack.equals(subtitleStream.getTrackName())) {
                        subtitle = subtitleStream;
                        return;
                    }
                }
            }
        }
    }

    public static void resetMouseRecorders() {
        MouseRecording.componentRecorder.reset();
        MouseRecording.mouseRecorder.reset();
        MouseRecording.lastRecordTime = -1L;
        MouseRecording.resetPending = true;
    }

    /**
     * True only for opcodes 17 to 22 and 1004. For example, 20 gives true and 23 gives false.
     */
    static boolean isInterfaceOpcode(int opcode, int i) {
        if (opcode != 18 && opcode != 19 && 20 != opcode && opcode != 21 && 22 != opcode && opcode != 1004) {
            if (17 == opcode) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Pushes an empty string when there is no local player or its name is null, so one object is
     * always pushed.
     */
    static void pushLocalPlayerName(ScriptState script, byte useActive) {
        String string;
        if (LocalPlayerHolder.getMyPlayer != null
                && (LocalPlayerHolder.getMyPlayer.getName != null)) {
            string = (LocalPlayerHolder.getMyPlayer
                    .getNameWithTitle(true, (short) 16384));
        } else {
            string = "";
        }

        script.objectStack[(script.objectOffset++)] = string;
    }

    static void executeComponentQuery(ScriptState script) {
        // Pops one packed component id.
        int packed = script.intStack[--script.intOffset];
        Component component = VarpType.getComponentById(packed, 1532814452);
        ComponentQueryNode.execute(component, script, -1662917668);
    }

    public static void setAllMovementTypes(Player player, int value, int i) {
        // One entry per MovementType, every entry set to value.
        int[] table = new int[MovementType.values().length];
        Arrays.fill(table, 0, table.length, value);
        SceneEffect_Sub4.setAnimation(player, table, i, false, (byte) 53);
    }

    public static void sendFriendChatKick(String name, short i) {
        // Sends nothing unless a friend chat member list exists.
        if (SocketProvider.friendChatMembers != null) {

            BufferedConnectionContext context = ConnectionHolder.getConnection();

            OutgoingPacketNode friendChatPacket = PacketBuilder.createPacket(ClientProt.FRIENDCHAT_KICKUSER,
                    context.isaacCipher, (byte) -15);
            // The body is a byte from StringCodec.encodedLength followed by the name.
            friendChatPacket.buffer.writeByte(StringCodec.encodedLength(name));
            friendChatPacket.buffer.writeString(name);
            context.queuePacket(friendChatPacket);
        }
    }
}
