/**
 * Fills triangles into a byte coverage mask, one byte per pixel in rows of width bytes, where 1
 * marks a covered pixel. clear zeroes it, and fillSpan sets each row's covered run. fillTriangle
 * picks the top vertex and edge order case by case, then walks two edges per row in 16.16 fixed
 * point. width must be set through setBounds before fillTriangle, since it is the row stride;
 * originX and originY are only recorded here.
 */
public class OpenGLRasterMask extends RasterMask {

    int originY;

    int width;

    int originX;

    byte[] pixels;

    int height;

    /**
     * Compares only the total byte count, so a 10 by 20 request fits any array of 200 or more
     * bytes, whatever shape the array was built for.
     */
    boolean canFit(int columns, int rows) {
        if (pixels.length >= columns * rows) {
            return true;
        }
        return false;
    }

    /**
     * right and bottom are exclusive: 10,5 to 30,15 gives width 20 and height 10.
     */
    void setBounds(int left, int top, int right, int bottom) {
        originX = left;
        originY = top;
        width = right - left;
        height = bottom - top;
    }

    // Zeroes the whole mask, eight bytes per step, then the remainder one by one.
    void clear() {
        // i starts at -1 because every write pre-increments, and stopping once i reaches length -
        // 8 keeps each group of eight in bounds. For 20 bytes the groups write 0 to 15 and the
        // tail loop writes 16 to 19; arrays under 8 bytes go straight to the tail loop.
        int i = -1;
        int end = pixels.length - 8;
        while (i < end) {
            pixels[++i] = (byte) 0;
            pixels[++i] = (byte) 0;
            pixels[++i] = (byte) 0;
            pixels[++i] = (byte) 0;
            pixels[++i] = (byte) 0;
            pixels[++i] = (byte) 0;
            pixels[++i] = (byte) 0;
            pixels[++i] = (byte) 0;
        }
        while (i < pixels.length - 1) pixels[++i] = (byte) 0;
    }

    // Marks the bytes from start (inclusive) to end (exclusive) of one row with 1.
    static void fillSpan(byte[] pixels, int pixelsBase, int dummy, int start, int end) {
        // An empty or reversed span writes nothing; start and end are not clamped, so callers keep
        // them inside the row.
        if (start < end) {
            pixelsBase += start;
            // The third parameter is reused as a counter: first (end - start) >> 2 groups of four,
            // then (end - start) & 3 single bytes. For start 3 and end 13 that is two groups and
            // two singles, writing offsets 3 to 12 past pixelsBase.
            dummy = end - start >> 2;
            dummy--;
            if (dummy >= 0) {
                while (true) {
                    pixels[pixelsBase++] = (byte) 1;
                    pixels[pixelsBase++] = (byte) 1;
                    pixels[pixelsBase++] = (byte) 1;
                    pixels[pixelsBase++] = (byte) 1;
                    dummy--;
                    if (dummy < 0) break;
                }
            }
            dummy = end - start & 0x3;
            dummy--;
            if (dummy >= 0) {
                while (true) {
                    pixels[pixelsBase++] = (byte) 1;
                    dummy--;
                    if (dummy < 0) break;
                }
            }
        }
    }

    /**
     * Vertex k is (xk, yk). Rows from the top vertex down to, but not including, the bottom vertex
     * are filled. Rows above 0 are skipped by advancing the edge cursors; rows past the bottom of
     * the mask and columns are not clamped.
     */
    void fillTriangle(int y1, int y2, int y3, int x1, int x2, int x3) {
        // Edge slopes in 16.16 x per row: deltaX0 for edge 1-2, deltaX1 for 2-3, deltaX2 for 3-1.
        // A horizontal edge keeps slope 0, which also avoids dividing by zero; for (0,0) to
        // (10,20), deltaX0 is (10 << 16) / 20 = 32768, half a pixel per row.
        int deltaX0 = 0, deltaX1 = 0, deltaX2 = 0;
        if (y2 != y1)
            deltaX0 = (x2 - x1 << 16) / (y2 - y1);
        if (y3 != y2)
            deltaX1 = (x3 - x2 << 16) / (y3 - y2);
        if (y3 != y1)
            deltaX2 = (x1 - x3 << 16) / (y1 - y3);
        // Six branches cover each choice of top vertex and order of the other two. The bottom
        // vertex's x is never needed, so its variable is reused as a second cursor starting at the
        // top vertex.
        if (y1 <= y2 && y1 <= y3) {
            if (y2 < y3) {
                // Top vertex 1 with vertex 2 in the middle: x3 walks edge 1-3 and x1 walks edge
                // 1-2, both starting at x1 in fixed point. If y1 is negative both advance -y1
                // rows, so y1 = -3 adds three slopes, and filling starts at row 0.
                x3 = x1 <<= 16;
                if (y1 < 0) {
                    x3 -= deltaX2 * y1;
                    x1 -= deltaX0 * y1;
                    y1 = 0;
                }
                // x2 starts the lower edge 2-3 at the middle vertex and is advanced the same way
                // if that vertex lies above row 0.
                x2 <<= 16;
                if (y2 < 0) {
                    x2 -= deltaX1 * y2;
                    y2 = 0;
                }
                // True when edge 1-3 lies left of edge 1-2, or, for a flat top, left of edge 2-3;
                // this decides which cursor starts each span.
                if (y1 != y2 && deltaX2 < deltaX0 || y1 == y2 && deltaX2 > deltaX1) {
                    // y3 becomes the lower row count, y2 the upper row count, and y1 the first
                    // row's byte offset. For (0,0), (4,2), (0,4): deltaX0 is 2 << 16, deltaX1 is
                    // -2 << 16 and deltaX2 is 0. This branch then leaves row 0 empty and fills row
                    // 1 columns 0-1, row 2 columns 0-3 and row 3 columns 0-1.
                    y3 -= y2;
                    y2 -= y1;
                    y1 *= width;
                    // Pre-decrementing runs each loop exactly count times, and not at all when the
                    // count is zero, as after both vertices are clipped to row 0.
                    while (true) {
                        y2--;
                        if (y2 < 0) break;
                        fillSpan(pixels, y1, 0, x3 >> 16, x1 >> 16);
                        x3 += deltaX2;
                        x1 += deltaX0;
                        y1 += width;
                    }
                    while (true) {
                        y3--;
                        if (y3 < 0) break;
                        fillSpan(pixels, y1, 0, x3 >> 16, x2 >> 16);
                        x3 += deltaX2;
                        x2 += deltaX1;
                        y1 += width;
                    }
                } else {
                    // Same walk as the branch above, with each span's ends swapped.
                    y3 -= y2;
                    y2 -= y1;
                    y1 *= width;
                    while (true) {
                        y2--;
                        if (y2 < 0) break;
                        fillSpan(pixels, y1, 0, x1 >> 16, x3 >> 16);
                        x3 += deltaX2;
                        x1 += deltaX0;
                        y1 += width;
                    }
                    while (true) {
                        y3--;
                        if (y3 < 0) break;
                        fillSpan(pixels, y1, 0, x2 >> 16, x3 >> 16);
                        x3 += deltaX2;
                        x2 += deltaX1;
                        y1 += width;
                    }
                }
            } else {
                // Top vertex 1 with vertex 3 in the middle: x2 walks edge 1-3, x1 walks edge 1-2,
                // and x3 later follows edge 3-2 from the middle vertex.
                x2 = x1 <<= 16;
                if (y1 < 0) {
                    x2 -= deltaX2 * y1;
                    x1 -= deltaX0 * y1;
                    y1 = 0;
                }
                x3 <<= 16;
                if (y3 < 0) {
                    x3 -= deltaX1 * y3;
                    y3 = 0;
                }
                // Here the flat-top case compares edge 3-2 with edge 1-2.
                if (y1 != y3 && deltaX2 < deltaX0 || y1 == y3 && deltaX1 > deltaX0) {
                    y2 -= y3;
                    y3 -= y1;
                    y1 *= width;
                    while (true) {
                        y3--;
                        if (y3 < 0) break;
                        fillSpan(pixels, y1, 0, x2 >> 16, x1 >> 16);
                        x2 += deltaX2;
                        x1 += deltaX0;
                        y1 += width;
                    }
                    while (true) {
                        y2--;
                        if (y2 < 0) break;
                        fillSpan(pixels, y1, 0, x3 >> 16, x1 >> 16);
                        x3 += deltaX1;
                        x1 += deltaX0;
                        y1 += width;
                    }
                } else {
                    y2 -= y3;
                    y3 -= y1;
                    y1 *= width;
                    while (true) {
                        y3--;
                        if (y3 < 0) break;
                        fillSpan(pixels, y1, 0, x1 >> 16, x2 >> 16);
                        x2 += deltaX2;
                        x1 += deltaX0;
                        y1 += width;
                    }
                    while (true) {
                        y2--;
                        if (y2 < 0) break;
                        fillSpan(pixels, y1, 0, x1 >> 16, x3 >> 16);
                        x3 += deltaX1;
                        x1 += deltaX0;
                        y1 += width;
                    }
                }
            }
        } else if (y2 <= y3) {
            if (y3 < y1) {
                // Top vertex 2 with vertex 3 in the middle: x1 walks edge 2-1, x2 walks edge 2-3,
                // and x3 follows edge 3-1 from the middle vertex.
                x1 = x2 <<= 16;
                if (y2 < 0) {
                    x1 -= deltaX0 * y2;
                    x2 -= deltaX1 * y2;
                    y2 = 0;
                }
                x3 <<= 16;
                if (y3 < 0) {
                    x3 -= deltaX2 * y3;
                    y3 = 0;
                }
                // Picks the left edge from the slopes; the flat-top case compares edge 2-1 with
                // edge 3-1.
                if (y2 != y3 && deltaX0 < deltaX1 || y2 == y3 && deltaX0 > deltaX2) {
                    y1 -= y3;
                    y3 -= y2;
                    y2 *= width;
                    while (true) {
                        y3--;
                        if (y3 < 0) break;
                        fillSpan(pixels, y2, 0, x1 >> 16, x2 >> 16);
                        x1 += deltaX0;
                        x2 += deltaX1;
                        y2 += width;
                    }
                    while (true) {
                        y1--;
                        if (y1 < 0) break;
                        fillSpan(pixels, y2, 0, x1 >> 16, x3 >> 16);
                        x1 += deltaX0;
                        x3 += deltaX2;
                        y2 += width;
                    }
                } else {
                    y1 -= y3;
                    y3 -= y2;
                    y2 *= width;
                    while (true) {
                        y3--;
                        if (y3 < 0) break;
                        fillSpan(pixels, y2, 0, x2 >> 16, x1 >> 16);
                        x1 += deltaX0;
                        x2 += deltaX1;
                        y2 += width;
                    }
                    while (true) {
                        y1--;
                        if (y1 < 0) break;
                        fillSpan(pixels, y2, 0, x3 >> 16, x1 >> 16);
                        x1 += deltaX0;
                        x3 += deltaX2;
                        y2 += width;
                    }
                }
            } else {
                // Top vertex 2 with vertex 1 in the middle: x3 walks edge 2-1, x2 walks edge 2-3,
                // and x1 follows edge 1-3 from the middle vertex.
                x3 = x2 <<= 16;
                if (y2 < 0) {
                    x3 -= deltaX0 * y2;
                    x2 -= deltaX1 * y2;
                    y2 = 0;
                }
                x1 <<= 16;
                if (y1 < 0) {
                    x1 -= deltaX2 * y1;
                    y1 = 0;
                }
                // Only the two top edges' slopes decide the sides here, with no separate flat-top
                // test.
                if (deltaX0 < deltaX1) {
                    y3 -= y1;
                    y1 -= y2;
                    y2 *= width;
                    while (true) {
                        y1--;
                        if (y1 < 0) break;
                        fillSpan(pixels, y2, 0, x3 >> 16, x2 >> 16);
                        x3 += deltaX0;
                        x2 += deltaX1;
                        y2 += width;
                    }
                    while (true) {
                        y3--;
                        if (y3 < 0) break;
                        fillSpan(pixels, y2, 0, x1 >> 16, x2 >> 16);
                        x1 += deltaX2;
                        x2 += deltaX1;
                        y2 += width;
                    }
                } else {
                    y3 -= y1;
                    y1 -= y2;
                    y2 *= width;
                    while (true) {
                        y1--;
                        if (y1 < 0) break;
                        fillSpan(pixels, y2, 0, x2 >> 16, x3 >> 16);
                        x3 += deltaX0;
                        x2 += deltaX1;
                        y2 += width;
                    }
                    while (true) {
                        y3--;
                        if (y3 < 0) break;
                        fillSpan(pixels, y2, 0, x2 >> 16, x1 >> 16);
                        x1 += deltaX2;
                        x2 += deltaX1;
                        y2 += width;
                    }
                }
            }
        } else if (y1 < y2) {
            // Top vertex 3 with vertex 1 in the middle: x2 walks edge 3-2, x3 walks edge 3-1, and
            // x1 follows edge 1-2 from the middle vertex.
            x2 = x3 <<= 16;
            if (y3 < 0) {
                x2 -= deltaX1 * y3;
                x3 -= deltaX2 * y3;
                y3 = 0;
            }
            x1 <<= 16;
            if (y1 < 0) {
                x1 -= deltaX0 * y1;
                y1 = 0;
            }
            if (deltaX1 < deltaX2) {
                y2 -= y1;
                y1 -= y3;
                y3 *= width;
                while (true) {
                    y1--;
                    if (y1 < 0) break;
                    fillSpan(pixels, y3, 0, x2 >> 16, x3 >> 16);
                    x2 += deltaX1;
                    x3 += deltaX2;
                    y3 += width;
                }
                while (true) {
                    y2--;
                    if (y2 < 0) break;
                    fillSpan(pixels, y3, 0, x2 >> 16, x1 >> 16);
                    x2 += deltaX1;
                    x1 += deltaX0;
                    y3 += width;
                }
            } else {
                y2 -= y1;
                y1 -= y3;
                y3 *= width;
                while (true) {
                    y1--;
                    if (y1 < 0) break;
                    fillSpan(pixels, y3, 0, x3 >> 16, x2 >> 16);
                    x2 += deltaX1;
                    x3 += deltaX2;
                    y3 += width;
                }
                while (true) {
                    y2--;
                    if (y2 < 0) break;
                    fillSpan(pixels, y3, 0, x1 >> 16, x2 >> 16);
                    x2 += deltaX1;
                    x1 += deltaX0;
                    y3 += width;
                }
            }
        } else {
            // Top vertex 3 with vertex 2 in the middle or tied with vertex 1: x1 walks edge 3-2,
            // x3 walks edge 3-1, and x2 follows edge 2-1.
            x1 = x3 <<= 16;
            if (y3 < 0) {
                x1 -= deltaX1 * y3;
                x3 -= deltaX2 * y3;
                y3 = 0;
            }
            x2 <<= 16;
            if (y2 < 0) {
                x2 -= deltaX0 * y2;
                y2 = 0;
            }
            if (deltaX1 < deltaX2) {
                y1 -= y2;
                y2 -= y3;
                y3 *= width;
                while (true) {
                    y2--;
                    if (y2 < 0) break;
                    fillSpan(pixels, y3, 0, x1 >> 16, x3 >> 16);
                    x1 += deltaX1;
                    x3 += deltaX2;
                    y3 += width;
                }
                while (true) {
                    y1--;
                    if (y1 < 0) break;
                    fillSpan(pixels, y3, 0, x2 >> 16, x3 >> 16);
                    x2 += deltaX0;
                    x3 += deltaX2;
                    y3 += width;
                }
            } else {
                y1 -= y2;
                y2 -= y3;
                y3 *= width;
                while (true) {
                    y2--;
                    if (y2 < 0) break;
                    fillSpan(pixels, y3, 0, x3 >> 16, x1 >> 16);
                    x1 += deltaX1;
                    x3 += deltaX2;
                    y3 += width;
                }
                while (true) {
                    y1--;
                    if (y1 < 0) break;
                    fillSpan(pixels, y3, 0, x3 >> 16, x2 >> 16);
                    x2 += deltaX0;
                    x3 += deltaX2;
                    y3 += width;
                }
            }
        }
    }

    OpenGLRasterMask(OpenGLToolkit toolkit, int i, int rows) {
        // Allocates i times rows bytes, so 64 by 32 gives 2048; width and height stay 0 until
        // setBounds.
        pixels = new byte[i * rows];
    }
}
