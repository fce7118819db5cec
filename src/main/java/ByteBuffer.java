/**
 * Reads little-endian shorts and length-prefixed strings from a byte array through a moving read
 * offset, and also holds static client routines that work on shared game state. readDefinitions
 * fills static lookup tables from a Packet stream. handleMenuAction turns a chosen menu entry into
 * an outgoing protocol packet, a click marker and a path request. Script handlers pop their
 * arguments off the ScriptState stacks. performMemoryCheck picks a detail level from memory and a
 * rasterizer benchmark, then saves the preferences.
 */
public class ByteBuffer {
    /**
     * Backing bytes; every read indexes into this array directly, so reading past its end throws
     * ArrayIndexOutOfBoundsException.
     */
    byte[] data;

    /**
     * Index of the next byte to read; each read moves it forward by the number of bytes it
     * consumed.
     */
    int readOffset;

    /**
     * Reads a two-byte little-endian length, then that many bytes as a string, leaving readOffset
     * just past the string.
     */
    String readPrefixedString(byte dummy) {
        int length = readUnsignedShortLE(1304938872);
        // a length of 0xFFFF reads back as -1 and marks a null string
        if (-1 == length) {
            return null;
        }
        // Lengths from 0 to 256 are accepted. Because the length comes back as a signed short,
        // other negative values besides -1 pass this check and fail in the String constructor.
        if (length > 256) {
            throw new StringLengthRuntimeException();
        }

        // Decodes the bytes with the platform default charset. For example, length 3 at offset 10
        // reads bytes 10 to 12 and moves readOffset to 13.
        String string = new String(this.data, this.readOffset, length);
        this.readOffset += length;
        return string;
    }

    /**
     * Builds the value low byte first. For example, bytes 0x34, 0x12 give 0x1234 (4660). The short
     * cast sign-extends, so 0xFF, 0xFF returns -1.
     */
    int readUnsignedShortLE(int dummy) {
        short value = 0;

        for (int i = 0; i < 2; i++) {
            // The pre-increment minus one reads the byte at the current offset and then advances
            // past it. Masking with 0xFF stops each byte from sign-extending before the shift by 0
            // or 8 bits.
            value = (short) (value | (this.data[++this.readOffset - 1] & 0xFF) << 8 * i);
        }

        return value;
    }

    /**
     * Reading starts at the first byte of the given array; the array is stored as is.
     */
    ByteBuffer(byte[] data) {
        this.data = data;
        this.readOffset = 0;
    }

    /**
     * Reads must follow the stream's field order exactly, because each readSmart or
     * readVersionedString consumes a variable number of bytes.
     */
    static void readDefinitions(Packet buffer) {
        int A_Length = buffer.readSmart();

        // The pair table is replaced wholesale and sized by the count just read; a count of zero
        // leaves an empty table.
        NameIdPairTable.pairs = new NameIdPair[A_Length];

        for (int index = 0; index < A_Length; index++) {
            NameIdPairTable.pairs[index] = new NameIdPair();
            NameIdPairTable.pairs[index].ownerId = buffer.readSmart();
            NameIdPairTable.pairs[index].name = buffer.readVersionedString();
        }

        SoundRange.rangeStart = buffer.readSmart();
        SoundRange.rangeEnd = buffer.readSmart();
        RangeEntryCount.count = buffer.readSmart();

        // Holds one slot per value in the inclusive range. For example, start 10 and end 14 give 5
        // slots; slots the stream never names stay null.
        SoundRange.entries = new CategorizedEntry[1 + SoundRange.rangeEnd - SoundRange.rangeStart];

        for (int i = 0; i < RangeEntryCount.count; i++) {
            // The index is a slot number relative to rangeStart, not an absolute value. An index
            // outside the slot range throws.
            int index = buffer.readSmart();

            SoundRange.entries[index] = new CategorizedEntry();
            SoundRange.entries[index].typeIndex = buffer.readUnsignedByte();
            SoundRange.entries[index].flags = buffer.readInt();

            // Turns the slot back into its absolute value. For example, slot 2 with rangeStart 10
            // stores kind 12.
            SoundRange.entries[index].kind = index + SoundRange.rangeStart;
            SoundRange.entries[index].text = buffer.readVersionedString();
            SoundRange.entries[index].label = buffer.readVersionedString();
        }

        SoundRange.checksum = buffer.readInt();
        // Set only after every field, including the checksum, has been read, so a read that throws
        // partway leaves loaded unchanged.
        SoundRange.loaded = true;
    }

    /**
     * Pops three ints. The first two form a packed component id and the third selects a child of
     * that component.
     */
    static void refreshComponent(ScriptState script) {
        script.intOffset -= 3;

        int nS1 = script.intStack[script.intOffset];
        int nS2 = script.intStack[1 + script.intOffset];
        int nS3 = script.intStack[2 + script.intOffset];
        // Packs the first value into the high 16 bits. For example, 5 and 3 give 5 << 16 | 3 =
        // 327683.
        Component component = TaggedRecord.getChildComponent(nS1 << 16 | nS2, nS3);
        // Clears any selected spell before the component's own targeting is applied.
        SpellSelection.deselect((byte) -97);

        ComponentFlagsNode result = GameClient.getComponentFlags(component);
        ComponentTargeting.setTarget(component, result.getDecodedIndex(), result.index, (short) -3340);
    }

    /**
     * Sets the shared calendar's time, then reads field 1 of it (YEAR in java.util.Calendar).
     * Because the calendar is shared, the two steps must stay together.
     */
    public static int getYearFromTime(long time) {
        Toolkit.setCalendarTime(time);
        return CalendarHolder.calendar.get(1);
    }

    /**
     * Each opcode test is an equality check on a distinct value, so at most one action branch
     * sends a packet. The else branch's closing cleanup runs for every opcode except 25.
     */
    static void handleMenuAction(MenuItemNode menuItem, int mouseX, int mouseY, byte dummy) {
        // A null entry or the list's tail sentinel means nothing was chosen.
        if (menuItem == null || menuItem == CameraState.getMenuItems.getTail) {
            return;
        }

        int x = menuItem.param2;
        int y = menuItem.param3;
        int opcode = menuItem.sortKey;
        // The low 32 bits of the timestamp serve as the entity index or id. The full 64-bit value
        // is kept as meta for location actions.
        int entityHash = (int) menuItem.timestamp;
        long meta = menuItem.timestamp;

        // Folds the 2000-offset variants onto their base actions. For example, 2009 is handled as
        // 9 (OPNPC1).
        if (opcode >= 2000) {
            opcode -= 2000;
        }

        // x and y are local coordinates; packets send them offset by this map base. For example,
        // base x 3200 plus local x 22 gives 3222.
        CoordGrid tile = GameClient.gameMap.getBase();

        if (1008 == opcode || opcode == 1009 || opcode == 1010 || 1011 == opcode || opcode == 1012) {
            LocalizedText.handleSpecialOption(opcode, entityHash, x, 528734208);
        }

        // Sets the click marker first, then writes the packet fields in this exact order with
        // their byte transforms. The receiver decodes fields by position, so reordering breaks the
        // packet.
        if (2 == opcode) {
            GameClient.clickMarkerX = mouseX;
            GameClient.clickMarkerY = mouseY;
            GameClient.clickMarkerType = 2;
            GameClient.clickMarkerCycle = 0;

            OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.OPLOCT, GameClient.getGameConnetion.isaacCipher, (byte) -72);
            packet.buffer.writeShort(GameClient.targetChildId);
            packet.buffer.writeIntLE(ScriptOps.targetHash);
            packet.buffer.writeFlagByte(ScriptState.isModifierActive(1176606969) ? 1 : 0);
            packet.buffer.writeShortLE128(tile.x + x);
            // Sends the upper 32 bits of meta with the sign bit cleared.
            packet.buffer.writeIntV2((int) (meta >>> 32) & 0x7FFFFFFF);
            packet.buffer.writeShort(GameClient.targetObj);
            packet.buffer.writeShortLE128(tile.y + y);
            GameClient.getGameConnetion.queuePacket(packet);
            ComponentSlotSetter.pathToObject(x, y, meta);
        }

        if (opcode == 57 || 1007 == opcode) {
            IcmpServiceRunnable.sendButtonOp(entityHash, y, x, menuItem.option, (byte) -86);
        }

        if (58 == opcode) {
            Component component = TaggedRecord.getChildComponent(y, x);
            if (component != null) {
                ConfigContext.triggerComponent(component, -1528391458);
            }
        }

        if (opcode == 8) {
            // If the NPC is not in the cache, no marker, packet or path is produced.
            ObjectNode npcNode = (ObjectNode) GameClient.getNpcNodeCache.get(entityHash);
            if (npcNode != null) {
                NPC npc = (NPC) npcNode.getNpc;

                GameClient.clickMarkerX = mouseX;
                GameClient.clickMarkerY = mouseY;
                GameClient.clickMarkerType = 2;
                GameClient.clickMarkerCycle = 0;

                OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.OPNPCT, GameClient.getGameConnetion.isaacCipher, (byte) 39);
                packet.buffer.writeByte(ScriptState.isModifierActive(1176606969) ? 1 : 0);
                packet.buffer.writeInt(ScriptOps.targetHash);
                packet.buffer.writeShort(entityHash);
                packet.buffer.writeShort(GameClient.targetChildId);
                packet.buffer.writeShortLE(GameClient.targetObj);
                GameClient.getGameConnetion.queuePacket(packet);

                // Walks toward the NPC's first path point. The bounds come from its two size
                // values.
                ScriptUtilOps.pathToDestination(npc.pathX[0], npc.pathY[0], true,
                        TaggedRecord.setSharedBounds(npc.pathX[0], npc.pathY[0], npc.boundSize(1973300638), npc.boundSize(2101018184), 0), 1643231939);
            }
        }

        if (opcode == 59) {
            GameClient.clickMarkerX = mouseX;
            GameClient.clickMarkerY = mouseY;
            GameClient.clickMarkerType = 1;
            GameClient.clickMarkerCycle = 0;

            OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.OPTILET, GameClient.getGameConnetion.isaacCipher, (byte) -12);
            packet.buffer.writeShort128(tile.x + x);
            packet.buffer.writeIntV2(ScriptOps.targetHash);
            packet.buffer.writeShort(GameClient.targetObj);
            packet.buffer.writeShort128(GameClient.targetChildId);
            packet.buffer.writeShort128(tile.y + y);
            GameClient.getGameConnetion.queuePacket(packet);

            // Tile-targeted actions path to the clicked tile itself, using the tile's bounds.
            ScriptUtilOps.pathToDestination(x, y, true, TileCoordinates.getTileBounds(x, y, (byte) -65), 1643231939);
        }

        if (15 == opcode) {
            // Indexes the player array directly by entityHash; an empty slot sends nothing.
            Player player = GameClient.getPlayers[entityHash];

            if (player != null) {
                GameClient.clickMarkerX = mouseX;
                GameClient.clickMarkerY = mouseY;
                GameClient.clickMarkerType = 2;
                GameClient.clickMarkerCycle = 0;

                OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.OPPLAYERT, GameClient.getGameConnetion.isaacCipher, (byte) -7);
                packet.buffer.writeByte128(ScriptState.isModifierActive(1176606969) ? 1 : 0);
                packet.buffer.writeShortLE128(GameClient.targetChildId);
                packet.buffer.writeShort128(entityHash);
                packet.buffer.writeShort128(GameClient.targetObj);
                packet.buffer.writeIntV1(ScriptOps.targetHash);
                GameClient.getGameConnetion.queuePacket(packet);

                ScriptUtilOps.pathToDestination(player.pathX[0], player.pathY[0], true,
                        TaggedRecord.setSharedBounds(player.pathX[0], player.pathY[0], player.boundSize(1596869642), player.boundSize(1907377694), 0), 1643231939);
            }
        }

        if (opcode == 16) {
            GameClient.clickMarkerX = mouseX;
            GameClient.clickMarkerY = mouseY;
            GameClient.clickMarkerType = 2;
            GameClient.clickMarkerCycle = 0;
            // Uses the same layout as opcode 15, but sends the local player's own id as the target
            // and requests no path.
            OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.OPPLAYERT, GameClient.getGameConnetion.isaacCipher, (byte) -59);
            packet.buffer.writeByte128(ScriptState.isModifierActive(1176606969) ? 1 : 0);
            packet.buffer.writeShortLE128(GameClient.targetChildId);
            packet.buffer.writeShort128(LocalPlayerHolder.getMyPlayer.id);
            packet.buffer.writeShort128(GameClient.targetObj);
            packet.buffer.writeIntV1(ScriptOps.targetHash);
            GameClient.getGameConnetion.queuePacket(packet);
        }

        // The only branch that skips the else cleanup: it selects the component as a target and
        // stores the action and target names for display.
        if (opcode == 25) {
            Component component = TaggedRecord.getChildComponent(y, x);
            if (component != null) {
                SpellSelection.deselect((byte) -97);
                ComponentFlagsNode componentTransform = GameClient.getComponentFlags(component);
                ComponentTargeting.setTarget(component, componentTransform.getDecodedIndex(), componentTransform.index, (short) -19768);
                GameClient.selectedActionName = SceneEntitySub1.getUseActionName(component, -293999204);
                if (GameClient.selectedActionName == null) {
                    // Stores the literal text "Null" when the component has no use-action name, so
                    // later display code has a string to show.
                    GameClient.selectedActionName = "Null";
                }
                GameClient.selectedTargetName = component.getComponentName + RenderLayer.colorTag(16777215);
            }
        } else {
            // Maps opcodes 9 to 13 and 1003 to the six NPC option protocols. Each one sends only
            // the modifier flag and the NPC index.
            ClientProt npcProt = null;

            if (9 == opcode) {
                npcProt = ClientProt.OPNPC1;
            } else if (opcode == 10) {
                npcProt = ClientProt.OPNPC2;
            } else if (11 == opcode) {
                npcProt = ClientProt.OPNPC3;
            } else if (12 == opcode) {
                npcProt = ClientProt.OPNPC4;
            } else if (opcode == 13) {
                npcProt = ClientProt.OPNPC5;
            } else if (opcode == 1003) {
                npcProt = ClientProt.OPNPC6;
            }

            if (npcProt != null) {
                ObjectNode npcNode = (ObjectNode) GameClient.getNpcNodeCache.get(entityHash);
                if (npcNode != null) {
                    NPC npc = (NPC) npcNode.getNpc;
                    GameClient.clickMarkerX = mouseX;
                    GameClient.clickMarkerY = mouseY;
                    GameClient.clickMarkerType = 2;
                    GameClient.clickMarkerCycle = 0;

                    OutgoingPacketNode packet = PacketBuilder.createPacket(npcProt, GameClient.getGameConnetion.isaacCipher, (byte) -7);
                    packet.buffer.writeByteC(ScriptState.isModifierActive(1176606969) ? 1 : 0);
                    packet.buffer.writeShortLE128(entityHash);
                    GameClient.getGameConnetion.queuePacket(packet);

                    ScriptUtilOps.pathToDestination(npc.pathX[0], npc.pathY[0], true,
                            TaggedRecord.setSharedBounds(npc.pathX[0], npc.pathY[0], npc.boundSize(966840263), npc.boundSize(1063342062), 0), 1643231939);
                }
            }

            if (23 == opcode) {
                // With rights above zero and debug click on, a teleport command replaces the walk.
                // In that case no marker is set and no path is requested.
                if (GameClient.rights > 0 && ParticleEffectorRaw.isDebugClickEnabled()) {
                    TextureBinding.sendTeleportCommand(LocalPlayerHolder.getMyPlayer.level, x + tile.x, y + tile.y);
                } else {
                    OutgoingPacketNode packet = ParamLookup.createWalkPacket(x, y, entityHash, (byte) 26);
                    // When entityHash is 1, minimap angle, offset and scale and the player's world
                    // x and z are appended between fixed byte values. The click marker is left
                    // untouched in that case.
                    if (entityHash == 1) {
                        packet.buffer.writeByte(-1);
                        packet.buffer.writeByte(-1);
                        packet.buffer.writeShort((int) GameClient.getMinimapAngle);
                        packet.buffer.writeByte(57);
                        packet.buffer.writeByte(GameClient.getMinimapOffset);
                        packet.buffer.writeByte(GameClient.getMinimapScale);
                        packet.buffer.writeByte(89);
                        Vector3f vector = LocalPlayerHolder.getMyPlayer.getWorldTransform().trans;
                        packet.buffer.writeShort((int) vector.x);
                        packet.buffer.writeShort((int) vector.z);
                        packet.buffer.writeByte(63);
                    } else {
                        GameClient.clickMarkerX = mouseX;
                        GameClient.clickMarkerY = mouseY;
                        GameClient.clickMarkerType = 1;
                        GameClient.clickMarkerCycle = 0;
                    }
                    GameClient.getGameConnetion.queuePacket(packet);
                    ScriptUtilOps.pathToDestination(x, y, true, TileCoordinates.getTileBounds(x, y, (byte) -77), 1643231939);
                }
            }

            // Ignored while a component is already pressed, so a held press is never replaced.
            if (opcode == 30 && GameClient.pressedComponent == null) {
                InterfaceConstants.prepareComponent(y, x);
                GameClient.pressedComponent = TaggedRecord.getChildComponent(y, x);
                ComponentBuffer.markComponentUpdated(GameClient.pressedComponent, -746077563);
            }

            // Maps opcodes 18 to 22 and 1004 to the six ground-object protocols. The player moves
            // to the tile rather than pathing to an entity.
            ClientProt objProt = null;
            if (18 == opcode) {
                objProt = ClientProt.OPOBJ1;
            } else if (opcode == 19) {
                objProt = ClientProt.OPOBJ2;
            } else if (20 == opcode) {
                objProt = ClientProt.OPOBJ3;
            } else if (opcode == 21) {
                objProt = ClientProt.OPOBJ4;
            } else if (22 == opcode) {
                objProt = ClientProt.OPOBJ5;
            } else if (opcode == 1004) {
                objProt = ClientProt.OPOBJ6;
            }
            if (objProt != null) {
                GameClient.clickMarkerX = mouseX;
                GameClient.clickMarkerY = mouseY;
                GameClient.clickMarkerType = 2;
                GameClient.clickMarkerCycle = 0;
                OutgoingPacketNode packet = PacketBuilder.createPacket(objProt, GameClient.getGameConnetion.isaacCipher, (byte) 2);
                packet.buffer.writeShortLE(entityHash);
                packet.buffer.writeByte128(ScriptState.isModifierActive(1176606969) ? 1 : 0);
                packet.buffer.writeShort128(y + tile.y);
                packet.buffer.writeShortLE(tile.x + x);
                GameClient.getGameConnetion.queuePacket(packet);
                EnumTypeList.moveToTile(x, y);
            }

            // Maps opcodes 3 to 6, 1001 and 1002 to the six location protocols. As with opcode 2,
            // the upper half of meta identifies the location.
            ClientProt locProt = null;
            if (3 == opcode) {
                locProt = ClientProt.OPLOC1;
            } else if (4 == opcode) {
                locProt = ClientProt.OPLOC2;
            } else if (opcode == 5) {
                locProt = ClientProt.OPLOC3;
            } else if (6 == opcode) {
                locProt = ClientProt.OPLOC4;
            } else if (1001 == opcode) {
                locProt = ClientProt.OPLOC5;
            } else if (1002 == opcode) {
                locProt = ClientProt.OPLOC6;
            }
            if (locProt != null) {
                GameClient.clickMarkerX = mouseX;
                GameClient.clickMarkerY = mouseY;
                GameClient.clickMarkerType = 2;
                GameClient.clickMarkerCycle = 0;
                OutgoingPacketNode packet = PacketBuilder.createPacket(locProt, GameClient.getGameConnetion.isaacCipher, (byte) 7);
                packet.buffer.writeByteC(ScriptState.isModifierActive(1176606969) ? 1 : 0);
                packet.buffer.writeIntLE((int) (meta >>> 32) & 0x7FFFFFFF);
                packet.buffer.writeShort(tile.x + x);
                packet.buffer.writeShortLE128(y + tile.y);
                GameClient.getGameConnetion.queuePacket(packet);
                ComponentSlotSetter.pathToObject(x, y, meta);
            }

            if (opcode == 17) {
                GameClient.clickMarkerX = mouseX;
                GameClient.clickMarkerY = mouseY;
                GameClient.clickMarkerType = 2;
                GameClient.clickMarkerCycle = 0;
                OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.OPOBJT, GameClient.getGameConnetion.isaacCipher, (byte) 69);
                packet.buffer.writeInt(ScriptOps.targetHash);
                packet.buffer.writeShort(GameClient.targetChildId);
                packet.buffer.writeShortLE128(GameClient.targetObj);
                packet.buffer.writeByte(ScriptState.isModifierActive(1176606969) ? 1 : 0);
                packet.buffer.writeShort(tile.y + y);
                packet.buffer.writeShort(x + tile.x);
                packet.buffer.writeShort(entityHash);
                GameClient.getGameConnetion.queuePacket(packet);
                EnumTypeList.moveToTile(x, y);
            }

            // Maps opcodes 44 to 53 to the ten player option protocols.
            ClientProt playerProt = null;
            if (44 == opcode) {
                playerProt = ClientProt.OPPLAYER1;
            } else if (45 == opcode) {
                playerProt = ClientProt.OPPLAYER2;
            } else if (opcode == 46) {
                playerProt = ClientProt.OPPLAYER3;
            } else if (opcode == 47) {
                playerProt = ClientProt.OPPLAYER4;
            } else if (48 == opcode) {
                playerProt = ClientProt.OPPLAYER5;
            } else if (49 == opcode) {
                playerProt = ClientProt.OPPLAYER6;
            } else if (50 == opcode) {
                playerProt = ClientProt.OPPLAYER7;
            } else if (opcode == 51) {
                playerProt = ClientProt.OPPLAYER8;
            } else if (opcode == 52) {
                playerProt = ClientProt.OPPLAYER9;
            } else if (opcode == 53) {
                playerProt = ClientProt.OPPLAYER10;
            }
            if (playerProt != null) {
                Player player = GameClient.getPlayers[entityHash];

                if (player != null) {
                    GameClient.clickMarkerX = mouseX;
                    GameClient.clickMarkerY = mouseY;
                    GameClient.clickMarkerType = 2;
                    GameClient.clickMarkerCycle = 0;
                    OutgoingPacketNode packet = PacketBuilder.createPacket(playerProt, GameClient.getGameConnetion.isaacCipher, (byte) -40);
                    packet.buffer.writeByte128(ScriptState.isModifierActive(1176606969) ? 1 : 0);
                    packet.buffer.writeShortLE(entityHash);
                    GameClient.getGameConnetion.queuePacket(packet);
                    ScriptUtilOps.pathToDestination(player.pathX[0], player.pathY[0], true,
                            TaggedRecord.setSharedBounds(player.pathX[0], player.pathY[0], player.boundSize(1580872734), player.boundSize(1177287639), 0), 1643231939);
                }
            }

            // A plain tile click: marker type 1 and an OPTILE packet, unless debug teleport
            // applies. Unlike opcode 23, no path is requested here.
            if (opcode == 60) {
                if (GameClient.rights > 0 && ParticleEffectorRaw.isDebugClickEnabled()) {
                    TextureBinding.sendTeleportCommand(LocalPlayerHolder.getMyPlayer.level, tile.x + x, tile.y + y);
                } else {
                    GameClient.clickMarkerX = mouseX;
                    GameClient.clickMarkerY = mouseY;
                    GameClient.clickMarkerType = 1;
                    GameClient.clickMarkerCycle = 0;
                    OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.OPTILE, GameClient.getGameConnetion.isaacCipher, (byte) -35);
                    packet.buffer.writeShort(x + tile.x);
                    packet.buffer.writeShortLE(y + tile.y);
                    GameClient.getGameConnetion.queuePacket(packet);
                }
            }

            // Runs after every action except opcode 25, so a spell selection does not carry over
            // past a finished click.
            if (GameClient.isSpellSelected) {
                SpellSelection.deselect((byte) -97);
            }
            // Refreshes the focused component only while interactionState is 0.
            if (ComponentFocus.activeComponent != null && GameClient.interactionState == 0) {
                ComponentBuffer.markComponentUpdated(ComponentFocus.activeComponent, -1126051189);
            }
        }
    }

    static void removeIgnoreAction(ScriptState script) {
        // Pops the name from the object stack; the popped value must be a String or the cast
        // throws.
        String name = (String) script.objectStack[--script.objectOffset];
        ISAACCipher.removeIgnore(name, (byte) -89);
    }

    static void resetStrings() {
        // Sets both fields to empty strings rather than null.
        ClientState.accountName = "";
        ClientState.accountPassword = "";
    }

    /**
     * A larger benchmark result gives a lower level. For example, 400 falls in the 104 to 500
     * band, applies default settings and returns 3.
     */
    static int performMemoryCheck(byte dummy) {
        int detailLevel;
        // Below 96, the benchmark is skipped and the lowest level, 1, is used.
        if (GameShell.maxMemory >= 96) {
            int benchmark = Static.benchmarkRasterizer(-346006778);
            if (benchmark <= 103) {
                VarpBitTypeList.resetPlayerSettings(2006174895);
                detailLevel = 4;
            } else if (benchmark <= 500) {
                ConfigLoadException.applyDefaultSettings();
                detailLevel = 3;
            } else if (benchmark <= 1000) {
                PresetLoader.applyPreset();
                detailLevel = 2;
            } else {
                EntityDescriptor.resetSessionState(true);
                detailLevel = 1;
            }
        } else {
            EntityDescriptor.resetSessionState(true);
            detailLevel = 1;
        }

        // A nonzero toolkit option is forced back to 0 and the toolkit is switched to match.
        // Otherwise the current option is only updated.
        if (EntityDescriptor_Sub10.preferences.toolkitOption.getValue() != 0) {
            EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.toolkitOption, 0);
            MonochromeJavaFont.setToolkit(0, false);
        } else {
            EntityDescriptor_Sub10.preferences.update(EntityDescriptor_Sub10.preferences.toolkitOption, true);
        }

        // Saved last, so both the detail settings and the toolkit choice are stored together.
        PreferenceStore.save(-1902768038);
        return detailLevel;
    }

    /**
     * Runs the three setup calls in this fixed order.
     */
    public static void initSystems() {
        ClientSyncUtil.initialize(-1863240152);
        FontToolkit.releaseCachedSprites((byte) -86);
        SubsystemLoader.load((byte) 16);
    }
}
