/**
 * Draws a frame of tiled sprites along the left, right and bottom edges of a rectangle, building
 * the sprites once and caching them in static fields. A script op also pushes the current target
 * component's hidden flag. The side and corner sprites are each flipped to make their right-hand
 * twins, so the right pieces share the left pieces' sizes.
 */
public class MinimapBorderRenderer {
   static void drawMinimapBorder(Toolkit tk, int x, int y, int width, int height, int minDragBarHeight, int unused) {
      // Sprites are built only while one of the three checked stores is empty and all three sprite
      // ids are available from the archive. Until then, the drawing below is skipped.
      if((BorderSpriteStore.bottomBorderSprite == null || CacheHolder.leftBorderSprite == null || Static.leftCornerSprite == null) && PlaySongAction.spritesJs5.request(BottomBorderConfig.bottomBorderSpriteId, -285310238) && PlaySongAction.spritesJs5.request(SideBorderConfig.sideBorderSpriteId, -285310238) && PlaySongAction.spritesJs5.request(SpotType.cornerSpriteId, -285310238)) {
         Sprite sideSprite = (SpriteLoader.getSprite(PlaySongAction.spritesJs5, SideBorderConfig.sideBorderSpriteId, 0));
         CacheHolder.leftBorderSprite = (tk.createSpriteToolkit(sideSprite, true));
         // flipHorizontal changes the loaded sprite in place after the left copy has been made, so
         // the right copy is its mirror image.
         sideSprite.flipHorizontal();
         MirroredSpriteStore.rightBorderSprite = (tk.createSpriteToolkit(sideSprite, true));
         BorderSpriteStore.bottomBorderSprite = tk.createSpriteToolkit(SpriteLoader.getSprite(PlaySongAction.spritesJs5, BottomBorderConfig.bottomBorderSpriteId, 0), true);
         Sprite cornerSprite = (SpriteLoader.getSprite(PlaySongAction.spritesJs5, SpotType.cornerSpriteId, 0));
         Static.leftCornerSprite = (tk.createSpriteToolkit(cornerSprite, true));
         cornerSprite.flipHorizontal();
         CornerSpriteStore.rightCornerSprite = (tk.createSpriteToolkit(cornerSprite, true));
      }

      if(BorderSpriteStore.bottomBorderSprite != null && CacheHolder.leftBorderSprite != null && Static.leftCornerSprite != null) {
         // Integer division counts the whole tiles that fit between the two corners. For example,
         // width 200, corner width 20 and tile width 32 give (200 - 40) / 32 = 5 tiles.
         int bottomCount = (width - Static.leftCornerSprite.getWidth() * 2) / (BorderSpriteStore.bottomBorderSprite.getWidth());

         for(int i = 0; i < bottomCount; ++i) {
            BorderSpriteStore.bottomBorderSprite.draw(x + Static.leftCornerSprite.getWidth() + i * (BorderSpriteStore.bottomBorderSprite.getWidth()), y + height - BorderSpriteStore.bottomBorderSprite.getHeight());
         }

         // Side tiles start minDragBarHeight below y and stop above the bottom corners. Leftover
         // height smaller than one tile is left undrawn.
         int sideCount = (height - minDragBarHeight - Static.leftCornerSprite.getHeight()) / (CacheHolder.leftBorderSprite.getHeight());

         for(int i = 0; i < sideCount; ++i) {
            CacheHolder.leftBorderSprite.draw(x, minDragBarHeight + y + i * (CacheHolder.leftBorderSprite.getHeight()));
            MirroredSpriteStore.rightBorderSprite.draw(width + x - (MirroredSpriteStore.rightBorderSprite.getWidth()), minDragBarHeight + y + i * (CacheHolder.leftBorderSprite.getHeight()));
         }

         Static.leftCornerSprite.draw(x, height + y - (Static.leftCornerSprite.getHeight()));
         CornerSpriteStore.rightCornerSprite.draw(width + x - (Static.leftCornerSprite.getWidth()), y + height - (Static.leftCornerSprite.getHeight()));
      }

   }

   static void pushComponentHidden(ScriptState state, int unused) {
      // Pushes 1 when the component is hidden, otherwise 0.
      state.intStack[++state.intOffset - 1] = ((state.usingAltTarget?state.altTarget:state.mainTarget).component.hidden)?1:0;
   }

   MinimapBorderRenderer() throws Throwable {
      throw new Error();
   }
}
