/**
 * A clan key, a version and a list of deltas decoded from a packet, which are later applied in
 * order to matching clan settings. As a clan channel (decodeChannel), the key, the update number
 * its deltas (ClientFlags) must match, its name and members.
 */
public class ClanChannel {
    /**
     * Must equal the settings' reservedValue or updateClan throws.
     */
    long clanKey;
    /**
     * Stays -1 until read from a packet; updateClan requires it to equal the settings'
     * headerValue.
     */
    int version = -1;
    /**
     * Filled with insertLast, so it holds the decoded deltas in packet order.
     */
    NodeDeque entries = new NodeDeque();
    public static Js5 archive;
    String name;
    WidgetArchives[] clanMembers;
    static MenuItemNode pendingMenuItem;

    /**
     * Reads the key and version, then typed deltas until a type byte of 0. Types 1 to 13 each
     * build their own ClanDeltaOp, and any other type throws a RuntimeException after the earlier
     * deltas are already queued.
     */
    void readEntries(Packet buf, int unused) {
        clanKey = buf.readLong();
        version = buf.readInt();

        for (int type = buf.readUnsignedByte(); type != 0; type = buf.readUnsignedByte()) {
            ClanDelta entry;
            if (3 == type) {
                entry = new ClanDeltaOp3(this);
            } else if (type == 1) {
                entry = new ClanDeltaOp1(this);
            } else if (type == 13) {
                entry = new ClanDeltaOp13(this);
            } else if (4 == type) {
                entry = new ClanDeltaOp4(this);
            } else if (6 == type) {
                entry = new ClanDeltaOp6(this);
            } else if (type == 5) {
                entry = new ClanDeltaOp5(this);
            } else if (type == 2) {
                entry = new ClanDeltaOp2(this);
            } else if (type == 7) {
                entry = new ClanDeltaOp7(this);
            } else if (8 == type) {
                entry = new ClanDeltaOp8(this);
            } else if (type == 9) {
                entry = new ClanDeltaOp9(this);
            } else if (10 == type) {
                entry = new ClanDeltaOp10(this);
            } else if (type == 11) {
                entry = new ClanDeltaOp11(this);
            } else {
                if (12 != type) {
                    throw new RuntimeException("");
                }

                entry = new ClanDeltaOp12(this);
            }

            // Each delta decodes its own payload from buf, which leaves buf on the next type byte
            // for the loop.
            entry.decode(buf, 392567438);
            entries.insertLast(entry, 1039892321);
        }
    }

    static void handleOpcode257(ScriptState state) {
        throw new UnsupportedOperationException("not in the first commit: ClanChannel.handleOpcode257");
    }

    public ClanChannel(Packet buf) {
        readEntries(buf, -1866932326);
    }

    /** A channel, filled by decodeChannel. */
    ClanChannel() {
    }

    /**
     * A clan channel as CLANCHANNEL_FULL sends it: [i64 clan key][i32 update number][string name]
     * [u16 member count], each member [string name][i8 rank][u16 world]. ClientFlags deltas then
     * apply to it in update number order.
     */
    static ClanChannel decodeChannel(Packet buf) {
        ClanChannel channel = new ClanChannel();
        channel.clanKey = buf.readLong();
        channel.version = buf.readInt();
        channel.name = buf.readString();
        channel.clanMembers = new WidgetArchives[buf.readUnsignedShort()];
        for (int index = 0; index < channel.clanMembers.length; index++) {
            channel.clanMembers[index] = readMember(buf);
        }
        return channel;
    }

    /** A channel member: [string name][i8 rank][u16 world]. */
    static WidgetArchives readMember(Packet buf) {
        WidgetArchives member = new WidgetArchives();
        member.name = buf.readString();
        // displayName starts as a copy of the name.
        member.displayName = member.name;
        member.rank = buf.readByte();
        member.world = buf.readUnsignedShort();
        return member;
    }

    public void updateClan(ClanSettings clan, int unused) {
        // For example, settings at headerValue 7 accept only version 7, and afterwards headerValue
        // is 8. The same update then cannot be applied twice, and the next one must carry 8. A key
        // or version mismatch throws with no delta applied.
        if (clanKey == clan.reservedValue && version == clan.headerValue) {
            for (ClanDelta nod = (ClanDelta) this.entries.first();
                 nod != null; nod = (ClanDelta) this.entries.next(16777215)) {
                nod.apply(clan, (byte) 80);
            }

            ++clan.headerValue;
        } else {
            throw new RuntimeException("");
        }
    }

    static void setClanName(ScriptState state) {
        // The name is popped before any check, so it is consumed even when the request is refused.
        String name = (String) state.objectStack[--state.objectOffset];
        // Sends only when the client state is 14 and loading is not in progress, otherwise the
        // status is -5. A name over 20 characters sets -4 without sending, and a sent request sets
        // -1.
        if (14 == GameClient.state && !CameraScriptOps.isLoadingState()) {
            if (name.length() > 20) {
                GameClient.clanRequestStatus = -4;
            } else {
                GameClient.clanRequestStatus = -1;
                OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.CLAN_NAME, GameClient.getLobbyConnetion.isaacCipher, (byte) 76);
                // A zero byte is written first, and writeLengthByte is then given the byte count
                // of the string written after it.
                packet.buffer.writeByte(0);
                int start = packet.buffer.offset;
                packet.buffer.writeString(name);
                packet.buffer.writeLengthByte(packet.buffer.offset - start);
                GameClient.getLobbyConnetion.queuePacket(packet);
            }
        } else {
            GameClient.clanRequestStatus = -5;
        }
    }

    static void pushClanCount(ScriptState state) {
        // Pushes the current value of the backgroundVolume preference onto the int stack.
        state.intStack[++state.intOffset - 1] = EntityDescriptor_Sub10.preferences.backgroundVolume.getValue();
    }

    public static CollisionMap createCollisionMap(int mapSizeX, int mapSizeY) {
        CollisionMap collision = new CollisionMap();
        collision.offsetX = -1;
        collision.offsetY = -1;
        // Adds 6 to each map size, so a 104x104 map gives a 110x110 flags grid, with the origin
        // offset by -1 on both axes.
        collision.width = mapSizeX + 1 + 5;
        collision.height = mapSizeY + 1 + 5;
        collision.flags = new int[collision.width][collision.height];
        // reset runs after the flags array exists, because it works on the grid just allocated.
        collision.reset((byte) -125);
        return collision;
    }

    static void clearComponentChildren(ScriptState state) {
        int id = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(id, -1482905991);
        // Both child arrays are dropped before the component is marked updated.
        component.dynamicComponents = null;
        component.getComponents = null;
        ComponentBuffer.markComponentUpdated(component, -977340188);
    }
}
