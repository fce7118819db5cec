/**
 * Three shared instances act as an alignment enum. computeOffset compares this against NONE,
 * CENTER and RIGHT by identity and returns the text's left offset within the wider of the canvas
 * width and the given width; any other instance gets 0 like NONE. The static methods are script
 * and scene helpers that read the component, local player or game map from shared client state.
 */
public class TextAlignment {

    public static boolean enabled;
    static FontSpecification defaultFont;
    static int padding;

    static TextAlignment NONE = new TextAlignment();
    static TextAlignment CENTER = new TextAlignment();
    static TextAlignment RIGHT = new TextAlignment();

    public int computeOffset(int textWidth, int availableWidth, int textHeight) {
        // For example, canvas 765, available 500 and text 100 give width 765; RIGHT then returns
        // 665 and CENTER 332, since integer division rounds down.
        int width = GameShell.getCanvasWidth > availableWidth ? GameShell.getCanvasWidth : availableWidth;

        if (NONE == this) {
            return 0;
        }
        else if (this == RIGHT) {
            return width - textWidth;
        }
        else if (CENTER == this) {
            return (width - textWidth) / 2;
        }
        else {
            return 0;
        }
    }

    TextAlignment() {
    }

    static void applyComponentState(ScriptState state) {
        int componentId = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(componentId, -1848999194);
        Widget widget = Component.getWidgetCache[componentId >> 16];
        TrackCache.applyComponentOp(component, widget, state, -1393045021);
    }

    static void pushPlayerCoords(ScriptState state) {
        int z = LocalPlayerHolder.getMyPlayer.level;
        Vector3f position = LocalPlayerHolder.getMyPlayer.getWorldTransform().trans;
        CoordGrid grid = GameClient.gameMap.getBase();
        // Shifting world units right by 9 gives tiles, offset by the map base. The result is
        // packed as y + (x << 14) + (z << 28), so level 1, x 3200, y 3200 gives 320867456; y must
        // stay under 16384 or it overlaps x.
        int x = ((int) position.x >> 9) + grid.x;
        int y = grid.y + ((int) position.z >> 9);
        // level in the top bits, then x, then y
        state.intStack[++state.intOffset - 1] = y + (x << 14) + (z << 28);
    }

    static void animateObjectAt(int plane, int layer, int x, int y, CameraOffset animation, int unused) {
        // Only tiles 1 to size-2 on each axis are looked up, leaving out a one-tile border.
        // Nothing happens without a scene decoder or an object at that spot, and wall objects take
        // the animation through setVariant instead of applyAnimation.
        if (x >= 1 && y >= 1 && x <= GameClient.gameMap.getSizeX() - 2 && y <= GameClient.gameMap.getSizeY() - 2) {
            if (GameClient.gameMap.getSceneDecoder() != null) {
                IGameObject gameObject = GameClient.gameMap.getSceneDecoder().getLocationAt(plane, layer, x, y, (byte)2);
                if (gameObject != null) {
                    if (gameObject instanceof AnimatedAnimableObject) {
                        ((AnimatedAnimableObject)gameObject).applyAnimation(animation);
                    } else if (gameObject instanceof AnimatedFloorObject) {
                        ((AnimatedFloorObject)gameObject).applyAnimation(animation);
                    } else if (gameObject instanceof AnimatedBoundaryObject) {
                        ((AnimatedBoundaryObject)gameObject).applyAnimation(animation);
                    } else if (gameObject instanceof AnimatedWallObject) {
                        ((AnimatedWallObject)gameObject).setVariant(animation);
                    }
                }
            }
        }
    }
}
