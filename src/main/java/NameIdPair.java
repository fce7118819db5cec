/*
 * Pairs a name with an owner id and carries world-map loading plus a few script helpers.
 * updateWorldmapLoading is a staged loader driven by WorldMapState.loadProgress and must be called
 * repeatedly. Below 10 it waits for the area file, at 10 it computes bounds, start position,
 * scale, materials and cache sizes, at 20 it builds the area, and at 60 it loads static elements.
 * From 70 it creates one font per call before reaching 100. pushClanSettingLookup depends on
 * activeClanSettings having been set earlier by ClickTargetListener.pushClanSettings.
 */
import java.io.FileOutputStream;

/**
 * ScriptUtils2.pushActiveSpellInfo reads ownerId and name from an entry's category of this type.
 */
public class NameIdPair {

    static FileOutputStream logStream;

    static void pushClanSettingLookup(ScriptState state) {
        String key = (String) state.objectStack[--state.objectOffset];
        // Requires state.activeClanSettings to be set already, as pushClanSettings does only when
        // clan settings exist.
        state.intStack[state.intOffset++] = state.activeClanSettings.indexOfName(key);
    }

    static void updateWorldmapLoading(Toolkit toolkit, MaterialLoader materialLoader, int dummy) {
        // Without a selected map area nothing happens and progress stays where it is.
        if (LookupTable.mapArea != null) {
            ComparisonOperator.currentTimeMonotonic();
            ComparisonOperator.currentTimeMonotonic();
            if (WorldMapState.loadProgress < 10) {
                if (!LocalPlayerHolder.worldmapDataJs5.loadEntry(LookupTable.mapArea.fileName, 1211066742)) {
                    // While the file is still loading, progress becomes the archive's percent
                    // divided by 10, e.g. 47 percent gives 4.
                    WorldMapState.loadProgress = LocalPlayerHolder.worldmapDataJs5.percentComplete(LookupTable.mapArea.fileName, (byte) -47) / 10;
                    return;
                }

                // Decoding runs only after loadEntry reports the area file ready, then progress
                // jumps to 10.
                AreaDecoder.decodeArea();
                WorldMapState.loadProgress = 10;
            }

            // Loading advances through fixed stages, one per call
            if (10 == WorldMapState.loadProgress) {
                // Rounds the area's minimum down to a multiple of 64, e.g. minX 3205 gives originX
                // 3200.
                LookupTable.originX = LookupTable.mapArea.minX >> 6 << 6;
                LookupTable.originY = LookupTable.mapArea.minY >> 6 << 6;
                // Width spans whole blocks of 64 from the origin through the block holding maxX;
                // e.g. minX 3205 and maxX 3300 give (3264 - 3200) + 64 = 128.
                LookupTable.width = (LookupTable.mapArea.maxX >> 6 << 6) - LookupTable.originX + 64;
                LookupTable.height = 64 + ((LookupTable.mapArea.maxY >> 6 << 6) - LookupTable.originY);
                int[] coords = new int[3];
                int x = -1;
                int y = -1;
                Vector3f position = LocalPlayerHolder.getMyPlayer.getWorldTransform().trans;
                CoordGrid base = GameClient.gameMap.getBase();
                // The player's translation is shifted right by 9 (divided by 512) and added to the
                // map base, e.g. position.x 2560 adds 5; on success coords[1] and coords[2] become
                // offsets from the origin, otherwise x and y stay -1.
                if (LookupTable.mapArea.resolveTile(LocalPlayerHolder.getMyPlayer.level, base.x + ((int) position.x >> 9), base.y + ((int) position.z >> 9), coords)) {
                    x = coords[1] - LookupTable.originX;
                    y = coords[2] - LookupTable.originY;
                }

                // The player position is used only when no explicit focus was requested and it
                // lies inside the map bounds; it is then jittered by a random -5..4 on each axis.
                if (!WorldMapState.focusRequested && x >= 0 && x < LookupTable.width && y >= 0 && y < LookupTable.height) {
                    x += (int) (Math.random() * 10.0D) - 5;
                    y += (int) (Math.random() * 10.0D) - 5;
                    ProgressBarRenderer.pendingCount = x;
                    ScrollNode.nextId = y;
                } else if (-1 != WorldMapState.focusX && WorldMapState.focusY != -1) {
                    LookupTable.mapArea.toTileCoords(WorldMapState.focusX, WorldMapState.focusY, coords, -683147861);
                    if (coords != null) {
                        ProgressBarRenderer.pendingCount = coords[1] - LookupTable.originX;
                        ScrollNode.nextId = coords[2] - LookupTable.originY;
                    }

                    WorldMapState.focusY = -1;
                    WorldMapState.focusX = -1;
                    WorldMapState.focusRequested = false;
                } else {
                    // Last resort is the area's packed origin: x in bits 14-27 and y in bits 0-13,
                    // each masked with 0x3fff.
                    LookupTable.mapArea.toTileCoords(LookupTable.mapArea.origin >> 14 & 0x3fff, LookupTable.mapArea.origin & 0x3fff, coords, -659413993);
                    ProgressBarRenderer.pendingCount = coords[1] - LookupTable.originX;
                    ScrollNode.nextId = coords[2] - LookupTable.originY;
                }

                // Zoom values 37, 50, 75, 100 and 200 map to scales 3, 4, 6, 8 and 16, any other
                // value to 8; current and target scale are set equal.
                if (LookupTable.mapArea.zoom == 37) {
                    LookupTable.targetScale = 3.0F;
                    LookupTable.scale = 3.0F;
                } else if (LookupTable.mapArea.zoom == 50) {
                    LookupTable.targetScale = 4.0F;
                    LookupTable.scale = 4.0F;
                } else if (75 == LookupTable.mapArea.zoom) {
                    LookupTable.targetScale = 6.0F;
                    LookupTable.scale = 6.0F;
                } else if (100 == LookupTable.mapArea.zoom) {
                    LookupTable.targetScale = 8.0F;
                    LookupTable.scale = 8.0F;
                } else if (200 == LookupTable.mapArea.zoom) {
                    LookupTable.targetScale = 16.0F;
                    LookupTable.scale = 16.0F;
                } else {
                    LookupTable.targetScale = 8.0F;
                    LookupTable.scale = 8.0F;
                }

                // Mask size is half the integer scale, e.g. scale 6 gives 3.
                LookupTable.maskSize = (int) LookupTable.targetScale >> 1;
                LookupTable.masks = InputCombo.buildMaskTables(LookupTable.maskSize, 1186363831);
                JavaFrameBuffer.clampScrollBounds((byte) -24);
                LookupTable.prepareArea();
                ActiveComponentHolder.pendingNodes = new NodeDeque();
                // Hue jitter drifts by a random -2..2 each time this stage runs and is clamped to
                // -8..8; light jitter drifts the same way within -16..16.
                LookupTable.hueJitter += (int) (Math.random() * 5.0D) - 2;
                if (LookupTable.hueJitter < -8) {
                    LookupTable.hueJitter = -8;
                }

                if (LookupTable.hueJitter > 8) {
                    LookupTable.hueJitter = 8;
                }

                LookupTable.lightJitter += (int) (Math.random() * 5.0D) - 2;
                if (LookupTable.lightJitter < -16) {
                    LookupTable.lightJitter = -16;
                }

                if (LookupTable.lightJitter > 16) {
                    LookupTable.lightJitter = 16;
                }

                // Hue jitter is shifted right by 2 (rounding toward negative) and then scaled by
                // 1024, and light jitter is halved; e.g. hue -5 gives -2 << 10 = -2048.
                LookupTable.buildMaterials(materialLoader, LookupTable.hueJitter >> 2 << 10, LookupTable.lightJitter >> 1);
                ClientScriptOps.melTypeList.setCacheSizes(1024, 256);
                ComponentMouseRecorder.msiTypeList.setCacheSizes(256, 256);
                LookupTable.elementCache.setCacheSize(4096);
                ActionType.varpBitTypeList.resizeCache(256);
                WorldMapState.loadProgress = 20;
            } else if (20 == WorldMapState.loadProgress) {
                LoadingLog.logProgress(true, (short) 7132);
                LookupTable.buildArea(toolkit, LookupTable.hueJitter, LookupTable.lightJitter);
                WorldMapState.loadProgress = 60;
                LoadingLog.logProgress(true, (short) -4328);
                ProgressReset.reset(1710833223);
            } else if (60 == WorldMapState.loadProgress) {
                // The static-elements file is optional: if the archive lacks it an empty buffer is
                // used; if present but not yet loaded, the call returns and retries this stage
                // next time.
                if (LocalPlayerHolder.worldmapDataJs5.hasEntry(LookupTable.mapArea.fileName + "_staticelements", (byte) -92)) {
                    if (!LocalPlayerHolder.worldmapDataJs5.loadEntry(LookupTable.mapArea.fileName + "_staticelements", 286571715)) {
                        return;
                    }

                    LookupTable.staticElements = NodeLookup.loadFileEntries(LocalPlayerHolder.worldmapDataJs5, LookupTable.mapArea.fileName + "_staticelements", GameClient.cutsceneFlag, 1095024990);
                } else {
                    LookupTable.staticElements = new IntPairBuffer(0);
                }

                LookupTable.processStaticElements();
                WorldMapState.loadProgress = 70;
                LoadingLog.logProgress(true, (short) 2859);
                ProgressReset.reset(1823961252);
            } else if (WorldMapState.loadProgress == 70) {
                // Stages 70 to 88 each create one font, in sizes 11, 12, 14, 17, 19, 22 and 26, so
                // the work is spread across calls.
                WorldMapState.font11 = new FontMetrics2(toolkit, 11, true, WearposDefaults.getCanvas);
                WorldMapState.loadProgress = 73;
                LoadingLog.logProgress(true, (short) -16157);
                ProgressReset.reset(1176880882);
            } else if (73 == WorldMapState.loadProgress) {
                ObjectNode.font12 = new FontMetrics2(toolkit, 12, true, WearposDefaults.getCanvas);
                WorldMapState.loadProgress = 76;
                LoadingLog.logProgress(true, (short) 11272);
                ProgressReset.reset(1485747620);
            } else if (76 == WorldMapState.loadProgress) {
                LabelFontSetting.font14 = new FontMetrics2(toolkit, 14, true, WearposDefaults.getCanvas);
                WorldMapState.loadProgress = 79;
                LoadingLog.logProgress(true, (short) 1226);
                ProgressReset.reset(1584855441);
            } else if (WorldMapState.loadProgress == 79) {
                MapFonts.font17 = new FontMetrics2(toolkit, 17, true, WearposDefaults.getCanvas);
                WorldMapState.loadProgress = 82;
                LoadingLog.logProgress(true, (short) -16079);
                ProgressReset.reset(744367204);
            } else if (WorldMapState.loadProgress == 82) {
                TitleFonts.font19 = new FontMetrics2(toolkit, 19, true, WearposDefaults.getCanvas);
                WorldMapState.loadProgress = 85;
                LoadingLog.logProgress(true, (short) 2177);
                ProgressReset.reset(745610770);
            } else if (WorldMapState.loadProgress == 85) {
                FontNode.font22 = new FontMetrics2(toolkit, 22, true, WearposDefaults.getCanvas);
                WorldMapState.loadProgress = 88;
                LoadingLog.logProgress(true, (short) 5122);
                ProgressReset.reset(1684827164);
            } else if (88 == WorldMapState.loadProgress) {
                GameShell.font26 = new FontMetrics2(toolkit, 26, true, WearposDefaults.getCanvas);
                WorldMapState.loadProgress = 91;
                LoadingLog.logProgress(true, (short) 21947);
                ProgressReset.reset(801922910);
            } else {
                // Reached for any progress value not matched above, e.g. 91; it creates the size
                // 30 font, sets progress to 100 and then requests garbage collection.
                LargeFontHolder.font30 = new FontMetrics2(toolkit, 30, true, WearposDefaults.getCanvas);
                WorldMapState.loadProgress = 100;
                LoadingLog.logProgress(true, (short) 3154);
                ProgressReset.reset(1240081501);
                System.gc();
            }

        }
    }

    public String name;

    public int ownerId;

    public static LobbyConnectionState getDefaultLanguage() {
        // A null connection state falls back to LobbyConnectionState.DEFAULT.
        if (ClientUtils2.lobbyConnectionState == null) {
            return LobbyConnectionState.DEFAULT;
        }
        return ClientUtils2.lobbyConnectionState;
    }

    static void decrementCounter() {
        ScriptStatePool.nextIndex--;
    }

    static void applyWidgetOpen(ScriptState state) {
        int packedId = state.intStack[--state.intOffset];
        Component cmp = VarpType.getComponentById(packedId, -1213722867);
        // The high 16 bits of the packed id pick the source widget from the cache.
        Widget source = Component.getWidgetCache[packedId >> 16];
        WidgetOpener.openComponent(cmp, source, state, -840766512);
    }

    NameIdPair() {
    }
}
