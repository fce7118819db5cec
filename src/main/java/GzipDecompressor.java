/*
 * Turns gzip-framed byte arrays back into their contents. decompress reads the stored uncompressed
 * size from the last four bytes and refuses sizes outside 0..outputLimit. It then has inflateInto
 * check the two magic bytes, skip a fixed 10-byte header and the 8-byte trailer, and raw-inflate
 * into a buffer of exactly that size. One Inflater is made on first use and reset after every
 * call, whether it succeeds or fails. The static helpers drive the per-frame camera, interface,
 * cursor and listener updates, compute a CRC-32 and close a log stream.
 */
import java.io.IOException;
import java.util.zip.Inflater;

public class GzipDecompressor {
    Inflater inflater;
    int outputLimit;

    public GzipDecompressor() {
        // The default allows up to 1,000,000 output bytes; the level and input limit arguments are
        // not kept.
        this(-1, 1000000, 1000000);
    }

    public byte[] decompress(byte[] data) {
        Packet packet = new Packet(data);
        // the uncompressed size is stored in the last four bytes
        packet.offset = data.length - 4;

        // The size is read little-endian, so trailing bytes 00 10 00 00 give 4096.
        int size = packet.readLEInt();

        if (size < 0 || size > outputLimit)
            throw new RuntimeException("");

        byte[] output = new byte[size];

        packet.offset = 0;
        this.inflateInto(packet, output, -654137805);
        return output;
    }

    public void inflateInto(Packet packet, byte[] output, int dummy) {
        // gzip magic bytes 0x1f 0x8b
        if (packet.data[packet.offset] == 31 && packet.data[1 + packet.offset] == -117) {
            if (inflater == null)
                inflater = new Inflater(true);

            try {
                // Only the fixed 10-byte header is skipped, with no optional header fields
                // handled. The 8 trailing bytes are excluded, so a 100-byte array at offset 0
                // gives 82 bytes of deflate input.
                inflater.setInput(packet.data, packet.offset + 10, packet.data.length - (packet.offset + 10 + 8));
                inflater.inflate(output);
            } catch (Exception e) {
                // The inflater is reset before rethrowing so the shared instance starts clean on
                // the next call.
                inflater.reset();

                throw new RuntimeException("");
            }

            inflater.reset();
        } else {
            throw new RuntimeException("");
        }
    }

    GzipDecompressor(int level, int inputLimit, int outputLimit) {
        this.outputLimit = outputLimit;
    }

    static void processFrame(long time) {
        if (GameClient.gameMap.getScene() != null) {
            // Minimap setting 4 or 5 updates the camera position and 2 eases it; any other value
            // leaves the camera alone.
            if (GameResetHelper.getMinimapSetting != 4 && 5 != GameResetHelper.getMinimapSetting) {
                if (2 == GameResetHelper.getMinimapSetting)
                    PositionedElement.updateCameraEase(time);
            } else {
                Language.updateCameraPosition(time);
            }
        }

        FontSpecification.update(AnimableNode.getToolkit, GameClient.tick);

        if (-1 != GameClient.getInterfaceIndex)
            ClientFlags.refreshInterface(GameClient.getInterfaceIndex);

        // This frame's redraw requests become the needs-redraw flags and are cleared for the next
        // frame.
        for (int i = 0; i < GameClient.componentBoundsCount; ++i) {
            GameClient.componentNeedsRedraw[i] = GameClient.componentRedraw[i];
            GameClient.componentRedraw[i] = false;
        }

        GameClient.lastRedrawTick = GameClient.tick;

        MenuState.update(-1, -1);

        if (-1 != GameClient.getInterfaceIndex) {
            // The bounds count is zeroed before refreshComponents, which runs only while an
            // interface index is set.
            GameClient.componentBoundsCount = 0;
            CastedEntityList.refreshComponents();
        }

        AnimableNode.getToolkit.L();

        ChainList.updateCursor(AnimableNode.getToolkit);

        // The cursor falls back from the selector's choice to the override and then to the
        // default, with -1 meaning none at each step.
        int cursorId = CursorSelector.getCursorId(1291592770);

        if (cursorId == -1)
            cursorId = GameClient.overrideCursorId;
        if (-1 == cursorId)
            cursorId = GameClient.defaultCursorId;
        CursorManager.setCursor(cursorId, (byte) 24);

        // boundSize is shifted left 8 (times 256) and added to both x and z, so size 1 adds 256.
        int below = LocalPlayerHolder.getMyPlayer.boundSize(393398265) << 8;

        Vector3f position = LocalPlayerHolder.getMyPlayer.getWorldTransform().trans;

        ParamType.updateListenerPosition(LocalPlayerHolder.getMyPlayer.level, below + (int) position.x, below + (int) position.z, GameClient.frameAccumulator, (byte) 64);

        // The accumulator is zeroed after being passed on, so each frame's amount is reported
        // once.
        GameClient.frameAccumulator = 0;
    }

    public static int checksum(byte[] data, int length) {
        // The CRC covers bytes 0..length-1 only.
        return TextureBindingSub3.computeCrc32(data, 0, length, -1930505822);
    }

    static void closeLogStream() {
        if (NameIdPair.logStream != null) {
            try {
                NameIdPair.logStream.close();
            } catch (IOException e) {
                // A failed close is ignored, and the field is nulled either way.
                ;
            }
        }

        NameIdPair.logStream = null;
    }

    public static Js5 materialsJs5;
    public static short[][][] recolorTargets;
}
