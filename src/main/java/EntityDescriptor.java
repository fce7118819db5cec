/**
 * Subclasses of this abstract descriptor are built from a Packet: the base constructor consumes an
 * unsigned 16-bit id, and each subclass then reads its own fields and implements execute. The
 * static helpers work on a ScriptState. They pop operands by pre-decrementing intOffset or
 * objectOffset and push results by post-incrementing, so each changes the stack depth by a fixed
 * amount. resetSessionState writes fixed values into the shared EntityDescriptor_Sub10.preferences
 * and then refreshes the systems that depend on them.
 */
public abstract class EntityDescriptor {

    public int id;
    static int cachedValue;

    EntityDescriptor(Packet buf) {
        // The id is always the first two bytes of a descriptor record, because subclass
        // constructors call this one before they read anything else.
        id = buf.readUnsignedShort();
    }

    boolean canProcess(byte local) {
        // The base check accepts any input and ignores its argument.
        return true;
    }

    public abstract void execute(int local);

    void reset(int local) {
    }

    static void pushClanSettingByte(ScriptState scriptState) {
        // Pops an index and pushes the role stored at that index in activeClanSettings.entryRoles,
        // so the stack depth is unchanged; an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        int local = scriptState.intStack[--scriptState.intOffset];
        scriptState.intStack[scriptState.intOffset++] = scriptState.activeClanSettings.entryRoles[local];
    }

    static void pushOfferCompleted(ScriptState scriptState) {
        int slot = scriptState.intStack[--scriptState.intOffset];
        int status = GameClient.geOffers[slot].getOfferState();
        // Pushes 1 only when the offer state is exactly 5, and 0 for any other state: a slot in
        // state 5 gives 1, a slot in state 3 gives 0.
        scriptState.intStack[scriptState.intOffset++] = 5 == status ? 1 : 0;
    }

    static void pushFilteredString(ScriptState scriptState) {
        String local = (String) scriptState.objectStack[--scriptState.objectOffset];
        scriptState.objectStack[scriptState.objectOffset++] = TextFilter.filter(local, -1813108440);
    }

    static void pushInteractableState(ScriptState scriptState) {
        // Pops nothing, so the int stack grows by one.
        scriptState.intStack[scriptState.intOffset++] = scriptState.activeInteractable.getNegatedSortKey(-83714951);
    }

    public static void resetSessionState(boolean dummy) {
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.roofsOption, 1);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.groundBlendingOption, 1);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.textureOption, 0);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.lightingOption, 0);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.waterOption, 0);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.bloomOption, 0);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.fogOption, 0);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.antiAliasingOption, 0);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.particlesOption, 0);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.shadowsOption, 0);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.decorationOption, 0);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.flickerOption, 0);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.sceneryShadowsOption, 0);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.characterShadowsOption, 0);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.ambientOcclusionOption, 0);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.displayModeOption, ClientMode.defaultMode.value);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.animationOption, 0);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.textureDetailOption, 0);
        // The frame rate is applied after the rendering options above and before
        // drawDistanceOption and cpuUsageOption are written.
        NodeLoader.setFrameRate(-1507039659);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.drawDistanceOption, 2);
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.cpuUsageOption, 1);
        SoundChannel.refreshAllSettings(-106827483);
        GameClient.gameMap.getTileCache().reset();
        // Set last, after every option write and after the frame-rate, sound and tile-cache
        // refreshes.
        GameClient.preferencesDirty = true;
    }

    static void jumpIfGreaterOrEqual(ScriptState scriptState, int dummy) {
        // Both operands are consumed whether or not the branch is taken, and the value pushed
        // first sits at the lower index: pushing 7 then 3 compares 7 >= 3 and jumps.
        scriptState.intOffset -= 2;
        if (scriptState.intStack[scriptState.intOffset] >= scriptState.intStack[1 + scriptState.intOffset]) {
            // The jump is relative: the operand stored at the current instruction is added to
            // instructionIndex.
            scriptState.instructionIndex += scriptState.intOperands[scriptState.instructionIndex];
        }
    }
}
