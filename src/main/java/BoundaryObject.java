/**
 * Scene object for a boundary loc. Its constructor loads a model pair from the loc's definition,
 * copies the model when it needs collision or ambient tint, and keeps the model along with a
 * pending scope node. drawObject and updateObject each take a scope, either the pending one (used
 * once and then cleared) or, when pendingLoad is set, a freshly loaded one, and hand it to the
 * region to release or apply. Most other overrides delegate to the model and fall back to defaults
 * when none loaded. A static helper finds or appends a PendingLoc in a shared deque by four key
 * fields.
 */
public class BoundaryObject extends Boundary implements IGameObject {
   /**
    * Set in the constructor; while true, drawObject and updateObject reload a scope whenever none
    * is pending.
    */
   boolean pendingLoad;
   ScopeNode pendingScope;
   LocTypeList locTypeList;
   ModelToolkit getModelToolkit;
   int getId;
   /**
    * Built lazily by getTileBounds and reused afterwards, even if the model changes.
    */
   CircularZone circularZone;
   static int[] sideMasks = new int[]{1, 2, 4, 8};
   byte getOrientation;
   byte getType;
   boolean dynamic;
   boolean castShadow;
   boolean solid;
   static int[] cornerMasks = new int[]{16, 32, 64, 128};
   public static Js5 archive;
   public static SeqTypeList seqTypeList;
   static int objectCount = 0;

   @Override
   boolean isInteractable(int dummy) {
      // Without a model the object counts as interactable; otherwise the result is the inverse of
      // the model's u().
      return this.getModelToolkit != null?!this.getModelToolkit.u():true;
   }

   Pair loadModel(Toolkit toolkit, int flags, boolean preload, int dummy) {
      LocType definition = this.locTypeList.list(this.getId, -1392897087);
      FloorToolkit floor;
      FloorToolkit upperFloor;
      // Dynamic objects pair floors[plane] with scope 0. Static ones use their plane and
      // the plane above, with none above plane 3.
      if(this.dynamic) {
         floor = this.getGameRegion.floors[this.collisionPlane];
         upperFloor = this.getGameRegion.getToolkitScopes[0];
      } else {
         floor = this.getGameRegion.getToolkitScopes[this.collisionPlane];
         if(this.collisionPlane < 3) {
            // Planes 0 to 2 pair with the next plane up; plane 3 has no upper floor.
            upperFloor = this.getGameRegion.getToolkitScopes[1 + this.collisionPlane];
         } else {
            upperFloor = null;
         }
      }

      Vector3f trans = this.getWorldTransform().trans;
      // The world translation is truncated to int coordinates for the definition's model lookup.
      return definition.getModelPair(toolkit, flags, this.getType, this.getOrientation, floor, upperFloor, (int)trans.x, (int)trans.y, (int)trans.z, preload, null, (byte)24);
   }

   ModelToolkit resolveModelToolkit(Toolkit toolkit, int flags, byte dummy) {
      // The cached model is reused only when getMissingFlags reports 0 for the requested flags.
      // Otherwise a new model is loaded without preloading and is not cached.
      if(this.getModelToolkit != null && toolkit.getMissingFlags(this.getModelToolkit.m(), flags) == 0) {
         return this.getModelToolkit;
      } else {
         Pair pair = this.loadModel(toolkit, flags, false, 626345464);
         // A model loaded here is not stored, so the next call with uncovered flags loads it
         // again.
         return pair != null?(ModelToolkit)pair.second:null;
      }
   }

   @Override
   CastedEntity createCastedEntity(Toolkit toolkit, int dummy) {
      if(this.getModelToolkit == null) {
         return null;
      } else {
         Matrix43f matrix = this.getPositionMatrix();
         CastedEntity entity = SkyboxTypeList.obtainCastedEntity(this.castShadow, (byte)-1);
         // collisons[0] is the single slot allocated by allocateCollisions(1) in the constructor.
         this.getModelToolkit.render(matrix, collisons[0], 0);
         return entity;
      }
   }

   @Override
   void prepareModel(Toolkit toolkit, int dummy) {
   }

   @Override
   public void drawObject(Toolkit toolkit, int dummy) {
      Object object = null;
      ScopeNode scope;
      // Loads with flags 262144 and preloading on, and keeps only the scope half of the pair.
      if(this.pendingScope == null && this.pendingLoad) {
         Pair pair = this.loadModel(toolkit, 262144, true, 626345464);
         scope = pair != null?(ScopeNode)pair.first:null;
      } else {
         scope = this.pendingScope;
         // Clearing the field means a pending scope is handed over once, by whichever of
         // drawObject or updateObject runs first.
         this.pendingScope = null;
      }

      Vector3f trans = this.getWorldTransform().trans;
      if(scope != null) {
         this.getGameRegion.releaseToolkitScopes(scope, this.collisionPlane, (int)trans.x, (int)trans.z, null, (short)23809);
      }

   }

   @Override
   boolean canMoveTo(int dummy) {
      // The constructor sets this flag and updateState clears it.
      return this.solid;
   }

   @Override
   void updateState(byte dummy) {
      this.solid = false;
      if(this.getModelToolkit != null) {
         // -65537 is ~65536, so this clears the same bit the constructor sets when the object is
         // solid.
         this.getModelToolkit.KA(this.getModelToolkit.m() & -65537);
      }

   }

   @Override
   public int getObjectId(int dummy) {
      return this.getId;
   }

   @Override
   public int getRotation(int dummy) {
      // The orientation is stored as a byte, so values above 127 come back negative.
      return this.getOrientation;
   }

   @Override
   public void setObjectState(int dummy) {
      if(this.getModelToolkit != null) {
         this.getModelToolkit.flush();
      }

   }

   @Override
   public boolean isObjectActive(byte dummy) {
      return this.pendingLoad;
   }

   @Override
   public void updateObject(Toolkit toolkit, int dummy) {
      Object object = null;
      ScopeNode scope;
      if(this.pendingScope == null && this.pendingLoad) {
         Pair pair = this.loadModel(toolkit, 262144, true, 626345464);
         scope = pair != null?(ScopeNode)pair.first:null;
      } else {
         scope = this.pendingScope;
         this.pendingScope = null;
      }

      Vector3f trans = this.getWorldTransform().trans;
      if(scope != null) {
         this.getGameRegion.applyToolkitScopes(scope, this.collisionPlane, (int)trans.x, (int)trans.z, null, (byte)1);
      }

   }

   @Override
   public int getSortKey(int dummy) {
      int key;
      if(this.getModelToolkit != null) {
         // The sort key comes from the model's YA(), or 0 when there is no model.
         key = this.getModelToolkit.YA();
      } else {
         key = 0;
      }

      return key;
   }

   public BoundaryObject(GameRegion region, Toolkit toolkit, LocTypeList locTypeList, LocType locType, int level, int plane, int x, int y, int z, boolean dynamic, int type, int orientation, boolean solid) {
      // The edge flags come from Static.getBoundaryOffset for this type and orientation.
      super(region, x, y, z, level, plane, Static.getBoundaryOffset(type, orientation, (byte)43));
      this.locTypeList = locTypeList;
      this.getId = locType.getID;
      this.dynamic = dynamic;
      this.getType = (byte)type;
      this.getOrientation = (byte)orientation;
      // Only non-dynamic locs with a nonzero shadowType cast shadows.
      this.castShadow = locType.shadowType != 0 && !dynamic;
      this.solid = solid;
      // Deferred loading needs toolkit support, a loc with a scope, a non-dynamic object and a
      // nonzero detail setting.
      this.pendingLoad = toolkit.isPrepareSupported() && locType.hasScope && !this.dynamic && EntityDescriptor_Sub10.preferences.detailSetting.getValue() != 0;
      // A solid, ambient-tinted loc gets 2048 | 65536 | 524288 = 591872.
      int flags = 2048;
      if(this.solid) {
         flags |= 65536;
      }

      if(locType.ambientTinted) {
         flags |= 524288;
      }

      // Preloading is on exactly when pendingLoad is set, and the pair's scope becomes the first
      // pending scope.
      Pair pair = this.loadModel(toolkit, flags, this.pendingLoad, 626345464);
      if(pair != null) {
         this.getModelToolkit = (ModelToolkit)pair.second;
         this.pendingScope = (ScopeNode)pair.first;
         if(this.solid || locType.ambientTinted) {
            // Copied with the extra flags only when solid or tinted; otherwise the loaded model is
            // kept as is.
            this.getModelToolkit = this.getModelToolkit.copy((byte)0, flags, false);
            if(locType.ambientTinted) {
               BillboardLoader loader = GameClient.gameMap.getWorldBounds();
               // The tint values are taken from the game map's world bounds.
               this.getModelToolkit.PA(loader.tintHue, loader.tintSaturation, loader.tintLightness, loader.tintAmount);
            }
         }
      }

      this.allocateCollisions(1);
   }

   @Override
   boolean isBlockedBy(Toolkit toolkit, int x, int y, int dummy) {
      // Requests flag 131072; a model loaded here to satisfy it is not cached.
      ModelToolkit model = this.resolveModelToolkit(toolkit, 131072, (byte)-26);
      if(model != null) {
         Matrix43f matrix = this.getPositionMatrix();
         return model.intersects(x, y, matrix, false, 0);
      } else {
         return false;
      }
   }

   @Override
   void updateTransform(Toolkit toolkit, GameSceneEntity other, int x, int y, int z, boolean flag, byte dummy) {
      BoundaryObject otherBoundary;
      if(other instanceof BoundaryObject) {
         otherBoundary = (BoundaryObject)other;
         // Merging happens only when both models exist; other entity types are ignored.
         if(this.getModelToolkit != null && otherBoundary.getModelToolkit != null) {
            this.getModelToolkit.merge(otherBoundary.getModelToolkit, x, y, z, flag);
         }
      } else if(other instanceof AnimableObject) {
         AnimableObject animable = (AnimableObject)other;
         if(this.getModelToolkit != null && animable.getModelToolkit != null) {
            this.getModelToolkit.merge(animable.getModelToolkit, x, y, z, flag);
         }
      }

   }

   @Override
   boolean isRemovable(int dummy) {
      // Without a model the object is never removable.
      return this.getModelToolkit != null?this.getModelToolkit.i():false;
   }

   @Override
   public CircularZone getTileBounds(Toolkit toolkit, int dummy) {
      Vector3f trans = this.getWorldTransform().trans;
      if(this.circularZone == null) {
         // Built from the position and a model resolved with no required flags.
         this.circularZone = Js5Index.createZone((int)trans.x, (int)trans.y, (int)trans.z, this.resolveModelToolkit(toolkit, 0, (byte)65), (byte)5);
      }

      return this.circularZone;
   }

   @Override
   public int getShapeType(int dummy) {
      return this.getType;
   }

   public static void addPendingNode(int countC, int indexC, int offsetB, int countA, int indexB, int indexA, int offsetA, int dummy) {
      PendingLoc node = null;

      PendingLoc temp;
      for(temp = (PendingLoc)PendingLoc.pendingDeque1.first(); temp != null; temp = (PendingLoc)PendingLoc.pendingDeque1.next(16777215)) {
         // The match key is countC, indexC, offsetB and countA; the remaining fields are
         // overwritten on every call.
         if(countC == temp.countC && indexC == temp.indexC && temp.offsetB == offsetB && countA == temp.countA) {
            node = temp;
            break;
         }
      }

      if(node == null) {
         node = new PendingLoc();
         node.countC = countC;
         node.countA = countA;
         node.indexC = indexC;
         node.offsetB = offsetB;
         // processNode runs only when indexC and offsetB lie inside the map, but the node is
         // appended either way.
         if(indexC >= 0 && offsetB >= 0 && indexC < GameClient.gameMap.getSizeX() && offsetB < GameClient.gameMap.getSizeY()) {
            MSITypeList.processNode(node, -710837125);
         }

         PendingLoc.pendingDeque1.insertLast(node, 84253852);
      }

      node.indexB = indexB;
      node.indexA = indexA;
      node.offsetA = offsetA;
      // Every call leaves the node marked dirty and not removed, whether it was found or newly
      // created.
      node.dirty = true;
      node.removed = false;
   }
}
