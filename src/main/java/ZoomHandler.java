/**
 * Applies mouse-wheel rotation to GameClient.cameraZoom, keeping it within 90 to 465, and submits
 * a node carrying double the zoom in input mode 1, otherwise -1. While the consumed flag is set by
 * consume, process returns false and changes nothing until clean clears it.
 */
public class ZoomHandler
{
    /** World units of camera distance per unit of GameClient.cameraZoom (Language.updateCameraPosition). */
    static final int DISTANCE_PER_ZOOM = 16;
    private static boolean consumed;

    public static boolean process(int wheelRotation) {
        if (consumed) {
            return false;
        }

        // Each wheel step moves the zoom by 20: at 100, a rotation of 2 gives 140.
        GameClient.cameraZoom = (short) (GameClient.cameraZoom + wheelRotation * 20.0D);
        if (GameClient.cameraZoom < 90) {
            GameClient.cameraZoom = 90;
        }

        if (GameClient.cameraZoom > 465) {
            GameClient.cameraZoom = 465;
        }

        TypedKeyNode node = NodeLookup.getOrCreate(1, 184L);
        node.submit();
        node.type = InputModeTracker.getInputMode(-805120154) == 1 ? GameClient.cameraZoom * 2 : -1;
        return true;
    }

    public static void clean() {
        consumed = false;
    }

    public static void consume() {
        consumed = true;
    }
}
