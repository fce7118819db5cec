/*
 * Decodes the per-NPC update blocks of a sync packet and runs the client's music and sound-channel
 * upkeep. readNpcUpdateMasks walks the NPCs in GameClient's combat index array, reads a
 * variable-width mask for each, then reads each flagged block from the one shared connection
 * buffer in a fixed order. processSound is the per-tick entry for sound. It calls startSound once,
 * which builds two channels through createSoundChannel, then steps the music state in
 * DownloadState.state (1 lowering the level, 2 loading, 3 raising it, 0 idle) through
 * updateSoundFade, loadPendingSong and resumeSong.
 */
import java.awt.Component;

public class ClientSyncUtil {

    public static Js5 scriptArchive;

    /**
     * Always throws, so no instance is ever made and every member is reached statically.
     */
    ClientSyncUtil() throws Throwable {
        throw new Error();
    }

    static void readNpcUpdateMasks(byte unused) {
        // One buffer serves every NPC in the loop, so each block must consume exactly its own
        // bytes; a misread leaves the offset wrong for every later NPC in the packet.
        SecurePacket buffer = GameClient.getGameConnetion.getBuffer;
        // Visits only the NPCs the packet listed, in the order of the index array, which must
        // match the order their blocks were written.
        for (int i = 0; i < GameClient.getNpcCombatCount; ++i) {
            int npcIndex = GameClient.getNpcCombatIndexArray[i];
            NPC npc = (NPC) ((ObjectNode) GameClient.getNpcNodeCache.get(npcIndex)).getNpc;
            int mask = buffer.readUnsignedByte();

            // Further mask bytes follow when the extension bits are set
            if ((mask & 2) != 0) {
                // Example: bytes 0x02, 0x80, 0x01 give mask 0x00018002; bit 2 pulls in the second
                // byte, that byte's top bit (32768) pulls in the third, and the third's low bit
                // (65536) pulls in a fourth.
                mask += buffer.readUnsignedByte() << 8;
            }

            if ((mask & 32768) != 0) {
                mask += buffer.readUnsignedByte() << 16;
            }

            if ((mask & 65536) != 0) {
                mask += buffer.readUnsignedByte() << 24;
            }

            // The blocks below are read in this fixed order, not in bit order; moving a block
            // changes where every later field is read from.
            if ((mask & 2048) != 0) {
                npc.moveStartX = buffer.read128Byte();
                npc.moveStartY = buffer.readByte128();
                npc.moveEndX = buffer.readByteC();
                npc.moveEndY = buffer.readByte();
                // Both cycles arrive as offsets from the current tick and are stored as absolute
                // ticks; the four coordinates arrive relative to the NPC's current tile (pathX[0],
                // pathY[0]) and are made absolute just below.
                npc.moveStartCycle = buffer.readUnsignedShortLE128() + GameClient.tick;
                npc.moveEndCycle = buffer.readUnsignedShort() + GameClient.tick;
                npc.moveSpeed = buffer.readUnsignedShortLE128();
                npc.moveStartX += npc.pathX[0];
                npc.moveStartY += npc.pathY[0];
                npc.moveEndX += npc.pathX[0];
                npc.moveEndY += npc.pathY[0];
                npc.movementSpeed = 1;
                npc.moveProgress = 0;
            }

            if ((mask & 524288) != 0) {
                npc.extraX1 = buffer.readByte128();
                npc.extraY1 = buffer.read128Byte();
                npc.extraX2 = buffer.readByte128();
                npc.extraY2 = (byte) buffer.readUnsignedByteC();
                // Both values arrive as offsets and are stored as absolute ticks.
                npc.extraDelay = GameClient.tick + buffer.readUnsignedShort();
                npc.extraCycle = GameClient.tick + buffer.readUnsignedShortLE();
            }

            // The counts come from the NPC's current type; the type change of bit 1 is read later
            // in this same pass, so it never alters these sizes.
            if ((mask & 2097152) != 0) {
                int headModelCount = npc.type.headModels.length;
                int recolorCount = 0;
                if (npc.type.recolorDst != null) {
                    recolorCount = npc.type.recolorDst.length;
                }
                int retextureCount = 0;
                if (npc.type.retextureDst != null) {
                    // The retexture loop below reads one value per entry of the type's retexture
                    // array.
                    retextureCount = npc.type.retextureDst.length;
                }
                int maskFlags = buffer.readUnsignedByte();

                // Bit 0 of maskFlags means no override data follows; otherwise bits 1, 2 and 3
                // each say whether the head, recolor or retexture list is present.
                if (1 != (maskFlags & 1)) {
                    int[] headIds = null;
                    if ((maskFlags & 2) == 2) {
                        headIds = new int[headModelCount];
                        for (int j = 0; j < headModelCount; ++j) {
                            headIds[j] = buffer.readBigSmart();
                        }
                    }

                    short[] recolors = null;
                    if ((maskFlags & 4) == 4) {
                        recolors = new short[recolorCount];
                        for (int j = 0; j < recolorCount; ++j) {
                            recolors[j] = (short) buffer.readUnsignedShortLE();
                        }
                    }

                    short[] retextures = null;
                    if ((maskFlags & 8) == 8) {
                        retextures = new short[retextureCount];
                        for (int j = 0; j < retextureCount; ++j) {
                            retextures[j] = (short) buffer.readUnsignedShort128();
                        }
                    }

                    // Packs npcIndex into the low 32 bits and the serial before its increment into
                    // the high ones; e.g. index 5 with serial 2 gives 5 | 2L << 32 and leaves the
                    // serial at 3.
                    long key = npcIndex | (long) (++npc.modelOverrideSerial - 1) << 32;
                    new NpcModelOverride(key, headIds, recolors, retextures);
                }
            }

            // Bit 1 swaps the NPC's type: the scene entry tied to the old type's flag is removed
            // first, and one is added for the new type after size and contrast are refreshed.
            if ((mask & 1) != 0) {
                if (npc.type.hasSpecialFlag(654886724)) {
                    SceneEntityRemover.remove(npc, -1569178687);
                }
                npc.setType(NpcTypeList.npcTypes.getNPCType(buffer.readBigSmart(), 440237806), 1933118231);
                npc.setSize(npc.type.size);
                // Scales the type's contrast by eight, e.g. 4 becomes 32.
                npc.renderContrast = npc.type.contrast << 3;

                if (npc.type.hasSpecialFlag(-1262238572)) {
                    NpcHitHandler.addSceneEntity(npc.level, npc.pathX[0], npc.pathY[0], 0, null, npc, null, 837002689);
                }
            }

            if ((mask & 8192) != 0) {
                int extraCount = buffer.readUnsignedByte();
                int[] ids = new int[extraCount];
                int[] values = new int[extraCount];

                for (int j = 0; j < extraCount; ++j) {
                    int id = buffer.readUnsignedShort();
                    // When both top bits (0xC000) of the first short are set, the id is 32 bits
                    // wide; e.g. 0xC001 then 0x0005 give 0xC0010005, which is negative as an int.
                    if ((id & 49152) == 49152) {
                        int id2 = buffer.readUnsignedShort128();
                        ids[j] = id << 16 | id2;
                    } else {
                        ids[j] = id;
                    }
                    values[j] = buffer.readUnsignedShortLE128();
                }
                npc.setValues(ids, values, -868520428);
            }

            if ((mask & 0x20000) != 0) {
                // Reads the byte at the offset as 0 to 255 and advances the offset by one.
                int count3 = buffer.data[++buffer.offset - 1] & 255;

                for (int j = 0; j < count3; ++j) {
                    int key = buffer.readUnsignedShortLE128();
                    int value = buffer.readInt();
                    // Sets or overwrites only the listed keys and keeps the rest, unlike bit
                    // 0x100000 below, which clears first.
                    npc.varnValues.setValue(key, value, (byte) -69);
                }
            }

            if ((mask & 256) != 0) {
                int id = buffer.readUnsignedShort128();
                int hash = buffer.readIntV2();
                // 0xFFFF is the wire form of -1 here and in the other hitsplat blocks.
                if (id == 0xFFFF) {
                    id = -1;
                }

                // Bits 0 to 2 are the slot, bits 3 to 6 the type (15 means -1), bit 7 the flag;
                // e.g. 154 gives slot 2, type 3, flag true.
                int packed = buffer.readUnsigned128Byte();
                int slot = packed & 0x7;
                int type = packed >> 3 & 0xF;
                if (type == 15) {
                    type = -1;
                }

                boolean flag = 1 == (packed >> 7 & 0x1);
                // The four hitsplat blocks differ only in their read encodings and this index
                // argument (1 here; 2, 0 and 3 below).
                npc.addHitsplat(id, hash, slot, type, flag, 1, 1873809458);
            }

            if ((mask & 128) != 0) {
                npc.spotAnimId = buffer.readUnsignedShort128();
                npc.spotAnimHeight = buffer.readUnsignedShortLE128();
            }

            if ((mask & 16384) != 0) {
                // Each of the count entries holds an id, a delay byte and a frame short, read in
                // that order.
                int count = buffer.readUnsigned128Byte();
                int[] animIds = new int[count];
                int[] animDelays = new int[count];
                int[] animFrames = new int[count];

                for (int j = 0; j < count; ++j) {
                    int id = buffer.readBigSmart();
                    animIds[j] = id;
                    animDelays[j] = buffer.readUnsignedByteC();
                    animFrames[j] = buffer.readUnsignedShort();
                }
                NpcAnimationSet.applyAnimations(npc, animIds, animDelays, animFrames, 632418823);
            }

            if ((mask & 32) != 0) {
                npc.showChat(buffer.readString(), 0, 0);
            }

            if ((mask & 4194304) != 0) {
                // Each overlay entry is a slot byte, an int id and a smart delay.
                int count = buffer.data[++buffer.offset - 1] & 255;

                for (int j = 0; j < count; ++j) {
                    int slot = buffer.readUnsignedByte128();
                    int id = buffer.readIntV1();
                    int delay = buffer.readSmartInt();
                    npc.addOverlay(slot, id, delay);
                }
            }

            if ((mask & 512) != 0) {
                npc.baseAnimId = buffer.readUnsignedShort();
                // 65535 on the wire means no base animation.
                if (65535 == npc.baseAnimId) {
                    npc.baseAnimId = -1;
                }
            }

            if ((mask & 8) != 0) {
                // Reads one id per MovementType constant, so adding a constant changes the block's
                // length on the wire.
                int[] ids = new int[MovementType.values().length];
                for (int j = 0; j < MovementType.values().length; ++j) {
                    ids[j] = buffer.readBigSmart();
                }
                int variant = buffer.readUnsignedByte();
                SceneEffect_Sub4.setAnimation(npc, ids, variant, true, (byte) 29);
            }

            if ((mask & 0x1000000) != 0) {
                int id = buffer.readUnsignedShortLE();
                int value = buffer.readLEInt();
                if (0xFFFF == id) {
                    id = -1;
                }

                int packed = buffer.readUnsignedByte();
                int slot = packed & 0x7;
                int type = packed >> 3 & 0xF;
                if (type == 15) {
                    type = -1;
                }

                boolean flag = (packed >> 7 & 0x1) == 1;
                npc.addHitsplat(id, value, slot, type, flag, 2, 1086326141);
            }

            if ((mask & 1024) != 0) {
                // The top bit of the short is the loop flag and the low 15 bits are the duration;
                // e.g. 0x8010 gives loop true and duration 16, ending at 16 + tick + delay.
                int packed = buffer.readUnsignedShortLE128();
                npc.cycleDelay = buffer.readUnsigned128Byte();
                npc.cycleSpeed = buffer.readUnsignedByte128();
                npc.cycleLoop = (packed & 32768) != 0;
                npc.cycleDuration = packed & 32767;
                npc.cycleEnd = npc.cycleDuration + GameClient.tick + npc.cycleDelay;
            }

            if ((mask & 4096) != 0) {

                // Unlike bit 2097152, the head list here is sized from the type's models and the
                // result is kept on the NPC; bit 0 of maskFlags2 clears it.
                int modelCount = npc.type.models.length;
                int recolorCount2 = 0;
                if (npc.type.recolorDst != null) {
                    recolorCount2 = npc.type.recolorDst.length;
                }
                int retextureCount2 = 0;
                if (npc.type.retextureDst != null) {
                    retextureCount2 = npc.type.retextureDst.length;
                }
                int maskFlags2 = buffer.readUnsignedByte();

                if (1 == (maskFlags2 & 1)) {
                    npc.modelOverride = null;
                } else {
                    int[] headIds = null;
                    if ((maskFlags2 & 2) == 2) {
                        headIds = new int[modelCount];
                        for (int j = 0; j < modelCount; ++j) {
                            headIds[j] = buffer.readBigSmart();
                        }
                    }

                    short[] recolors = null;
                    if ((maskFlags2 & 4) == 4) {
                        recolors = new short[recolorCount2];
                        for (int j = 0; j < recolorCount2; ++j) {
                            recolors[j] = (short) buffer.readUnsignedShortLE128();
                        }
                    }

                    short[] retextures = null;
                    if (8 == (maskFlags2 & 8)) {
                        retextures = new short[retextureCount2];
                        for (int j = 0; j < retextureCount2; ++j) {
                            retextures[j] = (short) buffer.readUnsignedShort();
                        }
                    }

                    // Uses a second serial, so keys from this block and from the earlier one are
                    // counted apart.
                    long key = npcIndex | (long) (++npc.modelOverrideSerial2 - 1) << 32;
                    npc.modelOverride = new NpcModelOverride(key, headIds, recolors, retextures);
                }
            }

            if ((mask & 262144) != 0) {
                npc.combatLevel = buffer.readUnsignedShort128();
                // 65535 falls back to the level of the NPC's type.
                if (npc.combatLevel == 65535) {
                    npc.combatLevel = npc.type.combatLevel;
                }
            }

            if ((mask & 64) != 0) {
                int id = buffer.readUnsignedShortLE128();
                int value = buffer.readLEInt();
                if (0xFFFF == id) {
                    id = -1;
                }

                int packed = buffer.readUnsignedByteC();
                int slot = packed & 0x7;
                int type = packed >> 3 & 0xF;
                if (15 == type) {
                    type = -1;
                }

                boolean flag = 1 == (packed >> 7 & 0x1);
                npc.addHitsplat(id, value, slot, type, flag, 0, 1978775795);
            }

            if ((mask & 16) != 0) {
                npc.interactingEntity = buffer.readUnsignedShort128();
                // 0xFFFF means the NPC faces no entity.
                if (0xFFFF == npc.interactingEntity) {
                    npc.interactingEntity = -1;
                }
            }

            if ((mask & 8388608) != 0) {
                npc.name = buffer.readString();
                // An empty name, or one equal to the type's name, leaves the NPC on its type's
                // name.
                if ("".equals(npc.name) || npc.name.equals(npc.type.name)) {
                    npc.name = npc.type.name;
                }
            }

            if ((mask & 33554432) != 0) {
                int id = buffer.readUnsignedShortLE();
                int value = buffer.readIntV1();
                if (0xFFFF == id) {
                    id = -1;
                }

                int packed = buffer.readUnsignedByteC();
                int slot = packed & 0x7;
                int type = packed >> 3 & 0xF;
                if (15 == type) {
                    type = -1;
                }

                boolean flag = 1 == (packed >> 7 & 0x1);
                npc.addHitsplat(id, value, slot, type, flag, 3, 1168271298);
            }

            if ((mask & 4) != 0) {
                // Two lists follow, hits and then damage bars; both count bytes are always read,
                // even when one list is empty.
                int hitCount = buffer.readUnsignedByte();
                if (hitCount > 0) {
                    for (int j = 0; j < hitCount; ++j) {
                        int hitValueB = -1;
                        int hitValueA = -1;
                        int hitValueC = -1;
                        int hitId = buffer.readSmart();
                        // 32767 marks the long form with a fresh id and three values; 32766
                        // carries no value and gives id -1; any other id is followed by one value.
                        // Every entry ends with a cycle smart.
                        if (32767 == hitId) {
                            hitId = buffer.readSmart();
                            hitValueA = buffer.readSmart();
                            hitValueB = buffer.readSmart();
                            hitValueC = buffer.readSmart();
                        } else if (hitId != 32766) {
                            hitValueA = buffer.readSmart();
                        } else {
                            hitId = -1;
                        }

                        int hitCycle = buffer.readSmart();
                        npc.addCombatHit(hitId, hitValueA, hitValueB, hitValueC, GameClient.tick, hitCycle);
                    }
                }

                int hitCount2 = buffer.readUnsignedByte();
                if (hitCount2 > 0) {
                    for (int j = 0; j < hitCount2; ++j) {
                        int id2 = buffer.readSmart();
                        int hitSecond = buffer.readSmart();

                        // 32767 in the second field removes bar id2, and nothing more is read for
                        // it. Otherwise a damage smart and a type byte follow, plus a second type
                        // byte only when the field is above zero; at zero the first type is
                        // reused.
                        if (32767 != hitSecond) {
                            int dmg = buffer.readSmart();
                            int dmgType = buffer.readUnsignedByte();
                            int dmgType2 = hitSecond > 0 ? buffer.readUnsignedByte() : dmgType;
                            npc.addDamage(id2, GameClient.tick, hitSecond, dmg, dmgType, dmgType2);
                        } else {
                            npc.removeDamage(id2);
                        }
                    }
                }
            }

            if ((mask & 0x100000) != 0) {
                // Clears all values first, so this block replaces the whole set.
                npc.varnValues.clearValues();
                int count4 = buffer.data[++buffer.offset - 1] & 255;

                for (int j = 0; j < count4; ++j) {
                    int key = buffer.readUnsignedShort128();
                    int value = buffer.readIntV2();
                    npc.varnValues.setValue(key, value, (byte) -16);
                }
            }
        }
    }

    /**
     * Needs a global sample rate and a channel index of 0 or 1, else it throws. The sampleRate
     * argument becomes the channel's minimum lead, raised to at least 256, and the line buffer is
     * the next multiple of 1024 above it, capped at 16384. The channel joins the mixer thread's
     * slot when that thread exists.
     */
    public static SoundChannel createSoundChannel(Component component, int channelIndex, int sampleRate, int unused) {
        if (SoundChannel.sampleRate == 0) {
            throw new IllegalStateException();
        } else if (channelIndex >= 0 && channelIndex < 2) {
            if (sampleRate < 256) {
                sampleRate = 256;
            }

            SourceLineChannel channel;
            try {
                channel = new SourceLineChannel();
                // Holds 256 frames, doubled so left and right interleave when the output is
                // stereo.
                channel.mixBuffer = new int[256 * (SoundChannel.stereo ? 2 : 1)];
                channel.minLead = sampleRate;
                channel.initOutput(component, 414698701);
                // e.g. 2048 gives 3072 and 300 gives 1024; before the cap the result always
                // exceeds the lead.
                channel.bufferSize = (sampleRate & ~1023) + 1024;

                if (channel.bufferSize > 16384) {
                    channel.bufferSize = 16384;
                }

                channel.openLine(channel.bufferSize, 1341250159);

                // The pump thread is made once, and only when a priority above zero is set;
                // without it processSound pumps both channels itself each tick.
                if (ThreadPriorityHolder.threadPriority > 0 && SoundMixer.instance == null) {
                    SoundMixer.instance = new SoundMixerThread();
                    Thread thread = new Thread(SoundMixer.instance);
                    thread.setDaemon(true);
                    // The thread is a daemon, so it never keeps the JVM alive, and its priority is
                    // set only after it has started.
                    thread.start();
                    thread.setPriority(ThreadPriorityHolder.threadPriority);
                }

                if (SoundMixer.instance != null) {
                    if (SoundMixer.instance.channels[channelIndex] != null) {
                        // The catch below takes this too, so a slot already in use gives the
                        // caller a plain SoundChannel, not an exception.
                        throw new IllegalArgumentException();
                    }

                    SoundMixer.instance.channels[channelIndex] = channel;
                }
            } catch (Throwable throwable) {
                // Any setup failure still hands back a channel, so the caller can set its source
                // and pump it as usual.
                return new SoundChannel();
            }

            return channel;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Steps the music level once per tick. In state 1 it lowers the player's level by
     * Direction.nextIndex to zero (e.g. 100 with step 30 goes 70, 40, 10, 0), then stops the
     * player and moves to state 2 if a next song is pending, else 0. State 3 raises the level by
     * SoundFadeState.fadeStep up to SoundConstants.pendingCount, then goes idle. Any exception
     * stops the player and shuts the client down.
     */
    public static void updateSoundFade(int unused) {
        try {
            if (DownloadState.state == 1) {
                int remaining = DownloadState.connection.available();
                if (remaining > 0 && DownloadState.connection.isReady()) {
                    remaining -= Direction.nextIndex;
                    if (remaining < 0) {
                        remaining = 0;
                    }

                    DownloadState.connection.setRemaining(remaining);
                    return;
                }

                DownloadState.connection.close();
                DownloadState.connection.reset();
                if (DownloadState.archive != null) {
                    DownloadState.state = 2;
                } else {
                    DownloadState.state = 0;
                }

                // Drops any half-loaded sequence and loader, so state 2 starts the next song from
                // scratch.
                TrackCache.cachedTrack = null;
                BufferedConnectionContext.nodeLoader = null;
            }

            if (3 == DownloadState.state) {
                int fade = DownloadState.connection.available();
                // The rise ends when the target level is reached or the player reports it isn't
                // ready; either way the step is reset.
                if (fade < SoundConstants.pendingCount && DownloadState.connection.isReady()) {
                    fade += SoundFadeState.fadeStep;
                    if (fade > SoundConstants.pendingCount) {
                        fade = SoundConstants.pendingCount;
                    }
                    DownloadState.connection.setRemaining(fade);
                } else {
                    SoundFadeState.fadeStep = 0;
                    DownloadState.state = 0;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            DownloadState.connection.close();
            ClientShutdown.shutdown();
        }
    }

    /**
     * Starts the sound as the client starts it, once the archives are in: 22050 Hz stereo
     * output pumped by its own thread; the sound mixer (ReleaseChannel.mixer, which the sound
     * effects play into) on channel 0 and the music player on channel 1, its patches in archive 15
     * and their samples in archives 4 (synthesized) and 14 (Ogg Vorbis). Without a sound device the
     * channels are the plain SoundChannel, which only keeps the streams' time.
     */
    static void startSound(Component component) {
        ModeFlag2.setSampleRate(22050, true, Thread.NORM_PRIORITY, 0);
        SoundOptions.resampler = SoundChannel.sampleRate;
        ReleaseChannel.mixer = new SoundMixer();
        SoundChannel effectsChannel = createSoundChannel(component, 0, 2048, 0);
        effectsChannel.setSampleSource(ReleaseChannel.mixer);
        MusicPlayer player = new MusicPlayer();
        SoundChannel musicChannel = createSoundChannel(component, 1, 2048, 0);
        musicChannel.setSampleSource(player);
        ScriptUtils3.loadArchives(SceneGraphNode.js5Archive15, EffectiveVertex.synthSoundArchive, ComponentHandler.js5Archive14, player, musicChannel, 0);
        effectsSoundChannel = effectsChannel;
    }

    /** The channel of the sound effects (startSound); DownloadState.soundChannel is the music's. */
    static SoundChannel effectsSoundChannel;

    /**
     * The sound's part of a client tick: starts the sound once the archives are in, then steps the
     * music (fades, the next song's loading, the song a music effect interrupted), starts the
     * queued sound effects and, when no output thread runs, pumps the channels.
     */
    static void processSound() {
        if (ReleaseChannel.mixer == null) {
            // Sound waits until the resource providers and archive 14 both exist; until then
            // nothing below runs.
            if (SpriteLoader.resourceProviders == null || ComponentHandler.js5Archive14 == null) {
                return;
            }

            startSound(WearposDefaults.getCanvas);
        }

        // Order matters within a tick: a fade-out ending in updateSoundFade sets state 2, which
        // loadPendingSong acts on in the same tick, and resumeSong runs only once the state is
        // back at 0.
        updateSoundFade(0);
        loadPendingSong();
        resumeSong();
        SoundEffect.processAll((byte) 0);
        if (SoundMixer.instance == null) {
            effectsSoundChannel.pump(0);
            DownloadState.soundChannel.pump(0);
        }
    }

    /**
     * State 2 of the music: loads the next song (file LoaderFile.fileId of group
     * DownloadState.groupId of DownloadState.archive) and the patches and samples it plays, then
     * starts it at DownloadState.time ticks: at its volume (SoundConstants.pendingCount) at once,
     * or from silence fading in by SoundFadeState.fadeStep per tick (state 3). A song the archive
     * doesn't hold ends the change (state 0).
     */
    static void loadPendingSong() {
        if (DownloadState.state != 2) {
            return;
        }

        MusicPlayer player = DownloadState.connection;
        if (TrackCache.cachedTrack == null) {
            TrackCache.cachedTrack = MidiSequence.loadSequence(DownloadState.archive, DownloadState.groupId, LoaderFile.fileId);
            if (TrackCache.cachedTrack == null) {
                // A null load is tried again next tick; the change is dropped only when the
                // archive's index is known (group count not negative) and says the file doesn't
                // exist.
                if (DownloadState.archive.getGroupCount() >= 0 && !DownloadState.archive.fileExists(DownloadState.groupId, LoaderFile.fileId)) {
                    DownloadState.state = 0;
                }

                return;
            }
        }

        if (BufferedConnectionContext.nodeLoader == null) {
            BufferedConnectionContext.nodeLoader = new NodeLoader(DownloadState.secondArchive, DownloadState.thirdArchive);
        }

        // Returns false while patches or samples are still loading; the next tick resumes here
        // with the cached sequence and loader.
        if (!player.loadInstruments(TrackCache.cachedTrack, DownloadState.firstArchive, BufferedConnectionContext.nodeLoader)) {
            return;
        }

        player.play(TrackCache.cachedTrack, LoaderOptions.enabled);
        // Starts playback at the saved DownloadState.time rather than at the song's beginning.
        player.seek((int) DownloadState.time);
        if (SoundFadeState.fadeStep > 0) {
            player.setRemaining(0);
            DownloadState.state = 3;
        } else {
            player.setRemaining(SoundConstants.pendingCount);
            DownloadState.state = 0;
        }

        // Clears the pending song and its loaders, so state 2 work for it isn't repeated.
        DownloadState.archive = null;
        TrackCache.cachedTrack = null;
        BufferedConnectionContext.nodeLoader = null;
    }

    /**
     * Once a music effect (ActiveMapState.activeFlag) has played out, the song it interrupted
     * (StreamNode.resumed) goes on from where it stood.
     */
    static void resumeSong() {
        // Runs only while the flag is set, no change is in progress and the player has gone quiet.
        if (!ActiveMapState.activeFlag || DownloadState.state != 0 || DownloadState.connection.isActive()) {
            return;
        }

        ActiveMapState.activeFlag = false;
        StreamNode song = StreamNode.resumed;
        if (song != null) {
            StreamNode.resumed = null;
            // Requests the saved song's group with its stored volume and tick, so it goes on from
            // where it was cut off.
            NodeList.loadArchiveGroup(BillboardType.js5Archive6, song.songId, 0, song.volume, false, song.tick);
        }
    }

    /**
     * Always throws; no set-up happens through this method.
     */
    static void initialize(int unused) {
        throw new UnsupportedOperationException("not in the first commit: ClientSyncUtil.initialize");
    }
}
