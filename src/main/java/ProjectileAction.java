/*
 * Holds a cutscene projectile action and several static client helpers. The constructor reads each
 * end either as a packed tile or as a cutscene actor index, chosen by its two info arguments.
 * canProcess waits for the spot type and its animation, and execute turns tiles into world units
 * or reads actor positions, then appends a new Projectile to the client's list. The helpers clamp
 * scroll positions, load ground data once, add spot sound effects, push script values and handle
 * packet-processing exceptions.
 */
import java.io.IOException;

public class ProjectileAction extends EntityDescriptor {
    int destTileX;
    int level;
    int sourceActorIndex;
    int sourceTileX;
    int sourceTileY;
    int startHeight;
    int targetActorIndex;
    int priority;
    int projectileType;
    int spotId;
    int duration;
    int endHeight;
    int destTileY;
    static int lastProjectileId;

    @Override
    boolean canProcess(byte i) {
        SpotType spotType = OutputStreamWriter.spotsTypeList.list(spotId, 597214602);
        boolean hasRequiredAssets = spotType.isCached(-1810316282);
        SeqType animation = BoundaryObject.seqTypeList.list(spotType.animId, (byte)(-37));
        // Both checks must pass, so a cached spot whose animation is still loading returns false.
        hasRequiredAssets &= animation.isLoaded((byte)67);
        return hasRequiredAssets;
    }

    @Override
    public void execute(int i) {
        int sourceX;
        int sourceY;
        int localPlayerLevel;
        // A negative sourceTileX marks an actor source, as the constructor sets it.
        if (sourceTileX >= 0) {
            // Tiles are 512 units wide and 256 centres the point, so tile 3 gives 3 * 512 + 256 =
            // 1792.
            sourceX = 256 + sourceTileX * 512;
            sourceY = sourceTileY * 512 + 256;
            localPlayerLevel = level;
        } else {
            GameActor sourceActor = CutsceneManager.cutsceneActors[sourceActorIndex].getActor((byte)7);
            Vector3f v = sourceActor.getWorldTransform().trans;
            sourceX = (int)v.x;
            sourceY = (int)v.z;
            localPlayerLevel = sourceActor.level;
        }

        int destX;
        int destY;
        if (destTileX >= 0) {
            destX = destTileX * 512 + 256;
            destY = destTileY * 512 + 256;
        } else {
            GameActor targetActor = CutsceneManager.cutsceneActors[targetActorIndex].getActor((byte)77);
            Vector3f v = targetActor.getWorldTransform().trans;
            destX = (int)v.x;
            destY = (int)v.z;
            // A tile source paired with an actor target carries level -1 from the constructor, so
            // the target actor supplies the level instead.
            if (localPlayerLevel < 0) {
                localPlayerLevel = targetActor.level;
            }
        }

        // Priority and both heights are shifted left by 2, i.e. multiplied by 4, so a height byte
        // of 10 becomes 40.
        int spawnLevel = priority << 2;
        // Actor indices are passed plus one, so a tile end, stored as index -1, is passed as 0.
        Projectile projectile = new Projectile(GameClient.gameMap.getScene(), spotId, localPlayerLevel, localPlayerLevel, sourceX, sourceY, startHeight << 2, GameClient.tick, GameClient.tick + duration, projectileType, spawnLevel, 1 + sourceActorIndex, targetActorIndex + 1, endHeight << 2, false, 0);
        // The destination is given with the same end tick used above, duration ticks past the
        // current tick.
        projectile.update_velocity(destX, destY, endHeight << 2, duration + GameClient.tick);
        GameClient.projectiles.insertLast(new ProjectileNode(projectile), 57194242);
    }

    ProjectileAction(Packet bytebuf, int sourceInfo, int targetInfo) {
        super(bytebuf);
        // A sourceInfo of 0 means a packed tile follows, otherwise an actor index; the side that
        // is not read is set to -1, which is the marker execute tests.
        if (sourceInfo == 0) {
            int sourcePos = bytebuf.readInt();
            sourceTileX = sourcePos >>> 16;
            sourceTileY = sourcePos & 65535;
            sourceActorIndex = -1;
        } else {
            sourceTileX = -1;
            sourceTileY = -1;
            sourceActorIndex = bytebuf.readUnsignedShort();
        }

        if (targetInfo == 0) {
            int destPos = bytebuf.readInt();
            destTileX = destPos >>> 16;
            destTileY = destPos & 65535;
            targetActorIndex = -1;
        } else {
            destTileX = -1;
            destTileY = -1;
            targetActorIndex = bytebuf.readUnsignedShort();
        }

        // The level byte is present only when both ends are tiles.
        if (sourceInfo == 0 && targetInfo == 0) {
            level = bytebuf.readUnsignedByte();
        } else {
            level = -1;
        }

        spotId = bytebuf.readUnsignedShort();
        startHeight = bytebuf.readUnsignedByte();
        endHeight = bytebuf.readUnsignedByte();
        duration = bytebuf.readUnsignedTriByte();
        projectileType = bytebuf.readUnsignedShort();
        priority = bytebuf.readUnsignedByte();
    }

    static void updateScrollbars(Component[] interfaceStack, Component comp, boolean isDrag, int i) {
        // A scrollbar size of zero falls back to the thumb size.
        int hScrollSize = comp.getHorizontalScrollbarSize != 0 ? comp.getHorizontalScrollbarSize : comp.getHorizontalScrollbarThumbSize;
        int vScrollSize = comp.getVerticalScrollbarSize != 0 ? comp.getVerticalScrollbarSize : comp.getVerticalScrollbarThumbSize;
        ComponentUtil.clampScrollPositions(interfaceStack, comp.ihash, hScrollSize, vScrollSize, isDrag, (byte)34);
        if (comp.getComponents != null) {
            ComponentUtil.clampScrollPositions(comp.getComponents, comp.ihash, hScrollSize, vScrollSize, isDrag, (byte)8);
        }

        ComponentNode componentNode = (ComponentNode)GameClient.getComponentNodeCache.get(comp.ihash);
        if (componentNode != null) {
            ScriptMiscOps.openWidgetAt(componentNode.getMainID, hScrollSize, vScrollSize, isDrag);
        }

        // Only for the game scene component are the players listed in PlayerList and the NPCs
        // found in the node cache also resized; null entries are skipped.
        if(comp == GameClient.gameSceneComponent) {
            int playerCount = PlayerList.playerPacketCount;
            int[] playerIndices = PlayerList.playerIndices;

            int npcIndex;
            for(npcIndex = 0; npcIndex < playerCount; ++npcIndex) {
                Player player = GameClient.getPlayers[playerIndices[npcIndex]];
                if(player != null) {
                    player.resize(hScrollSize, vScrollSize, isDrag);
                }
            }

            for(npcIndex = 0; npcIndex < GameClient.npcCount; ++npcIndex) {
                int npcKey = GameClient.getNpcIndexArray[npcIndex];
                ObjectNode objectNode = (ObjectNode)GameClient.getNpcNodeCache.get(npcKey);
                if(objectNode != null) {
                    GameActor actor = (GameActor)objectNode.getNpc;
                    actor.resize(hScrollSize, vScrollSize, isDrag);
                }
            }
        }
    }

    public static void clearParticleCache() {
        ParticleEffectorRaw.effectorCache.clear();
    }

    public static void loadGroundCollision() {
        // Once both ground sets are applied, groundLoaded makes later calls do nothing; groundsB
        // is skipped when it is null.
        if(!StringUtils.groundLoaded) {
            ConnectionManager.applyGround(GameClient.gameMap.getScene().groundsA, (byte)-45);
            if(GameClient.gameMap.getScene().groundsB != null) {
                ConnectionManager.applyGround(GameClient.gameMap.getScene().groundsB, (byte)-20);
            }

            StringUtils.groundLoaded = true;
        }

    }


    public static SoundEffect addSpotEffect(int spotId, int level, int x, int y, int delay, byte i) {
        // Nothing is added when effects volume is zero, level is zero, 50 effects are already held
        // or spotId is -1, and the caller then gets null.
        if (EntityDescriptor_Sub10.preferences.effectsVolume.getValue() != 0 && level != 0 && ActiveMapState.slotCount < 50 && -1 != spotId) {
            SoundEffect soundEffect = new SoundEffect((byte)1, spotId, level, x, y, 0, delay, null);
            // Increments slotCount first and stores at the new last index, so slots 0 to slotCount
            // - 1 stay filled.
            ActiveMapState.soundEffects[++ActiveMapState.slotCount - 1] = soundEffect;
            return soundEffect;
        } else {
            return null;
        }
    }

    static void pushCachedCount(ScriptState scriptState) {
        scriptState.intStack[++scriptState.intOffset - 1] = EntityDescriptor_Sub10.preferences.displaySetting.getValue();
    }

    static void pushSpotTypeInt(ScriptState scriptState) {
        scriptState.intStack[++scriptState.intOffset - 1] = SpotType.scriptValue;
    }

    static void pushTextureId(ScriptState scriptState) {
        // Pops a component id and pushes that component's texture id in its place, so the stack
        // depth is unchanged.
        int id = scriptState.intStack[--scriptState.intOffset];
        Component component = VarpType.getComponentById(id, 1818687893);
        scriptState.intStack[++scriptState.intOffset - 1] = component.getTextureID;
    }

    static boolean handleConnectionException(BufferedConnectionContext context, byte i) {
        try {
            boolean success = MapDecodeRequest.processPacket(context, -1382326634);
            return success;
        } catch (IOException e) {
            // On an I/O failure, state 18 disconnects the context and returns false; any other
            // state runs the connection-lost handling and returns true.
            if (GameClient.state == 18) {
                context.disconnect(0);
                return false;
            } else {
                OcclusionBuilder.onConnectionLost(-1656763383);
                return true;
            }
        } catch (Exception e) {
            CoordGrid baseCoord = GameClient.gameMap.getBase();
            // The report joins the current and last two incoming packet ids (-1 for each that is
            // absent), the packet size and the local player's absolute position.
            String message = (context.current != null ? context.current.id : -1) + TextConstants.separator + (context.lastIncoming != null ? context.lastIncoming.id : -1) + TextConstants.separator + (context.secondLastIncoming != null ? context.secondLastIncoming.id : -1) + " " + context.packetSize + TextConstants.separator + (baseCoord.x + LocalPlayerHolder.getMyPlayer.pathX[0]) + TextConstants.separator + (baseCoord.y + LocalPlayerHolder.getMyPlayer.pathY[0]) + " ";

            // Only the first 50 bytes of the packet buffer, at most, are appended.
            for (int index = 0; index < context.packetSize && index < 50; index++) {
                message += context.getBuffer.data[index] + TextConstants.separator;
            }

            ReportingPreference.reportError(message, e, -202478701);
            LogoutHandler.logout(false, (byte)76);
            return true;
        }
    }
}
