/*
 * Holds the ChainedList that ParticleSystem fills during render and collectParticles. The rest are
 * static helpers. Script operations resolve a component, either from an id popped off the int
 * stack or from the state's active target, and pass it to a setter. sendAccountUpdate queues a
 * packet of three strings and a flag byte, and readFileBytes reads a file into an array.
 */
import java.io.File;
import java.io.IOException;

public class ParticlesList {

    public static ConnectionState getSettings() {
        return GameShell.connectionState;
    }

    public ChainedList particles = new ChainedList();

    static void pushComponentWidget(ScriptState state) {
        // Pops the component id. Its upper 16 bits index the widget cache; for example, 0x00050003
        // selects entry 5.
        int i = state.intStack[--state.intOffset];
        Component c = VarpType.getComponentById(i, -1087397183);
        Widget cache = Component.getWidgetCache[i >> 16];
        SkyboxType.setComponentDimensions(c, cache, state, -1333226005);
    }

    static void executeComponentAction(ScriptState state, int button) {
        ComponentTarget mapping = state.useSecondary ? state.secondaryTarget : state.primaryTarget;
        Component cmp = mapping.component;
        Widget cache = mapping.widget;
        FloType.setComponentBounds(cmp, cache, state, (byte) -6);
    }

    /**
     * Nothing is sent when there is no connection. The length field is the encoded size of the
     * three strings plus 1 for the flag byte.
     */
    static void sendAccountUpdate(String username, String displayName, String extraText, boolean firstOption, boolean secondOption, byte code) {
        BufferedConnectionContext server = ConnectionHolder.getConnection();
        if(server.getConnection() != null) {
            OutgoingPacketNode transmissionBuffer = PacketBuilder.createPacket(ClientProt.accountUpdatePacket, server.isaacCipher, (byte) 56);
            int lengthSize = StringCodec.encodedLength(username) + StringCodec.encodedLength(displayName) + StringCodec.encodedLength(extraText);
            transmissionBuffer.buffer.writeShort(lengthSize + 1);
            transmissionBuffer.buffer.writeString(username);
            transmissionBuffer.buffer.writeString(displayName);
            transmissionBuffer.buffer.writeString(extraText);
            // Bit 1 holds firstOption and bit 2 holds secondOption, so both set give 3.
            int conditionFlag = 0;
            if(firstOption) {
                conditionFlag |= 1;
            }
            if(secondOption) {
                conditionFlag |= 2;
            }
            transmissionBuffer.buffer.writeByte(conditionFlag);
            server.queuePacket(transmissionBuffer);
        }
    }

    static void pushComponentDirection(ScriptState state) {
        int i = state.intStack[--state.intOffset];
        Component c = VarpType.getComponentById(i, 744618731);
        Widget cache = Component.getWidgetCache[i >> 16];
        Direction.setHiddenOp(c, cache, state);
    }

    static void executeComponentHandler(ScriptState state) {
        ComponentTarget mapping = state.useSecondary ? state.secondaryTarget : state.primaryTarget;
        Component cmp = mapping.component;
        Widget cache = mapping.widget;
        KeyedValue.setTextFromStack(cmp, cache, state);
    }

    /**
     * Reads exactly length bytes. On an IOException it returns null instead of a partial array.
     */
    static byte[] readFileBytes(File file, int length) {
        try {
            byte[] buffer = new byte[length];
            Js5Protocol.readFileFully(file, buffer, length);
            byte[] data = buffer;
            return data;
        } catch (IOException e) {
            return null;
        }
    }
}
