/**
 * Handshake kinds identified by an opcode, each a constant made once at class load; the
 * constructor's second argument is accepted but not kept. The static block builds the remaining
 * constants and then fills HANDSHAKE_BY_OPCODE, a 32-slot array indexed by opcode, from
 * HandshakeTypeList.values(). Opcodes must therefore lie in 0..31, and a later entry with an
 * opcode already used replaces the earlier one. The other static methods serve scripts, widget
 * invalidation and minimap NPC dots.
 */
public class HandshakeType {
    public static HandshakeType HANDSHAKE_15;
    static HandshakeType HANDSHAKE_27;
    public static HandshakeType HANDSHAKE_16;
    /**
     * This field initializer runs before the static block because it comes first in the text.
     */
    public static HandshakeType HANDSHAKE_14 = new HandshakeType(14, 0);
    public static HandshakeType HANDSHAKE_19;
    static HandshakeType HANDSHAKE_24;
    public static HandshakeType HANDSHAKE_26;
    public int opcode;
    public static HandshakeType HANDSHAKE_28;
    public static HandshakeType HANDSHAKE_29;
    public static HandshakeType HANDSHAKE_30;
    static HandshakeType HANDSHAKE_23;
    static HandshakeType LOBBY_LOGIN;
    static HandshakeType[] HANDSHAKE_BY_OPCODE;
    public static InvTypeList invTypeList;


    HandshakeType(int opcode, int size) {
        this.opcode = opcode;
    }

    static void sendShortPacket(ScriptState state) {
        int value = state.intStack[--state.intOffset];
        // The packet is built against the game connection's ISAAC cipher and then queued on that
        // same connection.
        OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.SCRIPT_SHORT, GameClient.getGameConnetion.isaacCipher, (byte) 46);
        packet.buffer.writeShort(value);
        GameClient.getGameConnetion.queuePacket(packet);
    }

    static void pushLanguage(ScriptState state) {
        state.intStack[state.intOffset++] = Language.selectedLanguageId;
    }

    public static void resetValidWidget(int id) {
        // The widget is marked invalid before its cache is cleared.
        WidgetValidity.getValidWidgetArray[id] = false;
        NullInputStream.clearWidgetCache(id, 1084577146);
    }

    static boolean isSpecialType(int type) {
        // True only for 7, 11 and 12.
        return type == 12 || type == 11 || type == 7;
    }

    static void drawNpcMinimapDots(Toolkit toolkit, int originX, int originZ, Component component, TextureBinding binding, int screenX, int screenY, short dummy) {
        // Only the first npcCount entries of the index array are visited. Entries missing from the
        // cache, on another level than the local player, or without a type are skipped.
        for (int i = 0; i < GameClient.npcCount; ++i) {
            ObjectNode node = (ObjectNode) GameClient.getNpcNodeCache.get(GameClient.getNpcIndexArray[i]);

            if (node != null) {
                NPC npc = (NPC) node.getNpc;

                if (npc.hasType(-2078735164) && LocalPlayerHolder.getMyPlayer.level == npc.level) {
                    NPCType type = npc.type;

                    // A type with transforms is resolved through the current settings, and the
                    // result may be null, hence the second null check.
                    if (type != null && type.transformIds != null)
                        type = type.getTransformed(SettingsHolder.settings, 1752435800);
                    if (type != null && type.drawMinimapDot && type.minimapVisible) {
                        Vector3f position = npc.getWorldTransform().trans;

                        // Positions are in units of 128 per tile, so x 3200 is tile 25. An origin
                        // of 2560 is tile 20, giving dx 5. Division truncates toward zero.
                        int tileX = (int) position.x / 128;
                        int tileZ = (int) position.z / 128;

                        int dx = tileX - originX / 128;
                        int dz = tileZ - originZ / 128;

                        // A mapIconId of -1 draws the plain dot from mapdots_sprites[1] instead of
                        // an icon.
                        if (-1 != type.mapIconId)
                            MapIconRenderer.drawMapIcon(toolkit, binding, component, screenX, screenY, dx, dz, type.mapIconId, (byte) -1);
                        else
                            SpotTypeList.drawMapDot(component, binding, screenX, screenY, dx, dz, StaticMedia.mapdots_sprites[1], 1328131904);
                    }
                }
            }
        }
    }

    static boolean isVarpBitSet() {
        return ModeChecks.checkClanSetting(VarpBitType.mouseDefaults.forceRunEvent);
    }

    static {
        HANDSHAKE_15 = new HandshakeType(15, -1);
        HANDSHAKE_16 = new HandshakeType(16, -2);
        HANDSHAKE_19 = new HandshakeType(19, -2);
        HANDSHAKE_23 = new HandshakeType(23, 4);
        HANDSHAKE_24 = new HandshakeType(24, -1);
        HANDSHAKE_26 = new HandshakeType(26, 0);
        HANDSHAKE_27 = new HandshakeType(27, 0);
        HANDSHAKE_28 = new HandshakeType(28, -2);
        HANDSHAKE_29 = new HandshakeType(29, -2);
        HANDSHAKE_30 = new HandshakeType(30, -2);
        // Opcode 17 is unused by the types above. NodeLoader.processLobbyLogin follows it with a
        // two-byte length, hence size -2.
        LOBBY_LOGIN = new HandshakeType(17, -2);
        // This array's length caps opcodes at 31.
        HANDSHAKE_BY_OPCODE = new HandshakeType[32];
        HandshakeType[] types = HandshakeTypeList.values();

        for (int i = 0; i < types.length; ++i) {
            HandshakeType.HANDSHAKE_BY_OPCODE[types[i].opcode] = types[i];
        }
    }
}
