/*
 * Builds and keeps the square of map tiles loaded around a base chunk. decode picks a layout
 * branch from the request's region type. Each branch sizes the grids, lists the 64-tile regions
 * whose map file exists in regionIds and regionsGroup, then calls setOrigin to move the tile
 * origin. loadRegions is then polled: it returns false while archive groups or location
 * dependencies are missing, and records loadState and fail counts that the percent getters report.
 * Once all data is present, it decodes terrain, optional underwater terrain, locations and NPCs
 * into a fresh GameRegion. A preview map does this in the background and then swaps itself in as
 * GameClient.gameMap. shiftScene moves shared client globals whenever the origin changes.
 */
import java.util.HashSet;
import java.util.Iterator;

public class GameMap {
    /**
     * Raw NPC spawn files, one slot per entry of regionIds. Only decodePreviewRegion allocates
     * this array; the other branches set it to null, so decodeNpcs runs only after a
     * preview-region decode.
     */
    byte[][] npcsData;
    RegionType currentRegionType;
    RegionType previousRegionType;
    ClientMode loadedMode;
    /**
     * Region ids packed as (regionX << 8) + regionY, where one region is 64 tiles (8 chunks) on a
     * side. Index i here matches index i of regionsGroup and of every data array.
     */
    int[] regionIds;
    /**
     * Decoder for the main (above-water) planes, created fresh by each successful loadRegions and
     * dropped by releaseScene.
     */
    SceneMapDecoder sceneDecoder;
    /**
     * Tile coordinate of grid cell (0,0), set by setOrigin so that chunkX/chunkY sits in the
     * middle of the grid.
     */
    CoordGrid origin;
    /**
     * Centre chunk of the loaded grid; setOrigin compares against it to decide whether the origin
     * moves.
     */
    int chunkX;
    /**
     * Set by the constructor. It suppresses loading messages and cache clearing, adds pauses
     * between stages, and makes loadRegions end by swapping into GameClient.gameMap.
     */
    boolean preview;
    /**
     * Highest numFails seen since the last reset. It starts at 1 so getLoadPercent never divides
     * by zero.
     */
    int maxFails;
    ComponentHandler componentHandler;
    int sizeY;
    GameRegion region;
    byte[][] mapData;
    /**
     * Value in [-0.05, 0.05), chosen again on each load.
     */
    float randomOffset;
    /**
     * Fixed at 200 by initViewParams.
     */
    int drawDistance;
    /**
     * Derived from sizeX by initViewParams, plus 512 on high-quality toolkits.
     */
    int viewDistance;
    WorldMapArea worldmapNode;
    /**
     * Per-area static element list. setOrigin nulls it, so loadRegions loads it again after every
     * origin move.
     */
    IntPairBuffer staticElements;
    BillboardLoader billboardLoader;
    /**
     * Origin before the last move. shiftScene subtracts it from origin to get the tile shift
     * applied to entities.
     */
    CoordGrid previousOrigin;
    LocTypeList locTypes;
    /**
     * One collision map per plane (4). setMapSize creates them, and releaseScene resets them.
     */
    CollisionMap[] collisionMaps;
    byte[][] locationsData;
    int[] objectsArchivesId;
    /**
     * Per plane, per tile settings bytes, reallocated with the grid size or replaced through
     * setTileSettingsData.
     */
    byte[][][] tileSettings;
    /**
     * RESET after resetLoadState, LOADING_FILES or LOADING_LOCS while loadRegions is waiting,
     * READY once decoding has started.
     */
    LoadState loadState;
    int numFails;
    public long startTime;
    /**
     * Count of location dependencies still missing in the last loadRegions pass.
     */
    int locFails;
    /**
     * Highest locFails seen; it starts at 1 for the same divide-by-zero reason as maxFails.
     */
    int maxLocFails;
    int[][] tileHeights;
    int chunkY;
    int sizeX;
    int[] npcsArchivesId;
    /**
     * Region id of the base chunk from the last server or client packet, (regionX << 8) + regionY.
     */
    int regionID;
    int[] underwaterMapsId;
    int[] underwaterLocationsId;
    int[][] xteas;
    GroundBytes groundBytes;
    byte[][] underwaterMapData;
    int[] mapArchivesId;
    SceneMapDecoder underwaterSceneDecoder;
    byte[][] underwaterLocationsData;
    /**
     * Per plane and per chunk of the grid: -1 for an empty chunk, else a packed source chunk. Bits
     * 1-2 hold rotation, bits 3-13 source chunk Y, bits 14-23 source chunk X, and bits 24-25 a
     * group that underwater decoding requires to be 0.
     */
    int[][][] sceneFlags;
    public boolean timing;
    int[][] tileSettingsArray;
    /**
     * Archive group numbers from getRegionGroup; only the first numRegions entries are valid.
     */
    int[] regionsGroup;
    /**
     * Number of regions whose map file exists. Loops over the data arrays stop here rather than at
     * the array length.
     */
    int numRegions;

    public LoadState getLoadState() {
        return this.loadState;
    }

    public int getLoadPercent() {
        // Percent of archive groups loaded. For example, maxFails 8 and numFails 2 gives 100 -
        // 200/8 = 75.
        return 100 - this.numFails * 100 / this.maxFails;
    }

    public int getLocLoadPercent() {
        // Same formula as getLoadPercent, applied to missing location dependencies.
        return 100 - this.locFails * 100 / this.maxLocFails;
    }

    public GameRegion getScene() {
        return this.region;
    }

    public int getSizeY() {
        return this.sizeY;
    }

    public BillboardLoader getWorldBounds() {
        return this.billboardLoader;
    }

    public int getDrawDistance() {
        return this.drawDistance;
    }

    public int getViewDistance() {
        return this.viewDistance;
    }

    public IntPairBuffer getStaticElements() {
        return this.staticElements;
    }

    public byte[][] getTileBytes(int z, int y) {
        // Returns the overlay rows of plane z, or null when no decoder exists yet or that plane
        // has none; y takes no part in the lookup.
        if (this.sceneDecoder == null || this.sceneDecoder.overlayFlags == null || this.sceneDecoder.overlayFlags[z] == null) return null;
        return this.sceneDecoder.overlayFlags[z];
    }

    public GroundBytes getGroundBytes() {
        return this.groundBytes;
    }

    public ComponentHandler getTileCache() {
        return this.componentHandler;
    }

    public LocTypeList getLocTypes() {
        return this.locTypes;
    }

    public int[][] getTileHeights() {
        return this.tileHeights;
    }

    public byte[][][] getTileSettings() {
        return this.tileSettings;
    }

    public void setLocTypes(LocTypeList locTypeList) {
        this.locTypes = locTypeList;
    }

    public void reset() {
        this.origin = new CoordGrid();
        this.chunkY = 0;
        this.chunkX = 0;
    }

    String buildMapFileName(boolean m, boolean u, int x, int y, int n) {
        // Builds "m" or "l" plus x_y, with 'u' put in front when u is set. For example m=true,
        // u=true, x=50, y=50 gives "um50_50".
        String string = "";
        if (m) {
            string = string + "m" + x + '_' + y;
        } else {
            string = string + "l" + x + '_' + y;
        }
        if (u) {
            string = 'u' + string;
        }
        return string;
    }

    public void createTileCache() {
        // The tile cache is measured in 8-tile chunks, so a grid of 104 tiles gives 13 by 13.
        this.componentHandler = new ComponentHandler(AnimableNode.getToolkit, this.sizeX >> 3, this.sizeY >> 3);
    }

    public void initViewParams(byte n) {
        this.drawDistance = 200;
        // For example, sizeX 104 gives (int)3583.84 = 3583, shifted left by 2 to 14332, then 14844
        // on a high-quality toolkit.
        this.viewDistance = (int)(this.sizeX * 34.460000000000001);
        this.viewDistance <<= 2;
        if (AnimableNode.getToolkit.isHighQuality()) this.viewDistance += 512;
    }

    void swapStateWith(GameMap otherState) {
        // Swaps preview and previousRegionType outright. Origins cross over instead: each map's
        // previousOrigin becomes the other map's origin, so a later shiftScene measures the shift
        // from the map being replaced.
        boolean previewCache = otherState.preview;
        otherState.preview = this.preview;
        this.preview = previewCache;
        RegionType regionTypeCache = otherState.previousRegionType;
        otherState.previousRegionType = this.previousRegionType;
        this.previousRegionType = regionTypeCache;
        otherState.previousOrigin = this.origin;
        this.previousOrigin = otherState.origin;
        this.componentHandler.swap(otherState.getTileCache());
    }

    public void decode(MapDecodeRequest mapdecoderequest, byte n) {
        // The region type is stored before dispatch. decodeServerRegion may then replace it with
        // the variant named by its packet, and a type matching no branch leaves the map unchanged
        // apart from this field.
        this.currentRegionType = mapdecoderequest.regionType;
        if (RegionType.PREVIEW_REGION == this.currentRegionType) {
            this.decodePreviewRegion((byte)57);
        } else if (RegionType.CLIENT_REGION == this.currentRegionType) {
            this.decodeClientRegion(mapdecoderequest.packet, (byte)-94);
        } else if (RegionType.CUTSCENE_REGION == this.currentRegionType) {
            this.decodeCutsceneRegion((byte)35);
        } else if (this.currentRegionType.isServerRegion()) {
            this.decodeServerRegion(mapdecoderequest.packet, (short)25932);
        }
    }

    void decodePreviewRegion(byte n) {
        // Preview maps take their size from the map-size preference rather than from a packet.
        this.setMapSize(ClickTargetListener.findMatchingEntry(EntityDescriptor_Sub10.preferences.mapSizePreference.getValue(), (byte)72), 771068029);
        int originX = this.origin.x;
        int originY = this.origin.y;
        // These are chunk coordinates: origin tiles divided by 8, plus a camera position divided
        // by 4096. The camera is kept in 1/512-tile units (see shiftScene), so 4096 units make one
        // chunk.
        int tileX = (originX >> 3) + (ChainList.count >> 12);
        int tileY = (Whirlpool.cameraZ >> 12) + (originY >> 3);
        LocalPlayerHolder.getMyPlayer.level = 0;
        PlaneHolder.getPlane = 0;
        // Resets the local player to level 0, plane 0 and local tile 8,8 before the grid is
        // rebuilt.
        LocalPlayerHolder.getMyPlayer.updateMove(8, 8, (byte)-21);
        int dataMaxLength = 18;
        this.regionsGroup = new int[dataMaxLength];
        this.regionIds = new int[dataMaxLength];
        this.mapData = new byte[dataMaxLength][];
        this.locationsData = new byte[dataMaxLength][];
        this.npcsData = new byte[dataMaxLength][];
        this.underwaterMapData = new byte[dataMaxLength][];
        this.underwaterLocationsData = new byte[dataMaxLength][];
        dataMaxLength = 0;
        // Covers every region touched by the half-grid around the centre chunk. For example, chunk
        // 400 and sizeX 104 give a half-width of 6 chunks, so regions (394/8)=49 through
        // (406/8)=50.
        for (int x = (tileX - (this.sizeX >> 4)) / 8; x <= (tileX + (this.sizeX >> 4)) / 8; x++) {
            for (int y = (tileY - (this.sizeY >> 4)) / 8; y <= (tileY + (this.sizeY >> 4)) / 8; y++) {
                int index = y + (x << 8);
                // The id is written before the existence check. When the map file is missing, the
                // slot is not counted and the next region overwrites it, so regionIds and
                // regionsGroup stay aligned.
                this.regionIds[dataMaxLength] = index;
                if (ClientUtils2.mapsJs5.fileExists(this.getRegionGroup(x, y), RegionFileType.MAP.id)) {
                    this.regionsGroup[dataMaxLength] = this.getRegionGroup(x, y);
                    ++dataMaxLength;
                }
            }
        }
        this.numRegions = dataMaxLength;
        int n2;
        // Maps the current client state to the mode value handed to setOrigin. Any state outside
        // the four listed ones throws, with the state number as the message.
        if (19 == GameClient.state) {
            n2 = 1;
        } else if (18 == GameClient.state) {
            n2 = 16;
        } else if (GameClient.state == 14) {
            n2 = 15;
        } else {
            if (8 != GameClient.state) throw new RuntimeException(new StringBuilder().append("").append(GameClient.state).toString());
            n2 = 9;
        }
        this.setOrigin(tileX, tileY, n2, false, -1801664867);
    }

    public int getRegionGroup(int x, int y) {
        // x fills the low seven bits and y is shifted above them. For example, region 50,50 gives
        // 50 | 6400 = 6450.
        return x | y << 7;
    }

    void decodeClientRegion(SecurePacket bitbuf, byte n) {
        // Field order follows the packet: base chunk X, base chunk Y, map size index, then a
        // refresh flag that forces setOrigin to act even when the chunk is unchanged.
        int baseChunkX = bitbuf.readUnsignedShort();
        int baseChunkY = bitbuf.readUnsignedShort();
        int mapsize = bitbuf.readUnsignedByte();
        boolean refreshNextTime = bitbuf.readUnsignedByte() == 1;
        // Chunk to tile (<< 3), then tile to region (>> 6). For example, chunk 400 gives tile 3200
        // and region 50, so chunk 400,400 yields (50 << 8) + 50 = 12850.
        this.regionID = (baseChunkX << 3 >> 6 << 8) + (baseChunkY << 3 >> 6);
        // Preview maps leave the shared NPC cache alone here; loadRegions clears it after the
        // swap.
        if (!this.preview) this.clearNpcCacheOnChange(-1321075433);
        this.setMapSize(ClickTargetListener.findMatchingEntry(mapsize, (byte)58), 1281444955);
        int dataMaxLength = 18;
        this.regionsGroup = new int[dataMaxLength];
        this.regionIds = new int[dataMaxLength];
        this.mapData = new byte[dataMaxLength][];
        this.locationsData = new byte[dataMaxLength][];
        // No NPC spawn file is loaded for this branch, so loadRegions skips decodeNpcs.
        this.npcsData = null;
        this.underwaterMapData = new byte[dataMaxLength][];
        this.underwaterLocationsData = new byte[dataMaxLength][];
        dataMaxLength = 0;
        for (int x = (baseChunkX - (this.sizeX >> 4)) / 8; x <= (baseChunkX + (this.sizeX >> 4)) / 8; x++) {
            for (int y = (baseChunkY - (this.sizeY >> 4)) / 8; y <= (baseChunkY + (this.sizeY >> 4)) / 8; y++) {
                this.regionIds[dataMaxLength] = (x << 8) + y;
                if (ClientUtils2.mapsJs5.fileExists(this.getRegionGroup(x, y), RegionFileType.MAP.id)) {
                    this.regionsGroup[dataMaxLength] = this.getRegionGroup(x, y);
                    ++dataMaxLength;
                }
            }
        }
        this.numRegions = dataMaxLength;
        // Mode 17 makes shiftScene move the existing NPCs instead of culling them.
        this.setOrigin(baseChunkX, baseChunkY, 17, refreshNextTime, -1797086695);
    }

    void decodeServerRegion(SecurePacket buffer, short n) {
        // The reads must stay in this exact order and use these exact variants (the 128 forms),
        // because the packet's fields are laid out that way.
        int flag = buffer.readUnsignedByte128();
        boolean forceRefresh = (flag & 1) != 0;
        int baseChunkX = buffer.readUnsignedShort();
        int type = buffer.readUnsigned128Byte();
        int size = buffer.readUnsigned128Byte();
        int baseChunkY = buffer.readUnsignedShort128();
        this.regionID = (baseChunkX << 3 >> 6 << 8) + (baseChunkY << 3 >> 6);
        // Types outside 1-4 keep the server region type that decode already stored.
        if (type == 1) {
            this.currentRegionType = RegionType.SERVER_REGION;
        } else if (2 == type) {
            this.currentRegionType = RegionType.SERVER_REGION_2;
        } else if (3 == type) {
            this.currentRegionType = RegionType.SERVER_REGION_3;
        } else if (type == 4) {
            this.currentRegionType = RegionType.SERVER_REGION_4;
        }
        if (!this.preview) this.clearNpcCacheOnChange(-1321075433);
        this.setMapSize(ClickTargetListener.findMatchingEntry(size, (byte)34), 657035456);
        buffer.enterBitMode();
        // Used only to count distinct source regions, so the arrays below can be sized exactly
        // before the second pass fills them.
        HashSet<Integer> regions = new HashSet<Integer>();
        // per chunk: a presence bit, then a 26-bit packed source chunk
        for (int level = 0; level < 4; ++level) {
            for (int x = 0; x < this.sizeX >> 3; ++x) {
                for (int y = 0; y < this.sizeY >> 3; ++y) {
                    int bit = buffer.readBits(1, (byte)-88);
                    if (1 == bit) {
                        int hash = buffer.readBits(26, (byte)-7);
                        this.sceneFlags[level][x][y] = hash;
                        int blockX = hash >> 14 & 1023;
                        int blockY = hash >> 3 & 2047;
                        // Dividing chunk coordinates by 8 gives region coordinates. For example,
                        // source chunk 400,401 falls in region (50 << 8) + 50.
                        int regionKey = (blockX >> 3 << 8) + (blockY >> 3);
                        regions.add(regionKey);
                        continue;
                    }
                    this.sceneFlags[level][x][y] = -1;
                }
            }
        }
        // Bit mode must be closed before the packet is read byte-wise again.
        buffer.finishBitMode();
        int dataMaxLength = regions.size();
        this.regionsGroup = new int[dataMaxLength];
        this.regionIds = new int[dataMaxLength];
        this.mapData = new byte[dataMaxLength][];
        this.locationsData = new byte[dataMaxLength][];
        this.npcsData = null;
        this.underwaterMapData = new byte[dataMaxLength][];
        this.underwaterLocationsData = new byte[dataMaxLength][];
        dataMaxLength = 0;
        for (int level = 0; level < 4; ++level) {
            for (int x = 0; x < this.sizeX >> 3; ++x) {
                for (int y = 0; y < this.sizeY >> 3; ++y) {
                    int flags = this.sceneFlags[level][x][y];
                    if (flags == -1) continue;
                    int blockX = flags >> 14 & 1023;
                    int blockY = flags >> 3 & 2047;
                    int regionId = (blockX / 8 << 8) + blockY / 8;
                    // Linear scan over regions already accepted, so a region shared by many chunks
                    // is listed once.
                    for (int j = 0; j < dataMaxLength; ++j) {
                        if (regionId != this.regionIds[j]) continue;
                        regionId = -1;
                        break;
                    }
                    if (-1 == regionId) continue;
                    // Written before the file check. If the map file is missing, the next new
                    // region reuses this slot, because dataMaxLength only advances on success.
                    this.regionIds[dataMaxLength] = regionId;
                    // Unpacks the region id back into its 8-bit X and Y to form the archive group.
                    int rx = regionId >> 8 & 255;
                    int ry = regionId & 255;
                    if (ClientUtils2.mapsJs5.fileExists(this.getRegionGroup(rx, ry), RegionFileType.MAP.id)) {
                        this.regionsGroup[dataMaxLength] = this.getRegionGroup(rx, ry);
                        ++dataMaxLength;
                    }
                }
            }
        }
        this.numRegions = dataMaxLength;
        // Server grids use the same centring as client grids, with the packet's force bit deciding
        // whether an unchanged base still triggers a rebuild.
        this.setOrigin(baseChunkX, baseChunkY, 17, forceRefresh, -2046133283);
    }

    void decodeCutsceneRegion(byte n) {
        // Saved here because clearNpcCacheOnChange, which would normally record it, is not called
        // on this path.
        this.previousRegionType = this.currentRegionType;
        this.setMapSize(ClientMode.defaultMode, 2116932030);
        // Every chunk starts empty, so only chunks covered by a cutscene node get decoded.
        for (int level = 0; level < 4; ++level) {
            for (int x = 0; x < this.sizeX >> 3; ++x) {
                for (int y = 0; y < this.sizeY >> 3; ++y) {
                    this.sceneFlags[level][x][y] = -1;
                }
            }
        }
        CutsceneChunk node = (CutsceneChunk)CutsceneManager.cutsceneNodes.first();
        while (node != null) {
            int type = node.typeB;
            // Odd types (1 and 3) swap the X and Y axes when chunks are written. The type is also
            // stored in bits 1-2 of the flag, where the decoders read it as rotation.
            boolean rotated = (type & 1) == 1;
            int baseX = node.widgetIndexHigh >> 3;
            int baseY = node.widgetIndexLow >> 3;
            int rootX = node.flagsA;
            int rootY = node.flagsB;
            int group = node.group;
            int plane = node.typeA;
            int width = node.byteA;
            int height = node.byteB;
            int dx = 0;
            int dy = 0;
            int stepX = 1;
            int stepY = 1;
            // Sets the start corner and walking direction for each type. Type 0 walks +X/+Y from
            // (0,0). Type 1 starts at width-1 and walks -X. Type 2 starts at the far corner and
            // walks -X/-Y. Type 3 starts at height-1 and walks -Y.
            if (1 == type) {
                dx = width - 1;
                stepX = -1;
            } else if (2 == type) {
                dx = width - 1;
                dy = height - 1;
                stepX = -1;
                stepY = -1;
            } else if (type == 3) {
                dy = height - 1;
                stepX = 1;
                stepY = -1;
            }
            for (int row = baseY; row < height + baseY; ++row) {
                // sx restarts at the start column on each row, while dy carries over between rows.
                int sx = dx;
                for (int col = baseX; col < width + baseX; ++col) {
                    if (rotated) {
                        // The packed value uses the bit layout that decode_map_server unpacks: row
                        // as source Y, col as source X, group at bit 24, type at bit 1.
                        this.sceneFlags[plane][dy + rootX][sx + rootY] = (row << 3) + (col << 14) + (group << 24) + (type << 1);
                    } else {
                        this.sceneFlags[plane][rootX + sx][dy + rootY] = (row << 3) + (col << 14) + (group << 24) + (type << 1);
                    }
                    sx += stepX;
                }
                dy += stepY;
            }
            node = (CutsceneChunk)CutsceneManager.cutsceneNodes.next(16777215);
        }
        int dataMaxLength = 18;
        this.regionsGroup = new int[dataMaxLength];
        this.regionIds = new int[dataMaxLength];
        this.mapData = new byte[dataMaxLength][];
        this.locationsData = new byte[dataMaxLength][];
        this.npcsData = null;
        this.underwaterMapData = new byte[dataMaxLength][];
        this.underwaterLocationsData = new byte[dataMaxLength][];
        dataMaxLength = 0;
        node = (CutsceneChunk)CutsceneManager.cutsceneNodes.first();
        while (node != null) {
            // The node fields are in tiles. >>> 3 gives chunks here, and the loop bounds shift
            // again to regions.
            int minX = node.widgetIndexHigh >>> 3;
            int minY = node.widgetIndexLow >>> 3;
            int maxX = minX + node.byteA;
            // The end is exclusive, so an end on a region boundary is pulled back by one. For
            // example, start chunk 400 and width 8 give 408 → 407 → region 50 rather than 51.
            if ((maxX & 7) == 0) --maxX;
            maxX >>>= 3;
            int maxY = minY + node.byteB;
            if ((maxY & 7) == 0) --maxY;
            maxY >>>= 3;
            for (int x = minX >>> 3; x <= maxX; ++x) {
                for (int y = minY >>> 3; y <= maxY; ++y) {
                    int regionId = x << 8 | y;
                    boolean t = false;
                    for (int j = 0; j < dataMaxLength; ++j) {
                        if (this.regionIds[j] != regionId) continue;
                        t = true;
                        break;
                    }
                    if (t) continue;
                    // Same slot-reuse rule as the other branches: the id is kept only when its map
                    // file exists.
                    this.regionIds[dataMaxLength] = regionId;
                    if (!ClientUtils2.mapsJs5.fileExists(this.getRegionGroup(x, y), RegionFileType.MAP.id)) continue;
                    this.regionsGroup[dataMaxLength] = this.getRegionGroup(x, y);
                    ++dataMaxLength;
                }
            }
            node = (CutsceneChunk)CutsceneManager.cutsceneNodes.next(16777215);
        }
        this.numRegions = dataMaxLength;
        // A centre of half the grid makes setOrigin compute origin (0,0), so cutscene grids are
        // laid out from zero.
        this.setOrigin(this.sizeX >> 4, this.sizeY >> 4, 17, false, -1635121986);
    }

    void setMapSize(ClientMode clientmode, int n) {
        // Reallocation happens only when the size mode changes. Every grid-sized array is rebuilt
        // together so their dimensions stay equal, and the tile cache is rebuilt to match.
        if (clientmode != this.loadedMode) {
            this.sizeX = clientmode.size;
            this.sizeY = clientmode.size;
            this.sceneFlags = new int[4][this.sizeX >> 3][this.sizeY >> 3];
            this.tileSettingsArray = new int[this.sizeX][this.sizeY];
            this.tileHeights = new int[this.sizeX][this.sizeY];
            // ClanChannel.createCollisionMap is the factory for each plane's collision map.
            for (int l = 0; l < 4; ++l) this.collisionMaps[l] = ClanChannel.createCollisionMap(this.sizeX, this.sizeY);
            this.tileSettings = new byte[4][this.sizeX][this.sizeY];
            this.groundBytes = new GroundBytes(4, this.sizeX, this.sizeY);
            this.createTileCache();
            this.loadedMode = clientmode;
        }
    }

    void releaseScene(int n) {
        // Decoders are dropped outright; the other structures are reset or released. The null
        // checks let this run before any scene has been built.
        this.underwaterSceneDecoder = null;
        this.sceneDecoder = null;
        for (int z = 0; z < 4; z++) {
            if (this.collisionMaps[z] != null) this.collisionMaps[z].reset((byte)-31);
        }
        if (this.groundBytes != null) this.groundBytes.clear(-962955873);
        if (this.componentHandler != null) this.componentHandler.release(-1552957459);
        if (this.region != null) {
            this.region.castedEntities.releaseAll();
            this.region = null;
        }
    }

    public boolean loadRegions(byte n) {
        // Progress logging and UI side effects are limited to the foreground map throughout this
        // method.
        if (!this.preview) LoadingLog.logProgress(false, (short)4828);
        this.numFails = 0;
        for (int index = 0; index < this.numRegions; index++) {
            // Every group is requested on every call, so repeated polling keeps pulling missing
            // groups; numFails counts those not yet available.
            if (!ClientUtils2.mapsJs5.requestGroup(this.regionsGroup[index])) this.numFails++;
        }
        if (this.staticElements == null) {
            // The element file is named after the current world map area plus "_staticelements".
            // When there is no area or no such entry, an empty buffer is stored so the lookup is
            // not repeated until setOrigin clears it.
            if (this.worldmapNode != null && LocalPlayerHolder.worldmapDataJs5.hasEntry(new StringBuilder().append(this.worldmapNode.fileName).append("_staticelements").toString(), (byte)-31)) {
                if (!LocalPlayerHolder.worldmapDataJs5.loadEntry(new StringBuilder().append(this.worldmapNode.fileName).append("_staticelements").toString(), 1599648848)) this.numFails++;
                else this.staticElements = NodeLookup.loadFileEntries(LocalPlayerHolder.worldmapDataJs5, new StringBuilder().append(this.worldmapNode.fileName).append("_staticelements").toString(), (GameClient.cutsceneFlag), 1019016139);
            } else this.staticElements = new IntPairBuffer(0);
        }
        if (this.numFails > 0) {
            // maxFails keeps the peak, so the load percent rises from the first poll onward
            // instead of restarting each call.
            if (this.maxFails < this.numFails) this.maxFails = this.numFails;
            this.loadState = LoadState.LOADING_FILES;
            return false;
        }
        for (int index = 0; index < this.numRegions; index++) {
            // Only empty slots are fetched, so data already taken on an earlier poll is kept.
            if (this.mapData[index] == null) this.mapData[index] = ClientUtils2.mapsJs5.getFile(this.regionsGroup[index], RegionFileType.MAP.id);
            if (this.locationsData[index] == null) this.locationsData[index] = ClientUtils2.mapsJs5.getFile(this.regionsGroup[index], RegionFileType.LOCATIONS.id);
            if (this.underwaterMapData[index] == null) this.underwaterMapData[index] = ClientUtils2.mapsJs5.getFile(this.regionsGroup[index], RegionFileType.UNDERWATER_MAP.id);
            if (this.underwaterLocationsData[index] == null) this.underwaterLocationsData[index] = ClientUtils2.mapsJs5.getFile(this.regionsGroup[index], RegionFileType.UNDERWATER_LOCATIONS.id);
            if (this.npcsData != null && this.npcsData[index] == null) this.npcsData[index] = ClientUtils2.mapsJs5.getFile(this.regionsGroup[index], RegionFileType.NPCS.id);
        }
        // Shared across all prefetch calls below so that they carry state between regions.
        IntegerNode stateCode = new IntegerNode(-1);
        IntegerNode classCode = new IntegerNode(-1);
        this.locFails = 0;
        int index2 = this.numRegions;
        for (int regionID = 0; regionID < index2; regionID++) {
            byte[] mapData = this.locationsData[regionID];
            if (mapData != null) {
                // Region offset from the grid origin in tiles. Server regions use a fixed offset
                // of 10,10 instead, because their chunks are remapped rather than placed at their
                // source position.
                int originX = (this.regionIds[regionID] >> 8) * 64 - this.origin.x;
                int originY = 64 * (this.regionIds[regionID] & 255) - this.origin.y;
                if (this.currentRegionType.isServerRegion()) {
                    originY = 10;
                    originX = 10;
                }
                int missingFilesCount = VarcIntTypeList.prefetch_locations(this.locTypes, mapData, originX, originY, this.sizeX, this.sizeY, -1300891995, classCode, stateCode);
                if (missingFilesCount > 0) this.locFails += missingFilesCount;
            }
            mapData = this.underwaterLocationsData[regionID];
            if (mapData != null) {
                int originX = (this.regionIds[regionID] >> 8) * 64 - this.origin.x;
                int originY = (this.regionIds[regionID] & 255) * 64 - this.origin.y;
                if (this.currentRegionType.isServerRegion()) {
                    originY = 10;
                    originX = 10;
                }
                int missingFilesCount = VarcIntTypeList.prefetch_locations(this.locTypes, mapData, originX, originY, this.sizeX, this.sizeY, -1300891995, classCode, stateCode);
                if (missingFilesCount > 0) this.locFails += missingFilesCount;
            }
        }
        // The location stage only starts once every archive group is present, so locFails is zero
        // whenever numFails is still positive.
        if (this.locFails > 0) {
            if (this.maxLocFails < this.locFails) this.maxLocFails = this.locFails;
            this.loadState = LoadState.LOADING_LOCS;
            return false;
        }
        // Shows the loading message at 100%, except after resetLoadState.
        if (!this.preview && this.loadState != LoadState.RESET) AnimableNode.drawMessageBox(new StringBuilder().append(LocalizedText.localizedText.get(QueueNodeIterator.getLanguage)).append(TextConstants.lineBreak).append("(100%)").toString(), true, AnimableNode.getToolkit, FontRefs.p12Font, PacketBuilder.p12Metrics, -1620550291);
        this.loadState = LoadState.READY;
        if (!this.preview) FontToolkit.releaseCachedSprites((byte)2);
        if (!this.preview) {
            // Drops every player's and NPC's link to the old GameRegion, since a new one replaces
            // it below.
            for (int index = 0; index < 2048; index++) {
                Player player = GameClient.getPlayers[index];
                if (player != null) player.getGameRegion = null;
            }
            for (int index = 0; index < GameClient.getNpcNodeArray.length; index++) {
                ObjectNode npcNode = GameClient.getNpcNodeArray[index];
                if (npcNode != null) {
                    GameSceneEntity npc = (GameSceneEntity)(npcNode.getNpc);
                    npc.getGameRegion = null;
                }
            }
        }
        if (!this.preview) GameResetHelper.resetCaches(true, -1124763404);
        if (!this.preview) SeqType.clearCache();
        boolean hasUnderwater = false;
        // Underwater planes are built only when the water option is 2 and at least one region has
        // underwater map or location data.
        if (EntityDescriptor_Sub10.preferences.waterOption.getValue() == 2) {
            for (int i = 0; i < index2; i++) {
                if (this.underwaterLocationsData[i] != null || this.underwaterMapData[i] != null) {
                    hasUnderwater = true;
                    break;
                }
            }
        }
        // The detail level from the preference is scaled by 8, and high-quality toolkits add 1.
        int detail = HeaderReader.findById(EntityDescriptor_Sub10.preferences.sceneDetailPreference.getValue(), (byte)52).level * 8;
        if (AnimableNode.getToolkit.isHighQuality()) detail += 1;
        this.initViewParams((byte)7);
        // The old scene is released only after all data is present, so a load that is still
        // waiting leaves the current scene intact.
        this.releaseScene(2010538219);
        this.region = new GameRegion(AnimableNode.getToolkit, 9, 4, this.sizeX, this.sizeY, detail, hasUnderwater, AnimableNode.getToolkit.getMaxLights() > 0);
        this.region.selectGroundSet(false, 330040256);
        this.region.reset();
        if (GameClient.overlayMode != 0) this.region.setFontToolkit(PacketBuilder.fontToolkit2);
        else this.region.setFontToolkit(null);
        this.billboardLoader = new BillboardLoader();
        this.randomOffset = -0.05F + (float)(Math.random() / 10.0);
        // The main decoder spans 4 planes; the underwater decoder below uses 1. Both share the
        // ground bytes and the tile cache.
        this.sceneDecoder = new SceneMapDecoder(this.region, this.locTypes, 4, this.sizeX, this.sizeY, false, this.groundBytes, this.componentHandler);
        this.sceneDecoder.markDecoded();
        this.sceneDecoder.shadowLevel = EntityDescriptor_Sub10.preferences.shadowsOption.getValue();
        this.sceneDecoder.smoothShadows = (EntityDescriptor_Sub10.preferences.waterOption.getValue() == 2);
        this.sceneDecoder.fullLighting = (EntityDescriptor_Sub10.preferences.textureOption.getValue() == 1);
        this.sceneDecoder.hasOcclusion = (EntityDescriptor_Sub10.preferences.lightingOption.getValue() == 1);
        this.sceneDecoder.useBlendedFloor = (EntityDescriptor_Sub10.preferences.decorationOption.getValue() == 1);
        // Client-style grids decode whole regions at their offsets; server grids decode chunk by
        // chunk through sceneFlags.
        if (!this.currentRegionType.isServerRegion()) this.decode_map_client(this.sceneDecoder, this.mapData, 65535);
        else this.decode_map_server(this.sceneDecoder, this.mapData, (byte)0);
        if (this.preview) this.pause(50);
        this.componentHandler.setCenter(this.sizeX >> 4, this.sizeY >> 4, 2104668097);
        this.componentHandler.attach(this, -2004532989);
        if (hasUnderwater) {
            // The underwater ground set stays selected only while underwater terrain is built,
            // then is switched back.
            this.region.selectGroundSet(true, -158973352);
            this.underwaterSceneDecoder = new SceneMapDecoder(this.region, this.locTypes, 1, this.sizeX, this.sizeY, true, this.groundBytes, this.componentHandler);
            this.underwaterSceneDecoder.markDecoded();
            this.underwaterSceneDecoder.shadowLevel = EntityDescriptor_Sub10.preferences.shadowsOption.getValue();
            this.underwaterSceneDecoder.smoothShadows = (EntityDescriptor_Sub10.preferences.waterOption.getValue() == 2);
            this.underwaterSceneDecoder.fullLighting = (EntityDescriptor_Sub10.preferences.textureOption.getValue() == 1);
            this.underwaterSceneDecoder.hasOcclusion = (EntityDescriptor_Sub10.preferences.lightingOption.getValue() == 1);
            this.underwaterSceneDecoder.useBlendedFloor = (EntityDescriptor_Sub10.preferences.decorationOption.getValue() == 1);
            if (!this.currentRegionType.isServerRegion()) {
                this.decode_map_client(this.underwaterSceneDecoder, this.underwaterMapData, 65535);
                if (!this.preview) LoadingLog.logProgress(true, (short)9896);
            } else {
                this.decode_map_server(this.underwaterSceneDecoder, this.underwaterMapData, (byte)0);
                if (!this.preview) LoadingLog.logProgress(true, (short)26444);
            }
            // Underwater heights are offset by the main decoder's level 0 heights. The underwater
            // pass is therefore built before the main pass, which then takes the underwater
            // heights.
            this.underwaterSceneDecoder.addHeightOffsets(0, this.sceneDecoder.tileHeights[0], (byte)127);
            this.underwaterSceneDecoder.buildCollisionAndRender(AnimableNode.getToolkit, null, null, 937433670);
            this.region.selectGroundSet(false, 712662755);
            if (this.preview) this.pause(50);
        }
        this.sceneDecoder.buildCollisionAndRender(AnimableNode.getToolkit, hasUnderwater ? this.underwaterSceneDecoder.tileHeights : null, this.collisionMaps, 937433670);
        if (!this.currentRegionType.isServerRegion()) {
            if (!this.preview) LoadingLog.logProgress(true, (short)-25919);
            this.decode_locations_client(this.sceneDecoder, this.locationsData, -851174555);
            // npcsData is non-null only after decodePreviewRegion.
            if (this.npcsData != null) this.decodeNpcs((byte)11);
        } else {
            if (!this.preview) LoadingLog.logProgress(true, (short)-1086);
            this.decode_locations_server(this.sceneDecoder, this.locationsData, (byte)-29);
        }
        if (!this.preview) LoadingLog.logProgress(true, (short)-5163);
        // Main floors get the underwater floor set when one exists, so both layers are rendered
        // against each other.
        this.sceneDecoder.renderFloors(AnimableNode.getToolkit, hasUnderwater ? this.region.floors[0] : null, null, (short)20308);
        if (this.preview) this.pause(75);
        this.sceneDecoder.renderShading(AnimableNode.getToolkit, false, 663937997);
        if (this.preview) this.pause(75);
        if (!this.preview) LoadingLog.logProgress(true, (short)-21158);
        if (hasUnderwater) {
            this.region.selectGroundSet(true, 1218666751);
            if (!this.preview) LoadingLog.logProgress(true, (short)-4759);
            if (!this.currentRegionType.isServerRegion()) this.decode_locations_client(this.underwaterSceneDecoder, this.underwaterLocationsData, -1076455598);
            else this.decode_locations_server(this.underwaterSceneDecoder, this.underwaterLocationsData, (byte)-38);
            if (!this.preview) LoadingLog.logProgress(true, (short)11182);
            this.underwaterSceneDecoder.renderFloors(AnimableNode.getToolkit, null, this.region.getToolkitScopes[0], (short)19361);
            this.underwaterSceneDecoder.renderShading(AnimableNode.getToolkit, true, 663937997);
            if (!this.preview) LoadingLog.logProgress(true, (short)-15831);
            this.region.selectGroundSet(false, 266179921);
            if (this.preview) this.pause(50);
        }
        this.sceneDecoder.finish();
        if (this.underwaterSceneDecoder != null) this.underwaterSceneDecoder.finish();
        this.region.fillGroundGaps(1760529982);
        // A preview load waits here until the toolkit reports ready, checking every millisecond.
        if (this.preview) {
            ComparisonOperator.currentTimeMonotonic();
            while (!AnimableNode.getToolkit.isReady())
                this.pause(1);
        }
        boolean finishedLoading = false;
        if (this.preview) {
            GameMap message = GameClient.gameMap;
            // The current foreground map gets this map's state, then the observer is told. The
            // thread then blocks on mapSwapLock after setting mapSwapPending, and only then takes
            // over as GameClient.gameMap.
            this.swapStateWith(message);
            AppearanceOverride.mapObserver.onMapChanged(message);
            finishedLoading = true;
            ComparisonOperator.currentTimeMonotonic();
            synchronized (GameClient.mapSwapLock) {
                GameClient.mapSwapPending = true;
                try {
                    GameClient.mapSwapLock.wait();
                } catch (InterruptedException interruptedexception) {}
            }
            GameClient.gameMap = this;
            // The replaced map's scene is released, and entities are moved by the origin shift
            // built in swapStateWith; mode 17 keeps every NPC.
            message.releaseScene(1930858952);
            this.shiftScene(17, -2065307297);
            this.clearNpcCacheOnChange(-1321075433);
        } else {
            FontToolkit.releaseCachedSprites((byte)-13);
            this.componentHandler.rebuild((byte)1);
            ProgressReset.reset(1836333485);
        }
        // Visits every tile of all 4 planes so ground items are added to the new region.
        for (int level = 0; level < 4; level++) {
            for (int x = 0; x < this.sizeX; x++) {
                for (int y = 0; y < this.sizeY; y++) {
                    VarcIntTypeList.addGroundItemInteractable(level, x, y, 2096384172);
                }
            }
        }
        for (int i = 0; i < GameClient.regionListeners.length; i++) {
            if (GameClient.regionListeners[i] != null) GameClient.regionListeners[i].setRegion(this.region, (byte)-96);
        }
        ResourceGroup.updateMapLoadState(-676149288);
        Static.refreshPendingLocs((byte)82);
        // MAP_LOADED is queued only with an active connection and client state 17; the int written
        // is a fixed value.
        if (ParticlesList.getSettings() == ConnectionState.ACTIVE && GameClient.getGameConnetion.getConnection() != null && 17 == GameClient.state) {
            OutgoingPacketNode packetNode = PacketBuilder.createPacket(ClientProt.MAP_LOADED, GameClient.getGameConnetion.isaacCipher, (byte)-24);
            packetNode.buffer.writeInt(1057001181);
            GameClient.getGameConnetion.queuePacket(packetNode);
        }
        if (!this.currentRegionType.isServerRegion()) {
            // Releases the archive groups in the ring one region outside the loaded range. For
            // example, loaded regions 49..50 release regions 48 and 51 on each side, plus the
            // corners.
            int minRegionX = (this.chunkX - (this.sizeX >> 4)) / 8;
            int maxRegionX = (this.chunkX + (this.sizeX >> 4)) / 8;
            int minRegionY = (this.chunkY - (this.sizeY >> 4)) / 8;
            int maxRegionY = (this.chunkY + (this.sizeY >> 4)) / 8;
            for (int regionX = minRegionX - 1; regionX <= maxRegionX + 1; regionX++) {
                for (int regionY = minRegionY - 1; regionY <= 1 + maxRegionY; regionY++) {
                    if (regionX < minRegionX || regionX > maxRegionX || regionY < minRegionY || regionY > maxRegionY) ClientUtils2.mapsJs5.releaseGroup(this.getRegionGroup(regionX, regionY));
                }
            }
        }
        // Moves the client out of its loading state. The pairs (1→19, 15→14, 16→18, 9→8) undo the
        // transitions made in restoreFromPreview; any other state goes to 0 and sends SCENE_READY.
        if (1 == GameClient.state) NpcTypeList.setClientState(19, -2091962642);
        else if (GameClient.state == 15) NpcTypeList.setClientState(14, 1395416301);
        else if (GameClient.state == 16) NpcTypeList.setClientState(18, -199898912);
        else if (GameClient.state == 9) NpcTypeList.setClientState(8, -1632296214);
        else {
            NpcTypeList.setClientState(0, -436206581);
            if (GameClient.getGameConnetion.getConnection() != null) {
                OutgoingPacketNode packetNode = PacketBuilder.createPacket(ClientProt.SCENE_READY, GameClient.getGameConnetion.isaacCipher, (byte)-69);
                GameClient.getGameConnetion.queuePacket(packetNode);
            }
        }
        FrameLimiter.resetTimer(-862113773);
        if (this.timing) {
            // Posts the elapsed time since startTime as a chat message when timing was requested,
            // then turns timing off.
            ChatVarpStore.addChatMessage(Long.toString(ComparisonOperator.currentTimeMonotonic() - this.startTime), -602210480);
            this.timing = false;
        }
        if (finishedLoading) {
            // Wakes one thread waiting on mapLoadLock, only after a preview swap.
            synchronized (GameClient.mapLoadLock) {
                GameClient.mapLoadLock.notify();
            }
        }
        return true;
    }

    void pause(int n) {
        // An interrupt ends the sleep early and is ignored.
        try {
            Thread.sleep(n);
        } catch (InterruptedException e) {}
    }

    void decode_map_server(SceneMapDecoder decoder, byte[][] inputData, byte n) {
        // For each non-empty chunk of each plane, it finds the region holding the source chunk and
        // decodes that chunk into grid position x*8, y*8 with the stored rotation. The inner loop
        // stops at the first matching region with data.
        for (int z = 0; z < decoder.planeCount; z++) {
            if (!this.preview) FontToolkit.releaseCachedSprites((byte)-125);
            for (int x = 0; x < this.sizeX >> 3; x++) {
                for (int y = 0; y < this.sizeY >> 3; y++) {
                    int flags = this.sceneFlags[z][x][y];
                    if (flags == -1) continue;
                    int flagGroup = flags >> 24 & 3;
                    // Only group 0 chunks carry underwater terrain.
                    if (decoder.underwater && flagGroup != 0) continue;
                    int rotation = flags >> 1 & 3;
                    int cornerX = flags >> 14 & 1023;
                    int cornerY = flags >> 3 & 2047;
                    int regionID = (cornerX / 8 << 8) + cornerY / 8;
                    for (int i = 0; i < this.regionIds.length; i++) {
                        if (this.regionIds[i] != regionID || inputData[i] == null) continue;
                        Packet bytebuf = new Packet(inputData[i]);
                        decoder.decodeRotatedSection(bytebuf, z, x * 8, y * 8, flagGroup, cornerX, cornerY, rotation, this.collisionMaps, -2069163888);
                        decoder.decodeSceneDataInRegion(AnimableNode.getToolkit, bytebuf, z, x * 8, y * 8, flagGroup, cornerX, cornerY, rotation, (byte)65);
                        break;
                    }
                }
            }
        }
        // Empty chunks get their heights smoothed over their 8 by 8 tiles, so terrain next to
        // decoded chunks does not drop to unset heights.
        for (int level = 0; level < decoder.planeCount; level++) {
            if (!this.preview) FontToolkit.releaseCachedSprites((byte)-79);
            for (int x = 0; x < this.sizeX >> 3; x++) {
                for (int y = 0; y < this.sizeY >> 3; y++) {
                    int flags = this.sceneFlags[level][x][y];
                    if (-1 != flags) continue;
                    decoder.smoothHeightsForLevel(level, x * 8, 8 * y, 8, 8, 1994916947);
                }
            }
        }
    }

    void decode_locations_server(SceneMapDecoder decoder, byte[][] inputData, byte n) {
        for (int z = 0; z < decoder.planeCount; z++) {
            if (!this.preview) FontToolkit.releaseCachedSprites((byte)-50);
            for (int x = 0; x < this.sizeX >> 3; x++) {
                for (int y = 0; y < this.sizeY >> 3; y++) {
                    int flags = this.sceneFlags[z][x][y];
                    if (flags != -1) {
                        int flagGroup = flags >> 24 & 3;
                        if (!decoder.underwater || flagGroup == 0) {
                            int rotation = flags >> 1 & 3;
                            int rotatedX = flags >> 14 & 1023;
                            int rotatedY = flags >> 3 & 2047;
                            int regionID = (rotatedX / 8 << 8) + rotatedY / 8;
                            for (int i = 0; i < this.regionIds.length; i++) {
                                if (this.regionIds[i] != regionID || inputData[i] == null) continue;
                                // The source offset inside the region is (chunk & 7) * 8 tiles.
                                // For example, source chunk X 403 starts 24 tiles into region 50.
                                decoder.decodeLocationsInChunk(AnimableNode.getToolkit, inputData[i], z, x * 8, y * 8, flagGroup, (rotatedX & 7) * 8, 8 * (rotatedY & 7), rotation, this.collisionMaps, -1877525662);
                                break;
                            }
                        }
                    }
                    // In preview mode this pauses 5 ms per chunk, empty or not, to spread the work
                    // out.
                    if (this.preview) this.pause(5);
                }
            }
        }
    }

    void decodeNpcs(byte n) {
        // Each region's spawn list shares one slot in GameClient.npcRegionIds; a region not seen
        // before is appended at npcRegionCount.
        int dataMaxLength = this.npcsData.length;
        for (int i = 0; i < dataMaxLength; i++) {
            if (this.npcsData[i] == null) continue;
            int regionSlot = -1;
            for (int j = 0; j < GameClient.npcRegionCount; j++) {
                if (this.regionIds[i] == GameClient.npcRegionIds[j]) {
                    regionSlot = j;
                    break;
                }
            }
            if (regionSlot == -1) {
                GameClient.npcRegionIds[GameClient.npcRegionCount] = this.regionIds[i];
                regionSlot = GameClient.npcRegionCount++;
            }
            Packet bytebuf = new Packet(this.npcsData[i]);
            int entry = 0;
            // Each record is two unsigned shorts. Reading stops at the end of the data, after 511
            // entries, or once the global NPC index reaches 1023.
            while (bytebuf.offset < this.npcsData[i].length && entry < 511 && GameClient.npcIndexCount < 1023) {
                // The entry counter advances for every record, spawned or not, so a given record
                // gets the same key on every reload. This lets the cache lookup below find an NPC
                // that already exists. The region slot sits in the low 6 bits.
                int npcKey = regionSlot | entry++ << 6;
                int packed = bytebuf.readUnsignedShort();
                // The first short packs level in the top 2 bits, local X in bits 7-12 and local Y
                // in the low 6. For example, level 1, X 10, Y 20 packs as 16384 + 1280 + 20 =
                // 17684.
                int level = packed >> 14;
                int localX = packed >> 7 & 63;
                int localY = packed & 63;
                int worldX = localX + (this.regionIds[i] >> 8) * 64 - this.origin.x;
                int worldY = (this.regionIds[i] & 255) * 64 - this.origin.y + localY;
                NPCType npcdefinition = NpcTypeList.npcTypes.getNPCType(bytebuf.readUnsignedShort(), 440237806);
                ObjectNode npcnode = (ObjectNode)GameClient.getNpcNodeCache.get(npcKey);
                // An NPC is spawned only when it is not already cached, its type has flag bit 0
                // set, and its whole footprint lies inside the grid.
                if (npcnode == null && (npcdefinition.flags & 1) > 0 && worldX >= 0 && npcdefinition.size + worldX < this.sizeX && worldY >= 0 && worldY + npcdefinition.size < this.sizeY) {
                    NPC npc = new NPC(this.region);
                    npc.id = npcKey;
                    npcnode = new ObjectNode(npc);
                    GameClient.getNpcNodeCache.put(npcnode, npcKey);
                    GameClient.getNpcNodeArray[GameClient.npcNodeCount++] = npcnode;
                    GameClient.getNpcIndexArray[GameClient.npcIndexCount++] = npcKey;
                    npc.spawnTick = GameClient.tick;
                    npc.setType(npcdefinition, 1933118231);
                    npc.setSize(npc.type.size);
                    npc.lightContrast = npc.type.contrast << 3;
                    // The type's default direction index is shifted into an angle and masked to 14
                    // bits.
                    npc.setDirection(npc.type.defaultDirection.getDirection().index << 11 & 16383, true, (byte)1);
                    npc.teleportTo(level, worldX, worldY, true, npc.boundSize(-254365977), (short)-18837);
                }
            }
        }
    }

    public void releaseRegion(int n) {
        if (this.region != null) {
            VarnBitType.resetCastedEntityStack();
            this.region.castedEntities.releaseAll();
            this.region = null;
        }
    }

    public void resetLoadState() {
        // maxFails and maxLocFails go back to 1, so both percent getters read 100% until the next
        // poll.
        this.loadState = LoadState.RESET;
        this.numFails = 0;
        this.maxFails = 1;
        this.locFails = 0;
        this.maxLocFails = 1;
    }

    public int[][] getTileSettingsArray() {
        return this.tileSettingsArray;
    }

    public void setTileSettingsData(byte[][][] data) {
        this.tileSettings = data;
    }

    public CollisionMap getCollisionMap(int z) {
        return this.collisionMaps[z];
    }

    void clearNpcCacheOnChange(int n) {
        // Returns without recording the type when either side is a cutscene. decodeCutsceneRegion
        // records previousRegionType itself.
        if (RegionType.CUTSCENE_REGION == this.currentRegionType || RegionType.CUTSCENE_REGION == this.previousRegionType) return;
        // The shared NPC cache is cleared on SERVER_REGION or SERVER_REGION_3 every time, and on
        // any change into or out of CLIENT_REGION.
        if (this.currentRegionType == RegionType.SERVER_REGION || RegionType.SERVER_REGION_3 == this.currentRegionType || this.previousRegionType != this.currentRegionType && (this.currentRegionType == RegionType.CLIENT_REGION || RegionType.CLIENT_REGION == this.previousRegionType)) {
            GameClient.npcIndexCount = 0;
            GameClient.npcNodeCount = 0;
            GameClient.getNpcNodeCache.clear();
        }
        this.previousRegionType = this.currentRegionType;
    }

    public int getSizeX() {
        return this.sizeX;
    }

    void decode_locations_client(SceneMapDecoder decoder, byte[][] inputData, int n) {
        int dataMaxLength = this.numRegions;
        for (int i = 0; i < dataMaxLength; i++) {
            byte[] mapData = inputData[i];
            if (mapData == null) continue;
            // Each region's tile offset from the origin, which can be negative for regions
            // starting west or south of the grid.
            int originX = (this.regionIds[i] >> 8) * 64 - this.origin.x;
            int originY = 64 * (this.regionIds[i] & 255) - this.origin.y;
            if (!this.preview) FontToolkit.releaseCachedSprites((byte)-95);
            decoder.decode_locations_client(AnimableNode.getToolkit, mapData, originX, originY, this.collisionMaps, (byte)1);
            // Preview loads pause 10 ms per region.
            if (this.preview) this.pause(10);
        }
    }

    public SceneMapDecoder getSceneDecoder() {
        return this.sceneDecoder;
    }

    public GameMap(boolean preview) {
        this.origin = new CoordGrid();
        this.previousOrigin = new CoordGrid();
        // The initial bounds are an all-zero placeholder until the first successful loadRegions.
        this.billboardLoader = new BillboardLoader(0, 0, 0, 0);
        this.collisionMaps = new CollisionMap[4];
        this.numFails = 0;
        // Both peaks start at 1 so the percent getters cannot divide by zero.
        this.maxFails = 1;
        this.locFails = 0;
        this.maxLocFails = 1;
        this.timing = false;
        this.preview = preview;
    }

    public float getRandomOffset() {
        return this.randomOffset;
    }

    void setOrigin(int newChunkX, int newChunkY, int mode, boolean forceRefresh, int unused) {
        // Advances rebuild stage 2 to 3. Background preview maps must never see stage 2, so they
        // throw.
        if (2 == GameClient.rebuildStage) {
            if (this.preview) throw new IllegalStateException();
            GameClient.rebuildStage = 3;
            GameClient.rebuildTarget = -1;
        }
        // The origin moves only when forced or when the centre chunk changes, so a repeated packet
        // for the same base does not reshift entities.
        if (forceRefresh || newChunkX != this.chunkX || this.chunkY != newChunkY) {
            this.chunkX = newChunkX;
            this.chunkY = newChunkY;
            if (!this.preview) {
                NpcTypeList.setClientState(mode, -736471669);
                AnimableNode.drawMessageBox(LocalizedText.localizedText.get(QueueNodeIterator.getLanguage), true, AnimableNode.getToolkit, FontRefs.p12Font, PacketBuilder.p12Metrics, 518532745);
            }
            if (this.origin != null) this.previousOrigin = this.origin;
            else this.previousOrigin = new CoordGrid(0, 0, 0);
            // Centres the grid on the chunk. For example, chunk 400 with sizeX 104 gives (400 - 6)
            // * 8 = 3152 as the origin tile X.
            this.origin = new CoordGrid(0, (this.chunkX - (this.sizeX >> 4)) * 8, (this.chunkY - (this.sizeY >> 4)) * 8);
            this.worldmapNode = LookupTable.findArea(this.origin.x, this.origin.y);
            this.staticElements = null;
            // Preview maps shift later, in loadRegions, once they have swapped in.
            if (!this.preview) this.shiftScene(mode, 341061384);
        }
    }

    public CoordGrid getBase() {
        return this.origin;
    }

    public RegionType getRegionType() {
        return this.currentRegionType;
    }

    void decode_map_client(SceneMapDecoder decoder, byte[][] archiveData, int n) {
        int dataMaxLength = archiveData.length;
        for (int index2 = 0; index2 < dataMaxLength; index2++) {
            byte[] mapData = archiveData[index2];
            if (mapData != null) {
                Packet bytebuf = new Packet(mapData);
                // Unpacks region X and Y. For example, region 49 with origin X 3152 gives a base
                // of 3136 - 3152 = -16, so the region starts 16 tiles before the grid.
                int gridX = this.regionIds[index2] >> 8;
                int gridY = this.regionIds[index2] & 255;
                int regionBaseX = 64 * gridX - this.origin.x;
                int regionBaseY = 64 * gridY - this.origin.y;
                if (!this.preview) FontToolkit.releaseCachedSprites((byte)-21);
                // decodeMapSection runs before decodeSceneData on the same packet, so the second
                // call continues where the first stopped.
                decoder.decodeMapSection(bytebuf, regionBaseX, regionBaseY, this.origin.x, this.origin.y, this.collisionMaps, (byte)-43);
                decoder.decodeSceneData(AnimableNode.getToolkit, bytebuf, regionBaseX, regionBaseY, (byte)64);
            }
        }
        for (int index2 = 0; index2 < dataMaxLength; index2++) {
            int baseX = (this.regionIds[index2] >> 8) * 64 - this.origin.x;
            int baseY = (this.regionIds[index2] & 255) * 64 - this.origin.y;
            byte[] mapData = archiveData[index2];
            // A region with no map data has its heights copied across levels instead, but only
            // while chunkY is below 800.
            if (mapData != null || this.chunkY >= 800) continue;
            if (!this.preview) FontToolkit.releaseCachedSprites((byte)-71);
            decoder.copyHeightsToLevels(baseX, baseY, 64, 64);
        }
    }

    public void restoreFromPreview(int n) {
        // A preview map copies every grid array and the region list by reference from the current
        // map, so both maps share the same arrays until one replaces them.
        if (this.preview) {
            this.resetLoadState();
            SceneTransition.prepare(true, 2096071569);
            GameMap message = GameClient.gameMap;
            this.regionIds = message.regionIds;
            this.mapArchivesId = message.mapArchivesId;
            this.objectsArchivesId = message.objectsArchivesId;
            this.npcsArchivesId = message.npcsArchivesId;
            this.underwaterMapsId = message.underwaterMapsId;
            this.underwaterLocationsId = message.underwaterLocationsId;
            this.xteas = message.xteas;
            this.mapData = message.mapData;
            this.locationsData = message.locationsData;
            this.npcsData = message.npcsData;
            this.underwaterMapData = message.underwaterMapData;
            this.underwaterLocationsData = message.underwaterLocationsData;
            this.collisionMaps = message.collisionMaps;
            this.groundBytes = message.groundBytes;
            this.componentHandler = message.componentHandler;
            this.sceneFlags = message.sceneFlags;
            this.drawDistance = message.drawDistance;
            this.viewDistance = message.viewDistance;
            this.worldmapNode = message.worldmapNode;
            this.staticElements = message.staticElements;
            this.tileSettingsArray = message.tileSettingsArray;
            this.tileHeights = message.tileHeights;
            this.tileSettings = message.tileSettings;
            this.currentRegionType = message.currentRegionType;
            this.loadedMode = message.loadedMode;
            this.origin = message.origin;
            this.previousOrigin = message.previousOrigin;
            this.chunkX = message.chunkX;
            this.chunkY = message.chunkY;
            this.sizeX = message.sizeX;
            this.sizeY = message.sizeY;
        } else if (19 == GameClient.state) NpcTypeList.setClientState(1, -835647776);
        else if (14 == GameClient.state) NpcTypeList.setClientState(15, -1284347918);
        else if (GameClient.state == 18) NpcTypeList.setClientState(16, 650754283);
        else if (GameClient.state == 0) NpcTypeList.setClientState(17, 998377148);
        else if (GameClient.state == 8) NpcTypeList.setClientState(9, 298903202);
    }

    void shiftScene(int mode, int unused) {
        // The shift is in tiles; world positions use 512 units per tile, hence the 512 factors
        // below.
        int shiftX = this.origin.x - this.previousOrigin.x;
        int shiftY = this.origin.y - this.previousOrigin.y;
        // Mode 17 keeps every NPC and just moves it. Other modes cull NPCs that end up off the
        // grid.
        if (mode == 17) {
            for (int i = 0; i < GameClient.npcNodeCount; i++) {
                ObjectNode npcnode = GameClient.getNpcNodeArray[i];
                if (npcnode == null) continue;
                NPC nPC = (NPC)(npcnode.getNpc);
                for (int j = 0; j < nPC.pathX.length; j++) {
                    nPC.pathX[j] -= shiftX;
                    nPC.pathY[j] -= shiftY;
                }
                Vector3f vector3f = Vector3f.pop(nPC.getWorldTransform().trans);
                vector3f.x -= (float)(512 * shiftX);
                vector3f.z -= (float)(512 * shiftY);
                nPC.setPosition(vector3f);
                vector3f.push();
            }
        } else {
            boolean reset = false;
            // The visible NPC index list is rebuilt from scratch, with only NPCs whose position
            // and whole path stay inside the grid.
            GameClient.npcIndexCount = 0;
            int maxX = this.sizeX * 512 - 512;
            int maxY = this.sizeY * 512 - 512;
            for (int i = 0; i < GameClient.npcNodeCount; i++) {
                ObjectNode npcnode = GameClient.getNpcNodeArray[i];
                if (npcnode == null) continue;
                NPC nPC = (NPC)(npcnode.getNpc);
                Vector3f vector3f = Vector3f.pop(nPC.getWorldTransform().trans);
                vector3f.x -= (float)(shiftX * 512);
                vector3f.z -= (float)(512 * shiftY);
                nPC.setPosition(vector3f);
                if ((int)vector3f.x >= 0 && (int)vector3f.x <= maxX && (int)vector3f.z >= 0 && (int)vector3f.z <= maxY) {
                    boolean inside = true;
                    for (int j = 0; j < nPC.pathX.length; j++) {
                        nPC.pathX[j] -= shiftX;
                        nPC.pathY[j] -= shiftY;
                        if (nPC.pathX[j] < 0 || nPC.pathX[j] >= this.sizeX || nPC.pathY[j] < 0 || nPC.pathY[j] >= this.sizeY) inside = false;
                    }
                    // A removed NPC has its type cleared and its node unlinked.
                    if (inside) GameClient.getNpcIndexArray[GameClient.npcIndexCount++] = nPC.id;
                    else {
                        nPC.setType(null, 1933118231);
                        npcnode.unlink();
                        reset = true;
                    }
                } else {
                    nPC.setType(null, 1933118231);
                    npcnode.unlink();
                    reset = true;
                }
                vector3f.push();
            }
            if (reset) {
                // After any removal, the node array is refilled from the cache, so it holds only
                // the nodes still in the cache.
                GameClient.npcNodeCount = GameClient.getNpcNodeCache.size(1813343990);
                int x = 0;
                Iterator iterator = GameClient.getNpcNodeCache.iterator();
                while (iterator.hasNext()) {
                    ObjectNode npcnode = (ObjectNode)iterator.next();
                    GameClient.getNpcNodeArray[x++] = npcnode;
                }
            }
        }
        for (int i = 0; i < 2048; i++) {
            Player player = GameClient.getPlayers[i];
            if (player != null) {
                for (int j = 0; j < player.pathX.length; j++) {
                    player.pathX[j] -= shiftX;
                    player.pathY[j] -= shiftY;
                }
                Vector3f vector3f = Vector3f.pop(player.getWorldTransform().trans);
                vector3f.x -= (float)(shiftX * 512);
                vector3f.z -= (float)(512 * shiftY);
                player.setPosition(vector3f);
                vector3f.push();
            }
        }
        HintArrow[] hintarrows = GameClient.getHintArrows;
        for (int i = 0; i < hintarrows.length; i++) {
            HintArrow hintarrow = hintarrows[i];
            if (hintarrow != null) {
                hintarrow.getX -= shiftX * 512;
                hintarrow.getY -= 512 * shiftY;
            }
        }
        // Pending locs are kept in tile units. Those falling off the grid are dropped, except
        // under SERVER_REGION_4, where they are shifted but kept.
        for (PendingLoc node = (PendingLoc)PendingLoc.pendingDeque1.first(); node != null; node = (PendingLoc)PendingLoc.pendingDeque1.next(16777215)) {
            node.indexC -= shiftX;
            node.offsetB -= shiftY;
            if (RegionType.SERVER_REGION_4 != this.currentRegionType && (node.indexC < 0 || node.offsetB < 0 || node.indexC >= this.sizeX || node.offsetB >= this.sizeY)) node.unlink();
        }
        for (PendingLoc node = (PendingLoc)PendingLoc.pendingDeque2.first(); node != null; node = (PendingLoc)PendingLoc.pendingDeque2.next(16777215)) {
            node.indexC -= shiftX;
            node.offsetB -= shiftY;
            if (this.currentRegionType != RegionType.SERVER_REGION_4 && (node.indexC < 0 || node.offsetB < 0 || node.indexC >= this.sizeX || node.offsetB >= this.sizeY)) node.unlink();
        }
        for (ObjStackList nodelistcache = (ObjStackList)GameClient.getItemNodeCache.firstNode(); nodelistcache != null; nodelistcache = (ObjStackList)GameClient.getItemNodeCache.nextNode(-1207364736)) {
            // The item uid packs X in bits 0-13, Y in bits 14-27 and level in bits 28-29, all as
            // absolute tiles.
            int level = (int)(nodelistcache.uid >> 28 & 3L);
            int localX = (int)(nodelistcache.uid & 16383L);
            int relX = localX - this.origin.x;
            int localY = (int)(nodelistcache.uid >> 14 & 16383L);
            int relY = localY - this.origin.y;
            if (this.region != null) {
                if (relX >= 0 && relY >= 0 && relX < this.sizeX && relY < this.sizeY && relX < this.region.sizeX && relY < this.region.sizeY) {
                    // An item stack inside both the grid and the region has its interactable
                    // removed at its new local tile. Stacks outside are unlinked, again except
                    // under SERVER_REGION_4. Nothing happens when no region exists.
                    if (this.region.getGroundArray != null) this.region.removeInteractable(level, relX, relY, 617168474);
                } else if (this.currentRegionType != RegionType.SERVER_REGION_4) nodelistcache.unlink();
            }
        }
        // A zero destination is left untouched; any other destination is moved by the tile shift.
        if (ClientGlobals.destX != 0) {
            ClientGlobals.destX -= shiftX;
            ClientGlobals.destY -= shiftY;
        }
        SceneRefresh.run();
        SceneEffects.update(false, (byte)-50);
        if (mode == 17) {
            GameClient.cameraTargetX -= shiftX * 512;
            GameClient.cameraTargetZ -= shiftY * 512;
            Widget.cameraFocusX -= shiftX * 512;
            ParamType.cameraFocusZ -= shiftY * 512;
            if (GameResetHelper.getMinimapSetting != 2) {
                GameResetHelper.getMinimapSetting = 4;
                RenderLayer.globalCounter = -1;
                MinimapDelay.delay = -1;
            }
        } else {
            GameRegion.sceneCounter -= shiftX;
            JavaRasterizerCore.sharedCount -= shiftY;
            CameraOffset.lookAtTileX -= shiftX;
            LookAtState.sharedCounter -= shiftY;
            ChainList.count -= 512 * shiftX;
            Whirlpool.cameraZ -= 512 * shiftY;
            // When the shift is larger than the grid, no cached tiles can overlap, so the tile
            // cache is cleared.
            if (Math.abs(shiftX) > this.sizeX || Math.abs(shiftY) > this.sizeY) this.componentHandler.clear();
        }
        // Menu entries, selections, spot animations, projectiles, floating texts and particles are
        // all cleared rather than shifted.
        AppearanceOverride.clearMenuItems(-787032886);
        SkyboxFaceTypeList.resetSelection();
        GameClient.spotAnimTable.clear();
        GameClient.projectiles.clear0();
        GameClient.floatingTexts.clear(-920617902);
        QueueNodeIterator.resetParticleSystems(2096368392);
    }
    
    static void pushComponentScrollbarSize(ScriptState state, 
            byte unused) {
        ComponentTarget target;
        // Picks the alternate or primary target from the script state and pushes its component's
        // horizontal scrollbar size onto the int stack.
        if (state.useAlternateTarget) {
            target = state.alternateTarget;
        } else {
            target = state.primaryTarget;
        }
        ComponentTarget selected = (target);
        Component component = (selected.component);
        state.intStack[state.intOffset++] = component.getHorizontalScrollbarSize;
    }
    
    static void concatStrings(ScriptState state) {
        // Pops two strings and pushes their concatenation, the deeper one first. For example,
        // stack [..., "ab", "cd"] becomes [..., "abcd"].
        state.objectOffset -= 2;
        String string = ((String)
                         state.objectStack[state.objectOffset]);
        String second
            = ((String)
               state.objectStack[state.objectOffset + 1]);
        state.objectStack[state.objectOffset++] = (string
                                                   + second);
    }
    
    static void pushLanguageString(ScriptState state) {
        // The flag is on top of the int stack, with the text id below it. Both are popped, and the
        // formatted string for the current language is pushed.
        boolean bool = (state.intStack[--state.intOffset] != 0);
        int transId = state.intStack[--state.intOffset];
        state.objectStack[state.objectOffset++]
            = LocalizedStringNode.format(transId, 0, bool, QueueNodeIterator.getLanguage, (byte) 3);
    }
    
    static void setClanChannelActive(ScriptState state, int unused) {
        int channelType = state.intStack[--state.intOffset];
        boolean active;
        // The channel counts as active only when the state's clan channel is the same object as
        // the affined one.
        if (state.activeClanChannel == (FontSpecification
                                        .affinedClanChannel)) {
            active = true;
        } else {
            active = false;
        }
        BoundsHolder.setChannel(active, channelType, 216916188);
    }
    
    public static void addFloatingText(int level, int x, int y, int colour, int lifetime, int height, String text) {
        BoundingShapeSub1 shape = new BoundingShapeSub1();
        shape.level = level;
        shape.x = x;
        shape.y = y;
        // The expiry is an absolute tick. shiftScene clears floatingTexts, so texts do not survive
        // an origin move.
        shape.expireTick = lifetime + GameClient.tick;
        shape.colour = colour;
        shape.text = text;
        shape.height = height;
        GameClient.floatingTexts.addLast(shape);
    }
    
    static void pushQuestCompleted(ScriptState state, int unused) {
        // Replaces the quest id on top of the int stack in place with 1 or 0, without changing the
        // stack depth.
        state.intStack[state.intOffset - 1]
            = (QuestTypes.questTypeList.get(state.intStack[state.intOffset
                                                        - 1])
               .isCompleted(SettingsHolder.settings, GameClient.playerVars, (byte) -21)
               ? 1 : 0);
    }
    
    /**
     * packedDetailLevel is passed unchanged to whichever drawing path handles the quad.
     */
    public static void drawQuad
        (int x0, int y0, int x1, int y1, int x2, int y2, int x3,
         int y3, int packedDetailLevel, int unused) {
        // The in-bounds path is used only when all four corners lie in the clip range, with x in
        // ClientGlobals.tickCounter..maxDetail and y in detailLevel..minDetail. Otherwise the clipped
        // path draws the quad.
        if (x0 >= ClientGlobals.tickCounter
            && x0 <= ClientGlobals.maxDetail
            && x1 >= ClientGlobals.tickCounter
            && x1 <= ClientGlobals.maxDetail
            && x2 >= ClientGlobals.tickCounter
            && x2 <= ClientGlobals.maxDetail
            && x3 >= ClientGlobals.tickCounter
            && x3 <= ClientGlobals.maxDetail && y0 >= ClientGlobals.detailLevel
            && y0 <= ClientGlobals.minDetail && y1 >= ClientGlobals.detailLevel
            && y1 <= ClientGlobals.minDetail && y2 >= ClientGlobals.detailLevel
            && y2 <= ClientGlobals.minDetail && y3 >= ClientGlobals.detailLevel
            && y3 <= ClientGlobals.minDetail)
            QuadRasterizer.drawInBounds(x0, y0, x1, y1, x2, y2, x3, y3,
                                        packedDetailLevel, (byte) 0);
        else
            LocRendererFallback.drawClipped
                (x0, y0, x1, y1, x2, y2, x3, y3, packedDetailLevel, -1739911031);
    }
}
