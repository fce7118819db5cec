public class MapTileData {

    short overlayId;
    byte overlayShape;
    short overlayRotation;
    short heightA;
    short heightB;
    short underlayId;
    /**
     * tileFlags starts at -1, while every other field starts at zero.
     */
    int tileFlags = -1;

    MapTileData() {
    }
}
