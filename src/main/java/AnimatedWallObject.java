/**
 * Places an AnimatedObject in the scene as a wall decoration: scene queries for id, shape,
 * rotation, sort keys and active state are passed to it, and models are requested with a different
 * flag set for each purpose. createCastedEntity renders the model and particles, prepareModel only
 * prepares particles, and isBlockedBy hit-tests a model built without floor blending. updateObject
 * and drawObject forward to loadModel and releaseFloorCover, and a static factory hands out pooled
 * mouse records.
 */
public class AnimatedWallObject extends WallDecoration implements IGameObject {
    public AnimatedObject getAnimatedObject;
    boolean visible = true;
    CircularZone zone;
    boolean castShadow;

    @Override
    boolean isInteractable(int i) {
        return false;
    }

    @Override
    public CircularZone getTileBounds(Toolkit toolkit, int i) {
        return zone;
    }

    @Override
    public int getSortKey(int i) {
        // Model height orders this decoration in the scene, with the negated form for the opposite
        // order.
        return getAnimatedObject.getModelHeight();
    }

    @Override
    public int getNegatedSortKey(int i) {
        return getAnimatedObject.getNegativeModelHeight();
    }

    public void setVariant(CameraOffset cameraOffset) {
        getAnimatedObject.setVariant(cameraOffset);
    }

    @Override
    CastedEntity createCastedEntity(Toolkit toolkit, int i) {
        // Blending is requested here, so drawing also places the floor cover; a null model means
        // nothing is drawn.
        ModelToolkit modelToolkit = getAnimatedObject.resolveModel(toolkit, 2048, false, true, (byte) 5);
        if (modelToolkit == null) {
            return null;
        }
        // The toolkit's scratch matrix takes the position plus the wall offset for drawing.
        Matrix43f perspectivematrix = toolkit.getScratchMatrix();
        perspectivematrix.set(getPositionMatrix());
        perspectivematrix.translate(offsetX, 0.0F, offsetZ);
        RotTrans interactabledata = getWorldTransform();
        CastedEntity castedEntity = SkyboxTypeList.obtainCastedEntity(castShadow, (byte) -19);
        // Shifting right by 9 divides by 512, so x 2560 gives tile 5; the same tile is passed as
        // both minimum and maximum.
        int tileX = (int) interactabledata.trans.x >> 9;
        int tileZ = (int) interactabledata.trans.z >> 9;
        getAnimatedObject.updateParticles(toolkit, modelToolkit, perspectivematrix, tileX, tileX, tileZ, tileZ, true, 1288474547);
        modelToolkit.render(perspectivematrix, collisons[0], 0);
        if (getAnimatedObject.particleSystem != null) {
            ParticlesList particlesList = getAnimatedObject.particleSystem.getParticlesList();
            toolkit.renderParticles(particlesList);
        }
        // isRemovable reports this value: whether the model's i() is true or a particle system
        // exists.
        visible = modelToolkit.i() || getAnimatedObject.particleSystem != null;
        // The zone is created on the first draw and updated by later draws.
        if (zone == null) {
            zone = Js5Index.createZone((int) interactabledata.trans.x, (int) interactabledata.trans.y, (int) interactabledata.trans.z, modelToolkit, (byte) 55);
        } else {
            PlayerList.drawModel(zone, (int) interactabledata.trans.x, (int) interactabledata.trans.y, (int) interactabledata.trans.z, modelToolkit, (byte) -6);
        }
        return castedEntity;
    }

    @Override
    void prepareModel(Toolkit toolkit, int i) {
        ModelToolkit modelToolkit = getAnimatedObject.resolveModel(toolkit, 262144, false, true, (byte) 5);
        if (modelToolkit != null) {
            Matrix43f perspectivematrix = getPositionMatrix();
            RotTrans interactabledata = getWorldTransform();
            int tileX = (int) interactabledata.trans.x >> 9;
            int tileZ = (int) interactabledata.trans.z >> 9;
            // render is false, so particles only have their start time reset and nothing is drawn.
            getAnimatedObject.updateParticles(toolkit, modelToolkit, perspectivematrix, tileX, tileX, tileZ, tileZ, false, 1288474547);
        }
    }

    @Override
    boolean isBlockedBy(Toolkit toolkit, int x, int y, int unused) {
        // Blending is off, so a hit test never changes the floor cover.
        ModelToolkit modelToolkit = getAnimatedObject.resolveModel(toolkit, 131072, false, false, (byte) 5);
        if (modelToolkit == null) {
            return false;
        }
        return modelToolkit.intersects(x, y, getPositionMatrix(), false, 0);
    }

    @Override
    public int getObjectId(int i) {
        return getAnimatedObject.id;
    }

    @Override
    public int getShapeType(int i) {
        return getAnimatedObject.type;
    }

    @Override
    public int getRotation(int i) {
        return getAnimatedObject.orientation;
    }

    @Override
    public void updateObject(Toolkit toolkit, int i) {
        getAnimatedObject.loadModel(toolkit);
    }

    @Override
    public void drawObject(Toolkit toolkit, int i) {
        getAnimatedObject.releaseFloorCover(toolkit);
    }

    public AnimatedWallObject(GameRegion GroundInfo, Toolkit toolkit, LocTypeList locTypeList, LocType locType, int wallType, int floor, int x, int y, int z, boolean upperFloor, int offsetX, int offsetZ, int type, int orientation, int animId, int animTick) {
        super(GroundInfo, x, y, z, wallType, floor, offsetX, offsetZ);
        // The wall's level is passed as the object's priority.
        getAnimatedObject = new AnimatedObject(toolkit, locTypeList, locType, type, orientation, level, floor, this, upperFloor, animId, animTick);
        // Shadows are cast only when the definition has a nonzero shadow type and the object is
        // not on the upper floor.
        castShadow = locType.shadowType != 0 && !upperFloor;
        allocateCollisions(1);
    }

    @Override
    public boolean isObjectActive(byte i) {
        return getAnimatedObject.isFloorBlended();
    }

    @Override
    public void setObjectState(int i) {
    }

    @Override
    boolean isRemovable(int i) {
        return visible;
    }

    static PooledMouseRecord obtainMouseRecord(int clickType, int x, int y, long time, int meta, int unused) {
        PooledMouseRecord result;
        // Locking the pool keeps two threads from taking the same record or corrupting poolSize.
        synchronized (PooledMouseRecord.recordPool) {
            PooledMouseRecord mouserecord;
            // An empty pool creates a new record; otherwise the last pooled record is popped and
            // overwritten.
            if (PooledMouseRecord.poolSize == 0) {
                mouserecord = new PooledMouseRecord();
            } else {
                mouserecord = PooledMouseRecord.recordPool[--PooledMouseRecord.poolSize];
            }
            mouserecord.getClickType = clickType;
            mouserecord.getX = x;
            mouserecord.getY = y;
            mouserecord.getTime = time;
            mouserecord.getMeta = meta;
            result = mouserecord;
        }
        return result;
    }

}
