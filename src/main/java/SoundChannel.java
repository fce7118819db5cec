/**
 * Mixes SoundStream trees into 256-sample blocks and keeps the output line filled to a lead that
 * adapts to how fast the line drains. Subclasses supply the line operations; the versions here do
 * nothing.
 */
public class SoundChannel
{
    /**
     * When true, the next two-second lead check skips adapting targetLead once. It is set at
     * construction and after each reopen or flush, because drain measured across those is not
     * comparable.
     */
    boolean skipLeadCheck;
    /**
     * When true, each frame takes two ints in mixBuffer and block sizes double.
     */
    public static boolean stereo;
    /**
     * Cap on the summed getMode costs marked in one update pass; the constructor sets 32.
     */
    int workLimit;
    /**
     * Monotonic millisecond time of the last mix; pump compares it with now to skip audio after a
     * stall.
     */
    long lastPumpTime;
    /**
     * Samples per second. One 256-sample block lasts 256000 / sampleRate ms, and update passes run
     * every sampleRate >> 4 samples.
     */
    public static int sampleRate;
    /**
     * Holds one 256-frame block. It is null after release, which makes pump return early.
     */
    int[] mixBuffer;
    /**
     * Line size in samples; pump grows it in 1024-sample steps up to 16384.
     */
    int bufferSize;
    /**
     * Samples left before the next source update pass; clamped so it never stays negative.
     */
    int pendingSamples;
    SoundStream sampleSource;
    boolean closed;
    /**
     * Samples queued right after the previous pump filled the line, so the next pump can measure
     * how many drained.
     */
    int lastLead;
    /**
     * Zero while the line is in use; otherwise the time after which pump reopens a closed line.
     */
    long retryDeadline;
    /**
     * Heads of eight FIFO queues linked through linkedSource and bucketed by level >> 5;
     * sourceTails holds their tails for constant-time appends.
     */
    SoundStream[] sourceHeads;
    SoundStream[] sourceTails;
    /**
     * Largest drain seen between two pumps in the current two-second window.
     */
    int peakLead;
    long nextLeadCheck;
    /**
     * The previous window's peakLead; targetLead takes the smaller of the two.
     */
    int prevLead;
    /**
     * Samples to keep queued beyond minLead.
     */
    int targetLead;
    int minLead;
    
    public synchronized void setSampleSource(final SoundStream sampleSource) {
        this.sampleSource = sampleSource;
    }
    
    /**
     * Advances the source tree by n samples without mixing, and counts them against pendingSamples
     * so the update schedule stays in step.
     */
    void skipSamples(int n) {
        this.pendingSamples -= n;
        if (this.pendingSamples < 0) {
            this.pendingSamples = 0;
        }
        if (this.sampleSource != null) {
            this.sampleSource.skip(n);
        }
    }
    
    void openLine(final int n, final int n2) throws Exception {
    }
    
    /**
     * The passed value is overwritten by the loop over the mixer's two channel slots.
     */
    public synchronized void release(int i) {
        if (SoundMixer.instance != null) {
            boolean b = true;
            for (i = 0; i < 2; ++i) {
                if (this == SoundMixer.instance.channels[i]) {
                    SoundMixer.instance.channels[i] = null;
                }
                if (SoundMixer.instance.channels[i] != null) {
                    b = false;
                }
            }
            // Only when neither slot still holds a channel is the shared mixer stopped. The loop
            // polls every 50 ms until its running flag drops, then discards it.
            if (b) {
                SoundMixer.instance.stopRequested = true;
                while (SoundMixer.instance.running) {
                    Direction.sleepQuietly(50L);
                }
                SoundMixer.instance = null;
            }
        }
        this.closeLine((byte)(-5));
        // Dropping mixBuffer and setting closed make later pump calls do nothing.
        this.mixBuffer = null;
        this.closed = true;
    }
    
    /**
     * Fills array with n frames. When the update countdown expires, it first walks the source tree
     * and marks streams for mixing within the work limit. The root then mixes into the cleared
     * buffer.
     */
    void mixAndDispatch(final int[] array, int sampleSource) {
        final int n = sampleSource;
        if (SoundChannel.stereo) {
            // In stereo twice as many ints are cleared, while n keeps the frame count for the
            // countdown and the final mix.
            sampleSource <<= 1;
        }
        ArrayUtil.clear(array, 0, sampleSource);
        this.pendingSamples -= n;
        if (this.sampleSource != null && this.pendingSamples <= 0) {
            // Schedules the next pass sampleRate >> 4 samples later, e.g. 1378 at 22050 Hz.
            this.pendingSamples += SoundChannel.sampleRate >> 4;
            SourceUpdater.update(this.sampleSource);
            this.enqueue(this.sampleSource, this.sampleSource.getMaxLevel());
            int n2 = 0;
            // n3 is a bitmask of buckets with sources still waiting, all eight set at first; n2
            // sums the cost spent so far.
            int n3 = 255;
            int i = 7;
            // Process the queued sources bucket by bucket until the work limit is reached
            queueLoop:
            while (n3 != 0) {
                int n4;
                int n5;
                // Passes i from 7 to 0 visit bucket i at threshold 0, and for i below 4 also
                // bucket i + 4 at threshold 1. Negative passes cycle buckets 3 to 0 with rising
                // thresholds: i = -1 gives bucket 3 at 1 and bucket 7 at 2, and i = -5 gives
                // bucket 3 at 2.
                if (i < 0) {
                    n4 = (i & 0x3);
                    n5 = -(i >> 2);
                }
                else {
                    n4 = i;
                    n5 = 0;
                }
                // The 0x11111111 mask selects bucket n4 and then n4 + 4 as n6 shifts by four.
                for (int n6 = n3 >>> n4 & 0x11111111; n6 != 0; n6 >>>= 4) {
                    if ((n6 & 0x1) != 0x0) {
                        // The bucket bit is cleared first and set again below if any source in it
                        // is deferred.
                        n3 &= ~(1 << n4);
                        SoundStream previous = null;
                        SoundStream source = this.sourceHeads[n4];
                        while (source != null) {
                            final SoundResource budget = source.owner;
                            // A source whose owner has already spent more than the threshold is
                            // deferred to a later pass with a higher threshold, so sources of
                            // owners with less usage are reached first.
                            if (budget != null && budget.usage > n5) {
                                n3 |= (1 << n4);
                                previous = source;
                                source = source.linkedSource;
                            }
                            else {
                                // Marks the source for mixing and charges its getMode cost to the
                                // pass total and to its owner.
                                source.mixEnabled = true;
                                final int cost = source.getMode();
                                n2 += cost;
                                if (budget != null) {
                                    budget.usage += cost;
                                }
                                // Once the total reaches workLimit, the sources still queued stay
                                // unmarked and the cleanup loop below unlinks them.
                                if (n2 >= this.workLimit) {
                                    break queueLoop;
                                }
                                SoundStream child = source.currentSource();
                                // Children are queued at the parent's level scaled by their own
                                // maximum. For example, level 128 with a child maximum of 255
                                // gives 127, which lands in bucket 3.
                                if (child != null) {
                                    final int position = source.position;
                                    while (child != null) {
                                        this.enqueue(child, position * child.getMaxLevel() >> 8);
                                        child = source.nextSource();
                                    }
                                }
                                // Unlinks the processed source; if it was last, previous becomes
                                // the tail.
                                final SoundStream next = source.linkedSource;
                                source.linkedSource = null;
                                if (previous == null) {
                                    this.sourceHeads[n4] = next;
                                }
                                else {
                                    previous.linkedSource = next;
                                }
                                if (next == null) {
                                    this.sourceTails[n4] = previous;
                                }
                                source = next;
                            }
                        }
                    }
                    n4 += 4;
                    ++n5;
                }
                --i;
            }
            // Unlinks every leftover source so the next pass starts from empty buckets and no
            // stale linkedSource remains.
            for (i = 0; i < 8; ++i) {
                SoundStream source = this.sourceHeads[i];
                this.sourceTails[i] = null;
                this.sourceHeads[i] = null;
                while (source != null) {
                    final SoundStream next = source.linkedSource;
                    source.linkedSource = null;
                    source = next;
                }
            }
        }
        // Clamped here too, since update passes only run while a root source exists.
        if (this.pendingSamples < 0) {
            this.pendingSamples = 0;
        }
        if (this.sampleSource != null) {
            // The root mixes n frames on every call, whether or not an update pass ran.
            this.sampleSource.mixInto(array, 0, n);
        }
        this.lastPumpTime = ComparisonOperator.currentTimeMonotonic();
    }
    
    void closeLine(final byte b) {
    }
    
    void initOutput(final java.awt.Component component, final int n) throws Exception {
    }
    
    /**
     * Reporting a full line makes pump write nothing here.
     */
    int availableSamples(final int n) throws Exception {
        return this.bufferSize;
    }
    
    void writeBuffer() throws Exception {
    }
    
    /**
     * Appends source to bucket level >> 5 and stores the level in position for scaling its
     * children. Levels 0 to 255 map to buckets 0 to 7 (200 goes to bucket 6), and larger values
     * would index past the arrays.
     */
    void enqueue(final SoundStream source, final int n) {
        final int n2 = n >> 5;
        final SoundStream tail = this.sourceTails[n2];
        if (tail == null) {
            this.sourceHeads[n2] = source;
        }
        else {
            tail.linkedSource = source;
        }
        final SoundStream[] array = this.sourceTails;
        final int n3 = n2;
        final SoundStream queued = source;
        array[n3] = queued;
        queued.position = n;
    }
    
    void drainLine(final int n) throws Exception {
    }
    
    /**
     * Called repeatedly to keep the line topped up. It skips audio after long stalls, reopens a
     * failed line after its delay, and fills to the target lead in 256-sample blocks. Every two
     * seconds it retunes the lead from the measured drain.
     */
    public synchronized void pump(final int n) {
        if (!this.closed) {
            long n2 = ComparisonOperator.currentTimeMonotonic();
            try {
                // After a gap over 6 s, only the last 6 s count, so at most about one second is
                // skipped below.
                if (n2 > lastPumpTime + 6000L) {
                    this.lastPumpTime = n2 - 6000L;
                }
                // Discards whole blocks while more than 5 s behind; at 22050 Hz each block
                // advances the clock 11 ms. A failure here, such as a zero rate, resets the clock
                // to now.
                while (n2 > this.lastPumpTime + 5000L) {
                    this.skipSamples(256);
                    this.lastPumpTime += (long)(256000 / SoundChannel.sampleRate);
                    n2 = ComparisonOperator.currentTimeMonotonic();
                }
            }
            catch (Exception ex) {
                this.lastPumpTime = n2;
            }
            if (this.mixBuffer == null) {
                return;
            }
            try {
                // A line closed after a failure stays closed until retryDeadline, then reopens at
                // the current size.
                if (this.retryDeadline != 0L) {
                    if (n2 < this.retryDeadline) {
                        return;
                    }
                    this.openLine(this.bufferSize, 1125251835);
                    this.retryDeadline = 0L;
                    this.skipLeadCheck = true;
                }
                int availableSamples = this.availableSamples(411381529);
                // The drop in queued samples since the last pump is how much the line played.
                if (this.lastLead - availableSamples > this.peakLead) {
                    this.peakLead = this.lastLead - availableSamples;
                }
                int n3 = this.targetLead + this.minLead;
                // Caps the lead at 16128 so that it plus one block fits the 16384 maximum.
                if (n3 + 256 > 16384) {
                    n3 = 16128;
                }
                // If the lead plus a block does not fit, the line reopens 1024 samples larger and
                // counts as empty. If it is still too small, targetLead is cut to fit; at 16384
                // with minLead 0 that leaves 16128.
                if (256 + n3 > this.bufferSize) {
                    this.bufferSize += 1024;
                    if (this.bufferSize > 16384) {
                        this.bufferSize = 16384;
                    }
                    this.closeLine((byte)31);
                    this.openLine(this.bufferSize, 1651936008);
                    availableSamples = 0;
                    this.skipLeadCheck = true;
                    if (256 + n3 > this.bufferSize) {
                        this.targetLead = (n3 = this.bufferSize - 256) - this.minLead;
                    }
                }
                // Fills in whole blocks, so the lead can overshoot n3 by up to 255 samples.
                while (availableSamples < n3) {
                    this.mixAndDispatch(this.mixBuffer, 256);
                    this.writeBuffer();
                    availableSamples += 256;
                }
                if (n2 > this.nextLeadCheck) {
                    if (!this.skipLeadCheck) {
                        // No drain in this window or the previous one means the line is not
                        // playing, so it is closed and retried two seconds later.
                        if (this.peakLead == 0 && this.prevLead == 0) {
                            this.closeLine((byte)13);
                            this.retryDeadline = n2 + 2000L;
                            return;
                        }
                        // Peaks of 1500 then 1200 give a targetLead of 1200.
                        this.targetLead = Math.min(this.prevLead, this.peakLead);
                        this.prevLead = this.peakLead;
                    }
                    else {
                        this.skipLeadCheck = false;
                    }
                    this.peakLead = 0;
                    this.nextLeadCheck = n2 + 2000L;
                }
                this.lastLead = availableSamples;
            }
            catch (Exception ex2) {
                // Any line failure closes the line and schedules a reopen two seconds later.
                this.closeLine((byte)(-27));
                this.retryDeadline = n2 + 2000L;
            }
        }
    }
    
    public synchronized void flush() {
        // Draining empties the line, so the next lead adaptation is skipped.
        this.skipLeadCheck = true;
        try {
            this.drainLine(-286497736);
        }
        catch (Exception ex) {
            this.closeLine((byte)94);
            this.retryDeadline = ComparisonOperator.currentTimeMonotonic() + 2000L;
        }
    }
    
    SoundChannel() {
        this.closed = false;
        this.workLimit = 32;
        // Starting the clock now keeps the first pump from skipping audio.
        this.lastPumpTime = ComparisonOperator.currentTimeMonotonic();
        this.retryDeadline = 0L;
        this.peakLead = 0;
        this.prevLead = 0;
        this.lastLead = 0;
        this.nextLeadCheck = 0L;
        this.skipLeadCheck = true;
        this.pendingSamples = 0;
        this.sourceHeads = new SoundStream[8];
        this.sourceTails = new SoundStream[8];
    }
    
    static void runComponentScript(final ScriptState scriptState) {
        // Pops a component id and passes the widget cache entry at id >> 16, e.g. id 0x50003 uses
        // entry 5.
        final int id = scriptState.intStack[--scriptState.intOffset];
        final Component component = VarpType.getComponentById(id, -717234809);
        LatencyMonitor.setComponentDimensions(component, Component.getWidgetCache[id >> 16], scriptState);
    }
    
    static void pushActiveClanName(final ScriptState scriptState) {
        final int[] intStack = scriptState.intStack;
        // Pops an index and pushes that entry name from the active clan settings onto the object
        // stack.
        final int intOffset = --scriptState.intOffset;
        scriptState.objectStack[++scriptState.objectOffset - 1] = scriptState.activeClanSettings.entryNames[intStack[intOffset]];
    }
    
    static void pushNameIfSet(final ScriptState scriptState, final int n) {
        final int[] intStack = scriptState.intStack;
        final int intOffset = --scriptState.intOffset;
        final int n2 = intStack[intOffset];
        // Pushes the name only when the list state is nonzero and the index is below the list
        // size. Otherwise an empty string still keeps one push per call.
        if (GameClient.nameListState != 0 && n2 < GameClient.nameListSize) {
            scriptState.objectStack[++scriptState.objectOffset - 1] = GameClient.nameList[n2];
        }
        else {
            scriptState.objectStack[++scriptState.objectOffset - 1] = "";
        }
    }
    
    public static void refreshAllSettings(final int n) {
        // Detail value 1 adds 0x37 and quality value 0 adds 0x40, so both together give 0x77. The
        // same flags then go to every type list and cache below before the map restores its
        // preview.
        int n2 = 0;
        if (EntityDescriptor_Sub10.preferences.detailSetting.getValue() == 1) {
            n2 |= 0x1;
            n2 |= 0x10;
            n2 |= 0x20;
            n2 |= 0x2;
            n2 |= 0x4;
        }
        if (EntityDescriptor_Sub10.preferences.qualitySetting.getValue() == 0) {
            n2 |= 0x40;
        }
        MessageData.resetComponentCache(n2);
        GameClient.gameMap.getLocTypes().setRenderFlags(n2);
        ServerSettings.session.getGameMap().getLocTypes().setRenderFlags(n2);
        EntryNode.objTypes.setRenderFlags(n2);
        NpcTypeList.npcTypes.setVariant(n2);
        OutputStreamWriter.spotsTypeList.setRenderFlags(n2);
        RenderCache.setRenderFlags(n2);
        SceneCache.setRenderFlags(n2);
        CacheEntry.setRenderFlags(n2);
        PathFinder.setRenderFlags(n2);
        AnimatedObject.clearItemCache(n2);
        GameClient.gameMap.restoreFromPreview(16711935);
    }
    
    static Script loadScript(final LobbyState trigger, final int n, final int n2, final byte b) {
        // Tries three keys in order: n << 10 | code, then (n2 + 65536) << 10 | code, then
        // 0x3fffc00, which is 65535 << 10, | code. Each key is checked in the cache at key << 16
        // and then in the archive, and the first key with a file decides the result; n = 5 with
        // code 2 gives key 5122.
        final int n3 = n << 10 | trigger.code;
        Script script = (Script)ScriptEngine.scriptCache.get((long)n3 << 16);
        if (script != null) {
            return script;
        }
        byte[] file = ClientSyncUtil.scriptArchive.getFile(ClientSyncUtil.scriptArchive.getGroupId(n3, 1580863297));
        if (file != null) {
            // A file of one byte or less means no script. Null is returned without trying later
            // keys and without caching.
            if (file.length <= 1) {
                return null;
            }
            try {
                script = AnimatedFloorObject.decodeScript(file);
            }
            catch (Exception ex) {
                // Decode errors are rethrown with the key appended.
                throw new RuntimeException(ex.getMessage() + " " + n3);
            }
            script.trigger = trigger;
            ScriptEngine.scriptCache.put(script, (long)n3 << 16);
            return script;
        }
        else {
            // Addition binds before the shift here.
            final int n4 = n2 + 65536 << 10 | trigger.code;
            script = (Script)ScriptEngine.scriptCache.get((long)n4 << 16);
            if (script != null) {
                return script;
            }
            file = ClientSyncUtil.scriptArchive.getFile(ClientSyncUtil.scriptArchive.getGroupId(n4, 1580863297));
            if (file != null) {
                if (file.length <= 1) {
                    return null;
                }
                try {
                    script = AnimatedFloorObject.decodeScript(file);
                }
                catch (Exception ex2) {
                    throw new RuntimeException(ex2.getMessage() + " " + n4);
                }
                script.trigger = trigger;
                ScriptEngine.scriptCache.put(script, (long)n4 << 16);
                return script;
            }
            else {
                final int n5 = 0x3fffc00 | trigger.code;
                script = (Script)ScriptEngine.scriptCache.get((long)n5 << 16);
                if (script != null) {
                    return script;
                }
                file = ClientSyncUtil.scriptArchive.getFile(ClientSyncUtil.scriptArchive.getGroupId(n5, 1580863297));
                if (file != null) {
                    if (file.length <= 1) {
                        return null;
                    }
                    try {
                        script = AnimatedFloorObject.decodeScript(file);
                    }
                    catch (Exception ex3) {
                        throw new RuntimeException(ex3.getMessage() + " " + n5);
                    }
                    script.trigger = trigger;
                    ScriptEngine.scriptCache.put(script, (long)n5 << 16);
                    return script;
                }
                else {
                    return null;
                }
            }
        }
    }
    
    public static void triggerPendingTask(final int n) {
        final TypedKeyNode task = NodeLookup.getOrCreate(10, n);
        task.submit();
    }
    
    static void sortLongsWithObjects(final long[] array, final Object[] array2, final int n, final int n2, final int n3) {
        // Quicksorts array ascending between the inclusive indexes n and n2, applying each swap to
        // array2 as well so objects stay paired with their keys.
        if (n < n2) {
            final int n4 = (n + n2) / 2;
            int n5 = n;
            final long n6 = array[n4];
            array[n4] = array[n2];
            array[n2] = n6;
            final Object o = array2[n4];
            array2[n4] = array2[n2];
            array2[n2] = o;
            // At odd indexes a key equal to the pivot compares as smaller, so duplicates split
            // across both sides; pivot 5 moves a 5 at index 3 left and keeps one at index 2 right.
            // With a pivot of Long.MAX_VALUE the adjustment is off, so pivot + 1 cannot overflow.
            final int n7 = (Long.MAX_VALUE == n6) ? 0 : 1;
            for (int i = n; i < n2; ++i) {
                if (array[i] < n6 + (i & n7)) {
                    final long n8 = array[i];
                    array[i] = array[n5];
                    array[n5] = n8;
                    final Object o2 = array2[i];
                    array2[i] = array2[n5];
                    array2[n5++] = o2;
                }
            }
            // Moves the pivot from the end into its final slot n5 before recursing on each side.
            array[n2] = array[n5];
            array[n5] = n6;
            array2[n2] = array2[n5];
            array2[n5] = o;
            sortLongsWithObjects(array, array2, n, n5 - 1, 1256254340);
            sortLongsWithObjects(array, array2, n5 + 1, n2, 1338471033);
        }
    }
}
