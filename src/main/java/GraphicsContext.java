/**
 * Declares the size, activation and resource-release operations that concrete graphics targets
 * implement, and also carries static helpers that work on shared script and path-finding state.
 * The script helpers pop arguments by pre-decrementing ScriptState.intOffset and push results by
 * writing at the pre-incremented offset minus one. findPath fills the shared PathFinder grids and
 * queue and leaves its answer in PathFinder.destinationX and destinationY, so callers read those
 * fields after it returns.
 */
public abstract class GraphicsContext {
    public abstract int getWidth();

    abstract boolean activate();

    abstract boolean deactivate();

    public abstract int getHeight();

    public abstract void releaseResources();

    GraphicsContext() {
    }

    /**
     * Pops one int from the script stack and passes it, with a zero byte, to runDebugCommand;
     * nothing is pushed back.
     */
    static void runIntCommand(ScriptState state) {
        IcmpServiceRunnable.runDebugCommand(state.intStack[--state.intOffset], (byte) 0);
    }

    static void measureTextHeight(Component component, ScriptState state) {
        FontSpecification font = component.getFont(InterfaceConstants.fontLoader, GameClient.resourceProvider, (byte) 90);
        // Arguments come off the stack in reverse push order, so the value pushed last is popped
        // first and lands in lastArgument.
        int lastArgument = state.intStack[--state.intOffset];
        int firstArgument = state.intStack[--state.intOffset];
        // The measurement uses the component's text, its getHorizontalScrollbarThumbSize value and
        // lineSpacing together with both popped arguments and the name icon sprites.
        int height = font.getTextHeight(component.getText, component.getHorizontalScrollbarThumbSize, component.lineSpacing, firstArgument, lastArgument, StaticMedia.name_icons_sprites, -1782841617);
        // intOffset is raised first and the slot just below it is written, which is the same as
        // intStack[intOffset++] = height.
        state.intStack[++state.intOffset - 1] = height;
    }

    static void clearPendingWidgetSet() {
        // Path-finding state is reset before the pending check, whether or not a widget is
        // pending.
        PathFinder.resetState(false, 2004075725);
        // Only a positive id counts as pending; after loading, the id goes to -1 so the same
        // widget is not loaded again on the next call.
        if (PendingWidget.widgetId >= 0 && PendingWidget.widgetId != 0) {
            CacheEntry.loadWidget(PendingWidget.widgetId, null);
            PendingWidget.widgetId = -1;
        }
    }

    // Breadth-first search over a 128x128 area centred on the start tile.
    static boolean findPath(int startX, int startY, int size, BoundsBase target, CollisionMap collisionMap, byte check) {
        // x and y hold the tile being expanded; after the loop they still hold the last tile
        // dequeued, which becomes the reported destination when no path is found.
        int x = startX;
        int y = startY;
        // Local coordinates start at 64,64 so the start tile sits in the middle of the 128x128
        // grids; e.g. startX 3200 gives baseX 3136 and local x 64.
        int localX = 64;
        int localY = 64;
        int baseX = startX - localX;
        int baseY = startY - localY;
        // The start gets a nonzero marker because every neighbour test only enters cells whose
        // direction is 0; any nonzero value left from an earlier search also keeps a cell from
        // being entered.
        PathFinder.directions[localX][localY] = 99;
        PathFinder.distances[localX][localY] = 0;
        int tail = 0;
        int head = 0;
        PathFinder.queueX[tail] = x;
        PathFinder.queueY[tail++] = y;
        int[][] flags = collisionMap.flags;
        while (head != tail) {
            x = PathFinder.queueX[head];
            y = PathFinder.queueY[head];
            // The + binds tighter than &, so this is (head + 1) & 4095 and the queue indices wrap
            // at 4096, e.g. 4095 becomes 0.
            head = 1 + head & 4095;
            localX = x - baseX;
            localY = y - baseY;
            // Collision flags are indexed from the collision map's own origin, not from the search
            // grid's base.
            int mapX = x - collisionMap.offsetX;
            int mapY = y - collisionMap.offsetY;
            // The target is tested when a tile is dequeued, so the first tile in breadth-first
            // order that satisfies hasReached is the one recorded.
            if (target.hasReached(size, x, y, collisionMap, -1979762525)) {
                PathFinder.destinationX = x;
                PathFinder.destinationY = y;
                return true;
            }
            int distance = PathFinder.distances[localX][localY] + 1;
            // West step: the new cell must lie in the grid and be unvisited, and the column left
            // of the footprint must be clear at its bottom row (mapY) and top row (mapY + size -
            // 1); for size 1 both tests hit the same tile.
            if (localX > 0 && PathFinder.directions[localX - 1][localY] == 0 && (flags[mapX - 1][mapY] & 0x43a40000) == 0 && (flags[mapX - 1][mapY + size - 1] & 0x4e240000) == 0) {
                // Checks the middle rows i = 1 .. size - 2 and stops at the first blocked one;
                // size 3 checks only mapY + 1, while size 1 or 2 queues at once because 1 >= size
                // - 1.
                for (int i = 1; ; ++i) {
                    if (i >= size - 1) {
                        PathFinder.queueX[tail] = x - 1;
                        PathFinder.queueY[tail] = y;
                        tail = tail + 1 & 4095;
                        PathFinder.directions[localX - 1][localY] = 2;
                        PathFinder.distances[localX - 1][localY] = distance;
                        break;
                    }

                    if ((flags[mapX - 1][mapY + i] & 0x4fa40000) != 0) {
                        break;
                    }
                }
            }

            // East mirrors west but tests column mapX + size, the first column past the footprint;
            // localX < 128 - size keeps the footprint inside the grid, e.g. size 2 allows localX
            // up to 125.
            if (localX < 128 - size && PathFinder.directions[localX + 1][localY] == 0 && (flags[mapX + size][mapY] & 0x60e40000) == 0 && (flags[mapX + size][mapY + size - 1] & 0x78240000) == 0) {
                for (int i = 1; ; ++i) {
                    if (i >= size - 1) {
                        PathFinder.queueX[tail] = x + 1;
                        PathFinder.queueY[tail] = y;
                        tail = tail + 1 & 4095;
                        PathFinder.directions[localX + 1][localY] = 8;
                        PathFinder.distances[localX + 1][localY] = distance;
                        break;
                    }

                    if ((flags[mapX + size][mapY + i] & 0x78e40000) != 0) {
                        break;
                    }
                }
            }

            // South and north test the row below (mapY - 1) or above (mapY + size) across the
            // footprint's width, with the same ends-then-middle pattern as the horizontal steps.
            if (localY > 0 && PathFinder.directions[localX][localY - 1] == 0 && (flags[mapX][mapY - 1] & 0x43a40000) == 0 && (flags[mapX + size - 1][mapY - 1] & 0x60e40000) == 0) {
                for (int i = 1; ; ++i) {
                    if (i >= size - 1) {
                        PathFinder.queueX[tail] = x;
                        PathFinder.queueY[tail] = y - 1;
                        tail = tail + 1 & 4095;
                        PathFinder.directions[localX][localY - 1] = 1;
                        PathFinder.distances[localX][localY - 1] = distance;
                        break;
                    }

                    if ((flags[mapX + i][mapY - 1] & 0x63e40000) != 0) {
                        break;
                    }
                }
            }

            if (localY < 128 - size && PathFinder.directions[localX][localY + 1] == 0 && (flags[mapX][mapY + size] & 0x4e240000) == 0 && (flags[mapX + size - 1][mapY + size] & 0x78240000) == 0) {
                for (int i = 1; ; ++i) {
                    if (i >= size - 1) {
                        PathFinder.queueX[tail] = x;
                        PathFinder.queueY[tail] = y + 1;
                        tail = tail + 1 & 4095;
                        PathFinder.directions[localX][localY + 1] = 4;
                        PathFinder.distances[localX][localY + 1] = distance;
                        break;
                    }

                    if ((flags[mapX + i][mapY + size] & 0x7e240000) != 0) {
                        break;
                    }
                }
            }

            // Diagonals test only the corner tile up front; the loop then runs i = 1 .. size - 1
            // over both edge strips the move sweeps, and either strip tile being blocked cancels
            // the step, so for size 1 the corner alone decides.
            if (localX > 0 && localY > 0 && PathFinder.directions[localX - 1][localY - 1] == 0 && (flags[mapX - 1][mapY - 1] & 0x43a40000) == 0) {
                for (int i = 1; ; ++i) {
                    if (i >= size) {
                        PathFinder.queueX[tail] = x - 1;
                        PathFinder.queueY[tail] = y - 1;
                        tail = 1 + tail & 4095;
                        PathFinder.directions[localX - 1][localY - 1] = 3;
                        PathFinder.distances[localX - 1][localY - 1] = distance;
                        break;
                    }

                    if ((flags[mapX - 1][mapY - 1 + i] & 0x4fa40000) != 0 || (flags[mapX - 1 + i][mapY - 1] & 0x63e40000) != 0) {
                        break;
                    }
                }
            }

            if (localX < 128 - size && localY > 0 && PathFinder.directions[localX + 1][localY - 1] == 0 && (flags[mapX + size][mapY - 1] & 0x60e40000) == 0) {
                for (int i = 1; ; ++i) {
                    if (i >= size) {
                        PathFinder.queueX[tail] = x + 1;
                        PathFinder.queueY[tail] = y - 1;
                        tail = tail + 1 & 4095;
                        PathFinder.directions[localX + 1][localY - 1] = 9;
                        PathFinder.distances[localX + 1][localY - 1] = distance;
                        break;
                    }

                    if ((flags[mapX + size][mapY - 1 + i] & 0x78e40000) != 0 || (flags[mapX + i][mapY - 1] & 0x63e40000) != 0) {
                        break;
                    }
                }
            }

            if (localX > 0 && localY < 128 - size && PathFinder.directions[localX - 1][localY + 1] == 0 && (flags[mapX - 1][mapY + size] & 0x4e240000) == 0) {
                for (int i = 1; ; ++i) {
                    if (i >= size) {
                        PathFinder.queueX[tail] = x - 1;
                        PathFinder.queueY[tail] = y + 1;
                        tail = tail + 1 & 4095;
                        PathFinder.directions[localX - 1][localY + 1] = 6;
                        PathFinder.distances[localX - 1][localY + 1] = distance;
                        break;
                    }

                    if ((flags[mapX - 1][mapY + i] & 0x4fa40000) != 0 || (flags[mapX - 1 + i][mapY + size] & 0x7e240000) != 0) {
                        break;
                    }
                }
            }

            if (localX < 128 - size && localY < 128 - size && PathFinder.directions[localX + 1][localY + 1] == 0 && (flags[mapX + size][mapY + size] & 0x78240000) == 0) {
                for (int i = 1; ; ++i) {
                    if (i >= size) {
                        PathFinder.queueX[tail] = x + 1;
                        PathFinder.queueY[tail] = y + 1;
                        tail = 1 + tail & 4095;
                        PathFinder.directions[localX + 1][localY + 1] = 12;
                        PathFinder.distances[localX + 1][localY + 1] = distance;
                        break;
                    }

                    if ((flags[mapX + i][mapY + size] & 0x7e240000) != 0 || (flags[mapX + size][mapY + i] & 0x78e40000) != 0) {
                        break;
                    }
                }
            }
        }

        // Reached only when the queue empties: the destination is the last tile expanded, not
        // necessarily the one nearest the target, and false tells the caller the target was not
        // reached.
        PathFinder.destinationX = x;
        PathFinder.destinationY = y;
        return false;
    }
}
