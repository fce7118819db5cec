/**
 * Script and per-frame helpers: stack-driven operations on a ScriptState, a test for action codes,
 * a map-sprite readiness check, and the ambient area-sound update. updateAreaSound counts a delay
 * down by its elapsed argument, so it is called repeatedly for each sound. Each call starts,
 * retunes or stops the sound's looping stream and its one-shot random stream. Loaded and decoded
 * data is kept on the sound node between calls.
 */
public class ScriptHelpers {
    ScriptHelpers() throws Throwable {
        throw new Error();
    }

    static boolean isActionKey(int l, int i) {
        if (57 == l || 58 == l || 1007 == l || 25 == l
                || l == 30)
            return true;
        return false;
    }




    static void setSlotFromStack(Component component, Widget widget, ScriptState state) {
        // The three arguments are read in push order, so the deepest one is the 1-based slot
        // number. For example, pushing 3, a, b sets slot 2 with a and b. Slots outside 1..10
        // throw.
        state.intOffset -= 3;
        int slot = state.intStack[state.intOffset] - 1;
        int firstArg = state.intStack[state.intOffset + 1];
        int secondArg = state.intStack[2 + state.intOffset];
        if (slot >= 0 && slot <= 9)
            ComponentSlotSetter.setSlot(component, slot, firstArg, secondArg, state, (byte) 48);
        else
            throw new RuntimeException();
    }



    static void moveComponentFromStack(ScriptState state, int i) {
        state.intOffset -= 2;
        int x = state.intStack[state.intOffset];
        int y = state.intStack[1 + state.intOffset];
        // x and y are read in push order and applied to whichever target the state currently marks
        // as in use.
        ComponentTarget target = state.usePrimaryTarget ? state.primaryTarget : state.secondaryTarget;
        ComponentPositioner.setPosition(target.component, x, y, -1621926729);
    }







    static void updateAreaSound(AreaSoundNode sound, int plane, int x, int y, int elapsed, int i) {
        if (-1 != sound.soundId || sound.randomSoundIds != null) {
            int distance = 0;
            // Scales the sound's volume by the ambient volume preference, divided by 256.
            int baseVolume = sound.volume * EntityDescriptor_Sub10.preferences.ambientSoundVolume.getValue() >> 8;
            // distance is the Manhattan distance from (x, y) to the sound's rectangle and is 0
            // inside it. Example: a point 300 past maxX and 100 short of minY gives 400.
            if (x > sound.maxX)
                distance += x - sound.maxX;
            else if (x < sound.minX)
                distance += sound.minX - x;
            if (y > sound.maxY)
                distance += y - sound.maxY;
            else if (y < sound.minY)
                distance += sound.minY - y;
            // The sound plays only on its own plane, with a nonzero range and ambient volume, and
            // within its range plus a 256-unit margin. Otherwise both streams are removed and
            // their loaded data is dropped, so the data reloads when the listener is back in
            // range.
            if (sound.range != 0 && distance - 256 <= sound.range && EntityDescriptor_Sub10.preferences.ambientSoundVolume.getValue() != 0 && plane == sound.plane) {
                distance -= 256;
                if (distance < 0)
                    distance = 0;
                // Volume stays at baseVolume up to innerRange and then falls linearly to 0 at
                // range. Example: range 1000, innerRange 200 and distance 600 after the margin
                // give fadeRange 800, fadeDistance 400 and half of baseVolume. If innerRange
                // exceeds range, the whole range is used for the fade.
                int fadeRange = sound.range - sound.innerRange;
                if (fadeRange < 0)
                    fadeRange = sound.range;
                int volume = baseVolume;
                int fadeDistance = distance - sound.innerRange;
                if (fadeDistance > 0 && fadeRange > 0)
                    volume = (fadeRange - fadeDistance) * baseVolume / fadeRange;
                LocalPlayerHolder.getMyPlayer.boundSize(951222892);
                // Stays 8192 when the listener is at the rectangle's centre.
                int pan = 8192;
                // dx is reused below for the playback rate, dy for the random sound index
                int dx = (sound.maxX + sound.minX) / 2 - x;
                int dy = (sound.maxY + sound.minY) / 2 - y;
                if (dx != 0 || dy != 0) {
                    // 2607.59 is 16384 / (2 * pi), which turns atan2's radians into 16384 units
                    // per turn to match the camera yaw. The & 16383 wraps the result, and the fold
                    // below maps it to 0..8192.
                    int angle = -MSIType.getCameraYaw - (int) (Math.atan2(dx, dy) * 2607.5945876176133) - 4096 & 16383;
                    if (angle > 8192)
                        angle = 16384 - angle;
                    // spread grows from 8192 at distance 0 to 16384 at distance 4096 or more, and
                    // pan is centred on 8192 within it. At distance 0, pan runs from 4096 to 12288
                    // as angle goes from 0 to 8192; at 4096 or more, it runs from 0 to 16384.
                    int spread = (distance <= 0 ? 8192 : (distance >= 4096 ? 16384 : 8192 + distance * 8192 / 4096));
                    pan = (16384 - spread >> 1) + spread * angle / 8192;
                }
                if (sound.stream == null) {
                    if (sound.soundId >= 0) {
                        // A fixed rate of 256 is used when both limits are 256; otherwise a random
                        // rate between them is chosen.
                        if (sound.maxRate == 256 && 256 == sound.minRate)
                            dx = 256;
                        else
                            dx = StringUtil.randomBetween(sound.minRate, sound.maxRate);
                        if (sound.streamed) {
                            // Loading or decoding may give null. The fields then stay null and the
                            // next call retries, so no stream starts until both steps succeed.
                            if (sound.streamedSound == null)
                                sound.streamedSound = (StreamedSound.load(ComponentHandler.js5Archive14, sound.soundId, 0));
                            if (sound.streamedSound != null) {
                                if (sound.rawSound == null)
                                    sound.rawSound = sound.streamedSound.decode(new int[]{22050});
                                if (sound.rawSound != null) {
                                    SampleStream stream = SampleStream.create(sound.rawSound, dx, volume << 6, pan);
                                    // The main stream gets loop count -1 and the random ones get
                                    // 0. Each stream is started once, and later calls only update
                                    // its volume and pan.
                                    stream.setLoops(-1);
                                    ReleaseChannel.mixer.addSource(stream);
                                    sound.stream = stream;
                                }
                            }
                        } else {
                            SoundGroup group = SoundGroup.load(EffectiveVertex.synthSoundArchive, sound.soundId, 0);
                            if (group != null) {
                                SoundSample resampled = group.toSample().resample(SoundOptions.resampler);
                                SampleStream stream = SampleStream.create(resampled, dx, volume << 6, pan);
                                stream.setLoops(-1);
                                ReleaseChannel.mixer.addSource(stream);
                                sound.stream = stream;
                            }
                        }
                    }
                } else {
                    sound.stream.setVolume(volume);
                    sound.stream.setPan(pan);
                }
                if (sound.randomStream == null) {
                    if (sound.randomSoundIds != null) {
                        // While no random stream plays, randomDelay is counted down by elapsed on
                        // every call. Once it reaches 0, a rate and a random sound are picked, and
                        // after the sound starts a new delay between minDelay and maxDelay is set.
                        if ((sound.randomDelay -= elapsed) <= 0) {
                            if (sound.maxRate == 256 && sound.minRate == 256)
                                dx = 256;
                            else
                                dx = ((int) (Math.random() * (sound.maxRate - sound.minRate)) + sound.minRate);
                            if (sound.randomStreamed) {
                                // The streamed random sound is picked only when none is cached, so
                                // a retry while it loads keeps the same pick.
                                if (sound.randomStreamedSound == null) {
                                    dy = (int) (Math.random() * sound.randomSoundIds.length);
                                    sound.randomStreamedSound = (StreamedSound.load(ComponentHandler.js5Archive14, sound.randomSoundIds[dy], 0));
                                }
                                if (sound.randomStreamedSound != null) {
                                    if (sound.randomRawSound == null)
                                        sound.randomRawSound = sound.randomStreamedSound.decode(new int[]{22050});
                                    if (sound.randomRawSound != null) {
                                        SampleStream stream = (SampleStream.create(sound.randomRawSound, dx, volume << 6, pan));
                                        stream.setLoops(0);
                                        ReleaseChannel.mixer.addSource(stream);
                                        sound.randomStream = stream;
                                        sound.randomDelay = sound.minDelay + (int) (Math.random() * (sound.maxDelay - sound.minDelay));
                                    }
                                }
                            } else {
                                dy = (int) (Math.random() * sound.randomSoundIds.length);
                                SoundGroup group = SoundGroup.load(EffectiveVertex.synthSoundArchive, sound.randomSoundIds[dy], 0);
                                if (group != null) {
                                    SoundSample resampled = group.toSample().resample(SoundOptions.resampler);
                                    SampleStream stream = SampleStream.create(resampled, dx, volume << 6, pan);
                                    stream.setLoops(0);
                                    ReleaseChannel.mixer.addSource(stream);
                                    sound.randomStream = stream;
                                    sound.randomDelay = sound.minDelay + (int) (Math.random() * (sound.maxDelay - sound.minDelay));
                                }
                            }
                        }
                    }
                } else {
                    sound.randomStream.setVolume(volume);
                    sound.randomStream.setPan(pan);
                    // When the one-shot stream is no longer linked, its data is cleared so that
                    // the next countdown picks a new random sound.
                    if (!sound.randomStream.isLinked()) {
                        sound.randomStream = null;
                        sound.randomStreamedSound = null;
                        sound.randomRawSound = null;
                    }
                }
            } else {
                if (sound.stream != null) {
                    ReleaseChannel.mixer.removeSource(sound.stream);
                    sound.stream = null;
                    sound.rawSound = null;
                    sound.streamedSound = null;
                }
                if (sound.randomStream != null) {
                    ReleaseChannel.mixer.removeSource(sound.randomStream);
                    sound.randomStream = null;
                    sound.randomStreamedSound = null;
                    sound.randomRawSound = null;
                }
            }
        }
    }



    /**
     * Pops one int into flagOption, then saves the preferences and marks the options as changed.
     */
    static void setSomeFlagFromStack(ScriptState state) {
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.flagOption, state.intStack[--state.intOffset]);
        PreferenceStore.save(-1930483987);
        GameClient.optionChanged = true;
    }

    /**
     * Returns false only when the loc has a map sprite type whose sprite id is set and whose
     * sprite is not yet loaded. A loc with no sprite type, or with sprite id -1, counts as ready.
     */
    static boolean hasMapSprite(IGameObject object) {
        LocType locType = GameClient.gameMap.getLocTypes().list(object.getObjectId(1745018579), -162320444);
        if (locType.mapSpriteType == -1)
            return true;
        MSIType mapSpriteType = ComponentMouseRecorder.msiTypeList.get(locType.mapSpriteType, (short) 16384);
        if (-1 == mapSpriteType.spriteId)
            return true;
        return mapSpriteType.isLoaded();
    }
}
