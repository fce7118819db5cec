/**
 * Base for scene entities on a tile edge or corner, holding a level, a collision plane and an
 * edge-flag bitmask, and placing itself at (x, y, z) when built. Each override turns the world
 * translation into tile coordinates by shifting x and z right by the region's tileShift. Occlusion
 * is then asked of the region's sceneVisibility, clipping is read from the visibility grid centred
 * on the region's centre tile, and point lights come from collectPointLightsAt. For lights, the
 * tile's side of the centre picks a mask from neighbourMasks: flags overlapping it use the
 * entity's own tile, otherwise a single-bit flag chooses one adjacent tile.
 */
public abstract class Boundary extends GameSceneEntity {
   public short edgeFlags;
   // Edge masks indexed by the tile's position relative to the region centre
   static int[] neighbourMasks = new int[]{19, 55, 38, 155, 255, 110, 137, 205, 76};

   Boundary(GameRegion region, int x, int y, int z, int level, int plane, int flags) {
      super(region);
      this.level = (byte)level;
      this.collisionPlane = (byte)plane;
      // Flags are narrowed to a short, and level and plane to bytes.
      this.edgeFlags = (short)flags;
      setPosition(new Vector3f(x, y, z));
   }

   @Override
   boolean isOccluded(Toolkit toolkit, int dummy) {
      Vector3f trans = this.getWorldTransform().trans;
      // With tileShift 9, a world x of 1536 gives tile 3.
      return this.getGameRegion.sceneVisibility.checkEntity(this, this.collisionPlane, (int)trans.x >> this.getGameRegion.tileShift, (int)trans.z >> this.getGameRegion.tileShift);
   }

   @Override
   boolean hasClippingFlag(int dummy) {
      Vector3f trans = this.getWorldTransform().trans;
      // The grid is offset by viewRadius, so the centre tile maps to index viewRadius; a tile
      // farther than viewRadius from the centre falls outside the array.
      return this.getGameRegion.visibility[((int)trans.x >> this.getGameRegion.tileShift) - this.getGameRegion.centerTileX + this.getGameRegion.viewRadius][this.getGameRegion.viewRadius + (((int)trans.z >> this.getGameRegion.tileShift) - this.getGameRegion.centerTileY)];
   }

   @Override
   int collectPointLights(PointLight[] pointLights, int dummy) {
      Vector3f trans = this.getWorldTransform().trans;
      int tileX = (int)trans.x >> this.getGameRegion.tileShift;
      int tileY = (int)trans.z >> this.getGameRegion.tileShift;
      // Column part: 0 when tileX is below the centre, 1 when equal, 2 when above. Row part: 0
      // when tileY is above the centre, 3 when equal, 6 when below. For example, tileX two past
      // the centre on the centre row gives 2 + 3 = 5.
      int index = 0;
      if(tileX == this.getGameRegion.centerTileX) {
         ++index;
      } else if(this.getGameRegion.centerTileX < tileX) {
         index += 2;
      }

      if(this.getGameRegion.centerTileY == tileY) {
         index += 3;
      } else if(this.getGameRegion.centerTileY > tileY) {
         index += 6;
      }

      int mask = neighbourMasks[index];
      // Any edge bit inside the mask uses the object's own tile. Otherwise a single-bit flag picks
      // one neighbouring tile, guarded against going below 0 or reaching sizeX/sizeY.
      if((this.edgeFlags & mask) != 0) {
         // The trailing int arguments are passed through to collectPointLightsAt unchanged.
         return this.collectPointLightsAt(tileX, tileY, pointLights, 2146610555);
      } else if(1 == this.edgeFlags && tileX > 0) {
         return this.collectPointLightsAt(tileX - 1, tileY, pointLights, 1359694477);
      } else if(4 == this.edgeFlags && tileX < this.getGameRegion.sizeX - 1) {
         return this.collectPointLightsAt(1 + tileX, tileY, pointLights, 1692220529);
      } else if(8 == this.edgeFlags && tileY > 0) {
         return this.collectPointLightsAt(tileX, tileY - 1, pointLights, 1191608988);
      } else if(this.edgeFlags == 2 && tileY < this.getGameRegion.sizeY - 1) {
         return this.collectPointLightsAt(tileX, tileY + 1, pointLights, 986663867);
      } else if(16 == this.edgeFlags && tileX > 0 && tileY < this.getGameRegion.sizeY - 1) {
         return this.collectPointLightsAt(tileX - 1, 1 + tileY, pointLights, 1421729394);
      } else if(this.edgeFlags == 32 && tileX < this.getGameRegion.sizeX - 1 && tileY < this.getGameRegion.sizeY - 1) {
         return this.collectPointLightsAt(tileX + 1, 1 + tileY, pointLights, 1490077985);
      } else if(128 == this.edgeFlags && tileX > 0 && tileY > 0) {
         return this.collectPointLightsAt(tileX - 1, tileY - 1, pointLights, 1564862712);
      } else if(64 == this.edgeFlags && tileX < this.getGameRegion.sizeX - 1 && tileY > 0) {
         return this.collectPointLightsAt(tileX + 1, tileY - 1, pointLights, 1652472085);
      } else {
         // Reached when no flag bit overlaps the mask and the flags are not a single handled bit
         // with room to step that way.
         throw new RuntimeException("");
      }
   }
}
