/**
 * Holds static client helpers. One fetches a video's current frame as a sprite. One replays
 * startup arguments as commands, with optional timed pauses. One pushes a feature flag onto a
 * script's int stack. One clears connection, player, NPC and interface state back to a fresh game
 * state.
 */
public class ClientStateUtil
{
    public static ArchetypeMeta archetypeMeta;
    
    /**
     * Throws on any construction, so the class is reached only through its static members.
     */
    ClientStateUtil() throws Throwable {
        throw new Error();
    }
    
    /**
     * The frame of video n as a sprite of toolkit. Marks the video as drawn (touched) even when it
     * has nothing to show yet; returns null until its video stream has a frame.
     */
    public static SpriteToolkit getSpriteToolkit(final Toolkit toolkit, final int n, final byte b) {
        final OggStreamNode spriteNode = (OggStreamNode)MenuTypes.hashTable.get(n);
        if (spriteNode != null) {
            final TheoraStreamNode spriteSource = spriteNode.oggDecoder.getVideoStream();
            spriteNode.touched = true;
            if (spriteSource != null) {
                // The shared dragHandler carries the toolkit into createSprite, so it is set just
                // before each call.
                MenuTypes.dragHandler.toolkit = toolkit;
                return (SpriteToolkit)spriteSource.createSprite(MenuTypes.dragHandler, 509188786);
            }
        }
        return null;
    }
    
    static void handleStartupArgs(final String[] array, final int n) {
        // With two or more arguments, each runs as a command in turn. A single argument is only
        // appended to ScriptUtils.text, and an empty array fails at array[0].
        if (array.length > 1) {
            for (int i = 0; i < array.length; ++i) {
                if (array[i].startsWith("pause")) {
                    int seconds = 5;
                    try {
                        // Reads the count after the first six characters, so "pause 3" gives 3. A
                        // bare "pause" or a bad number throws here and keeps the default of 5.
                        seconds = Integer.parseInt(array[i].substring(6));
                    }
                    catch (Exception ex) {}
                    ChatVarpStore.addChatMessage("Pausing for " + seconds + " seconds...", -623408948);
                    // Saves the array and the index after the pause, so the remaining commands can
                    // resume once resumeTime, in milliseconds, passes.
                    SpotTypeList.pendingCommands = array;
                    ScriptUtils.selectedIndex = 1 + i;
                    GroundBytes.resumeTime = ComparisonOperator.currentTimeMonotonic() + seconds * 1000;
                    return;
                }
                ScriptUtils.text = array[i];
                SubMenuLayout.runCommand(false, -812272286);
            }
        }
        else {
            ScriptUtils.text = ScriptUtils.text + array[0];
            ScriptUtils.textLength += array[0].length();
        }
    }
    
    static void pushBooleanFlag(final ScriptState scriptState, final byte b) {
        final int[] intStack = scriptState.intStack;
        // Pre-increments the offset and writes at the old top, pushing 1 or 0.
        final int intOffset = ++scriptState.intOffset;
        intStack[intOffset - 1] = (FeatureToggle.enabled ? 1 : 0);
    }
    
    static void resetGameState(final byte b) {
        ClientState.connectionContext.clearFrames();
        ClientState.connectionContext.getBuffer.offset = 0;
        ClientState.connectionContext.current = null;
        ClientState.connectionContext.lastIncoming = null;
        ClientState.connectionContext.secondLastIncoming = null;
        ClientState.connectionContext.thirdLastIncoming = null;
        ClientState.connectionContext.packetSize = 0;
        ClientState.connectionContext.idleTicks = 0;
        GameClient.rebootTimer = 0;
        AppearanceOverride.clearMenuItems(-952134423);
        LightType.resetAll();
        // Clears all 2048 player slots. NPC slots are kept, but each live NPC stops interacting.
        for (int i = 0; i < 2048; ++i) {
            GameClient.getPlayers[i] = null;
        }
        LocalPlayerHolder.getMyPlayer = null;
        for (int j = 0; j < GameClient.npcCount; ++j) {
            final GameActor actor = (GameActor)GameClient.getNpcNodeArray[j].getNpc;
            if (actor != null) {
                actor.interactingEntity = -1;
            }
        }
        VersionXWaterShader.reset();
        GameResetHelper.getMinimapSetting = 4;
        RenderLayer.globalCounter = -1;
        MinimapDelay.delay = -1;
        NpcTypeList.setClientState(0, 93971210);
        // Flags all 100 component slots for redraw so every interface repaints after the reset.
        for (int k = 0; k < 100; ++k) {
            GameClient.componentNeedsRedraw[k] = true;
        }
        AnimatedBoundaryObject.clearCache();
        SessionHolder.session = null;
        ActivityTimer.lastTime = 0L;
        NodeHashTable.resetGameState();
    }
}
