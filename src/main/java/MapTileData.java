public class MapTileData {

    short material;
    byte flags;
    short corner0Color;
    short corner1Color;
    short corner2Color;
    short corner3Color;
    /**
     * tileFlags starts at -1, while every other field starts at zero.
     */
    int tileFlags = -1;

    MapTileData() {
    }
}
