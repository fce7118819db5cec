/**
 * Holds one text template's layout: position, size, padding, border, alignment and default value,
 * all set once in the constructor. lookupEntry always answers ActionType.TEXT. The static methods
 * are client helpers: rotating a tile coordinate, queuing sound effects, script ops that pop from
 * and push to ScriptState's stacks, and flushPendingPackets, which queues outgoing packets on the
 * game connection. resetMapState and flushPendingPackets share GameClient.preferencesSent, and
 * clearing it makes the next flush send preferences again.
 */
public class WidgetTemplate implements EntryLookup {
    public int x;
    public int y;
    public int width;
    public int height;
    public int paddingX;
    public int paddingY;
    public int flags;
    public TextAlignment textAlignment;
    public Alignment alignment;
    public int defaultValue;
    public int borderSize;
    public int borderColor;
    public String text;

    WidgetTemplate(String text, TextAlignment align, Alignment alignment, int width, int x, int y, int flags,
                   int height, int paddingX, int paddingY, int borderSize, int borderColor, int defaultValue) {
        this.text = text;
        this.textAlignment = align;
        this.alignment = alignment;
        this.width = width;
        this.x = x;
        this.y = y;
        this.flags = flags;
        this.height = height;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
        this.borderSize = borderSize;
        this.borderColor = borderColor;
        this.defaultValue = defaultValue;
    }

    @Override
    public ActionType lookupEntry(int unused) {
        return ActionType.TEXT;
    }

    public static int rotateTileIndex(int x, int y, int rotation, int sizeX, int sizeY, int flags) {
        // When bit 0 of flags is set, the two sizes are swapped before rotating.
        if ((flags & 1) == 1) {
            int temp = sizeX;
            sizeX = sizeY;
            sizeY = temp;
        }

        // Only the low two bits of rotation count, so 5 acts as 1 and -1 as 3.
        rotation &= 3;
        if (rotation == 0) {
            return y;
        } else if (rotation == 1) {
            // For example, x 2 with sizeX 3 at rotation 1 gives 7 - 2 - 2 = 3. Rotations 0 and 3
            // return y and x unchanged.
            return 7 - x - (sizeX - 1);
        } else if (rotation == 2) {
            return 7 - y - (sizeY - 1);
        } else {
            return x;
        }
    }

    public static SoundEffect createSpawn(int id, int count, int arg1, int arg2, int arg3, int arg4, int arg5) {
        // Returns null without queuing when effects volume is 0, count is 0, id is -1 or 50
        // effects are already queued.
        if (EntityDescriptor_Sub10.preferences.effectsVolume.getValue() == 0) {
            return null;
        }

        if (count == 0) {
            return null;
        }

        if (ActiveMapState.slotCount < 50 && -1 != id) {
            SoundEffect snapshot = new SoundEffect((byte) 1, id, count, arg1, arg2, arg3, arg4, null);
            // Stores at the old slotCount before counting it, so slots fill from index 0 upward.
            ActiveMapState.soundEffects[++ActiveMapState.slotCount - 1] = snapshot;
            return snapshot;
        } else {
            return null;
        }
    }

    static void isQuestCompleted(ScriptState state) {
        // Reads the quest id and the argument in place, overwrites the quest id slot with 1 or 0
        // and drops one slot, so two ints are popped and one pushed.
        state.intStack[state.intOffset - 2] = QuestTypes.questTypeList.get(state.intStack[state.intOffset - 2]).isCompleted(SettingsHolder.settings, state.intStack[state.intOffset - 1], -836212002) ? 1 : 0;
        state.intOffset--;
    }

    static void pushObjOption(ScriptState state, int unused) {
        state.intOffset -= 2;
        int objectId = state.intStack[state.intOffset];
        int option = state.intStack[state.intOffset + 1];
        ObjType objectType = EntryNode.objTypes.list(objectId, -912790539);
        // Options 1 to 5 map to iops[0..4]; any other option or an empty slot pushes an empty
        // string.
        if (option < 1 || option > 5 || objectType.iops[option - 1] == null) {
            state.objectStack[++state.objectOffset - 1] = "";
        } else {
            state.objectStack[++state.objectOffset - 1] = objectType.iops[option - 1];
        }
    }

    static void applyComponentSize(Component component, Widget widget, ScriptState state, byte unused) {
        // Pops four ints in push order: width, height, a flag that picks sizeMode 9 when 1 and 8
        // otherwise, and an aspect-lock flag that is true only when 1.
        state.intOffset -= 4;
        component.originalWidth = state.intStack[state.intOffset];
        component.originalHeight = state.intStack[1 + state.intOffset];
        if (1 == state.intStack[2 + state.intOffset]) {
            component.sizeMode = 9;
        } else {
            component.sizeMode = 8;
        }

        if (1 == state.intStack[state.intOffset + 3]) {
            component.aspectLocked = true;
        } else {
            component.aspectLocked = false;
        }

        // triggerNodeAction on ihash runs only when invObj is -1 and the widget's layout is not
        // static.
        if (-1 == component.invObj && !widget.staticLayout) {
            TaggedRecord.triggerNodeAction(component.ihash);
        }
    }

    public static void flushPendingPackets(int unused) {
        SoundEffect.processAll((byte) 8);
        MouseRecording.componentRecorder.encodePendingEvents((byte) 26);
        MouseRecording.mouseRecorder.encodePendingEvents((byte) 88);
        // The KEY_EVENTS payload is a u16 byte count of keyEventCount * 4, then one key byte and a
        // 3-byte delay per event, so 3 events give 12.
        if (GameClient.keyEventCount > 0) {
            OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.KEY_EVENTS, GameClient.getGameConnetion.isaacCipher, (byte) 81);
            packet.buffer.writeShort(GameClient.keyEventCount * 4);

            for (int i = 0; i < GameClient.keyEventCount; ++i) {
                Decoder event = GameClient.keyEvents[i];
                // Each delay is measured from the previous event's time, carried in
                // SoundOptions.lastKeyTime across calls, and clamped to 16777215, the largest
                // value three bytes hold.
                long delta = event.decodeLong((byte) 60) - SoundOptions.lastKeyTime;
                // the delay is sent in three bytes
                if (delta > 16777215L) {
                    delta = 16777215L;
                }

                SoundOptions.lastKeyTime = event.decodeLong((byte) -66);
                packet.buffer.writeByte(event.mapIndex(2141499516));
                packet.buffer.writeMedium((int) delta);
            }

            GameClient.getGameConnetion.queuePacket(packet);
        }

        if (SoundOptions.cameraSendDelay > 0) {
            --SoundOptions.cameraSendDelay;
        }

        // cameraSendDelay drops by one per call and is reset to 20 on each send, so CAMERA_ANGLE
        // goes out at most once every 20 calls. A change made during the wait stays pending in
        // cameraChanged.
        if (GameClient.cameraChanged && SoundOptions.cameraSendDelay <= 0) {
            SoundOptions.cameraSendDelay = 20;
            GameClient.cameraChanged = false;
            OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.CAMERA_ANGLE, GameClient.getGameConnetion.isaacCipher, (byte) 6);
            // Both angles are sent shifted right by 3, little-endian.
            packet.buffer.writeShortLE((int) GameClient.getMinimapAngle >> 3);
            packet.buffer.writeShortLE((int) GameClient.cameraPitch >> 3);
            GameClient.getGameConnetion.queuePacket(packet);
        }

        // WINDOW_FOCUS is sent only when focus differs from the last value sent.
        if (SoundOptions.lastFocus != FocusTracker.focused) {
            SoundOptions.lastFocus = FocusTracker.focused;
            OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.WINDOW_FOCUS, GameClient.getGameConnetion.isaacCipher, (byte) -82);
            packet.buffer.writeByte(FocusTracker.focused ? 1 : 0);
            GameClient.getGameConnetion.queuePacket(packet);
        }

        if (!GameClient.preferencesSent) {
            OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.PREFERENCES, GameClient.getGameConnetion.isaacCipher, (byte) -83);
            // A zero byte is written first, and writeLengthByte is then given the byte count of
            // the encoded preferences written after it.
            packet.buffer.writeByte(0);
            int start = packet.buffer.offset;
            Packet data = EntityDescriptor_Sub10.preferences.encode();
            packet.buffer.writeBytes(data.data, 0, data.offset);
            packet.buffer.writeLengthByte(packet.buffer.offset - start);
            GameClient.getGameConnetion.queuePacket(packet);
            GameClient.preferencesSent = true;
        }
    }

    static void divideInts(ScriptState state) {
        state.intOffset -= 2;
        int dividend = state.intStack[state.intOffset];
        int divisor = state.intStack[state.intOffset + 1];
        // Integer division truncates toward zero, so -7 / 2 gives -3. A zero divisor throws
        // ArithmeticException after both operands are already popped.
        state.intStack[++state.intOffset - 1] = dividend / divisor;
    }

    static void setComponentValue(Component component, Widget widget, ScriptState state) {
        component.value = state.intStack[--state.intOffset];
    }

    static void resetMapState(ScriptState state, int unused) {
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.mapLoadOption,
                state.intStack[--state.intOffset] == 1 ? 2 : 0);
        GameClient.gameMap.restoreFromPreview(16711935);
        PreferenceStore.save(-1886004402);
        // Clearing this makes the next flushPendingPackets call send PREFERENCES again.
        GameClient.preferencesSent = false;
    }

    static void noop() {
    }

    static void applyScriptComponent(ScriptState state, byte unused) {
        // The active target is used only while activeTargetSet is true, otherwise the default
        // target.
        ComponentTarget target = state.activeTargetSet ? state.activeTarget : state.defaultTarget;
        Component component = target.component;
        GraphicsContext.measureTextHeight(component, state);
    }
}
