/**
 * Holds an emitter id, a type, three vertex indices and a priority for a triangle, and resolves
 * the emitter id to its particle emitter on request. Static helpers alongside it route a value
 * according to the number of active downloads, queue menu items, and copy a full set of camera
 * settings into shared static fields. Others dispatch a component operation for the active script
 * target and push a preference value onto a script's int stack.
 */
public class EmissiveTriangle {
    public int keyIndex;
    public EmissiveTriangle sourceTriangle;
    public int vertexA;
    public int vertexB;
    public int colorIndex;
    public byte priority;
    public int texture;
    public int sideA;
    public int sideB;
    public int sideC;
    public int alpha;
    public int shade;
    public int vertexC;
    int emitter;
    public int groupId;
    public int type;
    static int getCameraPitch;

    public ParticleEmitterRaw getEmitter() {
        return PositionedElement.getParticleEmitter(this.emitter, 1754571221);
    }

    EmissiveTriangle(int emitter, int type, int vertexA, int vertexB, int vertexC, byte priority) {
        this.emitter = emitter;
        this.type = type;
        this.vertexA = vertexA;
        this.vertexB = vertexB;
        this.vertexC = vertexC;
        this.priority = priority;
    }

    /**
     * Emitter and priority carry over, type and vertices are replaced, and every other field
     * starts at its default.
     */
    EmissiveTriangle copyWithVertices(int type, int vertexA, int vertexB, int vertexC) {
        return new EmissiveTriangle(this.emitter, type, vertexA, vertexB, vertexC, this.priority);
    }

    public static void setCameraPitch(int value) {
        // While any download is active, the value is kept in pendingCount instead of being set on
        // downloadNode.
        if (DownloadState.activeDownloads != 0) {
            DeferredSettings.pendingCount = value;
        } else {
            DownloadState.downloadNode.setValue(value);
        }

    }

    public static void resetParticles() {
        RenderEntry.resetRenderEntries();
    }

    static void executeComponentVarOp(ScriptState state, int flags) {
        ComponentTarget selected;
        // The flag selects which target the component operation acts on.
        if (state.useSecondaryComponent) {
            selected = state.secondaryTarget;
        } else {
            selected = state.primaryTarget;
        }

        ComponentTarget target = selected;
        Component component = target.component;
        Widget widget = target.widget;
        ScriptClockOps.executeComponentFlagOp(component, widget, state, (byte) 1);
    }

    static void addMenuItem(String s, String s1, int i, int i1, int i2, long m, int mx, int my, boolean zoomMenu, boolean zoomSource, long tag, boolean bl, byte b) {
        // Items are dropped while the menu is open or menuItemCount is 501 or more.
        if(!CameraState.isMenuOpen && CameraState.menuItemCount < 501) {
            // A flag of -1 is replaced by GameClient.defaultMenuFlag; any other value is kept.
            i = i != -1?i:GameClient.defaultMenuFlag;
            MenuItemNode node = new MenuItemNode(s, s1, i, i1, i2, m, mx, my, zoomMenu, zoomSource, tag, bl);
            MenuQueue.enqueueMenuItem(node, 1824377427);
        }
    }

    public static void setCameraState(TextAlignment textAlignment, Alignment alignment, int cameraOffsetX, int soundCount, int cameraOffsetY, int cameraOffsetZ, int cameraPitchLimit, int viewRange, int cameraHeight, int boundsLimit, int cameraZoom) {
        CameraSettings.textAlignment = textAlignment;
        CameraSettings.alignment = alignment;
        CameraSettings.cameraOffsetX = cameraOffsetX;
        SoundSettings.soundCount = soundCount;
        CameraSettings.cameraOffsetY = cameraOffsetY;
        CameraSettings.cameraOffsetZ = cameraOffsetZ;
        CameraSettings.cameraPitchLimit = cameraPitchLimit;
        ArchiveEntry.viewRange = viewRange;
        ScriptClockOps.cameraHeight = cameraHeight;
        ClickTargets.clickTarget = null;
        TextureSlots.colorTexture = null;
        CameraSettings.depthTexture = null;
        ExpiringBoundingShape.boundsLimit = boundsLimit;
        CameraSettings.cameraZoom = cameraZoom;
        ArchiveLoader.areSpritesLoaded(-402167141);
        // hasCameraState is set only after every field is assigned and areSpritesLoaded has run.
        CameraFlags.hasCameraState = true;
    }

    static void pushFlagOp(ScriptState state) {
        // 1 is pushed only when the tracker value is exactly 1; any other value pushes 0.
        state.intStack[++state.intOffset - 1] = EntityDescriptor_Sub10.preferences.tracker.getValue() == 1 ? 1 : 0;
    }
}
