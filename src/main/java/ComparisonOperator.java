/*
 * Holds a set of shared operator instances, each identified by the integer typeId it was built
 * with, next to unrelated static helpers that work through other classes' static fields. The
 * helpers draw a tiled, fading header, build a player-settings packet, run small script operations
 * on ScriptState stacks, notify registered listeners, keep a clock that does not run backwards,
 * unpack display modes, submit a string message and format a time. drawModernHeader caches its
 * sprites in static holders, so after one successful load every later call skips loading and only
 * draws. currentTimeMonotonic keeps its state in ClockState and is also used by
 * ScriptInstruction.checkLobbyConnection to throttle requests.
 */
import java.util.Calendar;

public class ComparisonOperator {
    static ComparisonOperator OP_82;
    static ComparisonOperator OP_70;
    public static ComparisonOperator OP_87;
    static ComparisonOperator OP_75;
    static ComparisonOperator OP_31;
    static ComparisonOperator OP_35;
    static ComparisonOperator OP_112;
    static ComparisonOperator OP_5;
    static ComparisonOperator OP_95;
    public static ComparisonOperator OP_18;
    static ComparisonOperator OP_54;
    static ComparisonOperator OP_69;
    static ComparisonOperator OP_111;
    static ComparisonOperator OP_13;
    static ComparisonOperator OP_51;
    static ComparisonOperator OP_91;
    static ComparisonOperator OP_90;
    static ComparisonOperator OP_0;
    static ComparisonOperator OP_124;
    static ComparisonOperator OP_9;
    static ComparisonOperator OP_122;
    static ComparisonOperator OP_99;
    static ComparisonOperator OP_47;
    static ComparisonOperator OP_105;
    static ComparisonOperator OP_6;
    public static ComparisonOperator OP_67;
    static ComparisonOperator OP_59;
    public static ComparisonOperator OP_116;
    static ComparisonOperator OP_117;
    static ComparisonOperator OP_96;
    static ComparisonOperator OP_60;
    static ComparisonOperator OP_85;
    static ComparisonOperator OP_14;
    static ComparisonOperator OP_16;
    static ComparisonOperator OP_92;
    static ComparisonOperator OP_1;
    static ComparisonOperator OP_37;
    static ComparisonOperator OP_10;
    static ComparisonOperator OP_93;
    static ComparisonOperator OP_53;
    static ComparisonOperator OP_19;
    public static ComparisonOperator OP_20;
    static ComparisonOperator OP_56;
    static ComparisonOperator OP_113;
    static ComparisonOperator OP_101;
    static ComparisonOperator OP_32;
    static ComparisonOperator OP_102;
    static ComparisonOperator OP_46;
    static ComparisonOperator OP_39;
    static ComparisonOperator OP_52;
    static ComparisonOperator OP_49;
    static ComparisonOperator OP_106;
    static ComparisonOperator OP_74;
    static ComparisonOperator OP_45 = new ComparisonOperator(45);
    static ComparisonOperator OP_29;
    static ComparisonOperator OP_121;
    static ComparisonOperator OP_107;
    static ComparisonOperator OP_43;
    static ComparisonOperator OP_44;
    static ComparisonOperator OP_123;
    static ComparisonOperator OP_80;
    static ComparisonOperator OP_27;
    static ComparisonOperator OP_88;
    static ComparisonOperator OP_110;
    static ComparisonOperator OP_97;
    static ComparisonOperator OP_114;
    public static ComparisonOperator OP_8;
    static ComparisonOperator OP_108;
    static ComparisonOperator OP_21;
    static ComparisonOperator OP_58;
    public static ComparisonOperator OP_23;
    static ComparisonOperator OP_22;
    static ComparisonOperator OP_34;
    static ComparisonOperator OP_63;
    static ComparisonOperator OP_65;
    static ComparisonOperator OP_68;
    static ComparisonOperator OP_94;
    static ComparisonOperator OP_26;
    static ComparisonOperator OP_115;
    static ComparisonOperator OP_28;
    static ComparisonOperator OP_109;
    static ComparisonOperator OP_62;
    static ComparisonOperator OP_30;
    public static ComparisonOperator OP_61;
    static ComparisonOperator OP_25;
    static ComparisonOperator OP_78;
    static ComparisonOperator OP_2;
    static ComparisonOperator OP_119;
    static ComparisonOperator OP_11;
    static ComparisonOperator OP_86;
    static ComparisonOperator OP_79;
    static ComparisonOperator OP_33;
    static ComparisonOperator OP_73;
    static ComparisonOperator OP_36;
    static ComparisonOperator OP_118;
    static ComparisonOperator OP_17;
    static ComparisonOperator OP_55;
    static ComparisonOperator OP_3;
    static ComparisonOperator OP_103;
    static ComparisonOperator OP_38;
    static ComparisonOperator OP_84;
    static ComparisonOperator OP_24;
    static ComparisonOperator OP_41;
    static ComparisonOperator OP_50;
    static ComparisonOperator OP_89;
    static ComparisonOperator OP_4;
    static ComparisonOperator OP_66;
    static ComparisonOperator OP_7;
    static ComparisonOperator OP_104;
    static ComparisonOperator OP_72;
    static ComparisonOperator OP_15;
    static ComparisonOperator OP_57;
    static ComparisonOperator OP_81;
    static ComparisonOperator OP_48;
    static ComparisonOperator OP_120;
    static ComparisonOperator OP_12;
    static ComparisonOperator OP_76;
    static ComparisonOperator OP_83;
    static ComparisonOperator OP_100;
    static ComparisonOperator OP_42;
    static ComparisonOperator OP_77;
    static ComparisonOperator OP_64;
    static ComparisonOperator OP_98;
    static ComparisonOperator OP_71;
    static ComparisonOperator OP_40;
    static ComparisonOperator FLOAT;
    static ComparisonOperator FLOAT1;
    static ComparisonOperator FLOAT2;
    static ComparisonOperator FLOAT3;
    static ComparisonOperator FLOAT4;
    static ComparisonOperator FLOAT2X4;
    static ComparisonOperator FLOAT4X4;
    static ComparisonOperator ARRAY;
    /**
     * Numeric identity set once by the constructor; ScriptInstruction.decode fetches instances by
     * index from PlayerList.getOperators() and then tells them apart by reference, as in its check
     * against OP_87.
     */
    public int typeId;
    public static VarClanSettingTypeList varClanSettingTypes;

    static {
        // Every assignment in this block passes the number in the field's name as the typeId;
        // OP_45 is the one instance built at its declaration rather than here.
        OP_70 = new ComparisonOperator(70);
        OP_87 = new ComparisonOperator(87);
        OP_75 = new ComparisonOperator(75);
        OP_56 = new ComparisonOperator(56);
        OP_35 = new ComparisonOperator(35);
        OP_76 = new ComparisonOperator(76);
        OP_5 = new ComparisonOperator(5);
        OP_95 = new ComparisonOperator(95);
        OP_82 = new ComparisonOperator(82);
        OP_54 = new ComparisonOperator(54);
        OP_123 = new ComparisonOperator(123);
        OP_111 = new ComparisonOperator(111);
        OP_13 = new ComparisonOperator(13);
        OP_100 = new ComparisonOperator(100);
        OP_112 = new ComparisonOperator(112);
        OP_90 = new ComparisonOperator(90);
        OP_113 = new ComparisonOperator(113);
        OP_124 = new ComparisonOperator(124);
        OP_9 = new ComparisonOperator(9);
        OP_122 = new ComparisonOperator(122);
        OP_99 = new ComparisonOperator(99);
        OP_47 = new ComparisonOperator(47);
        OP_85 = new ComparisonOperator(85);
        OP_8 = new ComparisonOperator(8);
        OP_67 = new ComparisonOperator(67);
        OP_18 = new ComparisonOperator(18);
        OP_116 = new ComparisonOperator(116);
        OP_120 = new ComparisonOperator(120);
        OP_2 = new ComparisonOperator(2);
        OP_60 = new ComparisonOperator(60);
        OP_1 = new ComparisonOperator(1);
        OP_14 = new ComparisonOperator(14);
        OP_57 = new ComparisonOperator(57);
        OP_92 = new ComparisonOperator(92);
        OP_96 = new ComparisonOperator(96);
        OP_37 = new ComparisonOperator(37);
        OP_10 = new ComparisonOperator(10);
        OP_93 = new ComparisonOperator(93);
        OP_53 = new ComparisonOperator(53);
        OP_48 = new ComparisonOperator(48);
        OP_20 = new ComparisonOperator(20);
        OP_16 = new ComparisonOperator(16);
        OP_61 = new ComparisonOperator(61);
        OP_101 = new ComparisonOperator(101);
        OP_32 = new ComparisonOperator(32);
        OP_102 = new ComparisonOperator(102);
        OP_46 = new ComparisonOperator(46);
        OP_39 = new ComparisonOperator(39);
        OP_41 = new ComparisonOperator(41);
        OP_69 = new ComparisonOperator(69);
        OP_106 = new ComparisonOperator(106);
        OP_21 = new ComparisonOperator(21);
        OP_17 = new ComparisonOperator(17);
        OP_29 = new ComparisonOperator(29);
        OP_121 = new ComparisonOperator(121);
        OP_107 = new ComparisonOperator(107);
        OP_43 = new ComparisonOperator(43);
        OP_44 = new ComparisonOperator(44);
        OP_12 = new ComparisonOperator(12);
        OP_80 = new ComparisonOperator(80);
        OP_27 = new ComparisonOperator(27);
        OP_88 = new ComparisonOperator(88);
        OP_110 = new ComparisonOperator(110);
        OP_26 = new ComparisonOperator(26);
        OP_114 = new ComparisonOperator(114);
        OP_31 = new ComparisonOperator(31);
        OP_52 = new ComparisonOperator(52);
        OP_51 = new ComparisonOperator(51);
        OP_58 = new ComparisonOperator(58);
        OP_23 = new ComparisonOperator(23);
        OP_22 = new ComparisonOperator(22);
        OP_105 = new ComparisonOperator(105);
        OP_63 = new ComparisonOperator(63);
        OP_65 = new ComparisonOperator(65);
        OP_68 = new ComparisonOperator(68);
        OP_94 = new ComparisonOperator(94);
        OP_64 = new ComparisonOperator(64);
        OP_24 = new ComparisonOperator(24);
        OP_28 = new ComparisonOperator(28);
        OP_109 = new ComparisonOperator(109);
        OP_62 = new ComparisonOperator(62);
        OP_30 = new ComparisonOperator(30);
        OP_74 = new ComparisonOperator(74);
        OP_103 = new ComparisonOperator(103);
        OP_78 = new ComparisonOperator(78);
        OP_117 = new ComparisonOperator(117);
        OP_119 = new ComparisonOperator(119);
        OP_11 = new ComparisonOperator(11);
        OP_86 = new ComparisonOperator(86);
        OP_79 = new ComparisonOperator(79);
        OP_33 = new ComparisonOperator(33);
        OP_73 = new ComparisonOperator(73);
        OP_91 = new ComparisonOperator(91);
        OP_118 = new ComparisonOperator(118);
        OP_115 = new ComparisonOperator(115);
        OP_108 = new ComparisonOperator(108);
        OP_3 = new ComparisonOperator(3);
        OP_59 = new ComparisonOperator(59);
        OP_38 = new ComparisonOperator(38);
        OP_81 = new ComparisonOperator(81);
        OP_89 = new ComparisonOperator(89);
        OP_97 = new ComparisonOperator(97);
        OP_50 = new ComparisonOperator(50);
        OP_55 = new ComparisonOperator(55);
        OP_49 = new ComparisonOperator(49);
        OP_66 = new ComparisonOperator(66);
        OP_7 = new ComparisonOperator(7);
        OP_104 = new ComparisonOperator(104);
        OP_72 = new ComparisonOperator(72);
        OP_15 = new ComparisonOperator(15);
        OP_34 = new ComparisonOperator(34);
        OP_6 = new ComparisonOperator(6);
        OP_0 = new ComparisonOperator(0);
        OP_25 = new ComparisonOperator(25);
        OP_4 = new ComparisonOperator(4);
        OP_36 = new ComparisonOperator(36);
        OP_83 = new ComparisonOperator(83);
        OP_84 = new ComparisonOperator(84);
        OP_42 = new ComparisonOperator(42);
        OP_77 = new ComparisonOperator(77);
        OP_19 = new ComparisonOperator(19);
        OP_98 = new ComparisonOperator(98);
        OP_71 = new ComparisonOperator(71);
        OP_40 = new ComparisonOperator(40);
    }

    ComparisonOperator(int typeId)
    {
        this.typeId = typeId;
    }

    static void drawModernHeader(Toolkit toolkit, int x, int y, int width, int height, int headerHeight, FontToolkit fontToolkit, FontSpecification fontSpecification, String text, int colour) {
        // The background alpha is 255 minus two fade amounts, clamped at 0 so that shifting it
        // into the top byte gives a valid ARGB alpha; for example a fadeLevel of 100 and an
        // extraFade of 200 give -45, which becomes 0, a fully transparent background.
        int alpha = 255 - HeaderFadeNode.fadeLevel - FadeState.extraFade;
        if (alpha < 0) {
            alpha = 0;
        }
        // Sprites are fetched lazily: until both sprite requests succeed on the same call, the
        // header band is filled with a plain background rectangle instead, and loading is tried
        // again on the next call.
        if (HeaderTileHolder.tileSprite == null || HeaderEdgeHolder.leftEdgeSprite == null) {
            if (PlaySongAction.spritesJs5.request(HeaderSpriteIds.tileSpriteId, -285310238) && PlaySongAction.spritesJs5.request(AnimatedObject.edgeSpriteId, -285310238)) {
                HeaderTileHolder.tileSprite = toolkit.createSpriteToolkit(SpriteLoader.getSprite(PlaySongAction.spritesJs5, HeaderSpriteIds.tileSpriteId, 0), true);
                Sprite edgeSprite = SpriteLoader.getSprite(PlaySongAction.spritesJs5, AnimatedObject.edgeSpriteId, 0);
                HeaderEdgeHolder.leftEdgeSprite = toolkit.createSpriteToolkit(edgeSprite, true);
                // the right edge is the left edge mirrored
                edgeSprite.flipHorizontal();
                // The mirrored edge is kept as a separate sprite for the right end of the header,
                // while the unflipped one stays the left end.
                NotifyingIcmpService.spriteToolkit = toolkit.createSpriteToolkit(edgeSprite, true);
            } else {
                toolkit.B(x, y, width, headerHeight, HeaderColourNode.backgroundColour | alpha << 24, 1);
            }
        }
        // Checked again rather than placed in an else, so the very call that loads the sprites
        // also draws them; the right-edge sprite needs no check because the same branch that sets
        // the other two sets it.
        if (HeaderTileHolder.tileSprite != null && HeaderEdgeHolder.leftEdgeSprite != null) {
            // fill the space between both edges with repeated tiles
            int tileCount = (width - HeaderEdgeHolder.leftEdgeSprite.getWidth() * 2) / HeaderTileHolder.tileSprite.getWidth();
            for (int tileIndex = 0; tileIndex < tileCount; ++tileIndex) {
                HeaderTileHolder.tileSprite.draw(x + HeaderEdgeHolder.leftEdgeSprite.getWidth() + tileIndex * HeaderTileHolder.tileSprite.getWidth(), y);
            }
            HeaderEdgeHolder.leftEdgeSprite.draw(x, y);
            // The right edge is aligned by its own width so that its last column touches x +
            // width.
            NotifyingIcmpService.spriteToolkit.draw(x + width - NotifyingIcmpService.spriteToolkit.getWidth(), y);
        }
        // Text starts 3 pixels in, with its baseline centred in a fixed 20-pixel band regardless
        // of headerHeight: an ascent of 12 gives y + 12 + 4 = y + 16. ORing with -16777216 sets
        // the alpha byte so the text is drawn fully opaque even while the background fades.
        fontToolkit.drawText(text, x + 3, y + fontSpecification.ascent + (20 - fontSpecification.ascent) / 2, HeaderTextColour.colour | -16777216, -1, (byte) -113);
        // The body below the header, height - headerHeight rows, gets the same colour and faded
        // alpha as the fallback header fill.
        toolkit.B(x, y + headerHeight, width, height - headerHeight, alpha << 24 | HeaderColourNode.backgroundColour, 1);
    }

    static void sendPlayerSettingsPacket(ScriptState scriptState) {
        // Expects scriptState.activeSetting to be set; its id and values are read without a null
        // check.
        BufferedConnectionContext connection = ConnectionHolder.getConnection();
        OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.PLAYER_SETTINGS, connection.isaacCipher, (byte) -98);
        // This first zero byte is written before start is taken, so it lies outside the length
        // computed at the end, which counts the second zero byte, the two-byte id and whatever the
        // encoder wrote, for example 1 + 2 + 4 = 7 for four encoded bytes.
        packet.buffer.writeByte(0);
        int start = packet.buffer.offset;
        packet.buffer.writeByte(0);
        packet.buffer.writeShort(scriptState.activeSetting.id);
        // The encoder writes straight into the packet buffer, so the payload size is only known
        // after this call, which is why the length is written last.
        scriptState.activeSetting.encoder.encode(packet.buffer, scriptState.activeSetting.values, -837172872);
        packet.buffer.writeLengthByte(packet.buffer.offset - start);
        connection.queuePacket(packet);
    }

    static void executeTwoIntOp(ScriptState scriptState) {
        // Pops two ints in one step; the deeper one, pushed first, becomes first: with 10 then 20
        // pushed and intOffset at 5, intOffset drops to 3, first is 10 and second is 20.
        scriptState.intOffset -= 2;
        int first = scriptState.intStack[scriptState.intOffset];
        int second = scriptState.intStack[1 + scriptState.intOffset];
        FloorToolkit.setCameraTarget(first, second, 0);
    }

    static void pushNpcName(ScriptState scriptState) {
        // The cast assumes the active actor is an NPC; any other actor type fails with a
        // ClassCastException.
        NPC npc = (NPC) scriptState.activeActor;
        String name = npc.name;
        NPCType type = npc.type;
        // An NPC with transform ids is named after the type it currently resolves to under the
        // current settings, not after its own name; when no transformed type is found the name
        // pushed is empty.
        if (type.transformIds != null) {
            type = type.getTransformed(SettingsHolder.settings, -667643504);
            if (type == null) {
                name = "";
            } else {
                name = type.name;
            }
        }
        // A missing name is pushed as an empty string, so this operation never leaves null on the
        // object stack.
        if (name == null) {
            name = "";
        }
        // Push idiom: the offset is incremented first and the value stored one below it, which is
        // the old offset.
        scriptState.objectStack[++scriptState.objectOffset - 1] = name;
    }

    public static void notifyInterfaces() {
        // With no registry array nothing happens; otherwise every listener is called in array
        // order with the same constant argument.
        if (ListenerRegistry.listeners != null) {
            UpdateListener[] listeners = ListenerRegistry.listeners;
            for (int index = 0; index < listeners.length; ++index) {
                UpdateListener listener = listeners[index];
                listener.onUpdate(16711935);
            }
            return;
        }
    }

    // never goes backwards: a clock set back is compensated by a growing offset
    public static synchronized long currentTimeMonotonic() {
        // Synchronized on the class so that reading and updating ClockState's last time and offset
        // happen as one step for all callers of this method.
        long now = System.currentTimeMillis();
        // A backwards jump grows the offset by the size of the jump: last time 10000 and now 9400
        // add 600, so the result equals the previous result instead of being 600 lower, and later
        // forward movement continues from there.
        if (now < ClockState.getLastTime) {
            ClockState.getTimeOffset += ClockState.getLastTime - now;
        }
        ClockState.getLastTime = now;
        return now + ClockState.getTimeOffset;
    }

    public static DisplayMode[] getDisplayModes(FullScreenAdapter fullScreenAdapter, byte dummy) {
        // four ints per mode
        int[] modes = fullScreenAdapter.listmodes();
        // The shift divides by four and drops any leftover ints: 8 ints give 2 modes, the second
        // read from indexes 4 to 7 as width, height, refresh rate and bit depth.
        DisplayMode[] displayModes = new DisplayMode[modes.length >> 2];
        for (int index = 0; index < displayModes.length; ++index) {
            DisplayMode mode = new DisplayMode();
            displayModes[index] = mode;
            mode.width = modes[index << 2];
             mode.height = modes[1 + (index << 2)];
            mode.refreshRate = modes[2 + (index << 2)];
            mode.bitDepth = modes[3 + (index << 2)];
        }
        return displayModes;
    }

    static void sendStringMessage(int id, String text) {
        // The node is looked up or created under the pair 3 and id, then submitted and given the
        // text.
        TypedKeyNode message = NodeLookup.getOrCreate(3, id);
        message.submit();
        message.text = text;
    }

    // dd/mm/yy hh:mm
    static String formatDateTime(long time, int dummy, boolean primary) {
        Calendar calendar;
        if (primary) {
            // The primary flag picks which of two shared calendars is loaded with the time and
            // read back, so both variants format the same way.
            BASType.setPrimaryCalendarTime(time);
            calendar = CalendarHolder.primaryCalendar;
        } else {
            Toolkit.setSecondaryCalendarTime(time);
            calendar = CalendarHolder.secondaryCalendar;
        }
        // The numeric fields are Calendar.DAY_OF_MONTH, MONTH, YEAR, HOUR_OF_DAY and MINUTE; MONTH
        // counts from zero, hence the added 1.
        int day = calendar.get(5);
        int month = 1 + calendar.get(2);
        int year = calendar.get(1);
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        // Every field is printed as two digits through / 10 and % 10, the year reduced to its last
        // two digits: day 5, Calendar month 2 and minute 7 give 05, 03 and 07. Integer.toString at
        // the front turns the whole expression into string concatenation; without it the first
        // digits would be added as ints.
        return Integer.toString(day / 10) + day % 10 + "/" + month / 10 + month % 10 + "/" + year % 100 / 10 + year % 10 + " " + hour / 10 + hour % 10 + ":" + minute / 10 + minute % 10;
    }
}
