/**
 * Node holding two inclusive axis-aligned rectangles, A and B, plus the IndexedNode it belongs to;
 * a point is inside when it falls in either rectangle.
 */
public class BoundsNode extends Node {

    int minXA;
    int maxXA;
    int minYA;
    int maxYA;
    int minXB;
    int maxXB;
    int minYB;
    int maxYB;
    IndexedNode owner;

    /**
     * Every minimum starts at Integer.MAX_VALUE and every maximum at Integer.MIN_VALUE, so both
     * rectangles are empty and containsPoint returns false until bounds are set.
     */
    BoundsNode(IndexedNode owner) {
        this.minXA = Integer.MAX_VALUE;
        this.minYA = Integer.MAX_VALUE;
        this.maxYA = Integer.MIN_VALUE;
        this.minXB = Integer.MAX_VALUE;
        this.maxXB = Integer.MIN_VALUE;
        this.minYB = Integer.MAX_VALUE;
        this.maxYB = Integer.MIN_VALUE;
        this.maxXA = Integer.MIN_VALUE;
        this.owner = owner;
    }

    /**
     * z is ignored; e.g. with A spanning x 0..10 and y 0..5, the point (10, 5, 99) is inside.
     */
    boolean containsPoint(int x, int y, int z) {
        if (x >= this.minXA && x <= this.maxXA && y >= this.minYA && y <= this.maxYA) {
            return true;
        } else {
            return x >= this.minXB && x <= this.maxXB && y >= this.minYB && y <= this.maxYB;
        }
    }

    /**
     * Script op that pops x and y and pushes one result from BoundsChecker.checkBounds.
     */
    static void pushPointInBounds(ScriptState state) {
        state.intOffset -= 2;
        int x = state.intStack[state.intOffset];
        int y = state.intStack[state.intOffset + 1];
        state.intStack[++state.intOffset - 1] = BoundsChecker.checkBounds(x, y, true, false, -194870085);
    }
}
