/**
 * Holds the state of one animated loc in the scene: the definition it resolves to after variable
 * transforms, its animation playback, the model for the current frame, the floor cover blended
 * under it and its particle emitter. The constructor starts playback through playAnimation. Each
 * resolveModel call first advances playback through updateAnimation, then builds a fresh model
 * while a sequence plays or reuses cachedModel when none does. lastLocId, blendApplied and
 * cachedModel are shared between these methods, and a new definition or a newly started animation
 * clears the cache and the blend flag so the next call rebuilds. The static helpers at the end
 * serve script and cache code and touch no instance state.
 */
public class AnimatedObject {
    LocTypeList locTypeList;
    /**
     * Id of the definition last resolved; -1 means none yet or the transform gave no definition,
     * so the next real id always counts as a change.
     */
    int lastLocId = -1;
    byte floor;
    GameSceneEntity gameSceneEntity;
    CameraOffset cameraOffset;
    int type;
    byte priority;
    boolean upperFloor = false;
    /**
     * Used only when no sequence plays; reused while its m() bits cover the requested flags and
     * the definition id has not changed.
     */
    ModelToolkit cachedModel;
    Animation animation;
    int lastAnimTick;
    ParticleSystem particleSystem;
    int modelHeight = 0;
    /**
     * True when an explicit animation was given; while set, resolveModel does not replace it with
     * the definition's default on a definition change.
     */
    boolean animOverride = false;
    /**
     * Fixed at construction: the toolkit supports floor blending, the definition allows it and the
     * object is not on the upper floor.
     */
    boolean floorBlended;
    ToolkitScope floorScope;
    /**
     * True once floorScope has been applied to the ground; clearing it makes the next resolveModel
     * apply it again.
     */
    boolean blendApplied = false;
    /**
     * Four flags passed with floorScope on the sequence path; null on the cached path.
     */
    boolean[] scopeFlags;
    int orientation;
    int id;

    void loadModel(Toolkit toolkit) {
        // pendingOnly is true, so unless floor cover still needs applying this only records the
        // definition id and builds nothing.
        resolveModel(toolkit, 262144, true, true, (byte) 5);
    }

    int getModelHeight() {
        return modelHeight;
    }

    void setVariant(CameraOffset cameraOffset) {
        this.cameraOffset = cameraOffset;
        // Dropping the cache forces the next resolveModel to build with the new offset.
        cachedModel = null;
    }

    AnimatedObject(Toolkit toolkit, LocTypeList locTypeList, LocType locType, int type, int orientation, int priority, int floor, GameSceneEntity gameSceneEntity, boolean upperFloor, int animId, int animTick) {
        this.locTypeList = locTypeList;
        id = locType.getID;
        this.type = type;
        this.orientation = orientation;
        this.gameSceneEntity = gameSceneEntity;
        // An animId of -1 means no explicit animation; otherwise animTick becomes the start frame.
        animOverride = animId != -1;
        this.priority = (byte) priority;
        this.floor = (byte) floor;
        this.upperFloor = upperFloor;
        floorBlended = toolkit.supportsFloorBlend() && locType.canBlend && !this.upperFloor;
        animation = new EntityAnimation(gameSceneEntity, false);
        playAnimation(false, animId, 1, animOverride ? animTick : 0, 1269216855);
    }

    ModelToolkit resolveModel(Toolkit toolkit, int flags, boolean pendingOnly, boolean blend, byte mode) {
        // The definition is looked up again on every call because its transform depends on
        // variables that can change.
        LocType locType = locTypeList.list(id, 533615782);
        if (locType.transforms != null) {
            locType = locType.getTransformed(GameClient.varSourceMode == 0 ? CutsceneManager.varProvider : SettingsHolder.settings, 566014540);
        }
        // A transform can yield no definition; resetting lastLocId makes a later valid result
        // count as a change.
        if (locType == null) {
            releaseFloorCover(toolkit);
            lastLocId = -1;
            return null;
        }
        // The definition's default animation is restarted only when no override is active, and the
        // model is rebuilt for the new definition.
        if (!animOverride && lastLocId != locType.getID) {
            playAnimation(true, -1, 0, 0, -584365638);
            blendApplied = false;
            cachedModel = null;
        }
        // Playback is advanced before any decision because it can clear blendApplied or start a
        // new animation.
        updateAnimation(gameSceneEntity, -1649994522);
        if (blend) {
            // Blend survives only if the object can blend, the cover is not yet applied and the
            // preference is nonzero; with floorBlended true and blendApplied true it becomes
            // false.
            blend &= floorBlended & !blendApplied & EntityDescriptor_Sub10.preferences.playerData.getValue() != 0;
        }
        // Used by loadModel: with no cover to apply, only the id is recorded and no model is
        // built.
        if (pendingOnly && !blend) {
            lastLocId = locType.getID;
            return null;
        }
        Vector3f vector3f = gameSceneEntity.getWorldTransform().trans;
        GameRegion groundinfo = GameClient.gameMap.getScene();
        if (blend) {
            // The previously applied scope is released before a new one is applied further down.
            groundinfo.releaseToolkitScopes(floorScope, floor, (int) vector3f.x, (int) vector3f.z, scopeFlags, (short) 29749);
            blendApplied = false;
        }
        FloorToolkit abstractlandscape = groundinfo.floors[floor];
        FloorToolkit upperLandscape;
        // The landscape above is the first tool scope for upper-floor objects, otherwise the next
        // floor; floor 2 uses floors[3] and floor 3 has none.
        if (upperFloor) {
            upperLandscape = groundinfo.getToolkitScopes[0];
        } else {
            upperLandscape = floor < 3 ? groundinfo.floors[1 + floor] : null;
        }
        ModelToolkit modelToolkit = null;
        // type 11 is built as type 10 with the orientation shifted by 4
        if (animation.hasSequence(524753076)) {
            if (blend) {
                flags |= 0x40000;
            }
            modelToolkit = locType.buildModel(toolkit, flags, type != 11 ? type : 10, 11 == type ? 4 + orientation : orientation, abstractlandscape, upperLandscape, (int) vector3f.x, abstractlandscape.getInterpolatedHeight((int) vector3f.x, (int) vector3f.z, -2107103535), (int) vector3f.z, animation, cameraOffset, -1455340645);
            if (modelToolkit != null) {
                if (blend) {
                    // Allocated once and reused by later frames.
                    if (scopeFlags == null) {
                        scopeFlags = new boolean[4];
                    }
                    floorScope = modelToolkit.ga(floorScope);
                    groundinfo.applyToolkitScopes(floorScope, floor, (int) vector3f.x, (int) vector3f.z, scopeFlags, (byte) 1);
                    blendApplied = true;
                }
                // The height is kept for the sort keys read by the scene.
                modelHeight = modelToolkit.YA();
                modelToolkit.n();
            } else {
                // A failed build clears the cover state and reports zero height.
                scopeFlags = null;
                floorScope = null;
                modelHeight = 0;
            }
            cachedModel = null;
        } else {
            // A cached model with m() 0x60000 serves a request for 0x40000, since 0x60000 &
            // 0x40000 equals 0x40000.
            if (cachedModel != null && (cachedModel.m() & flags) == flags && locType.getID == lastLocId) {
                modelToolkit = cachedModel;
            } else {
                if (cachedModel != null) {
                    // Earlier bits are merged in so the rebuilt model still serves every request
                    // the old one served.
                    flags |= cachedModel.m();
                }
                Pair pair = locType.getModelPair(toolkit, flags, 11 != type ? type : 10, 11 == type ? orientation + 4 : orientation, abstractlandscape, upperLandscape, (int) vector3f.x, abstractlandscape.getInterpolatedHeight((int) vector3f.x, (int) vector3f.z, -1800497076), (int) vector3f.z, blend, cameraOffset, (byte) 95);
                if (pair != null) {
                    // The pair holds the floor scope first and the model second.
                    cachedModel = modelToolkit = (ModelToolkit) pair.second;
                    if (blend) {
                        floorScope = (ToolkitScope) pair.first;
                        scopeFlags = null;
                        groundinfo.applyToolkitScopes(floorScope, floor, (int) vector3f.x, (int) vector3f.z, null, (byte) 1);
                        blendApplied = true;
                    }
                    modelHeight = modelToolkit.YA();
                    modelToolkit.n();
                } else {
                    scopeFlags = null;
                    floorScope = null;
                    cachedModel = null;
                    modelHeight = 0;
                }
            }
        }
        // Recorded on both paths so the next call can detect a definition change.
        lastLocId = locType.getID;
        return modelToolkit;
    }

    int getNegativeModelHeight() {
        return -getModelHeight();
    }

    /**
     * Only acts when a scope is held, and clears it so a second call does nothing.
     */
    void releaseFloorCover(Toolkit toolkit) {
        if (floorScope != null) {
            Vector3f vector3f = gameSceneEntity.getWorldTransform().trans;
            GameClient.gameMap.getScene().releaseToolkitScopes(floorScope, floor, (int) vector3f.x, (int) vector3f.z, scopeFlags, (short) 5779);
            scopeFlags = null;
            floorScope = null;
        }
    }

    /**
     * A particle system is obtained only when none is running, the model has emitters or effectors
     * and the definition resolves. With render true the system is fed the model's emitter and
     * effector data for this tick; otherwise only its start time is moved to the current tick.
     * Either way it takes this object's priority.
     */
    void updateParticles(Toolkit toolkit, ModelToolkit modelToolkit, Matrix43f perspectivematrix, int minX, int maxX, int minZ, int maxZ, boolean render, int unused) {
        EmissiveTriangle[] triangles = modelToolkit.getEmitters();
        EffectiveVertex[] vertices = modelToolkit.getEffectors();
        if (particleSystem == null || particleSystem.stopped) {
            if (triangles != null || vertices != null) {
                LocType locType = locTypeList.list(id, 1153851663);
                if (locType.transforms != null) {
                    locType = locType.getTransformed(GameClient.varSourceMode == 0 ? CutsceneManager.varProvider : SettingsHolder.settings, -1321108346);
                }
                if (locType != null) {
                    particleSystem = ParticleSystem.obtain(GameClient.tick, true);
                }
            }
        }
        if (particleSystem != null) {
            modelToolkit.finish(perspectivematrix);
            if (render) {
                particleSystem.update(toolkit, GameClient.tick, triangles, vertices, false);
            } else {
                particleSystem.setStartTime(GameClient.tick);
            }
            ParticleSystem particleSystem = this.particleSystem;
            byte priority = this.priority;
            int copyMinX = minX, copyMaxX = maxX, copyMinZ = minZ;
            particleSystem.setPriority(priority);
        }
    }

    /**
     * With animID -1 the animation comes from the resolved definition, falling back to the
     * untransformed base definition when the resolved one has none. keepCurrent returns early if
     * the running sequence already matches, resetOnChange is taken only when the definition id
     * differs from lastLocId, and mode becomes 0 for flipped definitions and 1 otherwise. A real
     * id starts playback at startFrame and invalidates the cached model and blend; -1 is passed to
     * animation.update instead.
     */
    void playAnimation(boolean keepCurrent, int animID, int mode, int startFrame, int unused) {
        int previousAnimID = animID;
        boolean resetOnChange = false;
        if (-1 == previousAnimID) {
            LocType locType = locTypeList.list(id, -645659704);
            LocType baseLocType = locType;
            if (locType.transforms != null) {
                locType = locType.getTransformed(GameClient.varSourceMode == 0 ? CutsceneManager.varProvider : SettingsHolder.settings, -310588689);
            }
            if (locType == null) {
                return;
            }
            if (locType == baseLocType) {
                // When no transform applied, both names point to one definition and the fallback
                // must not check it twice.
                baseLocType = null;
            }
            if (locType.hasAnimation()) {
                if (keepCurrent) {
                    if (animation.hasSequence(-1432999403)) {
                        if (locType.matchesAnim(animation.getAnimID(), -1994016621)) {
                            return;
                        }
                    }
                }
                if (lastLocId != locType.getID) {
                    resetOnChange = locType.resetOnChange;
                }
                previousAnimID = locType.getAnimId(2029817917);
                if (locType.isFlipped((short) -19319)) {
                    mode = 0;
                } else {
                    mode = 1;
                }
            } else if (baseLocType != null && baseLocType.hasAnimation()) {
                if (keepCurrent) {
                    if (animation.hasSequence(-1593203089)) {
                        if (baseLocType.matchesAnim(animation.getAnimID(), -2016179564)) {
                            return;
                        }
                    }
                }
                if (locType.getID != lastLocId) {
                    resetOnChange = baseLocType.resetOnChange;
                }
                previousAnimID = baseLocType.getAnimId(-758192373);
                if (baseLocType.isFlipped((short) -14431)) {
                    mode = 0;
                } else {
                    mode = 1;
                }
            }
        }
        if (-1 == previousAnimID) {
            animation.update(-1);
        } else {
            animation.play(previousAnimID, startFrame, mode, resetOnChange);
            lastAnimTick = GameClient.tick;
            blendApplied = false;
            cachedModel = null;
        }
    }

    /**
     * The override is set before playback so resolveModel keeps this animation across definition
     * changes.
     */
    public void forceAnimation(int animId) {
        animOverride = true;
        playAnimation(false, animId, 1, 0, 832181226);
    }

    /**
     * Playback advances by the ticks since the last call, so lastAnimTick 100 and tick 103 advance
     * it by 3. A frame change with preference value 2 forces the cover to be reapplied. A finished
     * animation ends the override and restarts the default, and with no sequence playing the
     * default is tried again.
     */
    void updateAnimation(GameSceneEntity gameSceneEntity, int unused) {
        if (animation.hasSequence(277862016)) {
            if (animation.advance(GameClient.tick - lastAnimTick, 1684070355)) {
                if (EntityDescriptor_Sub10.preferences.playerData.getValue() == 2) {
                    blendApplied = false;
                }
                if (animation.isFinished()) {
                    animation.update(-1);
                    animOverride = false;
                    playAnimation(false, -1, 0, 0, 57820416);
                }
            }
        } else {
            playAnimation(false, -1, 0, 0, 436620169);
        }
        lastAnimTick = GameClient.tick;
    }

    boolean isFloorBlended() {
        return floorBlended;
    }

    static void scriptInvokeWidget(ScriptState state) {
        // Pops a component id; its top 16 bits select the widget, so 0x00050003 reads widget 5.
        int id = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(id, 1962168888);
        Widget widget = Component.getWidgetCache[id >> 16];
        ResourceProvider.runComponentAction(component, widget, false, 0, state);
    }

    static void scriptGetScrollThumbSize(ScriptState state) {
        int id = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(id, 1876836823);
        // Writes at the slot freed by the pop, so the stack depth is unchanged.
        state.intStack[++state.intOffset - 1] = component.getHorizontalScrollbarThumbSize;
    }

    static void scriptGetBounds(ScriptState state) {
        int id = state.intStack[--state.intOffset];
        // Pushes width then height; minX 10 and maxX 30 give 20, and a missing entry pushes two
        // zeros.
        WorldMapArea scrollBounds = LookupTable.lookup(id);
        if (scrollBounds == null) {
            state.intStack[++state.intOffset - 1] = 0;
            state.intStack[++state.intOffset - 1] = 0;
        } else {
            state.intStack[++state.intOffset - 1] = scrollBounds.maxX - scrollBounds.minX;
            state.intStack[++state.intOffset - 1] = scrollBounds.maxY - scrollBounds.minY;
        }
    }

    public static int sharedCount;
    public static int sharedTotal;
    static int sharedCounterA;
    static int edgeSpriteId;

    static void clearItemCache(int group) {
        // The cache is cleared after the group changes so models built for the previous group are
        // not reused.
        ModelGroupSettings.activeGroup = group;
        ItemContainerNode.itemModelCache.clear();
    }
}
