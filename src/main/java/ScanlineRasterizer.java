/**
 * Fills a polygon given as flat x,y pairs one scanline span at a time. addPolygonEdges turns sides
 * into edge records, initEdgeTable sorts them by top y and activates those on the first row, and
 * each advanceScanline call yields one span between paired active edges. fillPolygonSpans drives
 * these calls and clamps each span to optional per-row clip ranges. All state is static, so
 * resetEdges, addPolygonEdges and initEdgeTable must run in that order, and one fill must end
 * before the next starts.
 */
public class ScanlineRasterizer {
    static int activeStart;
    static int rightX;
    static int currentY;
    static int edgeCount;
    /**
     * Records are four ints and edgeCount counts ints, not records. Before activation a record
     * holds top x, top y, bottom x and bottom y. Once active, slots 0 and 2 hold the current x and
     * the per-row slope in 16.16 fixed point.
     */
    static int[] edges;
    static int leftX;
    static int activeEnd;
    static int edgeIndex;

    static void initEdgeTable(int minY) {
        if (edgeCount > 0) {
            sortEdgesByY(0, edgeCount);
            // Filling starts at the smallest top y, raised to minY when it lies above it.
            int startY = edges[1];
            if (startY < minY) {
                startY = minY;
            }
            int activeStartIndex = 0;
            int edgeScan;
            for (edgeScan = 0; edgeScan < edgeCount; edgeScan += 4) {
                int yTop = edges[edgeScan + 1];
                if (startY < yTop) {
                    break;
                }
                int xLeft = edges[edgeScan];
                int xRight = edges[edgeScan + 2];
                int yBottom = edges[edgeScan + 3];
                // Edge (10,0)-(20,10) with minY 5 gives slope 65536 and, after the half-pixel
                // offset and five rows, x 15.5, which shifts down to 15.
                int slope = (xRight - xLeft << 16) / (yBottom - yTop);
                int x = (xLeft << 16) + 32768;
                edges[edgeScan] = x + (startY - yTop) * slope;
                edges[edgeScan + 2] = slope;
            }
            activeStart = activeStartIndex;
            activeEnd = edgeScan;
            edgeIndex = edgeScan;
            // One row early because advanceScanline increments before use. With no edges,
            // 2147483646 makes the first advance reach the int maximum and return false.
            currentY = startY - 1;
            return;
        }
        edgeIndex = 0;
        activeEnd = 0;
        activeStart = 0;
        currentY = 2147483646;
    }

    public static void fillPolygonClipped(Toolkit toolkit, int[] points, int color, int[] clipStarts, int[] clipWidths) {
        fillPolygonSpans(toolkit, points, 0, points.length, color, clipStarts, clipWidths);
    }

    static void fillPolygonSpans(Toolkit toolkit, int[] points, int start, int end, int color, int[] clipStarts, int[] clipWidths) {
        int[] bounds = new int[4];
        toolkit.qa(bounds);
        // bounds[1] is the first row and bounds[3] the row limit, and clipStarts needs exactly one
        // entry per row between them.
        if (clipStarts != null && bounds[3] - bounds[1] != clipStarts.length) {
            throw new IllegalStateException();
        }
        resetEdges();
        addPolygonEdges(points, start, end);
        initEdgeTable(bounds[1]);
        while (advanceScanline(bounds[3])) {
            int spanLeft = leftX;
            int spanRight = rightX;
            int y = currentY;
            if (clipStarts != null) {
                int row = y - bounds[1];
                // Clip ranges are offsets from bounds[0]: with bounds[0] 100, start 5 and width
                // 20, the span is clamped to 105..125 and skipped if nothing remains.
                if (spanLeft < clipStarts[row] + bounds[0]) {
                    spanLeft = clipStarts[row] + bounds[0];
                }
                if (spanRight > clipStarts[row] + clipWidths[row] + bounds[0]) {
                    spanRight = clipStarts[row] + clipWidths[row] + bounds[0];
                }
                if (spanRight - spanLeft <= 0) {
                    continue;
                }
            }
            toolkit.XA(spanLeft, y, spanRight - spanLeft, color, 1);
        }
    }

    static void resetEdges() {
        edgeCount = 0;
    }

    static void addPolygonEdges(int[] points, int start, int end) {
        // Each vertex pair adds at most one four-int record, so twice the int count is enough
        // room.
        int capacity = edgeCount + (end << 1);
        if (edges == null || edges.length < capacity) {
            int[] grown = new int[capacity];
            for (int copyIndex = 0; copyIndex < edgeCount; copyIndex++) {
                grown[copyIndex] = edges[copyIndex];
            }
            edges = grown;
        }
        end += start;
        // Beginning at the last vertex closes the polygon. The upper point goes first and
        // horizontal sides are dropped, so the square 0,0 10,0 10,10 0,10 yields only (0,0,0,10)
        // and (10,0,10,10).
        int prev = end - 2;
        for (int cur = start; cur < end; cur += 2) {
            int prevY = points[prev + 1];
            int curY = points[cur + 1];
            if (prevY < curY) {
                edges[edgeCount++] = points[prev];
                edges[edgeCount++] = prevY;
                edges[edgeCount++] = points[cur];
                edges[edgeCount++] = curY;
            } else if (curY < prevY) {
                edges[edgeCount++] = points[cur];
                edges[edgeCount++] = curY;
                edges[edgeCount++] = points[prev];
                edges[edgeCount++] = prevY;
            }
            prev = cur;
        }
    }

    static void sortEdgesByY(int from, int to) {
        // Quicksort of records by top y around the first record; a range of one record is left as
        // it is.
        if (to > from + 4) {
            int writeIndex = from;
            int x0 = edges[writeIndex];
            int y0 = edges[writeIndex + 1];
            int x1 = edges[writeIndex + 2];
            int y1 = edges[writeIndex + 3];
            for (int scan = from + 4; scan < to; scan += 4) {
                int scanY = edges[scan + 1];
                if (scanY < y0) {
                    edges[writeIndex] = edges[scan];
                    edges[writeIndex + 1] = scanY;
                    edges[writeIndex + 2] = edges[scan + 2];
                    edges[writeIndex + 3] = edges[scan + 3];
                    writeIndex += 4;
                    edges[scan] = edges[writeIndex];
                    edges[scan + 1] = edges[writeIndex + 1];
                    edges[scan + 2] = edges[writeIndex + 2];
                    edges[scan + 3] = edges[writeIndex + 3];
                }
            }
            edges[writeIndex] = x0;
            edges[writeIndex + 1] = y0;
            edges[writeIndex + 2] = x1;
            edges[writeIndex + 3] = y1;
            sortEdgesByY(from, writeIndex);
            sortEdgesByY(writeIndex + 4, to);
            return;
        }
    }

    static void sortActiveEdgesByX(int from, int to) {
        // Bubble sort of active records by current x, shrinking by one record per pass and
        // stopping after a pass with no swaps. Top y is not swapped because active records no
        // longer read it.
        while (to >= from + 8) {
            boolean sorted = true;
            int index = from + 4;
            while (true) {
                if (index >= to) {
                    if (sorted) {
                        return;
                    }
                    to -= 4;
                    break;
                }
                int left = edges[index - 4];
                int right = edges[index];
                if (left > right) {
                    sorted = false;
                    edges[index - 4] = right;
                    edges[index] = left;
                    left = edges[index - 2];
                    edges[index - 2] = edges[index + 2];
                    edges[index + 2] = left;
                    left = edges[index - 1];
                    edges[index - 1] = edges[index + 3];
                    edges[index + 3] = left;
                }
                index += 4;
            }
        }
    }

    static boolean advanceScanline(int maxY) {
        int activeEndPos = activeEnd;
        int edgePos = edgeIndex;
        int y = currentY;
        int nextActiveStart;
        // Runs once the row's pairs are used up. Each step moves down a row, activates records
        // whose top is reached and retires those whose bottom is reached, so each side covers its
        // top row but not its bottom row.
        for (; edgePos >= activeEndPos; edgePos = nextActiveStart) {
            y++;
            currentY = y;
            if (y >= maxY) {
                return false;
            }
            nextActiveStart = activeStart;
            for (; activeEndPos < edgeCount; activeEndPos += 4) {
                int edgeTopY = edges[activeEndPos + 1];
                if (y < edgeTopY) {
                    break;
                }
                int xLeft = edges[activeEndPos];
                int xRight = edges[activeEndPos + 2];
                int yBottom = edges[activeEndPos + 3];
                int slope = (xRight - xLeft << 16) / (yBottom - edgeTopY);
                int x = (xLeft << 16) + 32768;
                edges[activeEndPos] = x;
                edges[activeEndPos + 2] = slope;
            }
            for (int k = nextActiveStart; k < activeEndPos; k += 4) {
                int yBottom = edges[k + 3];
                if (y >= yBottom) {
                    edges[k] = edges[nextActiveStart];
                    edges[k + 1] = edges[nextActiveStart + 1];
                    edges[k + 2] = edges[nextActiveStart + 2];
                    edges[k + 3] = edges[nextActiveStart + 3];
                    nextActiveStart += 4;
                }
            }
            // When every record has retired, the list is emptied and the fill ends.
            if (nextActiveStart == edgeCount) {
                edgeCount = 0;
                return false;
            }
            sortActiveEdgesByX(nextActiveStart, activeEndPos);
            activeStart = nextActiveStart;
            activeEnd = activeEndPos;
        }
        // Consecutive active records form the left and right ends of the span, and both are
        // stepped by their slopes for the next row.
        leftX = edges[edgePos] >> 16;
        rightX = edges[edgePos + 4] >> 16;
        edges[edgePos] += edges[edgePos + 2];
        edges[edgePos + 4] += edges[edgePos + 6];
        edgePos += 8;
        edgeIndex = edgePos;
        return true;
    }

    ScanlineRasterizer() throws Throwable {
        throw new Error();
    }

    public static void fillPolygon(Toolkit toolkit, int[] points, int color) {
        fillPolygonSpans(toolkit, points, 0, points.length, color, null, null);
    }
}
