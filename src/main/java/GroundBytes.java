/**
 * Keeps byte flag grids indexed [plane][x][y] and answers tile queries by testing their bits. Bit
 * 2 on plane 1 lowers the effective plane of a level above 0 by one. Bit 8 pins a tile to plane 0.
 * For reachability, bit 2 on plane 0 admits a tile and bit 16 on the tile's own level blocks it.
 * Two static script ops push values onto ScriptState's int stack.
 */
public class GroundBytes {
    public byte[][][] masks;
    static long resumeTime;

    public GroundBytes(int planes, int sizeX, int sizeY) {
        masks = new byte[planes][sizeX][sizeY];
    }

    public boolean isBridge(int x, int y, byte dummy) {
        // Bounds are checked against plane 1's dimensions only, and out-of-range coordinates give
        // false rather than throwing.
        if (x >= 0 && y >= 0 && x < masks[1].length && y < masks[1][x].length) {
            if ((masks[1][x][y] & 2) != 0)
                return true;

            return false;
        } else {
            return false;
        }
    }

    /**
     * Tests run in a fixed order: plane 0 bit 2 admits outright, then bit 16 on level refuses,
     * then the tile counts only if its effective plane equals targetPlane. x and y must lie inside
     * the grid.
     */
    public boolean isReachable(int targetPlane, int level, int x, int y, int dummy) {
        if ((masks[0][x][y] & 2) != 0)
            return true;
        else if ((masks[level][x][y] & 16) != 0)
            return false;
        else if (this.getEffectivePlane(level, x, y, (byte) -27) == targetPlane)
            return true;
        else
            return false;
    }

    public void clear(int dummy) {
        for (int plane = 0; plane < masks.length; ++plane) {
            // The sizes of plane 0 serve for every plane, since the constructor gives all planes
            // the same dimensions.
            for (int x = 0; x < masks[0].length; ++x) {
                for (int y = 0; y < masks[0][0].length; ++y) {
                    masks[plane][x][y] = 0;
                }
            }
        }
    }

    /**
     * For example, level 2 with plane 1 bit 2 set and bit 8 clear gives 1. Level 0 always stays 0
     * unless bit 8 applies, which gives 0 anyway.
     */
    int getEffectivePlane(int level, int x, int y, byte dummy) {
        if ((masks[level][x][y] & 8) != 0)
            return 0;
        else if (level > 0 && (masks[1][x][y] & 2) != 0)
            return level - 1;
        else
            return level;
    }

    static void pushGroundByte(final ScriptState state) {
        state.intStack[state.intOffset++] = GroundByteState.groundByte;
    }

    static void pushClanSetting(ScriptState state) {
        state.intStack[state.intOffset++] = state.activeClanSettings.settingValue;
    }
}
