/**
 * Keeps the client's shared menu and scene-view state in static fields and converts 24-bit RGB
 * colours to a packed 16-bit HSL value. Static initialisers set up the menu deques, the menu hash
 * table, two memory caches of capacities 30 and 8, a four-float scratch array, and the projection
 * and camera matrices before any member is used. Menu indices start at -1 and counts at 0, so at
 * first nothing is selected or listed.
 */
public class CameraState {
    static MenuItemNode hoveredMenuItem;
    static MenuGroupNode getCurrentMenuGroupNode = null;
    static int getMenuItemHeight = 16;
    static MenuItemNode getSecondMenuItem;
    public static boolean isMenuOpen = false;
    static boolean isMenuCollapsed = false;
    static int menuScrollOffset = 0;
    static NodeQueue getCollapsedMenuItems = new NodeQueue();
    static Component menuComponent;
    public static int menuItemCount = 0;
    public static int menuGroupCount = 0;
    static NodeDeque getMenuItems = new NodeDeque();
    static HashTable menuHashTable = new HashTable(16);
    static NodeDeque regularMenuItems;
    static NodeDeque specialMenuItems;
    static int getMenuX;
    static int getSubMenuY;
    static MenuItemNode getFirstMenuItem;
    static int menuSelectedIndex = -1;
    static int menuLastIndex = -1;
    /**
     * The scene's rectangle on the canvas as last drawn: left sceneViewportX, top sceneViewportY,
     * sceneViewportWidth x sceneViewportHeight pixels; -1 before a scene was drawn. With
     * projectionMatrix and the camera (transformMatrix) it is how the scene was seen
     * (LabelInfo.applyPerspectiveMatrix), which NamedBoundingShape.addEntityMenuOptions picks under
     * the mouse with.
     */
    static int sceneViewportY = -1;
    static int sceneViewportHeight;
    static Matrix4f projectionMatrix;
    static Matrix43f transformMatrix;
    public static boolean sceneFlag = false;
    static int sceneFrame = 0;
    static AdvancedMemoryCache cache;
    static AdvancedMemoryCache cache2;
    static float[] scratchFloats;
    static int sceneViewportX;
    public static int activeSlot = -1;
    static int sceneViewportWidth;
    static int scrollLimit;
    static int menuHoverSlot;
    static boolean useFontMetrics;
    static boolean enabled;

    /**
     * Always throws, so the class is used only through its static members.
     */
    CameraState() throws Throwable {
        throw new Error();
    }

    static {
        regularMenuItems = new NodeDeque();
        specialMenuItems = new NodeDeque();
    }

    static {
        cache = new AdvancedMemoryCache(30);
        menuComponent = null;
        sceneViewportX = -1;
        sceneViewportWidth = 0;
        sceneViewportHeight = 0;
        projectionMatrix = new Matrix4f();
        transformMatrix = new Matrix43f();
    }

    static {
        cache2 = new AdvancedMemoryCache(8);
        scratchFloats = new float[4];
    }

    /**
     * Computes HSL from channels scaled by 1/256, so 255 becomes 0.996. Each part is scaled to
     * 0..255, then hue is packed into 6 bits at bit 10, saturation into 3 bits at bit 7 and
     * lightness into 7 bits at bit 0. Example: 0xFF0000 gives hue 0, saturation 1.0 clamped to 255
     * and lightness 127, so (255>>5)*128 + (127>>1) = 896 + 63 = 959. Greys have min equal to max,
     * so their hue and saturation stay 0.
     */
    public static int rgbToPackedHsl(int rgb, int i) {
        double rf = (double) (rgb >> 16 & 255) / 256.0;
        double gf = (double) (rgb >> 8 & 255) / 256.0;
        double bf = (double) (rgb & 255) / 256.0;
        double min = rf;
        if (gf < min) {
            min = gf;
        }
        if (bf < min) {
            min = bf;
        }
        double max = rf;
        if (gf > max) {
            max = gf;
        }
        if (bf > max) {
            max = bf;
        }
        double hue = 0.0;
        double saturation = 0.0;
        double lightness = (max + min) / 2.0;
        if (min != max) {
            if (lightness < 0.5)
                saturation = (max - min) / (min + max);
            if (lightness >= 0.5)
                saturation = (max - min) / (2.0 - max - min);
            if (max == rf)
                hue = (gf - bf) / (max - min);
            else if (gf == max)
                hue = (bf - rf) / (max - min) + 2.0;
            else if (bf == max)
                hue = (rf - gf) / (max - min) + 4.0;
        }
        // Hue is negative when red is the maximum and blue exceeds green. The & 255 below wraps
        // it: -42 becomes 214, which packs to 53.
        hue /= 6.0;
        int h = (int) (256.0 * hue);
        int s = (int) (256.0 * saturation);
        int l = (int) (256.0 * lightness);
        if (s < 0)
            s = 0;
        else if (s > 255)
            s = 255;
        if (l < 0)
            l = 0;
        else if (l > 255)
            l = 255;
        // Lighter colours lose more saturation: above 243 it is divided by 16, above 217 by 8,
        // above 192 by 4, and above 179 by 2.
        if (l > 243)
            s >>= 4;
        else if (l > 217)
            s >>= 3;
        else if (l > 192)
            s >>= 2;
        else if (l > 179)
            s >>= 1;
        int packed = (s >> 5) * 128 + (l >> 1) + ((h & 255) >> 2) * 1024;
        return packed;
    }
}
