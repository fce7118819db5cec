/**
 * A scene entity placed at a fixed position given to the constructor. Transform and state updates
 * throw IllegalStateException, and canMoveTo is always false. Visibility, occlusion and light
 * lookups convert world x and z to region grid cells by shifting right by the region's tileShift.
 */
public abstract class PositionedSceneEntity extends GameSceneEntity {
   @Override
   void updateTransform(Toolkit toolkit, GameSceneEntity entity, int x, int y, int z, boolean flag, byte unused) {
      throw new IllegalStateException();
   }

   @Override
   boolean hasClippingFlag(int unused) {
      Vector3f position = this.getWorldTransform().trans;
      // Grid coordinates are offset by the center tile and viewRadius. With tileShift 9, x 5120,
      // centerTileX 8 and viewRadius 25, the column is 10 - 8 + 25 = 27.
      return getGameRegion.visibility[getGameRegion.viewRadius + ((int)position.x >> getGameRegion.tileShift) - getGameRegion.centerTileX][((int)position.z >> getGameRegion.tileShift) - getGameRegion.centerTileY + getGameRegion.viewRadius];
   }

   @Override
   boolean canMoveTo(int unused) {
      return false;
   }

   @Override
   void updateState(byte unused) {
      throw new IllegalStateException();
   }

   PositionedSceneEntity(GameRegion region, int x, int y, int z, int level, int plane) {
      super(region);
      this.level = (byte)level;
      this.collisionPlane = (byte)plane;
      this.setPosition(new Vector3f(x, y, z));
   }

   @Override
   boolean isOccluded(Toolkit toolkit, int unused) {
      Vector3f position = this.getWorldTransform().trans;
      AnimableNode node = getGameRegion.getAnimableListAt(this.level, (int)position.x >> getGameRegion.tileShift, (int)position.z >> getGameRegion.tileShift, (short)-9904);
      // When a blocking animable occupies the cell, the test uses the two sort keys added
      // together; otherwise the plain cell check applies.
      return node != null && node.getEntity.blocking?getGameRegion.sceneVisibility.isHiddenAt(this.level, (int)position.x >> getGameRegion.tileShift, (int)position.z >> getGameRegion.tileShift, node.getEntity.getSortKey(-1725681560) + this.getSortKey(-1725681560)):getGameRegion.sceneVisibility.isHidden(this.level, (int)position.x >> getGameRegion.tileShift, (int)position.z >> getGameRegion.tileShift);
   }

   @Override
   int collectPointLights(PointLight[] lights, int unused) {
      Vector3f position = this.getWorldTransform().trans;
      return this.collectPointLightsAt((int)position.x >> getGameRegion.tileShift, (int)position.z >> getGameRegion.tileShift, lights, 1797489022);
   }
}
