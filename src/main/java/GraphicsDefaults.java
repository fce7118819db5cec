/**
 * Holds client-wide graphics settings decoded from one archive file, plus static script and layout
 * helpers. The constructor seeds defaults, fetches the file for DefaultsGroup.GRAPHICS and hands
 * it to readConfig. readConfig reads opcode bytes until a 0 and overwrites only the fields whose
 * opcodes appear, so any setting absent from the file keeps its constructor or field default. The
 * static helpers work on ScriptState stacks and Component fields and use none of the instance
 * settings.
 */
public class GraphicsDefaults {
    public short[][][] dstBodyColors;

    /**
     * Starts at 4; opcode 3 replaces it, and the default layout applied at the terminator sets it
     * to 4 again when no arrays exist yet.
     */
    public int maxHitmarks = 4;

    public boolean enabledFlag;

    public boolean playerShouldDisplayChat;

    public int profilingModel;

    public int loginInterface;

    public int lobbyInterface;

    public short[][] srcBodyColors;

    public int[] hitmarkPosY;

    public boolean npcShouldDisplayChat;

    public int npcChatTimeout;

    /**
     * Null until readConfig allocates it; opcode 1 and the default layout both size their work by
     * this array's length.
     */
    public int[] hitmarkPosX = null;

    public int playerChatTimeout;

    public int defaultWidth;

    public int defaultHeight;

    /**
     * These font and sprite ids stay -1 unless opcode 22 supplies them.
     */
    public int p11_font_sheet_id = -1;
    public int p12_font_sheet_id = -1;
    public int b12_font_sheet_id = -1;
    public int hitbar_default_sprite_id = -1;
    public int timebar_default_sprite_id = -1;
    public int mapflag_sprite_id = -1;
    public byte mapflag_offset_x;
    public byte mapflag_offset_y;
    public int cross_sprite_id = -1;
    public int mapdots_sprite_id = -1;

    public int name_icons_sprite_id = -1;

    public int floorshadows_sprite_id = -1;


    public int compass_sprite_id = -1;
    public int otherlevel_sprite_id = -1;
    public int hint_mapedge_sprite_id = -1;

    public int maxHitbars;
    public int maxHitbarUpdates;
    public int entityDrawHeightOffset = 1;

    /**
     * Opcodes carry no length prefix, so each branch must consume exactly its own payload or the
     * next opcode byte would be read from the wrong position.
     */
    void readConfig(Packet bytebuf, int check) {
        boolean positionsSet = false;
        while (true) {
            int opcode = bytebuf.readUnsignedByte();
            // Opcode 0 ends the stream; if no opcode 1 came earlier, the slots get a default
            // column layout with x 0 and y i * 20, so 4 slots sit at y 0, 20, 40 and 60.
            if (opcode == 0) {
                if (!positionsSet) {
                    // Arrays may already exist from opcode 3, in which case their length is kept.
                    if (hitmarkPosX == null) {
                        maxHitmarks = 4;
                        hitmarkPosX = new int[4];
                        hitmarkPosY = new int[4];
                    }
                    for (int i = 0; i < hitmarkPosX.length; i++) {
                        hitmarkPosX[i] = 0;
                        hitmarkPosY[i] = i * 20;
                    }
                    return;
                }
                return;
            }
            if (1 == opcode) {
                // Reads one x,y pair per existing slot, so an opcode 3 must come first to change
                // how many pairs are read; with no arrays yet it reads 4 pairs.
                if (hitmarkPosX == null) {
                    maxHitmarks = 4;
                    hitmarkPosX = new int[4];
                    hitmarkPosY = new int[4];
                }
                for (int i = 0; i < hitmarkPosX.length; i++) {
                    hitmarkPosX[i] = bytebuf.readShort();
                    hitmarkPosY[i] = bytebuf.readShort();
                }
                positionsSet = true;
            } else if (opcode == 2) {
                profilingModel = bytebuf.readBigSmart();
            } else if (3 == opcode) {
                // Allocates zeroed arrays of the new size; positions then come from a later opcode
                // 1 or from the terminator's default layout.
                maxHitmarks = bytebuf.readUnsignedByte();
                hitmarkPosX = new int[maxHitmarks];
                hitmarkPosY = new int[maxHitmarks];
            } else if (opcode == 4) {
                // Opcodes 4, 8 and 10 have no payload; their presence alone clears flags that the
                // constructor sets to true.
                enabledFlag = false;
            } else if (5 == opcode) {
                loginInterface = bytebuf.readUnsignedTriByte();
            } else if (opcode == 6) {
                lobbyInterface = bytebuf.readUnsignedTriByte();
            } else if (7 == opcode) {
                // Reads a fixed 10 by 4 table in which each cell is one source value, a count, and
                // that many replacement values, so a cell with count 2 consumes four unsigned
                // shorts.
                srcBodyColors = new short[10][4];
                dstBodyColors = new short[10][4][];
                for (int i = 0; i < 10; ++i) {
                    for (int part = 0; part < 4; ++part) {
                        int source = bytebuf.readUnsignedShort();
                        // The unsigned maximum 65535 is stored as -1, here and for each
                        // replacement value.
                        if (source == 65535) {
                            source = -1;
                        }
                        srcBodyColors[i][part] = (short) source;
                        int count = bytebuf.readUnsignedShort();
                        dstBodyColors[i][part] = new short[count];
                        for (int index = 0; index < count; ++index) {
                            int destination = bytebuf.readUnsignedShort();
                            if (65535 == destination) {
                                destination = -1;
                            }
                            dstBodyColors[i][part][index] = (short) destination;
                        }
                    }
                }
            } else if (opcode == 8) {
                npcShouldDisplayChat = false;
            } else if (9 == opcode) {
                npcChatTimeout = bytebuf.readUnsignedByte();
            } else if (10 == opcode) {
                playerShouldDisplayChat = false;
            } else if (opcode == 11) {
                playerChatTimeout = bytebuf.readUnsignedByte();
            } else if (opcode == 12) {
                defaultWidth = bytebuf.readUnsignedShort();
                defaultHeight = bytebuf.readUnsignedShort();
            } else if (opcode == 13)
                maxHitbars = bytebuf.readUnsignedByte();
            else if (opcode == 14) {
                maxHitbarUpdates = bytebuf.readUnsignedByte();
            } else if (opcode == 15) {
                entityDrawHeightOffset = bytebuf.readUnsignedByte();
            } else if (opcode == 16) {
                int flag = 1;
            } else if (opcode == 17) {
                bytebuf.readInt();
            } else if (opcode == 18) {
                bytebuf.readInt();
            } else if (opcode == 19) {
                bytebuf.readInt();
            } else if (opcode == 20) {
                int shortValue = (short) bytebuf.readUnsignedShort();
                byte byteValue = (byte) bytebuf.readUnsignedByte();
            }  else if (opcode == 21) {
                bytebuf.readUnsignedByte();
            } else if (opcode == 22) {
                // Fifteen values in fixed order: thirteen ids read as big smarts, with the two
                // signed map-flag offset bytes between the sixth and seventh.
                this.p11_font_sheet_id = bytebuf.readBigSmart();
                this.p12_font_sheet_id = bytebuf.readBigSmart();
                this.b12_font_sheet_id = bytebuf.readBigSmart();
                this.hitbar_default_sprite_id = bytebuf.readBigSmart();
                this.timebar_default_sprite_id = bytebuf.readBigSmart();
                this.mapflag_sprite_id = bytebuf.readBigSmart();
                this.mapflag_offset_x = bytebuf.readByte();
                this.mapflag_offset_y = bytebuf.readByte();
                this.cross_sprite_id = bytebuf.readBigSmart();
                this.mapdots_sprite_id = bytebuf.readBigSmart();
                this.name_icons_sprite_id = bytebuf.readBigSmart();
                this.floorshadows_sprite_id = bytebuf.readBigSmart();
                this.compass_sprite_id = bytebuf.readBigSmart();
                this.otherlevel_sprite_id = bytebuf.readBigSmart();
                this.hint_mapedge_sprite_id = bytebuf.readBigSmart();
            } else if (opcode == 23) {
                // Uses the same 10 by 4 source, count and replacements layout as opcode 7.
                final short[][] srcBodyTextures = new short[10][4];
                final short[][][] dstBodyTextures = new short[10][4][];
                for (int i = 0; i < 10; ++i) {
                    for (int part = 0; part < 4; ++part) {
                        int source = bytebuf.readUnsignedShort();
                        if (65535 == source) {
                            source = -1;
                        }
                        srcBodyTextures[i][part] = (short) source;
                        int count = bytebuf.readUnsignedShort();
                        dstBodyTextures[i][part] = new short[count];
                        for (int index = 0; index < count; ++index) {
                            int destination = bytebuf.readUnsignedShort();
                            if (destination == 65535)
                                destination = -1;
                            dstBodyTextures[i][part][index] = (short) destination;
                        }
                    }
                }
            }
        }
    }

    /**
     * Defaults are assigned before parsing because readConfig only overwrites the fields whose
     * opcodes appear in the file.
     */
    public GraphicsDefaults(Js5 archive) {
        // hitmarkPosX is also null from its initializer, so readConfig allocates both arrays
        // together.
        hitmarkPosY = null;
        profilingModel = -1;
        enabledFlag = true;
        npcShouldDisplayChat = true;
        npcChatTimeout = 2;
        playerShouldDisplayChat = true;
        playerChatTimeout = 3;
        defaultWidth = -1;
        defaultHeight = -1;
        byte[] data = archive.getFile(DefaultsGroup.GRAPHICS.id);
        readConfig(new Packet(data), -417603673);
    }

    static void decrementScriptDepth(ScriptState state) {
        // Pops and discards one entry from the long stack by lowering longOffset; nothing is read
        // or pushed.
        state.longOffset--;
    }

    static void setComponentLayoutValue(Component component, Widget widget, ScriptState state) {
        // Pops one int into layoutValue; the component is marked updated only after the new value
        // is stored.
        component.layoutValue = state.intStack[--state.intOffset];
        ComponentBuffer.markComponentUpdated(component, -606563738);
    }

    /**
     * Resolves getX and getY from baseX/baseY, the parent size and each axis's position mode,
     * using getHorizontalScrollbarThumbSize and getVerticalScrollbarThumbSize as the component's
     * extent; modes 3 to 5 treat the base value as a fraction of the parent in units of 1/16384,
     * hence the >> 14.
     */
    static void computeComponentPosition(Component component, int parentWidth, int parentHeight, int unused) {
        // Mode 0 uses baseX as is; 1 centres then adds baseX, e.g. parent 512, extent 100, baseX
        // 10 gives 206 + 10 = 216; 2 measures baseX in from the right edge; 3 scales, e.g. baseX
        // 8192 of 512 gives 256; 4 centres plus the scaled offset; any other mode measures the
        // scaled offset in from the right.
        if (component.horizontalPositionMode == 0) {
            component.getX = component.baseX;
        } else if (1 == component.horizontalPositionMode) {
            component.getX = component.baseX + (parentWidth - component.getHorizontalScrollbarThumbSize) / 2;
        } else if (component.horizontalPositionMode == 2) {
            component.getX = parentWidth - component.getHorizontalScrollbarThumbSize - component.baseX;
        } else if (component.horizontalPositionMode == 3) {
            component.getX = parentWidth * component.baseX >> 14;
        } else if (4 == component.horizontalPositionMode) {
            component.getX = (parentWidth - component.getHorizontalScrollbarThumbSize) / 2 + (parentWidth * component.baseX >> 14);
        } else {
            component.getX = parentWidth - component.getHorizontalScrollbarThumbSize - (component.baseX * parentWidth >> 14);
        }
        // The vertical axis applies the same six cases to baseY, parentHeight and the vertical
        // extent.
        if (component.verticalPositionMode == 0) {
            component.getY = component.baseY;
        } else if (1 == component.verticalPositionMode) {
            component.getY = component.baseY + (parentHeight - component.getVerticalScrollbarThumbSize) / 2;
        } else if (component.verticalPositionMode == 2) {
            component.getY = parentHeight - component.getVerticalScrollbarThumbSize - component.baseY;
        } else if (3 == component.verticalPositionMode) {
            component.getY = component.baseY * parentHeight >> 14;
        } else if (component.verticalPositionMode == 4) {
            component.getY = (parentHeight - component.getVerticalScrollbarThumbSize) / 2 + (parentHeight * component.baseY >> 14);
        } else {
            component.getY = parentHeight - component.getVerticalScrollbarThumbSize - (parentHeight * component.baseY >> 14);
        }
        // Clamping runs only while GameClient.clampToParent is set and the component has nonzero
        // flags or is type 0; on each axis the low edge is checked first and the high edge only
        // when the low edge was not moved.
        if (GameClient.clampToParent && (GameClient.getComponentFlags(component).flags != 0 || component.getType == 0)) {
            if (component.getX < 0) {
                component.getX = 0;
            } else if (component.getHorizontalScrollbarThumbSize + component.getX > parentWidth) {
                component.getX = parentWidth - component.getHorizontalScrollbarThumbSize;
            }
            if (component.getY < 0) {
                component.getY = 0;
            } else if (component.getY + component.getVerticalScrollbarThumbSize > parentHeight) {
                component.getY = parentHeight - component.getVerticalScrollbarThumbSize;
            }
        }
    }

    static void pushHoveredTile(ScriptState state) {
        // Always pushes exactly two ints: elements 1 and 2 of tileCoordinates when a map area
        // exists and resolveTile succeeds, otherwise -1 twice, so callers can pop two values in
        // every case.
        WorldMapArea resolver = LookupTable.mapArea;
        if (resolver != null) {
            // The queried tile is LookupTable's base plus the pendingCount and nextId offsets, and
            // the result is written into the shared ScratchBuffers.tileCoordinates array.
            boolean resolved = resolver.resolveTile(0, ProgressBarRenderer.pendingCount + LookupTable.baseX, ScrollNode.nextId + LookupTable.baseY, ScratchBuffers.tileCoordinates);
            if (resolved) {
                state.intStack[++state.intOffset - 1] = ScratchBuffers.tileCoordinates[1];
                state.intStack[++state.intOffset - 1] = ScratchBuffers.tileCoordinates[2];
            } else {
                state.intStack[++state.intOffset - 1] = -1;
                state.intStack[++state.intOffset - 1] = -1;
            }
        } else {
            state.intStack[++state.intOffset - 1] = -1;
            state.intStack[++state.intOffset - 1] = -1;
        }
    }

}
