/**
 * Turns a map square's packed streams into scene content. A location stream is a list of object
 * ids, each followed by packed tile positions; each placed location becomes a floor decoration,
 * scene entity, boundary or wall decoration in the region, with collision, floor adjustments and
 * shading added along the way. A scene-data stream is a list of opcodes that build a LoaderState
 * for the component handler, add point lights and fill the per-plane overlay flags in 4x4 tile
 * blocks. Each stream kind has a whole-square decoder and a chunk decoder that takes one 8x8
 * chunk, rotates it and places it at a target tile. updateLocation removes a placed location
 * again, and renderShading merges the tiles that placement marked in shadowFlags and then drops
 * shadowFlags, so it has to run after every location has been added.
 */
public class SceneMapDecoder extends MapDecoder {
    /**
     * Shared by every decoder: when true, addLocation drops map shapes unless their lightLevel is
     * 1, and drops animable shapes whose lightLevel is 0.
     */
    static boolean filterShapes = false;
    /**
     * Type list that every location id is looked up in, both when placing and when removing a
     * location.
     */
    LocTypeList locs_list;
    /**
     * Unit offsets per rotation 0..3: directionX is {1,0,-1,0} and directionY is {0,-1,0,1}.
     * WALL_DECOR_B multiplies them by its radius to push the decoration off the tile centre along
     * the facing side.
     */
    static int[] directionX;
    static int[] directionY;
    /**
     * Diagonal offsets per rotation 0..3, pairing to (1,-1), (-1,-1), (-1,1) and (1,1).
     * WALL_DECOR_C and WALL_DECOR_E multiply them by a radius to push a decoration toward one
     * corner.
     */
    static int[] cornerX;
    static int[] cornerY;
    /**
     * Lowest level ever handed to addLocation. It starts at 99 so that the first placed location
     * lowers it.
     */
    int minLevel = 99;
    /**
     * Receives the LoaderState decoded from scene data, one per 8x8 chunk it covers.
     */
    ComponentHandler componentHandler;
    /**
     * When true, a lightLevel of -1 is treated as 1 for BOUNDARY and BOUNDARY_PAIR shading.
     */
    static boolean legacyShading = false;
    /**
     * Gates the shadow flag passed to static objects, every floor.LA call made during placement,
     * and the bit 4 marks in shadowFlags.
     */
    boolean shadowsEnabled;

    static {
        // Fresh int arrays are all zero, so only the non-zero entries of the direction tables are
        // set here.
        int[] is = new int[4];
        is[0] = 1;
        is[2] = -1;
        directionX = is;
        int[] is1 = new int[4];
        is1[1] = -1;
        is1[3] = 1;
        directionY = is1;
        cornerX = new int[]{1, -1, -1, 1};
        cornerY = new int[]{-1, -1, 1, 1};
    }

    /**
     * Reads the whole location stream of one square and places every location whose footprint
     * touches the map. The outer loop walks ids and the inner loop walks positions for the current
     * id; a zero delta ends each loop, and a zero id delta ends the stream.
     */
    public void decode_locations_client(Toolkit toolkit, byte[] data, int region_base_x, int region_base_y, CollisionMap[] collisionMaps, byte flags) {
        Packet buffer = new Packet(data);
        // Ids are stored as deltas from the previous id, so starting at -1 makes a first delta of
        // 1 decode to id 0.
        int id = -1;
        while (true) {
            int id_incr = buffer.readHugeSmart();
            if (id_incr == 0) {
                return;
            }
            id += id_incr;
            int position = 0;
            while (true) {
                // Position deltas are stored plus one so that zero can serve as the end marker,
                // which is why one is taken off below.
                int pos_incr = buffer.readSmart();
                if (pos_incr == 0) {
                    break;
                }
                position += pos_incr - 1;
                // The position packs y in bits 0-5, x in bits 6-11 and the level above bit 11.
                // Example: 4161 gives y 1, x 1, level 1.
                int within_y = position & 0x3f;
                int within_x = position >> 6 & 0x3f;
                int within_level = position >> 12;
                // One byte holds the shape in its upper six bits and the rotation in its lower
                // two. Example: 42 gives shape 10 and rotation 2.
                int data2 = buffer.readUnsignedByte();
                int shape = data2 >> 2;
                int rotation = data2 & 0x3;
                int x = within_x + region_base_x;
                int y = within_y + region_base_y;
                LocType type = locs_list.list(id, -2146853157);
                int size_x;
                int size_y;
                // Odd rotations turn the location a quarter turn, so its footprint width and depth
                // swap.
                if ((rotation & 0x1) == 0) {
                    size_x = type.sizeX;
                    size_y = type.sizeY;
                } else {
                    size_x = type.sizeY;
                    size_y = type.sizeX;
                }
                int end_x = x + size_x;
                int end_y = y + size_y;
                // Keeps the location only if its footprint overlaps the map at all, even if it
                // starts at a negative tile.
                if (x < sizeX && y < sizeY && end_x > 0 && end_y > 0) {
                    // Ground decorations are kept anywhere in that overlap; every other shape must
                    // start strictly inside the map, not on its outermost row or column.
                    if (shape == BoundaryConfig.GROUND_DECOR.id || BoundaryConfig.GROUND_DECOR_ALT.id == shape || x > 0 && y > 0 && x < sizeX - 1 && y < sizeY - 1) {
                        CollisionMap collisionMap = null;
                        // Underwater scenes get no collision; collisionMap stays null and
                        // addLocation then skips every collision update.
                        if (underwater == false) {
                            int level = within_level;
                            // When the tile's plane 1 mask has bit 2 set, the location's collision
                            // goes to the level below. A resulting level of -1 leaves the map
                            // null, so a level-0 location on such a tile gets no collision.
                            if (x > 0 && y > 0 && 2 == (groundBytes.masks[1][x][y] & 0x2)) {
                                level--;
                            }
                            if (level >= 0) {
                                collisionMap = collisionMaps[level];
                            }
                        }
                        // The packed level serves as both plane and level here. An animID of -1
                        // lets a location count as static if its type allows it.
                        addLocation(toolkit, within_level, within_level, x, y, id, rotation, shape, collisionMap, -1, 1018467620);
                    }
                }
            }
        }
    }

    /**
     * Reads one square's scene-data opcodes, then hands the resulting LoaderState to every chunk
     * the square covers. When no opcode 129 or 130 appeared, it clears part of the overlay flags
     * instead. Underwater decoders skip the stream entirely.
     */
    public void decodeSceneData(Toolkit toolkit, Packet buffer, int baseX, int baseY, byte unused) {
        if (!underwater) {
            // The first 8 bytes are a header that this decoder does not read, so they are stepped
            // over.
            buffer.offset += 8;
            boolean changed = false;
            LoaderState loader = null;
            // Opcodes run until the buffer ends: 0 creates or refreshes the loader state; 1 adds
            // lights; 2, 3 and 128 add loader sections; 129 fills overlay flags; 130 only marks
            // the data as changed. Any other opcode throws, since the decoder could not tell how
            // many bytes to skip.
            while (buffer.offset < buffer.data.length) {
                int opcode = buffer.readUnsignedByte();
                if (opcode == 0) {
                    // The first opcode 0 builds the state from the buffer; a later one refreshes
                    // that same state, so the last values read win.
                    if (loader == null) {
                        loader = new LoaderState(buffer, componentHandler);
                        continue;
                    }
                    loader.refresh(buffer, componentHandler, -2060039547);
                    continue;
                }
                if (opcode == 1) {
                    int count = buffer.readUnsignedByte();
                    if (count > 0) {
                        for (int index = 0; index < count; index++) {
                            // Each light reads its own record from the buffer. A preset type of 31
                            // is followed by an unsigned short light type id whose waveform
                            // replaces the light's own.
                            FlickerLight light = new FlickerLight(toolkit, region.tileShift, buffer, 2);
                            if (light.presetType == 31) {
                                LightType lightType = EmitterInstance.lightTypeList.getLightType(buffer.readUnsignedShort(), 1284127222);
                                light.setWaveform(lightType.waveformType, lightType.waveformFrequency, lightType.waveformAmplitude, lightType.waveformPhase);
                            }
                            // When the toolkit supports no lights, the light records are still
                            // read, which keeps the buffer in step, but they are dropped.
                            if (toolkit.getMaxLights() > 0) {
                                PointLight pointLight = light.pointLight;
                                // Light positions are in 1/512-tile units, so shifting the
                                // square's tile base by 9 makes it absolute. Example: baseX 64 and
                                // getX 1280 give lightX 34048, which is tile 66.
                                int lightX = pointLight.getX() + (baseX << 9);
                                int lightZ = pointLight.getZ() + (baseY << 9);
                                int tileX = lightX >> 9;
                                int tileZ = lightZ >> 9;
                                if (tileX >= 0 && tileZ >= 0 && tileX < sizeX && tileZ < sizeY) {
                                    // The height is the tile height of the light's own plane at
                                    // that tile, minus the light's stored Y.
                                    pointLight.setLightPosition(lightX, tileHeights[light.mode][tileX][tileZ] - pointLight.getY(), lightZ);
                                    region.addLightSource(light, -746143026);
                                }
                            }
                        }
                    }
                    continue;
                }
                if (2 == opcode) {
                    // Opcodes 2, 3 and 128 may come before any opcode 0, so an empty state is
                    // created for them to fill.
                    if (loader == null) {
                        loader = new LoaderState();
                    }
                    loader.readSecondary(buffer);
                    continue;
                }
                if (3 == opcode) {
                    if (loader == null) {
                        loader = new LoaderState();
                    }
                    loader.readTertiary(buffer);
                    continue;
                }
                if (128 == opcode) {
                    if (loader == null) {
                        loader = new LoaderState();
                    }
                    loader.readQuaternary(buffer, componentHandler);
                    continue;
                }
                if (opcode == 129) {
                    // The plane array is created lazily, and each plane's grid only when a mode 1
                    // or mode 2 byte first needs it. Each grid is one wider and deeper than the
                    // map.
                    if (overlayFlags == null) {
                        overlayFlags = new byte[4][][];
                    }
                    for (int plane = 0; plane < 4; plane++) {
                        // Each of the four planes has one mode byte: 0 clears this square's area,
                        // 1 reads block values, and 2 copies the plane below. A mode 0 on a plane
                        // with no grid does nothing.
                        byte mode = buffer.readByte();
                        if (mode == 0 && overlayFlags[plane] != null) {
                            // The 64x64 square is clamped to 0..size on each axis. Example: baseX
                            // -8 with sizeX 104 gives columns 0 to 55.
                            int x0 = baseX;
                            int x1 = 64 + baseX;
                            int z0 = baseY;
                            int z1 = baseY + 64;
                            if (x0 < 0) {
                                x0 = 0;
                            } else if (x0 >= sizeX) {
                                x0 = sizeX;
                            }
                            if (x1 < 0) {
                                x1 = 0;
                            } else if (x1 >= sizeX) {
                                x1 = sizeX;
                            }
                            if (z0 < 0) {
                                z0 = 0;
                            } else if (z0 >= sizeY) {
                                z0 = sizeY;
                            }
                            if (z1 < 0) {
                                z1 = 0;
                            } else if (z1 >= sizeY) {
                                z1 = sizeY;
                            }
                            for (; x0 < x1; x0++) {
                                for (int z = z0; z < z1; z++) {
                                    overlayFlags[plane][x0][z] = 0;
                                }
                            }
                            continue;
                        }
                        if (mode == 1) {
                            if (overlayFlags[plane] == null) {
                                overlayFlags[plane] = new byte[1 + sizeX][1 + sizeY];
                            }
                            // The square is 16x16 blocks of 4x4 tiles, with one byte per block, so
                            // 256 bytes are read. Every byte is read even when its tiles fall off
                            // the map, so the stream stays aligned.
                            for (int blockX = 0; blockX < 64; blockX += 4) {
                                for (int blockZ = 0; blockZ < 64; blockZ += 4) {
                                    byte value = buffer.readByte();
                                    for (int x = blockX + baseX; x < baseX + blockX + 4; x++) {
                                        for (int z = blockZ + baseY; z < baseY + blockZ + 4; z++) {
                                            if (x >= 0 && x < sizeX && z >= 0 && z < sizeY) {
                                                overlayFlags[plane][x][z] = value;
                                            }
                                        }
                                    }
                                }
                            }
                            continue;
                        }
                        if (2 == mode) {
                            if (overlayFlags[plane] == null) {
                                overlayFlags[plane] = new byte[sizeX + 1][sizeY + 1];
                            }
                            // Plane 0 has no plane below it, so mode 2 on plane 0 only allocates
                            // the grid.
                            if (plane > 0) {
                                int x0 = baseX;
                                int x1 = 64 + baseX;
                                int z0 = baseY;
                                int z1 = 64 + baseY;
                                if (x0 < 0) {
                                    x0 = 0;
                                } else if (x0 >= sizeX) {
                                    x0 = sizeX;
                                }
                                if (x1 < 0) {
                                    x1 = 0;
                                } else if (x1 >= sizeX) {
                                    x1 = sizeX;
                                }
                                if (z0 < 0) {
                                    z0 = 0;
                                } else if (z0 >= sizeY) {
                                    z0 = sizeY;
                                }
                                if (z1 < 0) {
                                    z1 = 0;
                                } else if (z1 >= sizeY) {
                                    z1 = sizeY;
                                }
                                for (; x0 < x1; x0++) {
                                    for (int z = z0; z < z1; z++) {
                                        overlayFlags[plane][x0][z] = overlayFlags[plane - 1][x0][z];
                                    }
                                }
                            }
                        }
                    }
                    // Any opcode 129 counts as a change, whatever its modes were.
                    changed = true;
                    continue;
                }
                if (opcode != 130) {
                    throw new IllegalStateException(new StringBuilder("Unrecgonized code:").append(opcode).toString());
                }
                changed = true;
            }
            // The square spans 8x8 chunks of 8 tiles. Each chunk inside the map gets the same
            // loader state. Example: baseX 64 gives chunk columns 8 to 15.
            if (loader != null) {
                for (int i = 0; i < 8; i++) {
                    for (int j = 0; j < 8; j++) {
                        int cx = i + (baseX >> 3);
                        int cz = (baseY >> 3) + j;
                        if (cx >= 0 && cx < sizeX >> 3 && cz >= 0 && cz < sizeY >> 3) {
                            componentHandler.setState(cx, cz, loader);
                        }
                    }
                }
            }
            // With no 129 or 130 opcode, the overlay entries at indices from (baseX >> 2, baseY >>
            // 2) over a 16x16 range are zeroed, skipping indices outside 0..25.
            if (!changed && overlayFlags != null) {
                for (int plane = 0; plane < 4; plane++) {
                    if (overlayFlags[plane] != null) {
                        for (int i = 0; i < 16; i++) {
                            for (int j = 0; j < 16; j++) {
                                int bx = i + (baseX >> 2);
                                int bz = (baseY >> 2) + j;
                                if (bx >= 0 && bx < 26 && bz >= 0 && bz < 26) {
                                    overlayFlags[plane][bx][bz] = 0;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chunk version of decodeSceneData. It reads a full square's scene data but keeps only what
     * falls in the 8x8 source chunk picked by chunkX and chunkY. That content is rotated by
     * rotation and placed with its corner at tile (startX, startY) on the given plane and level.
     */
    public void decodeSceneDataInRegion(Toolkit toolkit, Packet buffer, int level, int startX, int startY, int plane, int chunkX, int chunkY, int rotation, byte unused) {
        if (!underwater) {
            boolean changed = false;
            LoaderState loader = null;
            // Only the low three bits of the chunk coordinates pick the chunk within the 64-tile
            // square. Example: chunkX 13 gives 5, which starts at tile 40.
            int chunkStartX = (chunkX & 7) * 8;
            int chunkStartY = 8 * (chunkY & 7);
            buffer.offset += 8;
            while (buffer.offset < buffer.data.length) {
                int opcode = buffer.readUnsignedByte();
                if (opcode == 0) {
                    if (loader == null) {
                        loader = new LoaderState(buffer, componentHandler);
                        continue;
                    }
                    loader.refresh(buffer, componentHandler, 1550883944);
                    continue;
                }
                if (1 == opcode) {
                    int count = buffer.readUnsignedByte();
                    if (count > 0) {
                        for (int index = 0; index < count; index++) {
                            FlickerLight light = new FlickerLight(toolkit, region.tileShift, buffer, 2);
                            if (31 == light.presetType) {
                                LightType lightType = EmitterInstance.lightTypeList.getLightType(buffer.readUnsignedShort(), -262810815);
                                light.setWaveform(lightType.waveformType, lightType.waveformFrequency, lightType.waveformAmplitude, lightType.waveformPhase);
                            }
                            if (toolkit.getMaxLights() > 0) {
                                PointLight pointLight = light.pointLight;
                                int lightTileX = pointLight.getX() >> 9;
                                int lightTileZ = pointLight.getZ() >> 9;
                                // A light is kept only if it is on the requested plane and its
                                // tile lies inside the source chunk.
                                if (light.mode == plane && lightTileX >= chunkStartX && lightTileX < chunkStartX + 8 && lightTileZ >= chunkStartY && lightTileZ < 8 + chunkStartY) {
                                    // Masking with 0xfff keeps the position within one 8-tile
                                    // chunk, since 8 tiles are 4096 units. That offset is rotated
                                    // and added to the target tile base. Example: getX 21000
                                    // becomes 520, which is tile 1 of chunk 5 plus 8 units.
                                    int newX = (startX << 9) + Static.rotateCoordinate(pointLight.getX() & 0xfff, pointLight.getZ() & 0xfff, rotation, -1143851213);
                                    int newZ = (startY << 9) + Rotation.rotateCoordinateAlt(pointLight.getX() & 0xfff, pointLight.getZ() & 0xfff, rotation, -1613399794);
                                    lightTileX = newX >> 9;
                                    lightTileZ = newZ >> 9;
                                    if (lightTileX >= 0 && lightTileZ >= 0 && lightTileX < sizeX && lightTileZ < sizeY) {
                                        pointLight.setLightPosition(newX, tileHeights[plane][lightTileX][lightTileZ] - pointLight.getY(), newZ);
                                        region.addLightSource(light, 1233722868);
                                    }
                                }
                            }
                        }
                    }
                    continue;
                }
                if (opcode == 2) {
                    if (loader == null) {
                        loader = new LoaderState();
                    }
                    loader.readSecondary(buffer);
                    continue;
                }
                if (3 == opcode) {
                    if (loader == null) {
                        loader = new LoaderState();
                    }
                    loader.readTertiary(buffer);
                    continue;
                }
                if (opcode == 128) {
                    if (loader == null) {
                        loader = new LoaderState();
                    }
                    loader.readQuaternary(buffer, componentHandler);
                    continue;
                }
                if (129 == opcode) {
                    if (overlayFlags == null) {
                        overlayFlags = new byte[4][][];
                    }
                    // One mode byte is read for each of the four levels. Modes 0 and 1 act only
                    // for levels up to plane, and their writes go to overlayFlags[level]; any
                    // other mode reads nothing further.
                    for (int lvl = 0; lvl < 4; lvl++) {
                        byte mode = buffer.readByte();
                        if (mode == 0 && overlayFlags[level] != null) {
                            if (lvl <= plane) {
                                int x0 = startX;
                                // The cleared range starts at the target tile and is clamped to
                                // the map on each axis.
                                int x1 = 7 + startX;
                                int z0 = startY;
                                int z1 = 7 + startY;
                                if (x0 < 0) {
                                    x0 = 0;
                                } else if (x0 >= sizeX) {
                                    x0 = sizeX;
                                }
                                if (x1 < 0) {
                                    x1 = 0;
                                } else if (x1 >= sizeX) {
                                    x1 = sizeX;
                                }
                                if (z0 < 0) {
                                    z0 = 0;
                                } else if (z0 >= sizeY) {
                                    z0 = sizeY;
                                }
                                if (z1 < 0) {
                                    z1 = 0;
                                } else if (z1 >= sizeY) {
                                    z1 = sizeY;
                                }
                                for (; x0 < x1; x0++) {
                                    for (; z0 < z1; z0++) {
                                        overlayFlags[level][x0][z0] = 0;
                                    }
                                }
                            }
                        } else if (mode == 1) {
                            if (overlayFlags[level] == null) {
                                overlayFlags[level] = new byte[1 + sizeX][1 + sizeY];
                            }
                            // All 256 block bytes are read whatever the level, so the stream stays
                            // aligned. Only tiles inside the source chunk are rotated into the
                            // target area.
                            for (int blockX = 0; blockX < 64; blockX += 4) {
                                for (int blockZ = 0; blockZ < 64; blockZ += 4) {
                                    byte value = buffer.readByte();
                                    if (lvl <= plane) {
                                        for (int i = blockX; i < 4 + blockX; i++) {
                                            for (int j = blockZ; j < 4 + blockZ; j++) {
                                                if (i >= chunkStartX && i < chunkStartX + 8 && j >= chunkStartY && j < 8 + chunkStartY) {
                                                    // The tile's position within its chunk (i & 7, j &
                                                    // 7) is rotated and added to the target base, so a
                                                    // rotated chunk still fills the same 8x8 target.
                                                    int x = startX + LinkedBoundingShape.rotateCoordinate(i & 0x7, j & 0x7, rotation, (byte) -64);
                                                    int z = startY + NoiseTextureOperation.rotateIndex(i & 0x7, j & 0x7, rotation, -1362339780);
                                                    if (x >= 0 && x < sizeX && z >= 0 && z < sizeY) {
                                                        overlayFlags[level][x][z] = value;
                                                        // Here a change is counted only when a tile is
                                                        // actually written, unlike the whole-square decoder
                                                        // where any opcode 129 counts.
                                                        changed = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    continue;
                }
                if (opcode != 130) {
                    throw new IllegalStateException(new StringBuilder("Unrecgonized code:").append(opcode).toString());
                }
                changed = true;
            }
            if (loader != null) {
                // The whole target area is one chunk, so the state goes to the single chunk at
                // startX >> 3, startY >> 3.
                componentHandler.setState(startX >> 3, startY >> 3, loader);
            }
            // When nothing was written, the overlay on this level is cleared from the target tile
            // for seven tiles on each axis, since each bound is exclusive.
            if (!changed && overlayFlags != null && overlayFlags[level] != null) {
                int endX = 7 + startX;
                int endZ = startY + 7;
                for (int x = startX; x < endX; x++) {
                    for (int z = startY; z < endZ; z++) {
                        overlayFlags[level][x][z] = 0;
                    }
                }
            }
        }
    }

    /**
     * Places one location: it works out the footprint, the ground height and the centre point,
     * then builds the matching scene object for its shape and adds collision and shading. Static
     * types get plain object classes; animated or changeable ones get the animated classes, which
     * take animID and flags. Placement then passes through the FLOOR, ground-decor and
     * animable/diagonal branches before falling back to boundary and then wall handling.
     */
    void addLocation(Toolkit toolkit, int plane, int level, int x, int y, int id, int rotation, int shape, CollisionMap collisionMap, int animID, int flags) {
        if (level < minLevel) {
            minLevel = level;
        }
        LocType objectdefinition = locs_list.list(id, 244291265);
        // With the visibility preference at 0, types whose visible flag is set are not placed at
        // all.
        if (EntityDescriptor_Sub10.preferences.visibility.getValue() == 0 && objectdefinition.visible) {
            return;
        }
        int sizeX2;
        int sizeY2;
        // Rotations 1 and 3 swap the footprint, as in the decoders.
        if (rotation == 1 || rotation == 3) {
            sizeX2 = objectdefinition.sizeY;
            sizeY2 = objectdefinition.sizeX;
        } else {
            sizeX2 = objectdefinition.sizeX;
            sizeY2 = objectdefinition.sizeY;
        }
        int x0;
        int x1;
        // x0 and x1 are the middle column or columns sampled for height. For a size of 1 at x 10
        // they are 10 and 11; for size 2, both are 11; for size 3, 11 and 12. A footprint that
        // runs past the map edge samples x and x+1 instead.
        if (x + sizeX2 <= sizeX) {
            x0 = (sizeX2 >> 1) + x;
            x1 = x + (1 + sizeX2 >> 1);
        } else {
            x0 = x;
            x1 = x + 1;
        }
        int y0;
        int y1;
        if (y + sizeY2 <= sizeY) {
            y0 = (sizeY2 >> 1) + y;
            y1 = y + (sizeY2 + 1 >> 1);
        } else {
            y0 = y;
            y1 = y + 1;
        }
        FloorToolkit floor = region.floors[plane];
        int height;
        // The height is the mean of the four corner samples (sum >> 2). Ground decorations read
        // relative heights, and every other shape reads fixed heights.
        if (shape == BoundaryConfig.GROUND_DECOR.id || BoundaryConfig.GROUND_DECOR_ALT.id == shape) {
            height = floor.getHeightRelative(x0, y0) + floor.getHeightRelative(x1, y0) + floor.getHeightRelative(x0, y1) + floor.getHeightRelative(x1, y1) >> 2;
        } else {
            height = floor.getHeightFixed(x0, y0) + floor.getHeightFixed(x1, y0) + floor.getHeightFixed(x0, y1) + floor.getHeightFixed(x1, y1) >> 2;
        }
        // The centre is in 1/512-tile units: the tile origin plus half the footprint. Example: x
        // 10 with a width of 2 gives 5120 + 512 = 5632, the middle of tiles 10 and 11.
        int originX = (sizeX2 << 8) + (x << 9);
        int originY = (y << 9) + (sizeY2 << 8);
        // Shadows need the decoder setting on, a scene that is not underwater, and a type that
        // casts shadows.
        boolean shadow = shadowsEnabled && !underwater && objectdefinition.castsShadow;
        if (objectdefinition.needsSceneEntity((byte) -14)) {
            NpcHitHandler.addSceneEntity(level, x, y, rotation, objectdefinition, null, null, 837002689);
        }
        // A location counts as static only with no animation id and none of the type's dynamic,
        // transform, custom-render or animating markers.
        boolean staticLoc = -1 == animID && !objectdefinition.isDynamic() && objectdefinition.transforms == null && !objectdefinition.hasCustomRender && !objectdefinition.isAnimating;
        if (!filterShapes || (!PlayerRecolorSource.isMapShape(shape, -804333984) || objectdefinition.lightLevel == 1) && (!ShapeClassifier.isAnimableShape(shape, 263545) || objectdefinition.lightLevel != 0)) {
            if (BoundaryConfig.FLOOR.id == shape) {
                // Floor decorations are skipped unless the filter setting is non-zero or the type
                // is interactive, blocks with type 1, or must always load.
                if (EntityDescriptor_Sub10.preferences.filterSetting.getValue() != 0 || objectdefinition.interactionFlag != 0 || objectdefinition.blockingType == 1 || objectdefinition.alwaysLoad) {
                    FloorDecoration floordecoration;
                    if (staticLoc) {
                        FloorObject floorobject = new FloorObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, rotation, shadow);
                        // Each static object that reports itself active is updated once, right
                        // after creation; the same pattern follows in the later branches.
                        if (floorobject.isObjectActive((byte) -52)) {
                            floorobject.updateObject(toolkit, 833288229);
                        }
                        floordecoration = floorobject;
                    } else {
                        floordecoration = new AnimatedFloorObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, rotation, animID, flags);
                    }
                    region.addFloorDecoration(level, x, y, floordecoration, -2043030966);
                    // Only blockingType 1 adds a floor block; updateLocation removes it under the
                    // same rule.
                    if (1 == objectdefinition.blockingType && collisionMap != null) {
                        collisionMap.addFloorBlock(x, y);
                    }
                }
            } else if (BoundaryConfig.GROUND_DECOR.id == shape || shape == BoundaryConfig.GROUND_DECOR_ALT.id) {
                AnimableObject animableobject = null;
                int radius;
                GameEntity rsanimable;
                if (staticLoc) {
                    AnimableObject animableobject2 = new AnimableObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, x, sizeX2 + x - 1, y, sizeY2 + y - 1, shape, rotation, shadow);
                    radius = animableobject2.getModelExtent();
                    rsanimable = animableobject2;
                    animableobject = animableobject2;
                } else {
                    rsanimable = new AnimatedAnimableObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, x, x + sizeX2 - 1, y, y + sizeY2 - 1, shape, rotation, animID, flags);
                    // Animated entities use a fixed radius of 15 because no model extent is taken
                    // from them here.
                    radius = 15;
                }
                // Floor adjustments happen only if the region accepted the entity. The radius is
                // capped at 30, and the loop covers every corner of the footprint, one more than
                // the size on each axis.
                if (region.addEntityToScene(rsanimable, false, -244722262)) {
                    if (animableobject != null && animableobject.isObjectActive((byte) -34)) {
                        animableobject.updateObject(toolkit, 833288229);
                    }
                    if (objectdefinition.affectsFloor && shadowsEnabled) {
                        if (radius > 30) {
                            radius = 30;
                        }
                        for (int dx = 0; dx <= sizeX2; dx++) {
                            for (int dy = 0; dy <= sizeY2; dy++) {
                                floor.LA(dx + x, dy + y, radius);
                            }
                        }
                    }
                }
                // Collision is added whether or not the region accepted the entity.
                if (objectdefinition.blockingType != 0 && collisionMap != null) {
                    collisionMap.addBlockArea(x, y, sizeX2, sizeY2, objectdefinition.projectileClip, !objectdefinition.solidForProjectiles, (byte) -80);
                }
            } else if (ShapeClassifier.isAnimableShape(shape, -36181822) || PixelFormat.isDiagonalShape(shape, 2110705710)) {
                GameEntity rsanimable;
                if (staticLoc) {
                    AnimableObject animableobject = new AnimableObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, x, x + sizeX2 - 1, y, y + sizeY2 - 1, shape, rotation, shadow);
                    if (animableobject.isObjectActive((byte) -85)) {
                        animableobject.updateObject(toolkit, 833288229);
                    }
                    rsanimable = animableobject;
                } else {
                    rsanimable = new AnimatedAnimableObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, x, x + sizeX2 - 1, y, y + sizeY2 - 1, shape, rotation, animID, flags);
                }
                region.addEntityToScene(rsanimable, false, 1990214012);
                // Bit 4 in shadowFlags marks the tile for renderShading to merge into shade quads.
                // It is set only above level 0, for animable shapes other than SHADOW_EXCLUDED,
                // with a non-zero lightLevel.
                if (shadowsEnabled && !underwater && ShapeClassifier.isAnimableShape(shape, -116643385) && shape != BoundaryConfig.SHADOW_EXCLUDED.id) {
                    if (level > 0 && objectdefinition.lightLevel != 0) {
                        shadowFlags[level][x][y] |= 4;
                    }
                }
                if (objectdefinition.blockingType != 0 && collisionMap != null) {
                    collisionMap.addBlockArea(x, y, sizeX2, sizeY2, objectdefinition.projectileClip, !objectdefinition.solidForProjectiles, (byte) 84);
                }
            } else if (!addBoundaryLocation(toolkit, shape, rotation, staticLoc, objectdefinition, animID, level, plane, originX, height, originY, x, y, shadow, floor, collisionMap, sizeX2, sizeY2, -2089669747)) {
                addWallLocation(toolkit, shape, rotation, staticLoc, objectdefinition, animID, level, plane, originX, height, originY, x, y, -1025149749);
            }
        }
    }

    /**
     * Builds the boundary pieces for the five boundary-type shapes. It returns true when the shape
     * was one of them, and false otherwise so that the caller can try wall decorations.
     */
    boolean addBoundaryLocation(Toolkit toolkit, int shape, int rotation, boolean staticLoc, LocType objectdefinition, int animID, int level, int plane, int originX, int height, int originY, int x, int y, boolean shadow, FloorToolkit floor, CollisionMap collisionMap, int sizeX2, int sizeY2, int flags) {
        // A single boundary piece lies on one tile edge picked by rotation. The two floor corners
        // touched and the shade edge both follow that edge.
        if (shape == BoundaryConfig.BOUNDARY.id) {
            int lightLevel = objectdefinition.lightLevel;
            if (legacyShading && objectdefinition.lightLevel == -1) {
                lightLevel = 1;
            }
            Boundary boundary;
            if (staticLoc) {
                BoundaryObject boundaryobject = new BoundaryObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, shape, rotation, shadow);
                if (boundaryobject.isObjectActive((byte) -57)) {
                    boundaryobject.updateObject(toolkit, 833288229);
                }
                boundary = boundaryobject;
            } else {
                boundary = new AnimatedBoundaryObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, shape, rotation, animID, level);
            }
            region.addBoundaries(level, x, y, boundary, null, -1491128739);
            // Rotation 0 touches corners (x,y) and (x,y+1) and shades edge type 1 at (x,y).
            // Rotations 1 and 2 flip the sign of shadeOffsetB.
            if (rotation == 0) {
                if (shadowsEnabled && objectdefinition.affectsFloor) {
                    floor.LA(x, y, 50);
                    floor.LA(x, 1 + y, 50);
                }
                if (1 == lightLevel && !underwater) {
                    region.shadeBuffer.addShade(1, level, x, y, objectdefinition.shadeOffsetA, objectdefinition.shadeOffsetB);
                }
            } else if (rotation == 1) {
                if (shadowsEnabled && objectdefinition.affectsFloor) {
                    floor.LA(x, y + 1, 50);
                    floor.LA(1 + x, 1 + y, 50);
                }
                if (lightLevel == 1 && !underwater) {
                    region.shadeBuffer.addShade(2, level, x, y + 1, objectdefinition.shadeOffsetA, -objectdefinition.shadeOffsetB);
                }
            } else if (rotation == 2) {
                if (shadowsEnabled && objectdefinition.affectsFloor) {
                    floor.LA(x + 1, y, 50);
                    floor.LA(x + 1, y + 1, 50);
                }
                if (1 == lightLevel && !underwater) {
                    region.shadeBuffer.addShade(1, level, 1 + x, y, objectdefinition.shadeOffsetA, -objectdefinition.shadeOffsetB);
                }
            } else if (rotation == 3) {
                if (shadowsEnabled && objectdefinition.affectsFloor) {
                    floor.LA(x, y, 50);
                    floor.LA(x + 1, y, 50);
                }
                if (1 == lightLevel && !underwater) {
                    region.shadeBuffer.addShade(2, level, x, y, objectdefinition.shadeOffsetA, objectdefinition.shadeOffsetB);
                }
            }
            if (objectdefinition.blockingType != 0 && collisionMap != null) {
                collisionMap.addWallBlock(x, y, shape, rotation, objectdefinition.projectileClip, !objectdefinition.solidForProjectiles, -1153549146);
            }
            // A decorationScale of 64 leaves wall decorations on the tile as they are; any other
            // value rescales them.
            if (64 != objectdefinition.decorationScale) {
                region.scaleWallDecorations(level, x, y, objectdefinition.decorationScale, 312816549);
            }
            return true;
        }
        // A boundary end touches a single floor corner, picked by rotation, and adds no shading.
        if (shape == BoundaryConfig.BOUNDARY_END.id) {
            Boundary boundary;
            if (staticLoc) {
                BoundaryObject boundaryobject = new BoundaryObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, shape, rotation, shadow);
                if (boundaryobject.isObjectActive((byte) -98)) {
                    boundaryobject.updateObject(toolkit, 833288229);
                }
                boundary = boundaryobject;
            } else {
                boundary = new AnimatedBoundaryObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, shape, rotation, animID, level);
            }
            region.addBoundaries(level, x, y, boundary, null, -1491128739);
            if (objectdefinition.affectsFloor && shadowsEnabled) {
                if (rotation == 0) {
                    floor.LA(x, y + 1, 50);
                } else if (rotation == 1) {
                    floor.LA(1 + x, y + 1, 50);
                } else if (rotation == 2) {
                    floor.LA(1 + x, y, 50);
                } else if (rotation == 3) {
                    floor.LA(x, y, 50);
                }
            }
            if (objectdefinition.blockingType != 0 && collisionMap != null) {
                collisionMap.addWallBlock(x, y, shape, rotation, objectdefinition.projectileClip, !objectdefinition.solidForProjectiles, 545599206);
            }
            return true;
        }
        if (shape == BoundaryConfig.BOUNDARY_PAIR.id) {
            // A boundary pair is two pieces: the first uses rotation + 4 and the second the next
            // rotation clockwise. Example: rotation 3 gives pieces 7 and 0.
            int rotation2 = 1 + rotation & 0x3;
            Boundary boundary;
            Boundary boundary2;
            if (staticLoc) {
                BoundaryObject boundaryobject = new BoundaryObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, shape, rotation + 4, shadow);
                BoundaryObject boundaryobject2 = new BoundaryObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, shape, rotation2, shadow);
                if (boundaryobject.isObjectActive((byte) -61)) {
                    boundaryobject.updateObject(toolkit, 833288229);
                }
                if (boundaryobject2.isObjectActive((byte) -126)) {
                    boundaryobject2.updateObject(toolkit, 833288229);
                }
                boundary = boundaryobject;
                boundary2 = boundaryobject2;
            } else {
                boundary = new AnimatedBoundaryObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, shape, 4 + rotation, animID, level);
                boundary2 = new AnimatedBoundaryObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, shape, rotation2, animID, level);
            }
            region.addBoundaries(level, x, y, boundary, boundary2, -1491128739);
            // A pair shades two edges per rotation, with shadeOffsetB keeping its sign for every
            // rotation.
            if ((1 == objectdefinition.lightLevel || legacyShading && objectdefinition.lightLevel == -1) && !underwater) {
                if (rotation == 0) {
                    region.shadeBuffer.addShade(1, level, x, y, objectdefinition.shadeOffsetA, objectdefinition.shadeOffsetB);
                    region.shadeBuffer.addShade(2, level, x, y + 1, objectdefinition.shadeOffsetA, objectdefinition.shadeOffsetB);
                } else if (rotation == 1) {
                    region.shadeBuffer.addShade(1, level, x + 1, y, objectdefinition.shadeOffsetA, objectdefinition.shadeOffsetB);
                    region.shadeBuffer.addShade(2, level, x, y + 1, objectdefinition.shadeOffsetA, objectdefinition.shadeOffsetB);
                } else if (rotation == 2) {
                    region.shadeBuffer.addShade(1, level, x + 1, y, objectdefinition.shadeOffsetA, objectdefinition.shadeOffsetB);
                    region.shadeBuffer.addShade(2, level, x, y, objectdefinition.shadeOffsetA, objectdefinition.shadeOffsetB);
                } else if (3 == rotation) {
                    region.shadeBuffer.addShade(1, level, x, y, objectdefinition.shadeOffsetA, objectdefinition.shadeOffsetB);
                    region.shadeBuffer.addShade(2, level, x, y, objectdefinition.shadeOffsetA, objectdefinition.shadeOffsetB);
                }
            }
            if (objectdefinition.blockingType != 0 && collisionMap != null) {
                collisionMap.addWallBlock(x, y, shape, rotation, objectdefinition.projectileClip, !objectdefinition.solidForProjectiles, 1525088774);
            }
            if (64 != objectdefinition.decorationScale) {
                region.scaleWallDecorations(level, x, y, objectdefinition.decorationScale, -132282197);
            }
            return true;
        }
        // Handled like a boundary end, with one floor corner per rotation and no shading.
        if (shape == BoundaryConfig.BOUNDARY_SIDE.id) {
            Boundary boundary;
            if (staticLoc) {
                BoundaryObject boundaryobject = new BoundaryObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, shape, rotation, shadow);
                if (boundaryobject.isObjectActive((byte) -92)) {
                    boundaryobject.updateObject(toolkit, 833288229);
                }
                boundary = boundaryobject;
            } else {
                boundary = new AnimatedBoundaryObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, shape, rotation, animID, level);
            }
            region.addBoundaries(level, x, y, boundary, null, -1491128739);
            if (objectdefinition.affectsFloor && shadowsEnabled) {
                if (rotation == 0) {
                    floor.LA(x, 1 + y, 50);
                } else if (1 == rotation) {
                    floor.LA(1 + x, y + 1, 50);
                } else if (rotation == 2) {
                    floor.LA(x + 1, y, 50);
                } else if (rotation == 3) {
                    floor.LA(x, y, 50);
                }
            }
            if (objectdefinition.blockingType != 0 && collisionMap != null) {
                collisionMap.addWallBlock(x, y, shape, rotation, objectdefinition.projectileClip, !objectdefinition.solidForProjectiles, 1124738815);
            }
            return true;
        }
        // A full wall becomes a scene entity. The static form spans only tile x..x, y..y, while
        // the animated form spans the whole footprint.
        if (BoundaryConfig.WALL.id == shape) {
            GameEntity rsanimable;
            if (staticLoc) {
                AnimableObject animableobject = new AnimableObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, x, x, y, y, shape, rotation, shadow);
                if (animableobject.isObjectActive((byte) -47)) {
                    animableobject.updateObject(toolkit, 833288229);
                }
                rsanimable = animableobject;
            } else {
                rsanimable = new AnimatedAnimableObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, x, x + sizeX2 - 1, y, sizeY2 + y - 1, shape, rotation, animID, level);
            }
            region.addEntityToScene(rsanimable, false, 641552843);
            // Even rotations shade with type 8 and odd rotations with type 16; the same mapping is
            // used again when the wall is removed.
            if (1 == objectdefinition.lightLevel && !underwater) {
                int shadeType;
                if ((rotation & 0x1) == 0) {
                    shadeType = 8;
                } else {
                    shadeType = 16;
                }
                region.shadeBuffer.addShade(shadeType, level, x, y, objectdefinition.shadeOffsetA, 0);
            }
            // Walls block their whole footprint as an area rather than one edge.
            if (objectdefinition.blockingType != 0 && collisionMap != null) {
                collisionMap.addBlockArea(x, y, sizeX2, sizeY2, objectdefinition.projectileClip, !objectdefinition.solidForProjectiles, (byte) -12);
            }
            if (objectdefinition.decorationScale != 64) {
                region.scaleWallDecorations(level, x, y, objectdefinition.decorationScale, -1515198658);
            }
            return true;
        }
        return false;
    }

    /**
     * Builds wall decorations for the five wall-decoration shapes and adds them to the region's
     * decoration slots; it returns false for any other shape. Each shape differs in how far it
     * sits from the tile centre and which side it faces.
     */
    boolean addWallLocation(Toolkit toolkit, int shape, int rotation, boolean staticLoc, LocType objectdefinition, int animID, int level, int plane, int originX, int height, int originY, int x, int y, int flags) {
        if (shape == BoundaryConfig.WALL_DECOR_A.id) {
            WallDecoration walldecoration;
            if (staticLoc) {
                // Type A sits at the tile centre with its own rotation.
                WallObject wallobject = new WallObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, 0, 0, shape, rotation);
                if (wallobject.isObjectActive((byte) -37)) {
                    wallobject.updateObject(toolkit, 833288229);
                }
                walldecoration = wallobject;
            } else {
                walldecoration = new AnimatedWallObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, 0, 0, shape, rotation, animID, level);
            }
            region.addWallDecorations(level, x, y, walldecoration, null, -1515154396);
            return true;
        }
        if (BoundaryConfig.WALL_DECOR_B.id == shape) {
            // Type B defaults to an offset of 65, or one more than the decorationScale of a
            // boundary already on the tile; a scale of 64 gives the same 65. Example: rotation 1
            // gives offset (0, -65).
            int radius = 65;
            IGameObject igameobject = (IGameObject) region.getBoundary2At(level, x, y, 1428715267);
            if (igameobject != null) {
                radius = locs_list.list(igameobject.getObjectId(1745018579), 1973813368).decorationScale + 1;
            }
            WallDecoration walldecoration;
            if (staticLoc) {
                WallObject wallobject = new WallObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, directionX[rotation] * radius, directionY[rotation] * radius, shape, rotation);
                if (wallobject.isObjectActive((byte) -4)) {
                    wallobject.updateObject(toolkit, 833288229);
                }
                walldecoration = wallobject;
            } else {
                walldecoration = new AnimatedWallObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, directionX[rotation] * radius, directionY[rotation] * radius, shape, rotation, animID, level);
            }
            region.addWallDecorations(level, x, y, walldecoration, null, 272892675);
            return true;
        }
        if (shape == BoundaryConfig.WALL_DECOR_C.id) {
            // Type C sits toward a corner with a default radius of 33, or half the tile boundary's
            // decorationScale plus one. Its rotation is passed plus 4.
            int radius = 33;
            IGameObject igameobject = (IGameObject) region.getBoundary2At(level, x, y, 1515525602);
            if (igameobject != null) {
                radius = locs_list.list(igameobject.getObjectId(1745018579), -738080744).decorationScale / 2 + 1;
            }
            WallDecoration walldecoration;
            if (staticLoc) {
                WallObject wallobject = new WallObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, radius * cornerX[rotation], radius * cornerY[rotation], shape, 4 + rotation);
                if (wallobject.isObjectActive((byte) -105)) {
                    wallobject.updateObject(toolkit, 833288229);
                }
                walldecoration = wallobject;
            } else {
                walldecoration = new AnimatedWallObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, cornerX[rotation] * radius, radius * cornerY[rotation], shape, 4 + rotation, animID, level);
            }
            region.addWallDecorations(level, x, y, walldecoration, null, 1154586871);
            return true;
        }
        if (BoundaryConfig.WALL_DECOR_D.id == shape) {
            // Type D faces the opposite side: (rotation + 2) & 3, passed plus 4. Example: rotation
            // 3 gives side 1, which is passed as 5.
            int side = 2 + rotation & 0x3;
            WallDecoration walldecoration;
            if (staticLoc) {
                WallObject wallobject = new WallObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, 0, 0, shape, side + 4);
                if (wallobject.isObjectActive((byte) -3)) {
                    wallobject.updateObject(toolkit, 833288229);
                }
                walldecoration = wallobject;
            } else {
                walldecoration = new AnimatedWallObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, 0, 0, shape, 4 + side, animID, level);
            }
            region.addWallDecorations(level, x, y, walldecoration, null, -2135957512);
            return true;
        }
        if (BoundaryConfig.WALL_DECOR_E.id == shape) {
            // Type E is two decorations: a corner-offset one like type C and an unshifted one
            // facing the opposite side like type D.
            int side = rotation + 2 & 0x3;
            int radius = 33;
            IGameObject igameobject = (IGameObject) region.getBoundary2At(level, x, y, 1276257926);
            if (igameobject != null) {
                radius = locs_list.list(igameobject.getObjectId(1745018579), -1008903418).decorationScale / 2 + 1;
            }
            WallDecoration walldecoration;
            WallDecoration walldecoration2;
            if (staticLoc) {
                WallObject wallobject = new WallObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, radius * cornerX[rotation], radius * cornerY[rotation], shape, 4 + rotation);
                WallObject wallobject2 = new WallObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, 0, 0, shape, 4 + side);
                if (wallobject.isObjectActive((byte) -33)) {
                    wallobject.updateObject(toolkit, 833288229);
                }
                if (wallobject2.isObjectActive((byte) -118)) {
                    wallobject2.updateObject(toolkit, 833288229);
                }
                walldecoration = wallobject;
                walldecoration2 = wallobject2;
            } else {
                AnimatedWallObject animatedwallobject = new AnimatedWallObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, radius * cornerX[rotation], radius * cornerY[rotation], shape, rotation + 4, animID, level);
                AnimatedWallObject animatedwallobject2 = new AnimatedWallObject(region, toolkit, locs_list, objectdefinition, level, plane, originX, height, originY, underwater, 0, 0, shape, side + 4, animID, level);
                walldecoration = animatedwallobject;
                walldecoration2 = animatedwallobject2;
            }
            region.addWallDecorations(level, x, y, walldecoration, walldecoration2, 1335945284);
            return true;
        }
        return false;
    }

    /**
     * Removes the location of one layer on a tile: 0 for the boundary, 1 for wall decorations, 2
     * for the scene entity, and 3 for the floor decoration. Collision and shading are undone with
     * the same rules that placement used. Nothing happens when the layer is empty.
     */
    void updateLocation(Toolkit toolkit, int level, int type, int x, int y, CollisionMap collisionMap, int flags) {
        IGameObject igameobject = getLocationAt(level, type, x, y, (byte) 113);
        if (igameobject != null) {
            LocType objectdefinition = locs_list.list(igameobject.getObjectId(1745018579), 1126459817);
            // rotation holds what getShapeType returns and value holds what getRotation returns;
            // the branches below use them with those meanings.
            int rotation = igameobject.getShapeType(1162347862);
            int value = igameobject.getRotation(-1205670427);
            if (objectdefinition.needsSceneEntity((byte) -95)) {
                JavaToolkit.clearSceneEntity(level, x, y, objectdefinition, (short) 3830);
            }
            // An active object is drawn once through drawObject before it is taken out.
            if (igameobject.isObjectActive((byte) -65)) {
                igameobject.drawObject(toolkit, 0xff00ff);
            }
            if (type == 0) {
                // Both boundary slots are cleared, and the shade edges used by boundary placement
                // are undone: 0 at (x,y) type 1, 1 at (x,y+1) type 2, 2 at (x+1,y) type 1, 3 at
                // (x,y) type 2.
                region.removeBoundary2(level, x, y, (byte) 50);
                region.removeBoundary1(level, x, y, 1756285982);
                if (objectdefinition.blockingType != 0) {
                    collisionMap.removeBlockArea(x, y, rotation, value, objectdefinition.projectileClip, !objectdefinition.solidForProjectiles, 108720301);
                }
                if (objectdefinition.lightLevel == 1) {
                    if (value == 0) {
                        region.shadeBuffer.addShadeAt(1, level, x, y);
                    } else if (1 == value) {
                        region.shadeBuffer.addShadeAt(2, level, x, 1 + y);
                    } else if (value == 2) {
                        region.shadeBuffer.addShadeAt(1, level, 1 + x, y);
                    } else if (3 == value) {
                        region.shadeBuffer.addShadeAt(2, level, x, y);
                    }
                }
            } else if (type == 1) {
                region.removeWallDecoration1(level, x, y, (byte) -33);
                region.removeWallDecoration2(level, x, y);
            } else if (type == 2) {
                region.takeEntityAt(level, x, y, GameClient.entityFilter);
                // The collision call here runs only when the footprint fits inside the map with
                // either size along either axis.
                if (objectdefinition.blockingType != 0 && x + objectdefinition.sizeX < sizeX && objectdefinition.sizeX + y < sizeY && objectdefinition.sizeY + x < sizeX && y + objectdefinition.sizeY < sizeY) {
                    collisionMap.addBlockLocation(x, y, objectdefinition.sizeX, objectdefinition.sizeY, value, objectdefinition.projectileClip, !objectdefinition.solidForProjectiles, (byte) 67);
                }
                if (rotation == BoundaryConfig.WALL.id) {
                    if ((value & 1) == 0) {
                        region.shadeBuffer.addShadeAt(8, level, x, y);
                    } else {
                        region.shadeBuffer.addShadeAt(16, level, x, y);
                    }
                }
            } else if (type == 3) {
                // As in addLocation, only blockingType 1 touches the floor block.
                region.removeFloorDecoration(level, x, y, 2022666253);
                if (objectdefinition.blockingType == 1) {
                    collisionMap.removeFloorBlock(x, y);
                }
            }
        }
    }

    /**
     * Finishes shading after all locations are placed. Boundary shadows are always rendered; with
     * skipShading false, flagged ground levels are shifted and runs of tiles marked with bit 4 are
     * merged into shade quads. shadowFlags is dropped at the end either way, so no location may be
     * placed afterwards.
     */
    public void renderShading(Toolkit toolkit, boolean skipShading, int unused) {
        region.renderBoundaryShadows();
        if (!skipShading) {
            if (planeCount > 1) {
                for (int x = 0; x < sizeX; x++) {
                    for (int z = 0; z < sizeY; z++) {
                        // This is the same plane 1 mask bit 2 that moves a location's collision
                        // down a level.
                        if (2 == (groundBytes.masks[1][x][z] & 0x2)) {
                            region.shiftGroundLevels(x, z, 1209288000);
                        }
                    }
                }
            }
            // Greedy merge: from each marked tile, the run is grown along z and then along x while
            // every tile in the next column is marked. Each span is limited to 11 tiles.
            for (int plane = 0; plane < planeCount; plane++) {
                for (int z = 0; z <= sizeY; z++) {
                    for (int x = 0; x <= sizeX; x++) {
                        if ((shadowFlags[plane][x][z] & 0x4) != 0) {
                            int minX = x;
                            int maxX = x;
                            int minZ = z;
                            int maxZ = z;
                            for (; minZ > 0 && (shadowFlags[plane][x][minZ - 1] & 0x4) != 0 && maxZ - minZ < 10; minZ--) ;
                            for (; maxZ < sizeY && (shadowFlags[plane][x][maxZ + 1] & 0x4) != 0 && maxZ - minZ < 10; maxZ++) ;
                            l1:
                            while (minX > 0 && maxX - minX < 10) {
                                int zz = minZ;
                                while (true) {
                                    if (zz > maxZ) {
                                        minX--;
                                        continue l1;
                                    }
                                    if ((shadowFlags[plane][minX - 1][zz] & 0x4) == 0) {
                                        break;
                                    }
                                    zz++;
                                }
                                break;
                            }
                            l3:
                            while (maxX < sizeX && maxX - minX < 10) {
                                int zz = minZ;
                                while (true) {
                                    if (zz > maxZ) {
                                        maxX++;
                                        continue l3;
                                    }
                                    if ((shadowFlags[plane][maxX + 1][zz] & 0x4) == 0) {
                                        break;
                                    }
                                    zz++;
                                }
                                break;
                            }
                            // Only groups of at least 4 tiles become a quad; smaller ones stay
                            // marked and produce nothing. Example: tiles x 3..4, z 5..6 give a
                            // quad from 1536 to 2560 on x and 2560 to 3584 on z, at the height of
                            // tile (3,5).
                            if ((1 + maxX - minX) * (maxZ - minZ + 1) >= 4) {
                                int tileHeight = tileHeights[plane][minX][minZ];
                                region.shadeBuffer.addQuad(4, plane, minX << 9, 512 + (maxX << 9), minZ << 9, 512 + (maxZ << 9), tileHeight, tileHeight);
                                // Merged tiles lose bit 4 so that later scan positions cannot
                                // reuse them.
                                for (int sx = minX; sx <= maxX; sx++) {
                                    for (int sz = minZ; sz <= maxZ; sz++) {
                                        shadowFlags[plane][sx][sz] &= ~0x4;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            region.shadeBuffer.flush();
        }
        shadowFlags = null;
    }

    public SceneMapDecoder(GameRegion region, LocTypeList locs, int planeCount, int sizeX, int sizeY, boolean underwater, GroundBytes groundbytes, ComponentHandler componentHandler) {
        // The floor and underlay type lists come from shared static state rather than constructor
        // arguments.
        super(region, planeCount, sizeX, sizeY, underwater, Static.floTypeList, Static.underlayTypeList, groundbytes);
        locs_list = locs;
        this.componentHandler = componentHandler;
    }

    /**
     * Maps a layer number to the region lookup for that tile: 0 is the second boundary slot, 1 the
     * first wall decoration, 2 a scene entity that passes the client's entity filter, and 3 the
     * floor decoration. Any other number returns null.
     */
    IGameObject getLocationAt(int level, int type, int x, int y, byte flags) {
        IGameObject igameobject = null;
        if (type == 0) {
            igameobject = (IGameObject) region.getBoundary2At(level, x, y, 1957360147);
        }
        if (type == 1) {
            igameobject = (IGameObject) region.getWallDecoration1At(level, x, y, (byte) 4);
        }
        if (2 == type) {
            igameobject = (IGameObject) region.findEntityAt(level, x, y, GameClient.entityFilter, -746390208);
        }
        if (3 == type) {
            igameobject = (IGameObject) region.getFloorDecorationAt(level, x, y, 710035362);
        }
        return igameobject;
    }

    /**
     * Chunk version of decode_locations_client. It reads the same delta-coded stream but places
     * only locations on my_level whose tile lies inside the 8x8 chunk starting at (my_chunk_abs_x,
     * my_chunk_abs_y). Those locations are rotated into the chunk placed at (base_x, base_y) on
     * the given level. Entries outside the chunk still have their data byte read, so the stream
     * stays in step.
     */
    public void decodeLocationsInChunk(Toolkit toolkit, byte[] data, int level, int base_x, int base_y, int my_level, int my_chunk_abs_x, int my_chunk_abs_y, int rotation, CollisionMap[] collisionMaps, int flags) {
        Packet buffer = new Packet(data);
        int id = -1;
        while (true) {
            int id_incr = buffer.readHugeSmart();
            if (id_incr == 0) {
                return;
            }
            id += id_incr;
            int pos = 0;
            while (true) {
                int pos_incr = buffer.readSmart();
                if (pos_incr == 0) {
                    break;
                }
                pos += pos_incr - 1;
                int within_y = pos & 0x3f;
                int within_x = pos >> 6 & 0x3f;
                int within_level = pos >> 12;
                int data2 = buffer.readUnsignedByte();
                int shape = data2 >> 2;
                int rot = data2 & 0x3;
                if (within_level == my_level && within_x >= my_chunk_abs_x && within_x < my_chunk_abs_x + 8 && within_y >= my_chunk_abs_y && within_y < 8 + my_chunk_abs_y) {
                    LocType type = locs_list.list(id, 1002051360);
                    int size_x;
                    int size_y;
                    if ((rot & 0x1) == 0) {
                        size_x = type.sizeX;
                        size_y = type.sizeY;
                    } else {
                        size_x = type.sizeY;
                        size_y = type.sizeX;
                    }
                    // The start tile is rotated using the unrotated type sizes and the location's
                    // own rotation, so a multi-tile footprint still covers the same tiles after
                    // the chunk turns.
                    int start_x = base_x + EntityMoveAction.rotateTileIndex(within_x & 0x7, within_y & 0x7, rotation, type.sizeX, type.sizeY, rot, (short) -4703);
                    int start_y = base_y + WidgetTemplate.rotateTileIndex(within_x & 0x7, within_y & 0x7, rotation, type.sizeX, type.sizeY, rot);
                    int end_x = start_x + size_x;
                    int end_y = start_y + size_y;
                    CollisionMap map = null;
                    // Same keep rules as the whole-square decoder, applied at the rotated start
                    // tile.
                    if (start_x < sizeX && start_y < sizeY && end_x > 0 && end_y > 0 && (BoundaryConfig.GROUND_DECOR.id == shape || BoundaryConfig.GROUND_DECOR_ALT.id == shape || start_x > 0 && start_y > 0 && start_x < sizeX - 1 && start_y < sizeY - 1)) {
                        // The chunk rotation is added to the location's own. Example: rot 3 in a
                        // chunk turned by 2 gives 1.
                        addLocation(toolkit, level, level, start_x, start_y, id, rot + rotation & 0x3, shape, map, -1, -128);
                    }
                }
            }
        }
    }
}
