/*
 * Keeps a tile grid of Ground cells for each plane, the entities placed on those cells, and the
 * code that draws them each frame. The add methods create cells through getOrCreateGround and push
 * each entity onto one of three intrusive list heads, in bucket 0 or bucket 1 depending on which
 * ground set is active; the remove methods unlink them again. buildScene computes the visible
 * window and per-tile visibility grids, then calls drawEntities for the secondary ground set (when
 * it exists) and then for the primary set; drawEntities culls, depth-sorts and draws entities
 * around a floor pass. addLightSource records lights in per-tile packed masks, and
 * computeLightmaps turns each light's row spans into a lightmap for a floor toolkit. The static
 * script-stack helpers and the packet decoder at the end are static and touch none of the scene
 * fields.
 */
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;

public class GameRegion {

    int defaultShift = 16;

    /**
     * Log2 of a tile's width in world units: tile x starts at world x << tileShift, and world x >>
     * tileShift gives the tile back. With 9, tiles are 512 units wide.
     */
    public int tileShift;
    int centerTileY;
    int halfTileSize;
    int[] heightScratch;
    Toolkit toolkit;
    /**
     * Per-plane floor toolkits for the primary ground set. floors points here or at toolkitsB, and
     * the height-difference and scope methods read this array directly, whatever set is active.
     */
    public FloorToolkit[] getToolkitScopes;
    /**
     * Number of filled slots in lightSources. After addLightSource increments it, the new value is
     * the number written into lightMasks, so the first light is stored as 1 and a 16-bit slot
     * holding 0 is free.
     */
    int lightCount;
    public Ground[][][] groundsA;
    public SceneVisibility sceneVisibility;
    /**
     * Plane count of the active grid. selectGroundSet resets it to getGroundArray.length, so it is
     * 1 while the single-plane secondary set is selected.
     */
    public int planeCount;
    /**
     * Static switch read by computeLightmaps. When false, lightmaps are still built and marked
     * built but are not handed to a floor toolkit.
     */
    public static boolean applyLights = true;
    public int sizeY;
    /**
     * Active ground grid, indexed [plane][x][y]. Every lookup and insertion goes through this
     * reference, so it decides which of groundsA or groundsB a call affects.
     */
    public Ground[][][] getGroundArray;
    /**
     * Active floor toolkits. The test floors == toolkitsB is how the add, draw and scope methods
     * tell that the secondary set is active, and it selects bucket 1 of the list heads.
     */
    public FloorToolkit[] floors;
    /**
     * Two list heads, one per bucket, for entities whose isInteractable returns false.
     * drawEntities sorts these into drawnListA or drawnListB by isRemovable when it draws them.
     */
    GameSceneEntity[] listOther;
    /**
     * Set from buildScene's includeOcclusion flag. While false, isEntityCulled returns false at
     * once and the floor pass leaves the all-true fallback mask untouched.
     */
    boolean occlusionEnabled;
    /**
     * Secondary single-plane grid. It is allocated only when the constructor's enableLights flag
     * is set, and buildScene draws it only when it is non-null.
     */
    public Ground[][][] groundsB;
    /**
     * True when the toolkit reports at least one hardware light. It gates per-entity light
     * collection in drawEntity and flicker updates in buildScene.
     */
    boolean lightsEnabled;
    public int sizeX;
    /**
     * Exclusive upper Y bound of the visible tile window. It pairs with visibleMaxX, which is
     * exclusive in X.
     */
    int maxTileY;
    byte[][] flagsA;
    byte[][] flagsB;
    byte[][] flagsC;
    int drawnCountA;
    int pendingEntityCount;
    int bufferCapacityA;
    int bufferCapacityB;
    /**
     * Per-tile colours. setTileAttributes stores them with the top byte forced to 0xff, so a
     * non-zero top byte marks a tile whose attributes were set, which addEntityToScene relies on.
     */
    int[][] tileColors;
    /**
     * Heads of the interactable, non-removable lists, one per bucket, linked through sceneNext.
     * Their entities are drawn in ascending depth order before the floor pass.
     */
    GameSceneEntity[] listNonRemovable;
    /**
     * Heads of the interactable, removable lists, one per bucket. Their entities go to drawnListB
     * and are drawn in descending depth order after the floor pass.
     */
    GameSceneEntity[] listRemovable;
    int centerTileX;
    short[][] tileOverlays;
    int drawnCountB;
    GameSceneEntity[] drawnListB;
    GameSceneEntity[] drawnListA;
    /**
     * Entities added with the method flag set. They sit in ground cells but in no list head;
     * drawEntities reads them only in the bucket-0 pass, and clearPendingEntities empties the
     * array. The count must stay below pendingCapacity, the array's length.
     */
    GameEntity[] pendingEntities;
    PointLight[] lights;
    byte[][] shapes;
    int centerWorldX;
    int centerWorldZ;
    int centerLevel;
    /**
     * Incremented once per drawEntities call, so once per ground set per frame.
     */
    int frameCounter;
    /**
     * Half-width of the visible window in tiles. Tile visibility uses a (2r+1)-square grid and
     * corner visibility a (2r+2)-square grid, where r is this value.
     */
    int viewRadius;
    /**
     * Index of the first visibility column that maps onto the map. It is zero unless the window
     * ran past x = 0. drawEntities maps index i to tile i + visibleMinX - clipStartX.
     */
    int clipStartX;
    public FloorToolkit[] toolkitsB;
    int visibleMinX;
    int visibleMaxX;
    int visibleMinY;
    /**
     * World size of one tile, 1 << tileShift. halfTileSize is half of it and is used to place
     * things at a tile centre.
     */
    int tileWorldSize;
    /**
     * Output buffer for toolkit.projectPoint. computeEntityDepth reads element 2 as the depth.
     */
    float[] scratchFloats;
    /**
     * Tile visibility for the window. A cell is true unless all four of its corner outcodes share
     * a bit. buildScene fills it.
     */
    boolean[][] visibility;
    int maxLights = 65469;
    boolean[] lightBuilt;
    /**
     * Per plane and tile, up to four 16-bit light numbers packed into one long, filled by
     * addLightSource. Allocated only with the constructor's enableFilters flag.
     */
    long[][][] lightMasks;
    FlickerLight[] lightSources;
    int clipStartY;
    public CastedEntityList castedEntities;
    /**
     * Holds corner visibility from buildScene's outcode pass, then drawEntities overwrites it per
     * plane with the tile mask passed to markCollision.
     */
    boolean[][] visibilitySaved;
    int pendingCapacity = 5046;
    MovementUtil movementUtil;
    /**
     * All-true grid created on first use. buildScene swaps it in for both visibility grids when
     * occlusion is off and restores the previous grids afterwards.
     */
    boolean[][] visibilityFallback;
    ShadeBuffer shadeBuffer;
    static String sceneName;
    public static int sceneCounter;

    {
        // Instance initializers run before the constructor body, so the capacities set here are
        // already in place when the constructor sizes drawnListA and drawnListB.
        scratchFloats = new float[3];
        lights = new PointLight[8];
        maxLights = 65469;
        bufferCapacityA = 10024;
        bufferCapacityB = 5017;
        pendingEntityCount = 0;
    }

    public void reset() {
    }

    /**
     * Switches every grid and toolkit lookup between the two ground sets. Passing true needs
     * groundsB, which exists only after construction with enableLights; buildScene checks that
     * before calling it.
     */
    public void selectGroundSet(boolean useToolkitB, int unused) {
        if (useToolkitB) {
            getGroundArray = groundsB;
            floors = toolkitsB;
        } else {
            getGroundArray = groundsA;
            floors = getToolkitScopes;
        }
        // planeCount follows the active grid, so loops bounded by it cover one plane while set B
        // is selected.
        planeCount = getGroundArray.length;
    }

    /**
     * Each attribute is written only when its array exists, so without enableLights this method
     * has no effect. The overlay is cut to 16 bits, the flags and shape to 8 bits.
     */
    public void setTileAttributes(int x, int y, int color, int overlay, int flagA, int flagB, int flagC, int shape, int unused) {
        if (null != tileColors) {
            // Forcing the top byte marks the tile as set. Colour 0x123456 is stored as 0xff123456,
            // and getTileColor masks it back to 0x123456.
            tileColors[x][y] = 0xff000000 | color;
        }
        if (null != tileOverlays) {
            tileOverlays[x][y] = (short)overlay;
        }
        if (null != flagsA) {
            flagsA[x][y] = (byte)flagA;
        }
        if (null != flagsB) {
            flagsB[x][y] = (byte)flagB;
        }
        if (null != flagsC) {
            flagsC[x][y] = (byte)flagC;
        }
        if (null != shapes) {
            shapes[x][y] = (byte)shape;
        }
    }

    /**
     * Moves the column at (x, y) down one plane: planes 1 to 3 move to 0 to 2, every object in a
     * moved cell has its level decremented, and plane 3 is cleared. The grid needs at least four
     * planes.
     */
    public void shiftGroundLevels(int x, int y, int unused) {
        // The old plane-0 cell is not discarded; it becomes the getCenter of the new plane-0 cell
        // below.
        Ground saved = getGroundArray[0][x][y];

        for (int level = 0; level < 3; level++) {
            Ground tile = getGroundArray[level][x][y] = getGroundArray[1 + level][x][y];
            if (tile != null) {
                for (AnimableNode animableNode = tile.getAnimableList; animableNode != null; animableNode = animableNode.getNext) {
                    GameEntity gameEntity = animableNode.getEntity;
                    // Multi-tile entities have a node in every cell they cover, so only the node
                    // on the entity's anchor tile decrements its level. This keeps one decrement
                    // per entity when the shift runs once for each covered tile.
                    if (x == gameEntity.getMinX && y == gameEntity.getMinY) {
                        gameEntity.level--;
                    }
                }
                if (tile.getFloorDecoration != null) {
                    tile.getFloorDecoration.level--;
                }
                if (tile.getBoundary2 != null) {
                    tile.getBoundary2.level--;
                }
                if (tile.getBoundary1 != null) {
                    tile.getBoundary1.level--;
                }
                if (tile.getWallDecoration1 != null) {
                    tile.getWallDecoration1.level--;
                }
                if (tile.getWallDecoration2 != null) {
                    tile.getWallDecoration2.level--;
                }
            }
        }

        // If nothing moved down into plane 0, a fresh cell with getPlane 1 is made so the saved
        // cell still has a holder.
        if (getGroundArray[0][x][y] == null) {
            getGroundArray[0][x][y] = new Ground(0);
            getGroundArray[0][x][y].getPlane = 1;
        }

        getGroundArray[0][x][y].getCenter = saved;
        getGroundArray[3][x][y] = null;
    }

    /**
     * Returns the cell at (level, x, y), creating it and any missing cells beneath it. Returns
     * null, creating nothing, when the base cell holds a getCenter and level is the top plane,
     * because the shifted column has no room at the top. With four planes, level 3 over such a
     * base yields null.
     */
    Ground getOrCreateGround(int level, int x, int y, int unused) {
        if (getGroundArray[level][x][y] == null) {
            boolean hasBaseGround = getGroundArray[0][x][y] != null && getGroundArray[0][x][y].getCenter != null;

            // With planeCount 4, any level of 3 or above over a column with a getCenter lands
            // here.
            if (hasBaseGround && level >= planeCount - 1) {
                return null;
            }

            ensureGroundColumn(level, x, y, 2072581993);
        }
        return getGroundArray[level][x][y];
    }

    /**
     * Walks down from level to 0 and fills only empty slots, so existing cells keep their
     * contents. When the base cell holds a getCenter, each new cell's getPlane is raised by one to
     * match the shifted column.
     */
    public void ensureGroundColumn(int level, int x, int y, int unused) {
        boolean hasBaseGround = getGroundArray[0][x][y] != null && getGroundArray[0][x][y].getCenter != null;
        for (int lvl = level; lvl >= 0; lvl--) {
            if (getGroundArray[lvl][x][y] == null) {
                Ground ground = getGroundArray[lvl][x][y] = new Ground(lvl);
                if (hasBaseGround) {
                    ground.getPlane++;
                }
            }
        }
    }

    public void setFloorToolkit(int index, FloorToolkit floorToolkit) {
        floors[index] = floorToolkit;
    }

    /**
     * The mask undoes sign extension: a stored (short) 0xffff reads back as 65535, not -1. Returns
     * 0 when the array was never allocated.
     */
    public int getTileOverlay(int x, int y, int unused) {
        return tileOverlays != null ? tileOverlays[x][y] & 0xffff : 0;
    }

    /**
     * Drops the marker byte that setTileAttributes adds. An unset tile reads 0, the same as the
     * colour 0.
     */
    public int getTileColor(int x, int y) {
        return tileColors != null ? tileColors[x][y] & 0xffffff : 0;
    }

    public int getTileFlagA(int x, int y, byte unused) {
        return flagsA != null ? flagsA[x][y] & 0xff : 0;
    }

    /**
     * Puts the object at the centre of the tile in world units and makes it the cell's
     * interactable, then files it in the list heads. With tileShift 9, tile x = 3 gives 3 << 9
     * plus 256 = 1792. Does nothing when no cell can be made.
     */
    public void addInteractable(int level, int x, int y, int height, PositionedSceneEntity interactable, int unused) {
        Ground ground = getOrCreateGround(level, x, y, -899887812);

        if (null != ground) {
            // The given height is used unchanged as the vertical coordinate; only x and z are
            // derived from the tile.
            interactable.setPosition(new Vector3f((x << tileShift) + halfTileSize, height, halfTileSize + (y << tileShift)));
            ground.interactable = interactable;
            // Bucket 1 collects objects added while the secondary ground set is active.
            // drawEntities draws each bucket only in its own pass.
            int bucketIndex = toolkitsB == floors ? 1 : 0;

            // The same three-way split is used by every add method: interactable and removable to
            // listRemovable, interactable and not removable to listNonRemovable, anything else to
            // listOther. Each push goes on the head, so the lists run newest first.
            if (interactable.isInteractable(-674281070)) {
                if (interactable.isRemovable(1577186562)) {
                    interactable.sceneNext = listRemovable[bucketIndex];
                    listRemovable[bucketIndex] = interactable;
                } else {
                    interactable.sceneNext = listNonRemovable[bucketIndex];
                    listNonRemovable[bucketIndex] = interactable;
                }
            } else {
                interactable.sceneNext = listOther[bucketIndex];
                listOther[bucketIndex] = interactable;
            }
        }
    }

    public int getTileFlagC(int x, int y, byte unused) {
        return flagsC != null ? flagsC[x][y] & 0xff : 0;
    }

    /**
     * Files the decoration the same way as addInteractable, but without setting a position. The
     * cell slot is overwritten, and any decoration already there keeps whatever list membership it
     * had.
     */
    public void addFloorDecoration(int level, int x, int y, FloorDecoration floorDecoration, int unused) {
        Ground ground = getOrCreateGround(level, x, y, 780534459);

        if (ground != null) {
            // Only the cell reference is set here; the decoration's own world position is whatever
            // it already carries.
            ground.getFloorDecoration = floorDecoration;
            int bucketIndex = floors == toolkitsB ? 1 : 0;

            if (floorDecoration.isInteractable(637957709)) {
                if (floorDecoration.isRemovable(1996549966)) {
                    floorDecoration.sceneNext = listRemovable[bucketIndex];
                    listRemovable[bucketIndex] = floorDecoration;
                } else {
                    floorDecoration.sceneNext = listNonRemovable[bucketIndex];
                    listNonRemovable[bucketIndex] = floorDecoration;
                }
            } else {
                floorDecoration.sceneNext = listOther[bucketIndex];
                listOther[bucketIndex] = floorDecoration;
            }
        }
    }

    /**
     * Stores primary as getBoundary2 and secondary as getBoundary1. primary is dereferenced
     * unconditionally, so it must be non-null; secondary may be null and is then only stored.
     */
    public void addBoundaries(int level, int x, int y, Boundary primary, Boundary secondary, int unused) {
        Ground ground = getOrCreateGround(level, x, y, -197530653);
        if (null != ground) {
            ground.getBoundary2 = primary;
            ground.getBoundary1 = secondary;
            int bucketIndex = floors == toolkitsB ? 1 : 0;

            if (primary.isInteractable(172621653)) {
                if (primary.isRemovable(1957233940)) {
                    primary.sceneNext = listRemovable[bucketIndex];
                    listRemovable[bucketIndex] = primary;
                } else {
                    primary.sceneNext = listNonRemovable[bucketIndex];
                    listNonRemovable[bucketIndex] = primary;
                }
            } else {
                primary.sceneNext = listOther[bucketIndex];
                listOther[bucketIndex] = primary;
            }

            // The secondary boundary joins the same bucket as the primary, but its list depends on
            // its own interactable and removable answers.
            if (secondary != null) {
                if (secondary.isInteractable(944115860)) {
                    if (secondary.isRemovable(1728516665)) {
                        secondary.sceneNext = listRemovable[bucketIndex];
                        listRemovable[bucketIndex] = secondary;
                    } else {
                        secondary.sceneNext = listNonRemovable[bucketIndex];
                        listNonRemovable[bucketIndex] = secondary;
                    }
                } else {
                    secondary.sceneNext = listOther[bucketIndex];
                    listOther[bucketIndex] = secondary;
                }
            }
        }
    }

    /**
     * Rescales both wall decorations' offsets by scale / (16 << (tileShift - 7)); subtraction
     * binds tighter than the shift. With tileShift 9 the divisor is 64, so scale 128 turns an
     * offset of 40 into 80, and scale 64 leaves it unchanged.
     */
    public void scaleWallDecorations(int level, int x, int y, int scale, int unused4) {
        Ground ground = getGroundArray[level][x][y];

        if (ground != null) {
            WallDecoration dec1 = ground.getWallDecoration1;
            WallDecoration dec2 = ground.getWallDecoration2;

            if (dec1 != null) {
                // The multiply happens before the divide, so precision is lost only once. Integer
                // division truncates toward zero, and the result is cut to a short.
                dec1.offsetZ = (short) (scale * dec1.offsetZ / (16 << tileShift - 7));
                dec1.offsetX = (short) (dec1.offsetX * scale / (16 << tileShift - 7));
            }

            if (dec2 != null) {
                dec2.offsetZ = (short) (scale * dec2.offsetZ / (16 << tileShift - 7));
                dec2.offsetX = (short) (scale * dec2.offsetX / (16 << tileShift - 7));
            }
        }
    }

    public WallDecoration getWallDecoration1At(int level, int x, int y, byte unused) {
        Ground ground = getGroundArray[level][x][y];

        if (ground == null) {
            return null;
        } else {
            return ground.getWallDecoration1;
        }
    }

    /**
     * Unlinks the cell's getBoundary2 from the list heads and clears the slot, returning the
     * boundary. An empty cell or slot returns null, because removeFromSceneLists ignores null.
     */
    public Boundary removeBoundary2(int level, int x, int y, byte unused) {
        Ground ground = getGroundArray[level][x][y];

        if (ground != null) {
            // List removal comes before the slot is cleared, while the reference is still held.
            removeFromSceneLists(ground.getBoundary2, (byte) 0);

            if (null != ground.getBoundary2) {
                Boundary boundary = ground.getBoundary2;
                ground.getBoundary2 = null;
                return boundary;
            }
        }

        return null;
    }

    public Boundary removeBoundary1(int level, int x, int y, int unused) {
        Ground ground = getGroundArray[level][x][y];

        if (null != ground) {
            removeFromSceneLists(ground.getBoundary1, (byte) 0);

            if (null != ground.getBoundary1) {
                Boundary boundary = ground.getBoundary1;
                ground.getBoundary1 = null;
                return boundary;
            }
        }

        return null;
    }

    public WallDecoration removeWallDecoration1(int level, int x, int y, byte unused) {
        Ground ground = getGroundArray[level][x][y];

        if (ground != null) {
            removeFromSceneLists(ground.getWallDecoration1, (byte) 0);

            if (ground.getWallDecoration1 != null) {
                WallDecoration dec = ground.getWallDecoration1;
                ground.getWallDecoration1 = null;
                return dec;
            }
        }

        return null;
    }

    public WallDecoration removeWallDecoration2(int level, int x, int y) {
        Ground ground = getGroundArray[level][x][y];

        if (ground != null) {
            removeFromSceneLists(ground.getWallDecoration2, (byte) 0);

            if (ground.getWallDecoration2 != null) {
                WallDecoration dec = ground.getWallDecoration2;
                ground.getWallDecoration2 = null;
                return dec;
            }
        }

        return null;
    }

    /**
     * Clears the cell's interactable and unlinks it from the list heads. It returns the previous
     * occupant, which is null when the slot was already empty.
     */
    public PositionedSceneEntity removeInteractable(int level, int x, int y, int unused4) {
        Ground ground = getGroundArray[level][x][y];

        if (ground == null) {
            return null;
        } else {
            PositionedSceneEntity interactable = ground.interactable;
            ground.interactable = null;
            removeFromSceneLists(interactable, (byte) 0);
            return interactable;
        }
    }

    public PositionedSceneEntity getInteractableAt(int level, int x, int y) {
        Ground ground = getGroundArray[level][x][y];

        if (null == ground) {
            return null;
        } else {
            return ground.interactable;
        }
    }

    /**
     * Returns the first entity in the cell's node list that passes the predicate and is anchored
     * at (x, y), after removing it from every cell it covers and from the list heads. A null
     * predicate accepts any entity.
     */
    public GameEntity takeEntityAt(int level, int x, int y, EntityMatcher predicate) {
        Ground ground = getGroundArray[level][x][y];

        if (ground == null) {
            return null;
        }

        for (AnimableNode animableNode = ground.getAnimableList; animableNode != null; animableNode = animableNode.getNext) {
            GameEntity gameEntity = animableNode.getEntity;

            if (predicate == null || predicate.matches(gameEntity, (byte) 0)) {
                // Entities that merely cover this tile but are anchored elsewhere are skipped, so
                // a multi-tile entity is found only through its anchor tile.
                if (gameEntity.getMinX == x && y == gameEntity.getMinY) {
                    removeEntityFromGround(gameEntity, false, (byte) -9);
                    return gameEntity;
                }
            }
        }

        return null;
    }

    /**
     * Removes the entity's node from each cell of its footprint on its own level, using the
     * entity's current bounds and level. Those must still match the values used when it was added,
     * or cells outside them keep stale nodes.
     */
    void removeEntityFromGround(GameEntity entity, boolean retainLastNode, byte unused) {
        for (int x = entity.getMinX; x <= entity.getMaxX; x++) {
            for (int y = entity.getMinY; y <= entity.getMaxY; y++) {
                Ground ground = getGroundArray[entity.level][x][y];

                if (ground != null) {
                    AnimableNode previous = null;
                    for (AnimableNode node = ground.getAnimableList; node != null; node = node.getNext) {
                        if (node.getEntity == entity) {
                            // Each cell holds at most one node per entity here, so the scan stops
                            // at the first match. The node is released only after it is unlinked.
                            if (previous != null) {
                                previous.getNext = node.getNext;
                            } else {
                                ground.getAnimableList = node.getNext;
                            }
                            node.release();
                            break;
                        }

                        previous = node;
                    }
                }
            }
        }

        // Callers pass true for pending entities, which were never pushed onto a list head.
        if (!retainLastNode) {
            removeFromSceneLists(entity, (byte) 0);
        }
    }

    /**
     * Unlinks the entity with its own unlink, then searches bucket 0 and then bucket 1, each in
     * the order non-removable, removable, other. It stops at the first list that holds the entity.
     * Null is ignored, so the remove methods can pass an empty slot.
     */
    void removeFromSceneLists(GameSceneEntity entity, byte unused) {
        if (entity != null) {
            // unlink runs before the search and whether or not the entity is found in any list
            // head.
            entity.unlink();
            for (int bucket = 0; bucket < 2; bucket++) {
                GameSceneEntity prev = null;

                for (GameSceneEntity current = listNonRemovable[bucket]; current != null; current = current.sceneNext) {
                    if (entity == current) {
                        if (prev != null) {
                            prev.sceneNext = current.sceneNext;
                        } else {
                            listNonRemovable[bucket] = current.sceneNext;
                        }
                        // Returning here means only one list link is removed per call.
                        return;
                    }
                    prev = current;
                }

                prev = null;
                for (GameSceneEntity current = listRemovable[bucket]; current != null; current = current.sceneNext) {
                    if (entity == current) {
                        if (prev != null) {
                            prev.sceneNext = current.sceneNext;
                        } else {
                            listRemovable[bucket] = current.sceneNext;
                        }
                        return;
                    }
                    prev = current;
                }

                prev = null;
                for (GameSceneEntity current = listOther[bucket]; current != null; current = current.sceneNext) {
                    if (current == entity) {
                        if (prev != null) {
                            prev.sceneNext = current.sceneNext;
                        } else {
                            listOther[bucket] = current.sceneNext;
                        }
                        return;
                    }
                    prev = current;
                }
            }

        }
    }

    public Boundary getBoundary2At(int level, int x, int y, int unused) {
        Ground ground = getGroundArray[level][x][y];

        if (ground == null) {
            return null;
        }
        return ground.getBoundary2;
    }

    public Boundary getBoundary1At(int level, int x, int y, int unused) {
        Ground ground = getGroundArray[level][x][y];

        if (ground == null) {
            return null;
        }
        return ground.getBoundary1;
    }

    /**
     * Same search as takeEntityAt, but the entity is left in place. computeLightmaps calls it with
     * a null filter to get the entity anchored on each lit tile.
     */
    public GameEntity findEntityAt(int level, int x, int y, EntityMatcher filter, int unused) {
        Ground ground = getGroundArray[level][x][y];

        if (ground == null) {
            return null;
        }

        for (AnimableNode node = ground.getAnimableList; node != null; node = node.getNext) {
            GameEntity entity = node.getEntity;

            if (filter == null || filter.matches(entity, (byte) 0)) {
                if (entity.getMinX == x && entity.getMinY == y) {
                    return entity;
                }
            }
        }

        return null;
    }

    /**
     * Same storage and filing rules as addBoundaries: primary is required and stored as
     * getWallDecoration1, and secondary is optional and stored as getWallDecoration2.
     */
    public void addWallDecorations(int level, int x, int y, WallDecoration primary, WallDecoration secondary, int unused) {
        Ground ground = getOrCreateGround(level, x, y, -621008729);

        if (ground != null) {
            ground.getWallDecoration1 = primary;
            ground.getWallDecoration2 = secondary;
            int bucketIndex = floors == toolkitsB ? 1 : 0;

            if (primary.isInteractable(-490014521)) {
                if (primary.isRemovable(2058683087)) {
                    primary.sceneNext = listRemovable[bucketIndex];
                    listRemovable[bucketIndex] = primary;
                } else {
                    primary.sceneNext = listNonRemovable[bucketIndex];
                    listNonRemovable[bucketIndex] = primary;
                }
            } else {
                primary.sceneNext = listOther[bucketIndex];
                listOther[bucketIndex] = primary;
            }

            if (secondary != null) {
                if (secondary.isInteractable(-654358939)) {
                    if (secondary.isRemovable(1975813533)) {
                        secondary.sceneNext = listRemovable[bucketIndex];
                        listRemovable[bucketIndex] = secondary;
                    } else {
                        secondary.sceneNext = listNonRemovable[bucketIndex];
                        listNonRemovable[bucketIndex] = secondary;
                    }
                } else {
                    secondary.sceneNext = listOther[bucketIndex];
                    listOther[bucketIndex] = secondary;
                }
            }
        }
    }

    public FloorDecoration getFloorDecorationAt(int level, int x, int y, int unused) {
        Ground ground = getGroundArray[level][x][y];

        if (ground != null && ground.getFloorDecoration != null) {
            return ground.getFloorDecoration;
        } else {
            return null;
        }
    }

    public void setFontToolkit(FontToolkit fontToolkit) {
    }

    /**
     * Unlinks the cell's floor decoration from the list heads, clears the slot and returns it, or
     * returns null when the cell or slot is empty.
     */
    public FloorDecoration removeFloorDecoration(int level, int x, int y, int unused) {
        Ground ground = getGroundArray[level][x][y];

        if (null == ground) {
            return null;
        }

        removeFromSceneLists(ground.getFloorDecoration, (byte) 0);

        if (ground.getFloorDecoration != null) {
            FloorDecoration floorDecoration = ground.getFloorDecoration;
            ground.getFloorDecoration = null;
            return floorDecoration;
        } else {
            return null;
        }
    }

    /**
     * Projects a point at the entity's translation, raised by half its sort key, and stores the
     * truncated third component as sceneIndex. A sort key of 100 lifts the point by 50.
     * drawEntities skips any entity whose sceneIndex comes out as -1.
     */
    void computeEntityDepth(GameSceneEntity entity) {
        Vector3f translation = entity.getWorldTransform().trans;
        // scratchFloats is shared, so depth computation must not interleave between entities.
        toolkit.projectPoint((int) translation.x, (int) translation.y + (entity.getSortKey(-1725681560) >> 1), (int) translation.z, scratchFloats);
        entity.sceneIndex = (int) scratchFloats[2];
    }

    /**
     * In-place quicksort by ascending sceneIndex over the inclusive range [lower, upper]. The
     * middle element is the pivot, parked at upper during partitioning. Elements sent left are
     * swapped to insertPos, and the pivot ends up at insertPos.
     */
    void sortByDepth(GameSceneEntity[] entities, int lower, int upper) {
        if (lower < upper) {
            // Taking the middle index avoids the worst case on input that is already sorted by
            // depth.
            int pivotIndex = (upper + lower) / 2;
            int insertPos = lower;
            GameSceneEntity pivot = entities[pivotIndex];

            entities[pivotIndex] = entities[upper];
            entities[upper] = pivot;
            int pivotDepth = pivot.sceneIndex;

            for (int i = lower; i < upper; i++) {
                // The (i & 1) term sends elements equal to the pivot left only on odd indices, so
                // long runs of equal depth split across both sides. With pivot depth 10, a 10 at
                // index 3 goes left (10 < 11), while a 10 at index 4 stays right.
                if (entities[i].sceneIndex < pivotDepth + (i & 1)) {
                    GameSceneEntity temp = entities[i];
                    entities[i] = entities[insertPos];
                    entities[insertPos++] = temp;
                }
            }

            // The element at insertPos is the first one not moved left, so swapping it with the
            // pivot at upper leaves smaller depths before the pivot and the rest after.
            entities[upper] = entities[insertPos];
            entities[insertPos] = pivot;
            sortByDepth(entities, lower, insertPos - 1);
            sortByDepth(entities, insertPos + 1, upper);
        }
    }

    /**
     * Returns true when the entity should not be drawn. With occlusion on, an entity is culled
     * when it falls outside the visible window, when zbuf marks its tile on a plane at or above
     * zbufMinPlane, when hasClippingFlag is false, or when isOccluded says so. Culled entities
     * within 16 tiles of the centre still get prepareModel, unless ignoreBuffered is set.
     */
    boolean isEntityCulled(GameSceneEntity entity, boolean ignoreBuffered, byte[][][] zbuf, int zbufMinPlane, byte zbufEntry) {
        if (!occlusionEnabled) {
            return false;
        }

        if (entity instanceof GameEntity) {
            int maxX = ((GameEntity) entity).getMaxX;
            int maxY = ((GameEntity) entity).getMaxY;
            int minX = ((GameEntity) entity).getMinX;
            int minY = ((GameEntity) entity).getMinY;

            // The first covered tile inside the visible window decides the result
            for (int x = minX; x <= maxX; x++) {
                for (int y = minY; y <= maxY; y++) {
                    if (entity.collisionPlane < planeCount && x >= visibleMinX && x < visibleMaxX && y >= visibleMinY && y < maxTileY) {
                        // && binds tighter than ||, so the zbuf test is one term, and the missing
                        // clipping flag and isOccluded are alternatives to it.
                        if (zbuf != null && entity.level >= zbufMinPlane && zbufEntry == zbuf[entity.level][x][y] || !entity.hasClippingFlag(-702124398) || entity.isOccluded(toolkit, -1793256918)) {
                            // The 16-tile square is centred on the camera tile and inclusive on
                            // both ends, so it spans 33 tiles per side.
                            if (!ignoreBuffered && x >= centerTileX - 16 && x <= centerTileX + 16 && y >= centerTileY - 16 && y <= centerTileY + 16) {
                                entity.prepareModel(toolkit, 65280);
                            }

                            return true;
                        }

                        return false;
                    }
                }
            }
        } else {
            // Objects without a tile footprint are placed by their translation's tile. World z
            // maps to grid Y.
            Vector3f translation = entity.getWorldTransform().trans;
            int gridX = (int) translation.x >> tileShift;
            int gridY = (int) translation.z >> tileShift;

            // An out-of-window object returns true without prepareModel, unlike a culled in-window
            // one.
            if (entity.collisionPlane >= planeCount || gridX < visibleMinX || gridX >= visibleMaxX || gridY < visibleMinY || gridY >= maxTileY) {
                return true;
            }

            // This is the negation of the GameEntity test: drawn only when zbuf does not mark the
            // tile, the clipping flag is present and isOccluded is false.
            if ((zbuf == null || entity.level < zbufMinPlane || zbufEntry != zbuf[entity.level][gridX][gridY]) && entity.hasClippingFlag(-1190260996) && !entity.isOccluded(toolkit, -192779580)) {
                return false;
            }

            if (!ignoreBuffered && gridX >= centerTileX - 16 && gridX <= 16 + centerTileX && gridY >= centerTileY - 16 && gridY <= centerTileY + 16) {
                entity.prepareModel(toolkit, 65280);
            }
        }

        return true;
    }

    /**
     * Calls entity.updateTransform with each movable floor decoration on the tiles (x+1, y), (x,
     * y+1), (x+1, y+1) and (x+1, y-1), passing the neighbour's world offset. With tileWorldSize
     * 512 the offsets are (512,0,0), (0,0,512), (512,0,512) and (512,0,-512). Walking every tile
     * this way handles each adjacent pair once, from the tile with the lower x, or the lower y
     * within the same column.
     */
    void drawNeighbourFloorDecorations(GameSceneEntity entity, int level, int x, int y, int unused) {
        if (x + 1 < sizeX) {
            Ground ground = getGroundArray[level][x + 1][y];
            if (ground != null && ground.getFloorDecoration != null && ground.getFloorDecoration.canMoveTo(-123107602)) {
                entity.updateTransform(toolkit, ground.getFloorDecoration, tileWorldSize, 0, 0, true, (byte) -109);
            }
        }
        if (y + 1 < sizeY) {
            Ground ground = getGroundArray[level][x][1 + y];
            if (ground != null && ground.getFloorDecoration != null && ground.getFloorDecoration.canMoveTo(-891297622)) {
                entity.updateTransform(toolkit, ground.getFloorDecoration, 0, 0, tileWorldSize, true, (byte) -66);
            }
        }

        if (x + 1 < sizeX && y + 1 < sizeY) {
            Ground ground = getGroundArray[level][1 + x][1 + y];
            if (ground != null && ground.getFloorDecoration != null && ground.getFloorDecoration.canMoveTo(-387022307)) {
                entity.updateTransform(toolkit, ground.getFloorDecoration, tileWorldSize, 0, tileWorldSize, true, (byte) -7);
            }
        }

        if (x + 1 < sizeX && y > 0) {
            Ground ground = getGroundArray[level][x + 1][y - 1];
            if (ground != null && ground.getFloorDecoration != null && ground.getFloorDecoration.canMoveTo(-1600711286)) {
                entity.updateTransform(toolkit, ground.getFloorDecoration, tileWorldSize, 0, -tileWorldSize, true, (byte) -110);
            }
        }
    }

    /**
     * Only on the primary set: for each non-null slot up to lowerBound, places the node at its
     * height relative to plane lowerBound. If plane lowerBound is at 1000 and slot 0 at 200, slot
     * 0 gets 800 and slot lowerBound gets 0. Returns whether any slot received UA.
     */
    public boolean applyToolkitScopes(FloorNode node, int lowerBound, int x, int y, boolean[] results, byte unused) {
        boolean placed = false;

        if (floors != toolkitsB) {
            // The reference height comes from plane lowerBound, so every slot's height is measured
            // against that plane.
            int accumulatedHeight = getToolkitScopes[lowerBound].getInterpolatedHeight(x, y, -2011514760);

            for (int slot = 0; slot <= lowerBound; slot++) {
                FloorToolkit toolkit = getToolkitScopes[slot];

                if (toolkit != null) {
                    int height = accumulatedHeight - toolkit.getInterpolatedHeight(x, y, -1967067200);

                    // With a results array, each slot's tryPlaceNode answer is recorded and UA
                    // runs only where it succeeded. Without one, UA runs on every non-null slot.
                    // Null slots leave their results entry unchanged.
                    if (results != null) {
                        results[slot] = toolkit.tryPlaceNode(node, x, height, y, 0, false);
                        if (!results[slot]) {
                            continue;
                        }
                    }

                    toolkit.UA(node, x, height, y, 0, false);
                    placed = true;
                }
            }
        }

        return placed;
    }

    /**
     * For each plane from fromLevel up to, but not including, toLevel, and each tile where w
     * yields a node, applies that node to every non-null lower plane at the tile's world origin.
     * The height is the average of the four corner height differences: corner differences 100,
     * 120, 80 and 100 give 100. Integer division truncates.
     */
    void computeHeightDiffs(int fromLevel, int toLevel, byte unused) {
        FloorNode node = null;

        for (int level = fromLevel; level < toLevel; level++) {
            FloorToolkit current = getToolkitScopes[level];
            if (current != null) {
                for (int y = 0; y < sizeY; y++) {
                    for (int x = 0; x < sizeX; x++) {
                        // The previous node is passed back into w, which may reuse it; the same
                        // reference is then given to every lower plane.
                        node = current.w(x, y, node);

                        if (node != null) {
                            int posX = x << tileShift;
                            int posY = y << tileShift;

                            for (int lowerLevel = level - 1; lowerLevel >= 0; lowerLevel--) {
                                FloorToolkit lower = getToolkitScopes[lowerLevel];

                                if (lower != null) {
                                    // The four corners are (x,y), (x+1,y), (x+1,y+1) and (x,y+1).
                                    // The lower plane's corners are read at the same positions, so
                                    // each difference is vertical.
                                    int diff0 = current.getHeightFixed(x, y) - lower.getHeightFixed(x, y);
                                    int diff1 = current.getHeightFixed(1 + x, y) - lower.getHeightFixed(x + 1, y);
                                    int diff2 = current.getHeightFixed(x + 1, 1 + y) - lower.getHeightFixed(x + 1, y + 1);
                                    int diff3 = current.getHeightFixed(x, 1 + y) - lower.getHeightFixed(x, y + 1);
                                    // Each lower plane gets the difference to the current plane,
                                    // not to the plane directly beneath, so plane 2 over planes 1
                                    // and 0 adds two differently offset copies.
                                    lower.UA(node, posX, (diff1 + diff0 + diff2 + diff3) / 4, posY, 0, false);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts at plane 1 because plane 0 has no plane below it.
     */
    public void computeAllHeightDiffs() {
        computeHeightDiffs(1, planeCount, (byte) -119);
    }

    /**
     * Takes every pending entity out of its ground cells, leaving the list heads alone since
     * pending entities are never on them, and nulls each slot so the array holds no stale
     * references. Afterwards the pending count is zero.
     */
    public void clearPendingEntities() {
        for (int index = 0; index < pendingEntityCount; index++) {
            GameEntity pending = pendingEntities[index];
            // true is passed because these entities were never pushed onto a list head.
            removeEntityFromGround(pending, true, (byte) -50);
            pendingEntities[index] = null;
        }
        pendingEntityCount = 0;
    }

    public AnimableNode getAnimableListAt(int level, int x, int y, short unused) {
        Ground ground = getGroundArray[level][x][y];

        if (ground == null) {
            return null;
        } else {
            return ground.getAnimableList;
        }
    }

    /**
     * Links the entity, through updateTransform, to movable boundaries and entities in the tiles
     * around its footprint on level and level+1; a plane equal to planeCount is skipped. For a 1x1
     * entity at (x,y), plane level handles only (x+1,y-1), (x+1,y), (x+1,y+1) and (x,y+1). On
     * level+1 the window grows one column left and every tile in x-1..x+1, y-1..y+1 is handled,
     * including the entity's own tile.
     */
    void drawNeighbourGrounds(GameSceneEntity entity, int level, int x, int y, int width, int length) {
        boolean primaryAxis = true;
        int startX = x;
        int endX = x + width;
        int startY = y - 1;
        int endY = y + length;

        // startX and primaryAxis change only after the first plane is done, so the second plane
        // uses the wider window and passes false to updateTransform.
        for (int plane = level; plane <= level + 1; plane++) {
            if (plane != planeCount) {
                for (int currentX = startX; currentX <= endX; currentX++) {
                    if (currentX >= 0 && currentX < sizeX) {
                        for (int currentY = startY; currentY <= endY; currentY++) {
                            if (currentY >= 0 && currentY < sizeY) {
                                // On the first plane this keeps the far column, the far row, and
                                // the row below y except column x. These are the same forward
                                // neighbours that drawNeighbourFloorDecorations uses.
                                if (!primaryAxis || currentX >= endX || currentY >= endY || currentY < y && currentX != x) {
                                    Ground ground = getGroundArray[plane][currentX][currentY];

                                    if (ground != null) {
                                        // Vertical offset between the neighbour tile's average
                                        // corner height on its plane and the entity tile's average
                                        // on level. Averages of 260 and 200 give 60.
                                        int avgHeight = (
                                                floors[plane].getHeightFixed(currentX, currentY) +
                                                        floors[plane].getHeightFixed(1 + currentX, currentY) +
                                                        floors[plane].getHeightFixed(currentX, 1 + currentY) +
                                                        floors[plane].getHeightFixed(currentX + 1,currentY + 1))
                                                        / 4 -
                                                (floors[level].getHeightFixed(x, y) +
                                                        floors[level].getHeightFixed(x + 1, y) +
                                                        floors[level].getHeightFixed(x, y + 1) +
                                                        floors[level].getHeightFixed(x + 1, 1 + y)) / 4;
                                        Boundary primary = ground.getBoundary2;
                                        Boundary secondary = ground.getBoundary1;

                                        if (primary != null && primary.canMoveTo(85257282)) {
                                            // Horizontal offsets run from the centre of a
                                            // multi-tile footprint. With tileWorldSize 512 and
                                            // width 2, a neighbour at x+2 gets 1024 - 256 = 768.
                                            // For width 1 the halfTileSize term is zero.
                                            entity.updateTransform(toolkit, primary, tileWorldSize * (currentX - x) + halfTileSize * (1 - width), avgHeight, (currentY - y) * tileWorldSize + halfTileSize * (1 - length), primaryAxis, (byte) -91);
                                        }

                                        if (secondary != null && secondary.canMoveTo(-969800786)) {
                                            entity.updateTransform(toolkit, secondary, tileWorldSize * (currentX - x) + (1 - width) * halfTileSize, avgHeight, (currentY - y) * tileWorldSize + (1 - length) * halfTileSize, primaryAxis, (byte) -89);
                                        }

                                        for (AnimableNode node = ground.getAnimableList; node != null; node = node.getNext) {
                                            GameEntity neighbor = node.getEntity;

                                            // A neighbour entity is taken at its anchor tile, or
                                            // at the window's first column or row when its anchor
                                            // lies outside the window, so it is linked once per
                                            // tile where it qualifies rather than at every tile it
                                            // covers.
                                            if (neighbor != null && neighbor.canMoveTo(-666441006) && (neighbor.getMinX == currentX || currentX == startX) && (neighbor.getMinY == currentY || startY == currentY)) {
                                                int neighborWidth = neighbor.getMaxX - neighbor.getMinX + 1;
                                                int neighborHeight = 1 + neighbor.getMaxY - neighbor.getMinY;
                                                entity.updateTransform(toolkit, neighbor, (neighborWidth - width) * halfTileSize + (neighbor.getMinX - x) * tileWorldSize, avgHeight, (neighbor.getMinY - y) * tileWorldSize + (neighborHeight - length) * halfTileSize, primaryAxis, (byte) -86);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Widening one column to the left makes the upper plane include tiles beside and
                // behind the footprint.
                startX--;
                primaryAxis = false;
            }
        }
    }

    /**
     * Undoes applyToolkitScopes: runs NA on the same slots with the same relative heights. Passing
     * the results array from applyToolkitScopes limits it to slots whose placement succeeded; null
     * covers every non-null slot.
     */
    public void releaseToolkitScopes(FloorNode node, int lowerBound, int x, int y, boolean[] successFlags, short unused) {
        if (toolkitsB != floors) {
            int viewHeight = getToolkitScopes[lowerBound].getInterpolatedHeight(x, y, -1739472041);

            for (int slot = 0; slot <= lowerBound; slot++) {
                if (null == successFlags || successFlags[slot]) {
                    FloorToolkit toolkit = getToolkitScopes[slot];

                    if (toolkit != null) {
                        int height = viewHeight - toolkit.getInterpolatedHeight(x, y, -1862652325);
                        toolkit.NA(node, x, height, y, 0, false);
                    }
                }
            }

        }
    }

    public int getTileShape(int x, int y, int unused) {
        return shapes != null ? shapes[x][y] & 0xff : 0;
    }

    /**
     * Builds a lightmap for each light not yet built. The map is size by size, with size = 1 + (2
     * * radius >> tileShift), where radius is the light's radius less half a tile. Radius 1280
     * with tileShift 9 gives 1024 and size 5. Each covered tile gets a value of 1 to 5, from the
     * anchored entity's shadowType and whether the tile sits at a span end. The map goes to the
     * plane given by the light's mode.
     */
    public void computeLightmaps(int unused) {
        for (int index = 0; index < lightCount; index++) {
            if (!lightBuilt[index]) {
                FlickerLight flickerLight = lightSources[index];
                PointLight light = flickerLight.pointLight;
                int level = flickerLight.mode;
                // Removing half a tile keeps the span to tiles whose centres lie inside the
                // radius. addLightSource uses the same bounds.
                int radius = light.getRadius() - halfTileSize;
                int size = 1 + (radius * 2 >> tileShift);
                int cursor = 0;
                int[] lightmap = new int[size * size];

                int startX = light.getX() - radius >> tileShift;
                int startY = light.getZ() - radius >> tileShift;
                int endY = light.getZ() + radius >> tileShift;

                // Rows above the map are skipped in both the span table and the lightmap. A startY
                // of -2 makes the first processed row use span 2 and lightmap row 2.
                if (startY < 0) {
                    cursor -= startY;
                    startY = 0;
                }

                if (endY >= sizeY) {
                    endY = sizeY - 1;
                }

                for (int y = startY; y <= endY; y++) {
                    // Each span packs the row's start offset in the high byte and its width in the low byte
                    int packedX = flickerLight.waveformData[cursor];
                    // baseX offsets the row start within the square, so rowOffset points into the
                    // lightmap and currentX into the map.
                    int baseX = packedX >>> 8;
                    int rowOffset = cursor * size + baseX;
                    int widthExtent = 255 & packedX;
                    int currentX = ((packedX >>> 8) + startX);
                    int endX = widthExtent + currentX - 1;

                    // Clipping on the left advances rowOffset too, so the map tile and lightmap
                    // cell stay paired. Clipping on the right only shortens the loop.
                    if (currentX < 0) {
                        rowOffset -= currentX;
                        currentX = 0;
                    }

                    if (endX >= sizeX) {
                        endX = sizeX - 1;
                    }

                    // Cells outside the span, or clipped away, keep the default 0 from array
                    // creation; covered cells start at 1.
                    for (int x = currentX; x <= endX; x++) {
                        int brightness = 1;
                        GameEntity movable = findEntityAt(level, x, y, null, -1531581852);

                        // Tiles with no anchored entity, or with shadowType 0, keep brightness 1.
                        if (movable != null && 0 != movable.shadowType) {
                            // For shadowType 1, the first tile of a span looks strictly inside the
                            // next row's span and the last tile inside the previous row's span.
                            // Only one side set gives 4, only the other gives 2, and both or
                            // neither keep 1.
                            if (1 == movable.shadowType) {
                                boolean blockW = x - 1 >= currentX;
                                boolean blockE = x + 1 <= endX;

                                // Reading cursor+1 only when y+1 is within endY, and cursor-1 only
                                // when y-1 is at least startY, keeps every span read inside the
                                // rows being built.
                                if (!blockW && y + 1 <= endY) {
                                    int northPack = flickerLight.waveformData[1 + cursor];
                                    int northBase = startX + (northPack >>> 8);
                                    int northEnd = northBase + (255 & northPack);
                                    blockW = x > northBase && x < northEnd;
                                }

                                if (!blockE && y - 1 >= startY) {
                                    int southPack = flickerLight.waveformData[cursor - 1];
                                    int southBase = (southPack >>> 8) + startX;
                                    int southEnd = (255 & southPack) + southBase;
                                    blockE = x > southBase && x < southEnd;
                                }

                                // A tile in the middle of a span has both sides set and stays at
                                // 1.
                                if (blockW && !blockE) {
                                    brightness = 4;
                                } else if (blockE && !blockW) {
                                    brightness = 2;
                                }
                            } else {
                                // Other non-zero shadow types use the same test with the rows
                                // swapped: the first tile checks the previous row and the last
                                // tile checks the next row, giving 3 or 5.
                                boolean blockN = x - 1 >= currentX;
                                boolean blockS = x + 1 <= endX;

                                if (!blockN && y - 1 >= startY) {
                                    int southPack = flickerLight.waveformData[cursor - 1];
                                    int southBase = startX + (southPack >>> 8);
                                    int southEnd = (southPack & 255) + southBase;
                                    blockN = x > southBase && x < southEnd;
                                }

                                if (!blockS && y + 1 <= endY) {
                                    int northPack = flickerLight.waveformData[1 + cursor];
                                    int northBase = startX + (northPack >>> 8);
                                    int northEnd = (northPack & 255) + northBase;
                                    blockS = x > northBase && x < northEnd;
                                }

                                if (blockN && !blockS) {
                                    brightness = 3;
                                } else if (blockS && !blockN) {
                                    brightness = 5;
                                }
                            }
                        }

                        // rowOffset advances once per tile, so the lightmap row is filled left to
                        // right without gaps over the clipped span.
                        lightmap[rowOffset++] = brightness;
                    }

                    cursor++;
                }

                // Marked built even when applyLights is false, so later calls do not rebuild or
                // apply this light.
                lightBuilt[index] = true;
                if (applyLights) {
                    floors[level].applyLight(light, lightmap);
                }
            }
        }
    }

    public int getTileFlagB(int x, int y) {
        return flagsB != null ? 255 & flagsB[x][y] : 0;
    }

    /**
     * Per-frame entry point. It sets the camera centre and the clamped visible window, fills the
     * visibility grids from toolkit outcodes (or an all-true grid when occlusion is off), runs
     * OcclusionBuilder, recycles the previous frame's deferred casts and updates flicker lights.
     * Then it draws the secondary set under a pushed effect and the primary set, and restores the
     * previous grids when occlusion was off.
     */
    public void buildScene(int cycle, int cameraX, int cameraY, int cameraZ, byte[][][] zbuf, int[] xBounds, int[] yBounds, int[] wBounds, int[] hBounds, int[] labels, int zbufMinPlane, byte zbufEntry, int unused1, int unused2, boolean ignoreBuffered, boolean includeOcclusion, int visibleLevels, boolean applyOccluders) {
        sceneVisibility.prepared = true;
        occlusionEnabled = includeOcclusion;
        // Grid X comes from cameraX and grid Y from cameraZ. cameraY is only stored as
        // centerLevel.
        centerTileX = cameraX >> tileShift;
        centerTileY = cameraZ >> tileShift;
        centerWorldX = cameraX;
        centerWorldZ = cameraZ;
        centerLevel = cameraY;
        // A window that starts below zero is clamped to 0, and clipStartX records the shift as an
        // index offset into the visibility grids.
        visibleMinX = centerTileX - viewRadius;

        // With centre tile 5 and viewRadius 25, visibleMinX starts at -20, so it is set to 0 and
        // clipStartX becomes non-zero.
        if (visibleMinX < 0) {
            clipStartX = 36234171 * (-1978766989 * -visibleMinX);
            visibleMinX = 0;
        } else {
            clipStartX = 0;
        }

        visibleMinY = centerTileY - viewRadius;

        if (visibleMinY < 0) {
            clipStartY = -957059625 * 1388041703 * (-visibleMinY);
            visibleMinY = 0;
        } else {
            clipStartY = 0;
        }

        visibleMaxX = centerTileX + viewRadius;
        if (visibleMaxX > sizeX) {
            visibleMaxX = sizeX;
        }

        maxTileY = centerTileY + viewRadius;
        if (maxTileY > sizeY) {
            maxTileY = sizeY;
        }

        // The current grids are saved because the no-occlusion branch replaces them with the
        // fallback grid until the end of this call.
        boolean[][] previousVisibility = visibility;
        boolean[][] previousVisibilitySaved = visibilitySaved;

        if (occlusionEnabled) {
            // i walks columns and step walks rows of the (2r+2)-square corner grid, centred on the
            // camera tile.
            for (int i = 0; i < viewRadius + viewRadius + 2; i++) {
                int prevHeightA = 0;
                int prevHeightB = 0;

                for (int step = 0; step < 2 + viewRadius + viewRadius; step++) {
                    // Before its own slot is updated, heightScratch still holds the previous
                    // column, so the current column's value from two rows back is written only
                    // now.
                    if (step > 1) {
                        heightScratch[step - 2] = prevHeightA;
                    }

                    prevHeightA = prevHeightB;

                    int gridX = centerTileX - viewRadius + i;
                    int gridY = step + centerTileY - viewRadius;

                    if (gridX >= 0 && gridY >= 0 && gridX < sizeX && gridY < sizeY) {
                        int worldX = gridX << tileShift;
                        int worldY = gridY << tileShift;
                        // The vertical range tested runs from the last primary plane's height less
                        // a margin to the first plane's height (set B's when present) plus a tile
                        // and a margin.
                        int floorA = getToolkitScopes[getToolkitScopes.length - 1].getHeightFixed(gridX, gridY) - (1000 << tileShift - 7);
                        int ceilingA = (toolkitsB != null ? toolkitsB[0].getHeightFixed(gridX, gridY) + tileWorldSize : getToolkitScopes[0].getHeightFixed(gridX, gridY) + tileWorldSize) + (1000 << tileShift - 7);

                        // An outcode of 0 marks the corner column as in view, which sets
                        // visibilitySaved.
                        prevHeightB = toolkit.computeOutcode(worldX, floorA, worldY, worldX, ceilingA, worldY);
                        visibilitySaved[i][step] = prevHeightB == 0;
                    } else {
                        // Corners off the map get -1, every bit set, so they never clear a bit in
                        // the AND below. A tile whose four corners are all off the map comes out
                        // hidden.
                        prevHeightB = -1;
                        visibilitySaved[i][step] = false;
                    }

                    // A tile is visible unless all four corner columns share an outcode bit
                    if (i > 0 && step > 0) {
                        int combined = heightScratch[step - 1] & heightScratch[step] & prevHeightA & prevHeightB;
                        visibility[i - 1][step - 1] = combined == 0;
                    }
                }

                // The column's last two outcodes are stored now, because the loop writes
                // heightScratch two rows late.
                heightScratch[viewRadius + viewRadius] = prevHeightA;
                heightScratch[viewRadius + viewRadius + 1] = prevHeightB;
            }

            // Without occluders, sceneVisibility is left unprepared. Otherwise it gets the bound
            // arrays and labels and is prepared against zbufMinPlane.
            if (!applyOccluders) {
                sceneVisibility.prepared = false;
            } else {
                sceneVisibility.xBounds = xBounds;
                sceneVisibility.yBounds = yBounds;
                sceneVisibility.wBounds = wBounds;
                sceneVisibility.hBounds = hBounds;
                sceneVisibility.labels = labels;
                sceneVisibility.prepare(toolkit, zbufMinPlane);
            }
        } else {
            // The fallback is sized once, from viewRadius, and refilled with true on every call.
            if (visibilityFallback == null) {
                visibilityFallback = new boolean[viewRadius + viewRadius + 2][viewRadius + 2 + viewRadius];
            }

            for (int i = 0; i < visibilityFallback.length; i++) {
                for (int j = 0; j < visibilityFallback[0].length; j++) {
                    visibilityFallback[i][j] = true;
                }
            }

            // With occlusion off, the window covers the whole map and both grids point at the
            // all-true fallback.
            visibilitySaved = visibilityFallback;
            visibility = visibilityFallback;
            visibleMinX = 0;
            visibleMinY = 0;
            visibleMaxX = sizeX;
            maxTileY = sizeY;
            sceneVisibility.prepared = false;
        }

        // Runs after visibility is set and before any drawing, so the builder sees this frame's
        // grids.
        OcclusionBuilder.build(this, toolkit, (byte) -74);

        // Deferred casts queued by drawEntity in the previous frame are drained and recycled here,
        // before new ones are added.
        if (!castedEntities.entities.isEmpty()) {
            Iterator iterator = castedEntities.entities.iterator();
            while (iterator.hasNext()) {
                CastedEntity removedEntry = (CastedEntity) iterator.next();
                iterator.remove();
                CastedEntityCache.recycle(removedEntry);
            }
        }

        // Flicker lights change brightness with the cycle before any entity collects lights.
        if (lightsEnabled) {
            for (int i = 0; i < lightCount; i++) {
                lightSources[i].updateBrightness(cycle, ignoreBuffered);
            }
        }

        // The secondary set is drawn inside a pushed toolkit effect that is closed with O, and the
        // primary set is reselected before its own pass.
        if (groundsB != null) {
            selectGroundSet(true, 435843098);
            toolkit.pushEffect(-1, new ComponentState(1583160, 40, 127, 63, 0, 0, 0));
            drawEntities(true, zbuf, zbufMinPlane, zbufEntry, visibleLevels);
            toolkit.O();
            selectGroundSet(false, 414228881);
        }

        // The primary pass runs with useMaterials false, so bucket 0 and the pending entities are
        // drawn.
        drawEntities(false, zbuf, zbufMinPlane, zbufEntry, visibleLevels);

        // Restores the grids saved before the fallback swap.
        if (!occlusionEnabled) {
            visibility = previousVisibility;
            visibilitySaved = previousVisibilitySaved;
        }
    }

    /**
     * Draws one bucket. Bit 2 of visibleLevels suppresses the non-removable list and the floor
     * pass; bit 1 suppresses the removable, other and pending entities. Kept entities are split
     * into A (non-removable) and B (removable). A is drawn in ascending depth, then the floors,
     * then B in descending depth. Per pass, the counts must stay within the lengths of drawnListA
     * and drawnListB.
     */
    void drawEntities(boolean useMaterials, byte[][][] zbuf, int zbufMinPlane, byte zbufEntry, int visibleLevels) {
        int bucketIndex = useMaterials ? 1 : 0;
        drawnCountA = 0;
        drawnCountB = 0;
        frameCounter++;

        // useMaterials doubles as isEntityCulled's ignoreBuffered, so the secondary pass never
        // calls prepareModel on culled entities.
        if ((visibleLevels & 2) == 0) {
            GameSceneEntity entity = listNonRemovable[bucketIndex];

            while (entity != null) {
                computeEntityDepth(entity);

                if (-1 != entity.sceneIndex && !isEntityCulled(entity, useMaterials, zbuf, zbufMinPlane, zbufEntry)) {
                    drawnCountA++;
                    drawnListA[drawnCountA - 1] = entity;
                }

                entity = entity.sceneNext;
            }
        }

        // Removable entities and the other list share one visibility bit. The other list is split
        // by isRemovable as it is drawn.
        if ((visibleLevels & 1) == 0) {
            GameSceneEntity entity = listRemovable[bucketIndex];

            while (entity != null) {
                computeEntityDepth(entity);

                if (entity.sceneIndex != -1 && !isEntityCulled(entity, useMaterials, zbuf, zbufMinPlane, zbufEntry)) {
                    drawnCountB++;
                    drawnListB[drawnCountB - 1] = entity;
                }

                entity = entity.sceneNext;
            }

            // listOther lacks the interactable property, yet its entities still reach A or B by
            // isRemovable.
            entity = listOther[bucketIndex];
            while (entity != null) {
                computeEntityDepth(entity);

                if (-1 != entity.sceneIndex && !isEntityCulled(entity, useMaterials, zbuf, zbufMinPlane, zbufEntry)) {
                    if (entity.isRemovable(1738772194)) {
                        drawnCountB++;
                        drawnListB[drawnCountB - 1] = entity;
                    } else {
                        drawnCountA++;
                        drawnListA[drawnCountA - 1] = entity;
                    }
                }

                entity = entity.sceneNext;
            }

            // Pending entities belong to no bucket and are considered only in the primary pass.
            if (!useMaterials) {
                for (int i = 0; i < pendingEntityCount; i++) {
                    computeEntityDepth(pendingEntities[i]);

                    if (pendingEntities[i].sceneIndex != -1 && !isEntityCulled(pendingEntities[i], useMaterials, zbuf, zbufMinPlane, zbufEntry)) {
                        if (pendingEntities[i].isRemovable(2064691925)) {
                            drawnCountB++;
                            drawnListB[drawnCountB - 1] = pendingEntities[i];
                        } else {
                            drawnCountA++;
                            drawnListA[drawnCountA - 1] = pendingEntities[i];
                        }
                    }
                }
            }
        }

        // Non-removable entities are drawn before the floors, so their lights are cleared before
        // the floor pass.
        if (drawnCountA > 0) {
            sortByDepth(drawnListA, 0, drawnCountA - 1);

            for (int i = 0; i < drawnCountA; i++) {
                drawEntity(drawnListA[i], lights);
            }
        }

        // Passing a zero count turns off the lights set by the last drawEntity, so the floors are
        // not lit by them.
        if (lightsEnabled) {
            toolkit.setPointLights(0, null);
        }

        // For each plane, a tile mask is built in visibilitySaved and handed to that plane's
        // markCollision. The boolean passed tells whether the zbuf path was used.
        if ((visibleLevels & 2) == 0) {
            for (int level = 0; level < planeCount; level++) {
                // The zbuf path applies only to planes at or above zbufMinPlane, and only when a
                // zbuf is given.
                if (level >= zbufMinPlane && zbuf != null) {
                    // limitX trims the grid when the window runs past the map edge. A 51-wide grid
                    // with visibleMinX 70 and sizeX 104 overshoots by 17, so limitX is 34.
                    int limitX = visibility.length;
                    if (visibleMinX + visibility.length > sizeX) {
                        limitX -= visibleMinX + visibility.length - sizeX;
                    }
                    int limitY = visibility[0].length;
                    if (visibility[0].length + visibleMinY > sizeY) {
                        limitY -= visibleMinY + visibility[0].length - sizeY;
                    }
                    boolean[][] zbufRow = visibilitySaved;
                    if (occlusionEnabled) {
                        // With occlusion off these loops are skipped and the all-true fallback
                        // mask is passed through unchanged.
                        for (int i = clipStartX; i < limitX; i++) {
                            int x = i + visibleMinX - clipStartX;
                            for (int j = clipStartY; j < limitY; j++) {
                                zbufRow[i][j] = false;
                                if (visibility[i][j]) {
                                    int y = visibleMinY + j - clipStartY;
                                    // Searches down from the current plane for the cell whose
                                    // getPlane equals it, so a shifted column's tile is judged by
                                    // the cell actually drawn on that plane. A visible tile with
                                    // no such cell stays false.
                                    for (int zbufLevel = level; zbufLevel >= 0; zbufLevel--) {
                                        if (getGroundArray[zbufLevel][x][y] != null && getGroundArray[zbufLevel][x][y].getPlane == level) {
                                            // The tile is masked out when zbuf marks the found
                                            // cell's plane or sceneVisibility reports it hidden on
                                            // this plane.
                                            if ((zbufLevel >= zbufMinPlane && zbufEntry == zbuf[zbufLevel][x][y]) || sceneVisibility.isHidden(level, x, y)) {
                                                zbufRow[i][j] = false;
                                            } else {
                                                zbufRow[i][j] = true;
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The whole grid is passed, including cells outside limitX and limitY, which
                    // keep whatever the last write left in them.
                    floors[level].markCollision(centerTileX, centerTileY, viewRadius, visibilitySaved, false, visibleLevels);
                } else {
                    int limitX = visibility.length;
                    if (visibleMinX + visibility.length > sizeX) {
                        limitX -= visibleMinX + visibility.length - sizeX;
                    }
                    int limitY = visibility[0].length;
                    if (visibleMinY + visibility[0].length > sizeY) {
                        limitY -= visibleMinY + visibility[0].length - sizeY;
                    }
                    boolean[][] zbufRow = visibilitySaved;
                    if (occlusionEnabled) {
                        for (int i = clipStartX; i < limitX; i++) {
                            int x = i + visibleMinX - clipStartX;
                            for (int j = clipStartY; j < limitY; j++) {
                                // Without zbuf, the mask is only visibility combined with
                                // sceneVisibility's hidden test at this plane.
                                if (visibility[i][j] && !sceneVisibility.isHidden(level, x, visibleMinY + j - clipStartY)) {
                                    zbufRow[i][j] = true;
                                } else {
                                    zbufRow[i][j] = false;
                                }
                            }
                        }
                    }

                    floors[level].markCollision(centerTileX, centerTileY, viewRadius, visibilitySaved, true, visibleLevels);
                }
            }
        }

        // Removable entities are drawn after the floors, farthest sceneIndex first, the reverse of
        // list A.
        if (drawnCountB > 0) {
            sortByDepthDescending(drawnListB, 0, drawnCountB - 1);
            for (int i = 0; i < drawnCountB; i++) {
                drawEntity(drawnListB[i], lights);
            }
        }
    }

    /**
     * Draws one entity: sets its point lights, and while the secondary set is active, a tile
     * effect built from its tile's attributes. It then creates its cast, which is either queued in
     * castedEntities, pointing back to the entity, or recycled at once.
     */
    void drawEntity(GameSceneEntity entity, PointLight[] lightBuffer) {
        if (lightsEnabled) {
            // collectPointLights fills the shared eight-entry buffer and returns how many entries
            // to use.
            int lightCount = entity.collectPointLights(lightBuffer, 125712911);
            toolkit.setPointLights(lightCount, lightBuffer);
        }

        // On the secondary set, the tile is the entity's anchor, or its translation's tile for
        // objects without a footprint.
        if (floors == toolkitsB) {
            boolean hasMarker = false;
            boolean validMarker = false;
            Vector3f translation = entity.getWorldTransform().trans;
            int markerX;
            int markerY;

            if (entity instanceof GameEntity) {
                markerX = ((GameEntity)entity).getMinX;
                markerY = ((GameEntity)entity).getMinY;
            } else {
                markerX = (int)translation.x >> tileShift;
                markerY = (int)translation.z >> tileShift;
            }

            // The ComponentState fields carry the six tile attributes in order: colour, overlay,
            // flag A, flag B, flag C and shape.
            ComponentState state = new ComponentState();
            state.plane = getTileColor(markerX, markerY);
            state.x = getTileOverlay(markerX, markerY, 1169496425);
            state.y = getTileFlagA(markerX, markerY, (byte) 32);
            state.width = getTileFlagB(markerX, markerY);
            state.height = getTileFlagC(markerX, markerY, (byte) -74);
            state.alpha = getTileShape(markerX, markerY, 1972818226);
            // The effect height comes from primary plane 0 at the entity's world position, even
            // while set B is active.
            toolkit.setTileEffect(getToolkitScopes[0].getInterpolatedHeight((int) translation.x, (int) translation.z, -1732193937), state);
        }

        // Deferred casts stay in castedEntities until the next buildScene recycles them;
        // non-deferred casts are recycled at once.
        CastedEntity casted = entity.createCastedEntity(toolkit, -967171253);
        if (null != casted) {
            // The back reference is set only on casts that are kept.
            if (casted.deferred) {
                casted.sceneEntity = entity;
                castedEntities.insertEntity(casted, (short) 6411);
            } else {
                CastedEntityCache.recycle(casted);
            }
        }
    }

    /**
     * Same partition scheme as sortByDepth with the comparison reversed, giving descending
     * sceneIndex. On odd indices elements equal to the pivot go left, for the same tie balancing.
     */
    void sortByDepthDescending(GameSceneEntity[] entities, int lower, int upper) {
        if (lower < upper) {
            int pivotIndex = (upper + lower) / 2;
            int insertPos = lower;

            GameSceneEntity pivot = entities[pivotIndex];
            entities[pivotIndex] = entities[upper];
            entities[upper] = pivot;

            int pivotDepth = pivot.sceneIndex;

            for (int i = lower; i < upper; i++) {
                // With pivot depth 10, an 11 at index 4 goes left and an 11 at index 3 does not
                // (11 is not above 11).
                if (entities[i].sceneIndex > pivotDepth + (i & 1)) {
                    GameSceneEntity temp = entities[i];
                    entities[i] = entities[insertPos];
                    entities[insertPos++] = temp;
                }
            }
            entities[upper] = entities[insertPos];
            entities[insertPos] = pivot;
            sortByDepthDescending(entities, lower, insertPos - 1);
            sortByDepthDescending(entities, insertPos + 1, upper);
        }
    }

    /**
     * Fills every empty plane-0 slot of the active set with a new cell. Higher planes are
     * untouched.
     */
    public void fillGroundGaps(int unused) {
        for (int x = 0; x < sizeX; x++) {
            for (int y = 0; y < sizeY; y++) {
                if (getGroundArray[0][x][y] == null) {
                    getGroundArray[0][x][y] = new Ground(0);
                }
            }
        }
    }

    /**
     * Sets up the scene for a sizeX by sizeY map with planeCount planes. enableLights allocates
     * the tile attribute arrays and the single-plane secondary set; enableFilters allocates the
     * light tables that addLightSource and computeLightmaps need.
     */
    public GameRegion(Toolkit toolkit, int tileShift, int planeCount, int width, int height, int viewRadius, boolean enableLights, boolean enableFilters) {
        this.toolkit = toolkit;
        this.shadeBuffer = new ShadeBuffer();
        this.lightsEnabled = this.toolkit.getMaxLights() > 0;
        this.tileShift = tileShift;
        // tileShift 9 gives tileWorldSize 512 and halfTileSize 256.
        this.tileWorldSize = 1 << this.tileShift;
        this.halfTileSize = this.tileWorldSize >> 1;
        this.planeCount = planeCount;
        this.sizeX = width;
        this.sizeY = height;
        this.viewRadius = viewRadius;
        this.movementUtil = new MovementUtil();
        this.sceneVisibility = new SceneVisibility(this);
        this.groundsA = new Ground[this.planeCount][this.sizeX][this.sizeY];
        this.getToolkitScopes = new FloorToolkit[this.planeCount];
        // Without this flag groundsB stays null, so buildScene skips the secondary pass and
        // setTileAttributes stores nothing.
        if (enableLights) {
            this.tileColors = new int[this.sizeX][this.sizeY];
            this.flagsA = new byte[this.sizeX][this.sizeY];
            this.tileOverlays = new short[this.sizeX][this.sizeY];
            this.flagsB = new byte[this.sizeX][this.sizeY];
            this.flagsC = new byte[this.sizeX][this.sizeY];
            this.shapes = new byte[this.sizeX][this.sizeY];
            this.groundsB = new Ground[1][this.sizeX][this.sizeY];
            this.toolkitsB = new FloorToolkit[1];
        }
        // Without this flag, lightSources, lightBuilt and lightMasks stay null.
        if (enableFilters) {
            this.lightMasks = new long[this.planeCount][this.sizeX][this.sizeY];
            this.lightSources = new FlickerLight[this.maxLights];
            this.lightBuilt = new boolean[this.maxLights];
            this.lightCount = 0;
        }
        // Selecting set A here sets getGroundArray, floors and planeCount before any add method
        // runs.
        this.selectGroundSet(false, 694380556);
        this.listNonRemovable = new GameSceneEntity[2];
        this.listRemovable = new GameSceneEntity[2];
        this.listOther = new GameSceneEntity[2];
        this.drawnListA = new GameSceneEntity[this.bufferCapacityA];
        this.drawnCountA = 0;
        this.drawnListB = new GameSceneEntity[this.bufferCapacityB];
        this.drawnCountB = 0;
        this.pendingEntities = new GameEntity[this.pendingCapacity];
        this.pendingEntityCount = 0;
        // Tiles use a (2r+1) square and corners a (2r+2) square, one more per axis, matching
        // buildScene's indexing.
        this.visibility = new boolean[viewRadius + viewRadius + 1][1 + viewRadius + viewRadius];
        this.visibilitySaved = new boolean[2 + viewRadius + viewRadius][viewRadius + viewRadius + 2];
        this.heightScratch = new int[2 + viewRadius + viewRadius];
        this.castedEntities = new CastedEntityList(false);
    }

    /**
     * Adds an entity over its footprint. tile.reset runs first. The call returns false, with
     * nothing added, when any edge of the footprint is off the map. Each covered cell gets a node
     * appended at the tail, and cells that cannot be created are skipped. With the method flag the
     * entity becomes pending and is lowered; otherwise it goes into the list heads.
     */
    public boolean addEntityToScene(GameEntity tile, boolean method, int unused) {
        // True while the secondary set is active; only then are the tile attributes spread below.
        boolean debug = toolkitsB == floors;
        int color = 0;
        short overlay = 0;
        byte bit = 0;
        // reset runs before the bounds check, so even a rejected entity is reset.
        tile.reset((byte) 1);

        // Bounds are inclusive, so an entity with getMaxX equal to sizeX - 1 is accepted.
        if (tile.getMinX >= 0 && tile.getMinY >= 0 && tile.getMaxX < sizeX && tile.getMaxY < sizeY) {
            short maxHeight = 0;

            for (int x = tile.getMinX; x <= tile.getMaxX; x++) {
                for (int y = tile.getMinY; y <= tile.getMaxY; y++) {
                    Ground target = getOrCreateGround(tile.level, x, y, 1200390);
                    if (target != null) {
                        AnimableNode node = AnimableNodeFactory.create(tile, (byte) -116);
                        AnimableNode previous = target.getAnimableList;

                        // Appending at the tail keeps node lists in insertion order, unlike the
                        // list-head pushes, which put the newest first.
                        if (previous != null) {
                            while (previous.getNext != null) {
                                previous = previous.getNext;
                            }
                            previous.getNext = node;
                        } else {
                            target.getAnimableList = node;
                        }

                        // The last covered tile in scan order whose colour carries the marker byte
                        // supplies the colour, overlay and flag A.
                        if (debug && (tileColors[x][y] & -16777216) != 0) {
                            color = tileColors[x][y];
                            overlay = tileOverlays[x][y];
                            bit = flagsA[x][y];
                        }

                        if (method && target.getFloorDecoration != null && target.getFloorDecoration.elevation > maxHeight) {
                            maxHeight = target.getFloorDecoration.elevation;
                        }
                    }
                }
            }


            // Covered tiles without the marker get those values copied. For a 2x1 entity where
            // (3,4) holds 0xff112233 and (4,4) holds 0, tile (4,4) receives 0xff112233 and the
            // same overlay and flag A.
            if (debug && (color & -16777216) != 0) {
                for (int x = tile.getMinX; x <= tile.getMaxX; x++) {
                    for (int y = tile.getMinY; y <= tile.getMaxY; y++) {
                        if ((tileColors[x][y] & -16777216) == 0) {
                            tileColors[x][y] = color;
                            tileOverlays[x][y] = overlay;
                            flagsA[x][y] = bit;
                        }
                    }
                }
            }

            // Pending entities get a back reference to this region and are kept out of the list
            // heads, which is why clearPendingEntities removes them with list removal skipped.
            if (method) {
                pendingEntities[++pendingEntityCount - 1] = tile;
                tile.getGameRegion = this;
            } else {
                int group;

                if (toolkitsB == floors) {
                    group = 1;
                } else {
                    group = 0;
                }

                if (tile.isInteractable(1927262678)) {
                    if (tile.isRemovable(1962247553)) {
                        tile.sceneNext = listRemovable[group];
                        listRemovable[group] = tile;
                    } else {
                        tile.sceneNext = listNonRemovable[group];
                        listNonRemovable[group] = tile;
                    }
                } else {
                    tile.sceneNext = listOther[group];
                    listOther[group] = tile;
                }
            }

            if (method) {
                // The entity is lowered by the highest floor-decoration elevation found on its
                // covered tiles. With no decorations, maxHeight stays 0 and the position keeps its
                // y.
                Vector3f translation = (Vector3f.pop(tile.getWorldTransform().trans));
                translation.y -= maxHeight;
                tile.setPosition(translation);
                translation.push();
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Walks every cell of the active set and, for each movable boundary, entity and floor
     * decoration, links it to its neighbours. Each one then gets updateState(14).
     */
    public void renderBoundaryShadows() {
        for (int level = 0; level < this.planeCount; level++) {
            for (int tileX = 0; tileX < this.sizeX; tileX++) {
                for (int tileY = 0; tileY < this.sizeY; tileY++) {
                    Ground ground = this.getGroundArray[level][tileX][tileY];

                    if (ground != null) {
                        Boundary primary = ground.getBoundary2;
                        Boundary secondary = ground.getBoundary1;

                        if (null != primary && primary.canMoveTo(-2077495940)) {
                            // Boundaries are treated as 1x1 at their own tile.
                            this.drawNeighbourGrounds(primary, level, tileX, tileY, 1, 1);

                            if (null != secondary && secondary.canMoveTo(-132228403)) {
                                this.drawNeighbourGrounds(secondary, level, tileX, tileY, 1, 1);
                                // A movable secondary boundary is also linked to its own primary
                                // with zero offset, and only when the primary is movable.
                                secondary.updateTransform(this.toolkit, primary, 0, 0, 0, false, (byte) -17);
                                secondary.updateState((byte) 14);
                            }

                            primary.updateState((byte) 14);
                        }

                        AnimableNode animableNode = ground.getAnimableList;
                        while (animableNode != null) {
                            GameEntity animable = animableNode.getEntity;

                            if (null != animable && animable.canMoveTo(-1880613773)) {
                                // An entity has a node in every cell it covers, so this runs once
                                // per covered cell, with that cell's coordinates and the full
                                // footprint size.
                                this.drawNeighbourGrounds(animable, level, tileX, tileY, 1 + animable.getMaxX - animable.getMinX, animable.getMaxY - animable.getMinY + 1);
                                animable.updateState((byte) 14);
                            }

                            animableNode = animableNode.getNext;
                        }

                        FloorDecoration floorDecoration = ground.getFloorDecoration;

                        if (floorDecoration != null && floorDecoration.canMoveTo(-452264906)) {
                            this.drawNeighbourFloorDecorations(floorDecoration, level, tileX, tileY, 1371745149);
                            floorDecoration.updateState((byte) 14);
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers a light and marks every tile in its span with its number. Calls are ignored once
     * lightCount reaches maxLights. Requires the tables allocated by the enableFilters constructor
     * flag.
     */
    public void addLightSource(FlickerLight flickerlight, int unused) {
        // lightSources and lightBuilt are only as long as maxLights, so this check keeps the index
        // inside them.
        if (this.lightCount < this.maxLights) {
            PointLight light = flickerlight.pointLight;
            this.lightSources[this.lightCount] = flickerlight;
            this.lightBuilt[this.lightCount] = false;
            // The count is incremented before the masks are written, so light slot 0 is recorded
            // as 1 and 0 still means empty.
            this.lightCount++;
            // Planes run from the light's mode, widened down to 0 by hasBit3 and up to the top
            // plane by hasBit4.
            int min = flickerlight.mode;
            if (flickerlight.hasBit3) {
                min = 0;
            }
            int max = flickerlight.mode;
            if (flickerlight.hasBit4) {
                max = this.planeCount - 1;
            }
            for (int level = min; level <= max; level++) {
                int cursor = 0;
                // Same row span as computeLightmaps (z plus or minus radius less half a tile), and
                // the same skipping of rows above the map, so both read the same span entries.
                int iStart = light.getZ() - light.getRadius() + this.halfTileSize >> this.tileShift;
                if (iStart < 0) {
                    cursor -= iStart;
                    iStart = 0;
                }
                int iEnd = light.getZ() + light.getRadius() - this.halfTileSize >> this.tileShift;
                if (iEnd >= this.sizeY) {
                    iEnd = this.sizeY - 1;
                }
                for (int i = iStart; i <= iEnd; i++) {
                    int packed = flickerlight.waveformData[cursor++];
                    // Columns clipped at 0 are not shifted further, because lightMasks is indexed
                    // by map coordinates, not by lightmap cell.
                    int jStart = (light.getX() - light.getRadius() + this.halfTileSize >> this.tileShift) + (packed >>> 8);
                    int jEnd = (packed & 0xff) + jStart - 1;
                    if (jStart < 0) {
                        jStart = 0;
                    }
                    if (jEnd >= this.sizeX) {
                        jEnd = this.sizeX - 1;
                    }
                    for (int j = jStart; j <= jEnd; j++) {
                        // Up to four 16-bit light indices are packed into each tile's mask
                        long existing = this.lightMasks[level][j][i];
                        // Fills the lowest free 16-bit slot. Adding light 5 to a tile holding
                        // 0x0000000000030001 gives 0x0000000500030001. A tile already holding four
                        // lights ignores further ones.
                        if (0L == (existing & 0xffffL)) {
                            this.lightMasks[level][j][i] = existing | (long)this.lightCount;
                            continue;
                        }
                        if ((existing & 0xffff0000L) == 0L) {
                            this.lightMasks[level][j][i] = existing | (long)this.lightCount << 16;
                            continue;
                        }
                        if (0L == (existing & 0xffff00000000L)) {
                            this.lightMasks[level][j][i] = existing | (long)this.lightCount << 32;
                            continue;
                        }
                        if (0L == (existing & 0xffff000000000000L)) {
                            this.lightMasks[level][j][i] = existing | (long)this.lightCount << 48;
                        }
                    }
                }
            }
        }
    }

         /**
          * Pops two ints and pushes one result, a net stack change of minus one. i is the deeper
          * entry, pushed first.
          */
         static void executeClanSettingLookup(ScriptState scriptstate) {
                // Moving the offset back first makes intOffset index the first operand, so the
                // result overwrites that slot.
                scriptstate.intOffset -= 2;
                int i = scriptstate.intStack[scriptstate.intOffset];
                int j = scriptstate.intStack[scriptstate.intOffset + 1];
                scriptstate.intStack[scriptstate.intOffset++] = VarClanSettingTypeList.lookup(i, j, false, 2038123271);
          }

         /**
          * Pushes 1 when the active NPC's type, after transformation if it has transform IDs, is
          * non-null, and 0 otherwise. activeActor is cast to NPC, so it must be one.
          */
         static void executeNpcTypeCheck(ScriptState scriptstate, byte unused) {
                NPC npc = (NPC) scriptstate.activeActor;
                NPCType npctype = npc.type;
                // Only types with transform IDs go through getTransformed, which may return null
                // and so produce 0.
                if (npctype.transformIds != null) {
                     npctype = npctype.getTransformed(SettingsHolder.settings, 902533102);
                }
                scriptstate.intStack[scriptstate.intOffset++] = npctype != null ? 1 : 0;
          }

         /**
          * Pops two longs and, when they are equal, adds the current instruction's int operand to
          * instructionIndex as a relative jump. The pop happens whether or not the branch is
          * taken.
          */
         static void branchIfLongEqual(ScriptState scriptstate, int unused) {
                scriptstate.longOffset -= 2;
                if (scriptstate.longStack[1 + scriptstate.longOffset] == scriptstate.longStack[scriptstate.longOffset]) {
                     // The jump is relative to the current instruction index, not an absolute
                     // target.
                     scriptstate.instructionIndex += scriptstate.intOperands[scriptstate.instructionIndex];
                }
          }

         /**
          * Pops an inventory type ID and a param key, then pushes the matching param value, or -1
          * when the key is not among the type's first count entries.
          */
         static void executeInvParamLookup(ScriptState scriptstate, byte unused) {
                scriptstate.intOffset -= 2;
                InvType invtype = HandshakeType.invTypeList.get(scriptstate.intStack[scriptstate.intOffset]);
                int i = scriptstate.intStack[scriptstate.intOffset + 1];
                int j = -1;
                // Linear search; the first matching key wins, so duplicate keys after it are never
                // read.
                for (int k = 0; k < invtype.count; k++) {
                     if (i == invtype.paramKeys[k]) {
                          j = invtype.paramValues[k];
                          break;
                     }
                }
                scriptstate.intStack[scriptstate.intOffset++] = j;
          }

         /**
          * Reads a member count and an int ID, then for each member a type byte: 0 to 2 name a
          * field, with type 1 also carrying an int value, and 3 and 4 name a method with argument
          * and return type names, with type 3 also carrying argument byte arrays. Resolution
          * failures set a negative status for that member. The filled request is queued on
          * ComponentBuffer.pending.
          */
         public static void decodeReflectionRequest(Packet buffer, int i, int j) {
                ReflectionRequest reflectionrequest = new ReflectionRequest();
                // readUnsignedByte caps the member count at 255, and every parallel array is sized
                // from it.
                reflectionrequest.getMembers = buffer.readUnsignedByte();
                reflectionrequest.getIndentifier = buffer.readInt();
                reflectionrequest.getTypes = new int[reflectionrequest.getMembers];
                reflectionrequest.getStatuses = new int[reflectionrequest.getMembers];
                reflectionrequest.getFields = new Field[reflectionrequest.getMembers];
                reflectionrequest.getFieldValues = new int[reflectionrequest.getMembers];
                reflectionrequest.getMethods = new Method[reflectionrequest.getMembers];
                reflectionrequest.getArguments = new byte[reflectionrequest.getMembers][][];
                for (int index = 0; index < reflectionrequest.getMembers; index++) {
                     try {
                          int type = buffer.readUnsignedByte();
                          // Types 0-2 address a field, types 3 and 4 a method
                          if (type == 0 || 1 == type || 2 == type) {
                               String className = buffer.readString();
                               String fieldName = buffer.readString();
                               int value = 0;
                               // Only type 1 carries a value; types 0 and 2 store 0. A type byte
                               // outside 0 to 4 leaves the member's entries at their defaults.
                               if (1 == type) {
                                    value = buffer.readInt();
                               }
                               reflectionrequest.getTypes[index] = type;
                               reflectionrequest.getFieldValues[index] = value;
                               Class ownerClass = PixelFormat.classForName(className, -256238952);
                               // A null class loader means a class from the bootstrap loader. Such
                               // classes are refused with SecurityException, which records status
                               // -2.
                               if (ownerClass.getClassLoader() == null) {
                                    throw new SecurityException();
                               }
                               Field field = PixelFormat.classForName(className, 2117706936).getDeclaredField(fieldName);
                               reflectionrequest.getFields[index] = field;
                          } else if (3 == type || 4 == type) {
                               String className = buffer.readString();
                               String methodName = buffer.readString();
                               int argCount = buffer.readUnsignedByte();
                               String argTypeNames[] = new String[argCount];
                               for (int arg = 0; arg < argCount; arg++) {
                                    argTypeNames[arg] = buffer.readString();
                               }
                               String returnTypeName = buffer.readString();
                               byte arguments[][] = new byte[argCount][];
                               // Only type 3 carries argument bytes; type 4 keeps an array of null
                               // entries sized to the argument count.
                               if (3 == type) {
                                    for (int arg = 0; arg < argCount; arg++) {
                                         int length = buffer.readInt();
                                         arguments[arg] = new byte[length];
                                         buffer.readBytes(arguments[arg], 0, length, -156466737);
                                    }
                               }
                               reflectionrequest.getTypes[index] = type;
                               Class argTypes[] = new Class[argCount];
                               for (int arg = 0; arg < argCount; arg++) {
                                    argTypes[arg] = PixelFormat.classForName(argTypeNames[arg], 1862153217);
                               }
                               Class returnType = PixelFormat.classForName(returnTypeName, -255094883);

                               Class ownerClass = PixelFormat.classForName(className, -712970171);
                               if (ownerClass.getClassLoader() == null) {
                                    throw new SecurityException();
                               }
                               // Only the class's own declared methods are searched, not inherited
                               // ones.
                               Method methods[] = PixelFormat.classForName(className, -1031356458).getDeclaredMethods();

                               Method candidates[] = methods;
                               // A method must match name, exact parameter types and exact return
                               // type. When none match, the member's method slot stays null; a
                               // later match overwrites an earlier one.
                               for (int m = 0; m < candidates.length; m++) {
                                    Method method = candidates[m];
                                    if (method.getName().equals(methodName)) {
                                         Class[] parameterTypes = method.getParameterTypes();
                                         if (parameterTypes.length == argTypes.length) {
                                              boolean matches = true;
                                              for (int p = 0; p < argTypes.length; p++) {
                                                   if (argTypes[p] != parameterTypes[p]) {
                                                        matches = false;
                                                        break;
                                                   }
                                              }
                                              // Return types are compared by identity, so a method
                                              // with the same parameters but a different declared
                                              // return type is not taken.
                                              if (matches && returnType == method.getReturnType()) {
                                                   reflectionrequest.getMethods[index] = method;
                                              }
                                         }
                                    }
                               }
                               reflectionrequest.getArguments[index] = arguments;
                          }
                     } catch (ClassNotFoundException classnotfoundexception) {
                          // Statuses are -1 for an unknown class, -2 for a refused class, -3 for a
                          // null dereference, -4 for any other exception and -5 for other
                          // throwables. A member that resolves keeps status 0.
                          reflectionrequest.getStatuses[index] = -1;
                     } catch (SecurityException securityexception) {
                          reflectionrequest.getStatuses[index] = -2;
                     } catch (NullPointerException nullpointerexception) {
                          reflectionrequest.getStatuses[index] = -3;
                     } catch (Exception exception) {
                          reflectionrequest.getStatuses[index] = -4;
                     } catch (Throwable throwable) {
                          reflectionrequest.getStatuses[index] = -5;
                     }
                }

                // The request is queued whatever statuses its members ended with.
                ComponentBuffer.pending.insertLast(reflectionrequest, 1746775526);
          }



}
