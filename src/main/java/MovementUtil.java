/**
 * Small client helpers: a nanosecond clock, queuing path steps for a player, building a submenu
 * label, and stopping the loading worker and thread.
 */
public class MovementUtil
{

    public long nanoTime()
    {
        return System.nanoTime();
    }

    public MovementUtil()
    {
        System.nanoTime();
    }

    public static void movePlayerAlongPath(Player player, int targetX, int targetY, byte moveType, int unused) {
        int startLocalX = player.pathX[0];
        int startLocalY = player.pathY[0];
        // Both the player's first path point and the target must lie inside the map, or nothing is
        // queued.
        if (startLocalX < 0 || startLocalX >= GameClient.gameMap.getSizeX() || startLocalY < 0 || startLocalY >= GameClient.gameMap.getSizeY()) {
            return;
        }
        if (targetX < 0 || targetX >= GameClient.gameMap.getSizeX() || targetY < 0 || targetY >= GameClient.gameMap.getSizeY()) {
            return;
        }

        int actorSize = player.boundSize(597442748);
        BoundsBase packedDestination = TileCoordinates.getTileBounds(targetX, targetY, (byte) -114);
        int pathStepCount = ColourUtil.findPath(startLocalX, startLocalY, actorSize, packedDestination, GameClient.gameMap.getCollisionMap(player.level), true, GameClient.pathBufferX, GameClient.pathBufferY, -1060668084);
        // Only results of 1 to 3 steps are used, and all steps but the last are appended; for
        // example, 3 steps append buffer entries 0 and 1, while 1 step appends none.
        if (pathStepCount < 1 || pathStepCount > 3) {
            return;
        }

        for (int step = 0; step < pathStepCount - 1; step++) {
            player.appendPathPoint(GameClient.pathBufferX[step], GameClient.pathBufferY[step], moveType, -362543763);
        }
    }


    static String buildMenuLabel(MenuGroupNode menugroupnode)
    {
        // Appends a white colour tag and " >" to the group's options text.
        return menugroupnode.options + RenderLayer.colorTag(0xFFFFFF) + " >";
    }

    public static void stopBackgroundThread() {
        if (LoadingState.worker != null) {
            LoadingState.worker.shutdown();
        }
        if (LoadingState.loaderThread != null) {
            // Retries the join after each interrupt, so the method returns only once the loader
            // thread has ended.
            while (true) {
                try {
                    LoadingState.loaderThread.join();
                    break;
                } catch (InterruptedException ignored) {
                }
            }
        }
    }

}
