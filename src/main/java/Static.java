/*
 * Gathers static helpers for a game client: script opcode handlers that pop and push values on a
 * ScriptState's int and object stacks, routines that paint bordered rectangles and ellipses
 * straight into the ClientGlobals.pixelRows buffer, right-click menu building and tooltip drawing,
 * a decoder for zone update packets, a cached ring model builder and a full reset of client state.
 * The script handlers share one stack convention: a push writes at intOffset and then advances it,
 * and a pop moves intOffset back first and then reads. processZoneUpdate turns each 3-bit tile
 * offset in a packet into a scene tile by adding it to the zoneX field and LocalState.zoneY, so
 * both must already hold the current zone's origin when a zone packet is decoded. Many handlers
 * take an id whose upper 16 bits index Component.getWidgetCache, and they pass the resolved
 * component and widget on to another handler.
 */
import java.awt.Canvas;

public class Static {

    public static Js5 archive;

    /**
     * X origin of the zone that zone packets refer to. processZoneUpdate adds the 3-bit x offset
     * it reads from each packet to this value, so it must be set before the packets of a zone are
     * decoded.
     */
    static int zoneX;

    static short savedZoomMin;

    public static VarpTypeList varpTypeList;

    public static Js5 fontArchive;

    public static SpriteToolkit leftCornerSprite;

    public static FloTypeList floTypeList;

    public static FluTypeList underlayTypeList;

    public static NodeLoader2 quickChatPhraseTypes;

    static LookupNodeList lookupNodes;

    static GroupedTypeList groupedTypes;

    static Object cache;

    /**
     * Tears down the game connection only when ClientState.retryLimit is not 3. The socket is
     * disconnected first, then the connection state is reset and the login screen is updated to
     * match.
     */
    public static void closeGameConnection() {
        if(3 != ClientState.retryLimit) {
            ClientState.connectionContext.disconnect(-2125296666);
            ClientStateNode.resetConnectionState();
            TextConstants.updateLoginScreen(1234556008);
        }
    }

    /**
     * Counts one more acknowledgement and raises the acknowledged flag. It always returns true,
     * and resetGameState sets the counter back to 0.
     */
    static boolean acknowledgeUpdate() {
        GameClient.acknowledgeCount++;
        GameClient.updateAcknowledged = true;
        return true;
    }

    /**
     * Paints a rectangle whose outer band, thickness pixels wide, uses borderColor and whose
     * interior uses innerColor. Rows are clamped between ClientGlobals.detailLevel and
     * ClientGlobals.minDetail, which bound the row index as fillBorderedEllipse's tests show, and
     * columns are clamped between tickCounter and maxDetail. For y1=10, y2=20 and thickness 2,
     * rows 10 and 11 form the top band, rows 20 and 19 the bottom band, and rows 12 to 18 get
     * border, inner, border spans.
     */
    static void fillBorderedRectangle(int x1, int x2, int y1, int y2, int innerColor, int borderColor, int thickness, byte flags) {
        int rowTop = ClientMode.clamp(y1, ClientGlobals.detailLevel, ClientGlobals.minDetail);
        int rowBottom = ClientMode.clamp(y2, ClientGlobals.detailLevel, ClientGlobals.minDetail);
        int colLeft = ClientMode.clamp(x1, ClientGlobals.tickCounter, ClientGlobals.maxDetail);
        int colRight = ClientMode.clamp(x2, ClientGlobals.tickCounter, ClientGlobals.maxDetail);
        int innerTop = ClientMode.clamp(y1 + thickness, ClientGlobals.detailLevel, ClientGlobals.minDetail);
        int innerBottom = ClientMode.clamp(y2 - thickness, ClientGlobals.detailLevel, ClientGlobals.minDetail);
        // The top band runs from the clamped top row down to the first inner row, excluding that
        // row.
        for(int row = rowTop; row < innerTop; row++) {
            MenuUtil.fillIntRange(ClientGlobals.pixelRows[row], colLeft, colRight, borderColor, 1864203199);
        }
        // The bottom band walks upward from the clamped bottom row and stops just after
        // innerBottom, so row y2 itself is painted.
        for(int row = rowBottom; row > innerBottom; row--) {
            MenuUtil.fillIntRange(ClientGlobals.pixelRows[row], colLeft, colRight, borderColor, 1585985389);
        }
        // The inner columns are clamped the same way as the outer ones, so when x1 + thickness
        // lies off screen the left border span becomes empty.
        int innerLeft = ClientMode.clamp(x1 + thickness, ClientGlobals.tickCounter, ClientGlobals.maxDetail);
        int innerRight = ClientMode.clamp(x2 - thickness, ClientGlobals.tickCounter, ClientGlobals.maxDetail);
        // Middle rows are split into three spans. Any overlap between spans follows from
        // fillIntRange's handling of its end index.
        for(int row = innerTop; row <= innerBottom; row++) {
            int[] pixels = ClientGlobals.pixelRows[row];
            MenuUtil.fillIntRange(pixels, colLeft, innerLeft, borderColor, 1030139337);
            MenuUtil.fillIntRange(pixels, innerLeft, innerRight, innerColor, -506792368);
            MenuUtil.fillIntRange(pixels, innerRight, colRight, borderColor, 1747210278);
        }
    }

    /**
     * Pushes two ints, an x base and then a y base. Each one adds an offset field to
     * LookupTable.baseX or LookupTable.baseY.
     */
    static void pushMapBase(ScriptState state) {
        // The idiom ++intOffset - 1 writes to the slot at the old offset and leaves intOffset one
        // past it, so it works like intStack[intOffset++]. Every push in this class uses it.
        state.intStack[++state.intOffset - 1] = ProgressBarRenderer.pendingCount + LookupTable.baseX;
        state.intStack[++state.intOffset - 1] = OutgoingPacketNode.nextId + LookupTable.baseY;
    }

    /**
     * Rotates one axis of a point inside a 0 to 4095 square in quarter turns. It returns x, y,
     * 4095 - x or 4095 - y. For x=100, y=200 and rotation 2 the result is 3995, and rotation 5 is
     * masked to 1 and returns 200.
     */
    public static int rotateCoordinate(int x, int y, int rotation, int unusedArg) {
        rotation &= 3;
        if(rotation == 0) return x;
        if(1 == rotation) return y;
        if(rotation == 2) return 4095 - x;
        return 4095 - y;
    }

    /**
     * Stores the text and caches its length so readers need not call length() again. A null text
     * throws a NullPointerException on the length call after the field has already been set.
     */
    public static void setInputText(String text) {
        ScriptUtils.textValue = text;
        ScriptUtils.textLength = ScriptUtils.textValue.length();
    }

    /**
     * Pops a texture id and marks the component updated only when the id actually changes, so
     * repeated calls with the same id cost nothing. When the component has no inventory object
     * (invObj -1) and its widget is not static, it is removed from ComponentRegistry by its ihash.
     */
    static void setComponentTexture(Component component, Widget widget, ScriptState state, int unused) {
        int textureId = state.intStack[--state.intOffset];
        if(component.getTextureID != textureId) {
            component.getTextureID = textureId;
            ComponentBuffer.markComponentUpdated(component, 1550766224);
        }
        if(-1 == component.invObj && !widget.isStatic) {
            ComponentRegistry.removeComponent(component.ihash);
        }
    }

    static void pushZero(ScriptState state) {
        state.intStack[++state.intOffset - 1] = 0;
    }

    /**
     * Draws the hover tooltip for the current menu. This happens only when at least two menu items
     * exist or a spell is selected, and no component is being dragged or selected.
     */
    static void drawMenuTooltip(Toolkit toolkit, int unused) {
        if((CameraState.menuItemCount >= 2 || GameClient.isSpellSelected) && GameClient.selectedComponent == null) {
            String tooltip;
            // A selected spell with fewer than two items shows the spell verb, the localized 'use'
            // text, the spell name and the suffix.
            if(GameClient.isSpellSelected && CameraState.menuItemCount < 2) {
                tooltip = GameClient.spellVerb + LocalizedText.useText.get(QueueNodeIterator.getLanguage) + GameClient.spellName + " " + TextConstants.spellSuffix;
            } else if(HandshakeType.isVarpBitSet() && CameraState.menuItemCount > 2) {
                tooltip = MenuTextBuilder.buildMenuText(CameraState.getFirstMenuItem, 911533739);
            } else {
                MenuItemNode menuItem = CameraState.getFirstMenuItem;
                if(menuItem == null) return;
                tooltip = MenuTextBuilder.buildMenuText(menuItem, -17114445);
                int[] quests = MenuOps.getMenuItemQuests(menuItem, (byte)10);
                if(quests != null) {
                    tooltip += ParamLookup.formatIntArray(quests, 1662856301);
                }
            }
            // menuItemCount above 2 appends a white suffix with the count minus 2. A value of 5 shows
            // 3.
            if(CameraState.menuItemCount > 2) {
                tooltip += RenderLayer.colorTag(16777215) + " / " + (CameraState.menuItemCount - 2) + LocalizedText.optionsText.get(QueueNodeIterator.getLanguage);
            }
            // Drawing needs a menu component. Its font is used when it resolves, and
            // DefaultFont.font is the fallback. drawTextWithBounds fills GameClient.textBounds,
            // which is then read straight away to mark the components under the drawn text.
            if(CameraState.menuComponent != null) {
                FontToolkit fontToolkit = CameraState.menuComponent.getFont(InterfaceConstants.fontLoader, GameClient.resourceProvider, -1516174857);
                if(fontToolkit == null) {
                    fontToolkit = DefaultFont.font;
                }
                fontToolkit.drawTextWithBounds(tooltip, CameraState.menuSelectedIndex, CameraState.menuLastIndex, CameraState.menuComponent.getHorizontalScrollbarThumbSize, CameraState.menuComponent.getVerticalScrollbarThumbSize, CameraState.menuComponent.getTextColor, CameraState.menuComponent.lineSpacing, CameraState.menuComponent.lineHeight, CameraState.menuComponent.maxLines, GameClient.textRandom, ResourceLoader.sharedCounter, GameClient.textBounds, Language.spriteToolkits, BufferedConnectionContext.toolkitIds, (byte) 86);
                ZoneProt.markComponentsInArea(GameClient.textBounds[0], GameClient.textBounds[1], GameClient.textBounds[2], GameClient.textBounds[3], 1313299699);
            }
        }
    }

    /**
     * Pops an x and a packed value. The packed value holds two 14-bit fields: bits 14 to 27 and
     * bits 0 to 13. For packed = (3200 << 14) | 3222 the fields are 3200 and 3222. Bits 28 and
     * above are ignored.
     */
    static void walkToPackedCoord(ScriptState state) {
        state.intOffset -= 2;
        int x = state.intStack[state.intOffset];
        int packed = state.intStack[1 + state.intOffset];
        ScriptMiscOps.openWidgetAt(x, packed >> 14 & 0x3fff, packed & 0x3fff, false);
    }

    /**
     * Queues the component's script arguments as a new ScriptGraph one level deeper than the
     * caller. A caller already at depth 10 or more throws, which stops unbounded recursion between
     * scripts. A caller at depth 9 queues a graph at depth 10, and that graph cannot queue
     * another. Nothing is queued when the component has no scriptArgs.
     */
    static void queueComponentScript(Component component, ScriptState state) {
        if(state.depth >= 10) throw new RuntimeException();
        if(component.scriptArgs != null) {
            ScriptGraph scriptGraph = new ScriptGraph();
            scriptGraph.component = component;
            scriptGraph.arguments = component.scriptArgs;
            scriptGraph.depth = state.depth + 1;
            GameClient.scriptQueue.insertLast(scriptGraph, 1784740274);
        }
    }

    /**
     * Formats an int in base 10. Only a signed, non-negative value goes through
     * LightTypeList.formatRadix with the signed flag. Negative values and unsigned requests use
     * Integer.toString.
     */
    public static String formatInt(int value, boolean signed, int unused) {
        if(signed && value >= 0) return LightTypeList.formatRadix(value, 10, signed, (byte)-32);
        return Integer.toString(value);
    }

    /**
     * Fetches or creates the node keyed by (5, id) and submits it, then sets its type. The type
     * field is written only after submit returns.
     */
    static void setNodeType(int id, int type) {
        TypedKeyNode node = NodeLookup.getOrCreate(5, id);
        node.submit();
        node.type = type;
    }

    /**
     * Pops two ints and, if they differ, adds the current instruction's operand to
     * instructionIndex as a relative jump. When they are equal both values are still consumed and
     * execution falls through.
     */
    static void branchIfNotEqual(ScriptState state, int unused) {
        state.intOffset -= 2;
        if(state.intStack[state.intOffset] != state.intStack[state.intOffset + 1]) {
            state.instructionIndex += state.intOperands[state.instructionIndex];
        }
    }

    /**
     * Pops a component id and pushes that cache entry's text. A missing entry or null text pushes
     * an empty string, so the object stack always grows by exactly one.
     */
    static void pushEntryText(ScriptState state, int unused) {
        int componentId = state.intStack[--state.intOffset];
        CacheEntry entry = TrackCache.getEntry(componentId, 1800388209);
        String value = "";
        if(entry != null && entry.text != null) {
            value = entry.text;
        }
        state.objectStack[++state.objectOffset - 1] = value;
    }

    /**
     * Runs the active component. Like the other 'active component' handlers, it picks targetA when
     * useTargetA is set and targetB otherwise.
     */
    static void executeActiveComponent(ScriptState state, int unused) {
        ComponentTarget target;
        if(state.useTargetA) {
            target = state.targetA;
        } else {
            target = state.targetB;
        }
        ComponentTarget resolved = target;
        Component component = resolved.component;
        Widget widget = resolved.widget;
        FrameLimiter.executeComponent(component, widget, state);
    }

    /**
     * Pops a string and sends it in a packet, using the connection's ISAAC cipher to build the
     * header. The single length byte is one more than the character count, so "abc" writes 4
     * before the string.
     */
    static void sendStringPacket(ScriptState state) {
        String string = (String)state.objectStack[--state.objectOffset];
        OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.sendString, GameClient.getGameConnetion.isaacCipher, (byte)-21);
        packet.buffer.writeByte(string.length() + 1);
        packet.buffer.writeString(string);
        GameClient.getGameConnetion.queuePacket(packet);
    }

    static boolean isInputActive() {
        return ScriptUtils.inputActive;
    }

    /**
     * Pushes the friends chat member count while a channel name is set, and 0 otherwise.
     */
    static void pushSlotCount(ScriptState state, int unused) {
        if(GameClient.friendChatName != null) {
            state.intStack[++state.intOffset - 1] = ScriptClockOps.friendChatCount;
        } else {
            state.intStack[++state.intOffset - 1] = 0;
        }
    }

    /**
     * Looks up the component by its full id, and its widget by the upper 16 bits of that id. For
     * id 0x00050003 the widget is cache slot 5. Both are passed to ZoneProt.refreshComponent.
     */
    static void refreshComponentById(ScriptState state) {
        int id = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(id, -82925022);
        Widget widget = Component.getWidgetCache[id >> 16];
        ZoneProt.refreshComponent(component, widget, state, (short)23539);
    }

    /**
     * Adds right-click entries for a player. It returns without adding anything when nameOnly is
     * false and the player is the local player, apart from an optional spell entry.
     */
    static void addPlayerMenuOption(Player player, boolean nameOnly, int unused) {
        // No entries are added once menuItemCount reaches 400.
        if(CameraState.menuItemCount < 400) {
            // For the local player the only possible entry is a spell cast on itself, added when a
            // spell is selected and bit 16 of spellFlags is set.
            if(player == LocalPlayerHolder.getMyPlayer) {
                if(GameClient.isSpellSelected && (SpellTargetNode.spellFlags & 16) != 0) {
                    EmissiveTriangle.addMenuItem(GameClient.spellVerb, GameClient.spellName + " " + TextConstants.spellSuffix + " " + RenderLayer.colorTag(16777215) + LocalizedText.targetText.get(QueueNodeIterator.getLanguage), MovementType.defaultCursor, 16, -1, 0L, 0, 0, true, false, player.id, false, (byte)11);
                }
                return;
            }
            String string;
            // A levelValue of 0 builds a label in parentheses from the player's currentHealth. Its
            // colour depends on how that value compares with the local player's.
            if(player.levelValue == 0) {
                boolean showLevel = true;
                // The comparison colour is replaced by plain white when both players have a range
                // and the gap between their currentHealth values exceeds the smaller range. With
                // ranges 10 and 15 and values 50 and 63, the gap of 13 exceeds 10, so white is
                // used.
                if(LocalPlayerHolder.getMyPlayer.range != -1 && -1 != player.range) {
                    int maxRange = LocalPlayerHolder.getMyPlayer.range < player.range ? LocalPlayerHolder.getMyPlayer.range : player.range;
                    int distance = LocalPlayerHolder.getMyPlayer.currentHealth - player.currentHealth;
                    if(distance < 0) {
                        distance = -distance;
                    }
                    if(distance > maxRange) {
                        showLevel = false;
                    }
                }
                // The label text is the opponent wording in the normal context and the ally
                // wording in any other context.
                String levelLabel = ConfigContext.contextNormal == GameClient.currentContext ? LocalizedText.playerOpponentText.get(QueueNodeIterator.getLanguage) : LocalizedText.playerAllyText.get(QueueNodeIterator.getLanguage);
                // At or above maxHealth only the value is shown. Below it the missing amount
                // follows a plus sign: currentHealth 90 with maxHealth 100 shows "90+10".
                if(player.currentHealth >= player.maxHealth) {
                    string = player.getNameWithTitle(true, (short)16384) + (showLevel ? LevelColors.healthColor(player.currentHealth, LocalPlayerHolder.getMyPlayer.currentHealth, -1368862050) : RenderLayer.colorTag(16777215)) + TextConstants.openParenthesis + levelLabel + player.currentHealth + TextConstants.closeParenthesis;
                } else {
                    string = player.getNameWithTitle(true, (short)16384) + (showLevel ? LevelColors.healthColor(player.currentHealth, LocalPlayerHolder.getMyPlayer.currentHealth, -938615188) : RenderLayer.colorTag(16777215)) + TextConstants.openParenthesis + levelLabel + player.currentHealth + "+" + (player.maxHealth - player.currentHealth) + TextConstants.closeParenthesis;
                }
            } else if(-1 == player.levelValue) {
                string = player.getNameWithTitle(true, (short)16384);
            } else {
                string = player.getNameWithTitle(true, (short)16384) + TextConstants.openParenthesis + LocalizedText.levelText.get(QueueNodeIterator.getLanguage) + player.levelValue + TextConstants.closeParenthesis;
            }
            // A selected spell may target another player only when bit 8 of spellFlags is set, and
            // never in nameOnly mode.
            if(GameClient.isSpellSelected && !nameOnly && (SpellTargetNode.spellFlags & 8) != 0) {
                EmissiveTriangle.addMenuItem(GameClient.spellVerb, GameClient.spellName + " " + TextConstants.spellSuffix + " " + RenderLayer.colorTag(16777215) + string, MovementType.defaultCursor, 15, -1, player.id, 0, 0, true, false, player.id, false, (byte)119);
            }
            if(!nameOnly) {
                // Option slots are walked from 7 down to 0, so slot 7's entry is added first.
                // Empty slots are skipped.
                for(int optionIndex = 7; optionIndex >= 0; optionIndex--) {
                    if(GameClient.optionNames[optionIndex] != null) {
                        short bonus = 0;
                        // In the team context the attack option gets a priority bonus of 2000 when
                        // lower priority is enabled and the other player's currentHealth is
                        // higher.
                        if(ConfigContext.contextTeam == GameClient.currentContext && GameClient.optionNames[optionIndex].equalsIgnoreCase(LocalizedText.attackText.get(QueueNodeIterator.getLanguage))) {
                            if(GameClient.lowerPriorityEnabled && player.currentHealth > LocalPlayerHolder.getMyPlayer.currentHealth) {
                                bonus = 2000;
                            }
                            // A team check then overrides that: the same non-zero team sets the
                            // bonus to 2000 and different teams set it back to 0. Without teams a
                            // friend also gets 2000.
                            if(LocalPlayerHolder.getMyPlayer.getTeam != 0 && player.getTeam != 0) {
                                if(LocalPlayerHolder.getMyPlayer.getTeam == player.getTeam) {
                                    bonus = 2000;
                                } else {
                                    bonus = 0;
                                }
                            } else if(player.isFriend) {
                                bonus = 2000;
                            }
                        } else if(GameClient.stickyOption[optionIndex]) {
                            bonus = 2000;
                        }
                        // The bonus is added to the slot's base priority and narrowed to short. A
                        // slot cursor of -1 falls back to the current cursor.
                        short priority = (short)(GameClient.optionPriority[optionIndex] + bonus);
                        int cursor = GameClient.optionCursors[optionIndex] != -1 ? GameClient.optionCursors[optionIndex] : GameClient.currentCursor;
                        EmissiveTriangle.addMenuItem(GameClient.optionNames[optionIndex], RenderLayer.colorTag(16777215) + string, cursor, priority, -1, player.id, 0, 0, true, false, player.id, false, (byte)79);
                    }
                }
            } else {
                // In nameOnly mode a single entry is added with the name text in grey as the
                // option and an empty target.
                EmissiveTriangle.addMenuItem(RenderLayer.colorTag(13421772) + string, "", -1, -1, 0, 0L, 0, 0, false, true, player.id, false, (byte)7);
            }
            // The first menu item with sortKey 23 has its option text replaced by the white player
            // string. Only that first match is changed.
            if(!nameOnly) {
                for(MenuItemNode menuItem = (MenuItemNode) CameraState.getMenuItems.first(); menuItem != null; menuItem = (MenuItemNode) CameraState.getMenuItems.next(16777215)) {
                    if(menuItem.sortKey == 23) {
                        menuItem.option = RenderLayer.colorTag(16777215) + string;
                        break;
                    }
                }
            }
        }
    }

    // Builds (or reuses from the cache) a flat model of three concentric rings scaled to the given model's bounds
    public static ModelToolkit createRingModel(Toolkit toolkit, int x, int y, int z, int yaw, int pitch, ModelToolkit modelToolkit, int colorA, int colorB, int typeA, int typeB, Animation animation, int unused) {
        // Returns null when no reference model is given, so no ring is built or cached.
        if(modelToolkit == null) return null;
        // The base flag set is 2055. An animation adds its own flags and then clears bit 512 (-513
        // is ~512).
        int flags = 2055;
        if(animation != null) {
            flags |= animation.getFlags((byte)-112);
            flags &= -513;
        }
        // The cache key packs colorB from bit 48 and colorA from bit 32. typeB and typeA are
        // shifted by 24 and 16 as ints before widening, and pitch is added unshifted, so fields
        // that overlap share bits of the key.
        long key = ((long)colorB << 48) + (long)(typeA << 16) + (long)pitch + (long)(typeB << 24) + ((long)colorA << 32);
        ModelToolkit cylinder;
        // The model cache is read and written only under its own lock, so lookups from different
        // threads never see a half-finished put.
        synchronized(FrameLimiter.modelCache) {
            cylinder = (ModelToolkit)FrameLimiter.modelCache.get(key);
        }
        // A cached ring is rebuilt when the toolkit reports flags it lacks, and the flags it
        // already has are merged into the new set first.
        if(cylinder == null || toolkit.getMissingFlags(cylinder.m(), flags) != 0) {
            if(cylinder != null) {
                flags = toolkit.mergeFlags(flags, cylinder.m());
            }
            int segments;
            // Pitch picks the ring resolution: 1 gives 9 segments, 2 gives 12, 3 gives 15, 4 gives
            // 18, and any other value gives 21.
            if(pitch == 1) {
                segments = 9;
            } else if(2 == pitch) {
                segments = 12;
            } else if(3 == pitch) {
                segments = 15;
            } else if(pitch == 4) {
                segments = 18;
            } else {
                segments = 21;
            }
            int rings = 3;
            int[] radii = {64, 96, 128};
            // The mesh is sized for one centre vertex plus three rings of vertices, and for
            // segments triangles in the inner fan plus two per segment in each outer band. With 12
            // segments that is 37 vertices and 60 faces.
            Mesh mesh = new Mesh(rings * segments + 1, segments * rings * 2 - segments, 0);
            int centerVertex = mesh.addVertex(0, 0, 0);
            int[][] ringVertices = new int[rings][segments];
            for(int ring = 0; ring < rings; ring++) {
                int radiusX = radii[ring];
                int radiusZ = radii[ring];
                for(int seg = 0; seg < segments; seg++) {
                    // The angle spans 0 up to just under 16384 across the segments. Each table
                    // value is scaled by the radius and shifted down by 14, so the rings lie at
                    // radii 64, 96 and 128 in the y = 0 plane.
                    int angle = (seg << 14) / segments;
                    int vx = radiusX * TrigTables.sineTable[angle] >> 14;
                    int vz = radiusZ * TrigTables.cosineTable[angle] >> 14;
                    ringVertices[ring][seg] = mesh.addVertex(vx, 0, vz);
                }
            }
            for(int band = 0; band < rings; band++) {
                // Band shades are (128 + band * 256) / 3, which gives 42, 128 and 213. Each band's
                // alpha and colour blend the B inputs by shade and the A inputs by 256 - shade.
                int shade = (128 + band * 256) / rings;
                int invShade = 256 - shade;
                byte alpha = (byte)(shade * typeB + typeA * invShade >> 8);
                // The colour is blended as three bit fields, selected by masks 896, 64512 and 127.
                // Each field is blended with the same weights and masked before the shared shift
                // by 8, so one field cannot carry into another.
                short color = (short)((invShade * (colorA & 896) + shade * (colorB & 896) & 229376) + (invShade * (colorA & 64512) + (colorB & 64512) * shade & 16515072) + (invShade * (colorA & 127) + shade * (colorB & 127) & 32512) >> 8);
                for(int seg = 0; seg < segments; seg++) {
                    // The innermost band is a fan around the centre vertex. Each outer band joins
                    // two neighbouring rings with two triangles per segment, and the modulo wraps
                    // the last segment back to index 0.
                    if(band == 0) {
                        mesh.addFace(centerVertex, ringVertices[0][(1 + seg) % segments], ringVertices[0][seg], (byte)1, (byte)-1, color, alpha, (short)-1);
                    } else {
                        mesh.addFace(ringVertices[band - 1][seg], ringVertices[band - 1][(seg + 1) % segments], ringVertices[band][(1 + seg) % segments], (byte)1, (byte)-1, color, alpha, (short)-1);
                        mesh.addFace(ringVertices[band - 1][seg], ringVertices[band][(1 + seg) % segments], ringVertices[band][seg], (byte)1, (byte)-1, color, alpha, (short)-1);
                    }
                }
            }
            // The new model is stored under the same key, so a later call with equal colours,
            // types and pitch reuses it.
            cylinder = toolkit.createModel(mesh, flags, FrameLimiter.textureFlags, 64, 768);
            synchronized(FrameLimiter.modelCache) {
                FrameLimiter.modelCache.put(cylinder, key);
            }
        }
        // Four extents are read from the reference model. Half their differences and half their
        // sums are passed to the copy, so the ring follows that model's footprint.
        int widthA = modelToolkit.RA();
        int widthB = modelToolkit.ya();
        int heightA = modelToolkit.AA();
        int heightB = modelToolkit.ha();
        if(animation != null) {
            // Both branches work on a copy with the current flags, so the cached ring itself is
            // never changed. Only the animated branch then applies the animation.
            cylinder = cylinder.copy((byte)3, flags, true);
            cylinder.oa(widthB - widthA >> 1, 128, heightB - heightA >> 1);
            cylinder.ia(widthB + widthA >> 1, 0, heightB + heightA >> 1);
            animation.apply(cylinder, (byte)74);
        } else {
            cylinder = cylinder.copy((byte)3, flags, true);
            cylinder.oa(widthB - widthA >> 1, 128, heightB - heightA >> 1);
            cylinder.ia(widthA + widthB >> 1, 0, heightB + heightA >> 1);
        }
        // The y, z and yaw adjustments are applied only when they are non-zero.
        if(y != 0) cylinder.t(y);
        if(z != 0) cylinder.EA(z);
        if(yaw != 0) cylinder.ia(0, yaw, 0);
        return cylinder;
    }

    /**
     * Runs the default callback quietly unless the active string decoder is the LOCAL one. The id
     * argument is not read.
     */
    static void runCallbackIfRemote(int id) {
        if(SkyboxTypeList.scriptStringDecoder != ScriptStringDecoder.LOCAL) {
            CallbackType.defaultCallback.callQuietly();
        }
    }

    /**
     * Pushes extraValue of the active target's component, chosen through useTargetA.
     */
    static void pushActiveComponentValue(ScriptState state) {
        ComponentTarget target;
        if(state.useTargetA) target = state.targetA; else target = state.targetB;
        Component component = target.component;
        state.intStack[++state.intOffset - 1] = component.extraValue;
    }

    // Applies one zone update packet; coordinates are packed relative to the current zone origin
    static void processZoneUpdate(ZoneProt type, byte id) {
        // Every branch reads its fields in a fixed order, and that order must match the packet
        // layout exactly. A missing or extra read would shift every later field in the buffer.
        SecurePacket buffer = GameClient.getGameConnetion.getBuffer;
        if(ZoneProt.LOC_MERGE == type) {
            // The coordinate byte holds the x offset in bits 4 to 6 and the y offset in bits 0 to
            // 2. 0x35 gives offsets 3 and 5 from the zone origin.
            int coords = buffer.readUnsignedByte();
            int x = (coords >> 4 & 7) + zoneX;
            int y = LocalState.zoneY + (coords & 7);
            int spawnId = buffer.readUnsignedShort();
            // The unsigned value 65535 is read as 'no id' and becomes -1.
            if(65535 == spawnId) {
                spawnId = -1;
            }
            // The high nibble is a radius from 0 to 15 and the low three bits are a type.
            int packedInfo = buffer.readUnsignedByte();
            int radius = packedInfo >> 4 & 15;
            int spawnType = packedInfo & 7;
            int spawnRotation = buffer.readUnsignedByte();
            int spawnExtra = buffer.readUnsignedByte();
            int spawnTimer = buffer.readUnsignedShort();
            if(GameClient.gameMap.getRegionType() != RegionType.PREVIEW_REGION && x >= 0 && y >= 0 && x < GameClient.gameMap.getSizeX() && y < GameClient.gameMap.getSizeY()) {
                int range = 1 + radius;
                // The spawn is created only when the local player's first path tile lies within
                // radius + 1 tiles on both axes. With radius 2 and x = 10, pathX must be between 7
                // and 13.
                if(LocalPlayerHolder.getMyPlayer.pathX[0] >= x - range && LocalPlayerHolder.getMyPlayer.pathX[0] <= range + x && LocalPlayerHolder.getMyPlayer.pathY[0] >= y - range && LocalPlayerHolder.getMyPlayer.pathY[0] <= range + y) {
                    // The position is packed as plane << 24 | x << 16 | y << 8 | radius.
                    WidgetTemplate.createSpawn(spawnId, spawnType, spawnRotation, spawnExtra, (y << 8) + (ProgressReset.zonePlane << 24) + (x << 16) + radius, spawnTimer, -587474642);
                }
            }
        } else if(type == ZoneProt.LOC_ADD) {
            int coords = buffer.readUnsignedByte();
            int x = (coords >> 4 & 7) + zoneX;
            int y = (coords & 7) + LocalState.zoneY;
            int locInfo = buffer.readUnsignedByte();
            // The upper six bits are the shape (whose scene layer is looked up) and the low two bits
            // the rotation. A shape beyond the 23 shapes throws.
            int locType = locInfo >> 2;
            int locRotation = locInfo & 3;
            int locModel = MiscScriptOps.getAllTypes()[locType].layer;
            // The loc is queued when the region is server-driven, even outside the map bounds, or
            // when the tile lies inside the map.
            int locId = buffer.readLEInt();
            if(GameClient.gameMap.getRegionType().isServerRegion() || x >= 0 && y >= 0 && x < GameClient.gameMap.getSizeX() && y < GameClient.gameMap.getSizeY()) {
                BoundaryObject.addPendingNode(ProgressReset.zonePlane, x, y, locModel, locId, locType, locRotation, 1895154758);
            }
        } else if(ZoneProt.LOC_ANIM == type) {
            // This layout differs from LOC_ADD in field order and in the byte transforms used to
            // read it. Only a preview region skips it, and there is no bounds check on the tile.
            int changeId = buffer.readIntV2();
            int changeInfo = buffer.readUnsignedByte128();
            int changeType = changeInfo >> 2;
            int changeRotation = changeInfo & 3;
            int changeModel = MiscScriptOps.getAllTypes()[changeType].layer;
            int changeCoords = buffer.readUnsignedByteC();
            int x = (changeCoords >> 4 & 7) + zoneX;
            int y = (changeCoords & 7) + LocalState.zoneY;
            if(GameClient.gameMap.getRegionType() != RegionType.PREVIEW_REGION) {
                SceneOps.animateLoc(ProgressReset.zonePlane, x, y, changeModel, changeType, changeRotation, changeId, 478712561);
            }
        } else if(ZoneProt.LOC_DEL == type) {
            int delInfo = buffer.readUnsignedByteC();
            int delType = delInfo >> 2;
            int delRotation = delInfo & 3;
            int delModel = MiscScriptOps.getAllTypes()[delType].layer;
            int delCoords = buffer.readUnsignedByte128();
            int x = zoneX + (delCoords >> 4 & 7);
            int y = LocalState.zoneY + (delCoords & 7);
            if(GameClient.gameMap.getRegionType().isServerRegion() || x >= 0 && y >= 0 && x < GameClient.gameMap.getSizeX() && y < GameClient.gameMap.getSizeY()) {
                // A deletion is queued as a pending node with loc id -1, using the same bounds
                // rule as LOC_ADD.
                BoundaryObject.addPendingNode(ProgressReset.zonePlane, x, y, delModel, -1, delType, delRotation, -125502699);
            }
        } else if(type == ZoneProt.LOC_ANIM_ALT) {
            int coords = buffer.readUnsignedByte();
            int x = (coords >> 4 & 7) + zoneX;
            int y = LocalState.zoneY + (coords & 7);
            int animId = buffer.readUnsignedShort();
            if(animId == 65535) {
                animId = -1;
            }
            int animDelay = buffer.readUnsignedShort();
            int animHeight = buffer.readUnsignedShort();
            int animSlot = buffer.readUnsignedByte();
            if(GameClient.gameMap.getRegionType() != RegionType.PREVIEW_REGION && x >= 0 && y >= 0 && x < GameClient.gameMap.getSizeX() && y < GameClient.gameMap.getSizeY()) {
                // Spot animations are keyed by x << 16 | y, so each tile holds at most one. An id
                // of -1 destroys and unlinks the one that exists there.
                if(animId == -1) {
                    SpotAnimNode spotNode = (SpotAnimNode)GameClient.spotAnimTable.get(x << 16 | y);
                    if(spotNode != null) {
                        spotNode.spotAnim.destroy();
                        spotNode.unlink();
                    }
                } else {
                    // A tile is converted to its world-unit centre as tile * 512 + 256, so tile 10
                    // becomes 5376.
                    int worldX = 512 * x + 256;
                    int worldZ = y * 512 + 256;
                    int plane = ProgressReset.zonePlane;
                    // On a bridge tile below plane 3 the effect is drawn one plane higher, while
                    // its height is still taken from the zone plane's terrain minus animDelay.
                    if(plane < 3 && GameClient.gameMap.getGroundBytes().isBridge(x, y, (byte)80)) {
                        ++plane;
                    }
                    SpotAnimEntity spotAnim = new SpotAnimEntity(GameClient.gameMap.getScene(), animId, animHeight, ProgressReset.zonePlane, plane, worldX, TerrainHeights.getTerrainHeight(worldX, worldZ, ProgressReset.zonePlane, -104321609) - animDelay, worldZ, x, x, y, y, animSlot, false);
                    GameClient.spotAnimTable.put(new SpotAnimNode(spotAnim), x << 16 | y);
                }
            }
        } else if(type == ZoneProt.MAP_SOUND) {
            // This packet uses half-tile resolution: 4-bit offsets are added to twice the zone
            // origin. With zoneX 8 the byte 0x5A gives projX 5 + 16 = 21.
            int projInfo = buffer.readUnsignedByte();
            int projX = (projInfo >> 4 & 15) + zoneX * 2;
            int projY = LocalState.zoneY * 2 + (projInfo & 15);
            int projFlags = buffer.readUnsignedByte();
            // Flag bit 0 sets hasSlot and bit 1 sets hasType. When hasType is set the type id
            // comes from bits 2 and up, and otherwise it is -1.
            boolean hasSlot = (projFlags & 1) != 0;
            boolean hasType = (projFlags & 2) != 0;
            int projTypeId = hasType ? projFlags >> 2 : -1;
            // The end point is the start plus a signed byte delta on each axis.
            int projEndX = projX + buffer.readByte();
            int projEndY = projY + buffer.readByte();
            int projA = buffer.readShort();
            int projB = buffer.readShort();
            int projC = buffer.readUnsignedShort();
            int projD = buffer.readUnsignedByte();
            // With a type the byte is sign-extended to -128 to 127, and without one it is
            // multiplied by 4.
            if(hasType) {
                projD = (byte)projD;
            } else {
                projD *= 4;
            }
            int projE = buffer.readUnsignedByte() * 4;
            int projF = buffer.readUnsignedShort();
            int projG = buffer.readUnsignedShort();
            int projH = buffer.readUnsignedByte();
            int projI = buffer.readUnsignedShort();
            if(255 == projH) {
                projH = -1;
            }
            // The spawn is skipped in a preview region, for points outside the checked bounds, and
            // when projC is 65535.
            if(GameClient.gameMap.getRegionType() != RegionType.PREVIEW_REGION && projX >= 0 && projY >= 0 && projX < GameClient.gameMap.getSizeX() * 2 && projY < GameClient.gameMap.getSizeX() * 2 && projEndX >= 0 && projEndY >= 0 && projEndX < GameClient.gameMap.getSizeY() * 2 && projEndY < GameClient.gameMap.getSizeY() * 2 && projC != 65535) {
                // Half-tile coordinates are scaled by 256 into world units, and three timing or
                // height fields are multiplied by 4 once more.
                projX *= 256;
                projY *= 256;
                projEndX *= 256;
                projEndY *= 256;
                projD <<= 2;
                projE <<= 2;
                projI <<= 2;
                AnimationGroup.spawnProjectile(projC, projA, projB, projTypeId, projD, projE, projX, projY, projEndX, projEndY, projF, projG, projH, projI, hasSlot, (byte)46);
            }
        } else if(type == ZoneProt.OBJ_DEL) {
            // The ground item list is keyed by plane << 28 | worldY << 14 | worldX, with world
            // coordinates formed by adding the map base.
            int objId = buffer.readUnsignedShortLE();
            int objCoords = buffer.readUnsigned128Byte();
            CoordGrid origin = GameClient.gameMap.getBase();
            int objY = LocalState.zoneY + (objCoords & 7);
            int objWorldY = objY + origin.y;
            int objX = (objCoords >> 4 & 7) + zoneX;
            int objWorldX = objX + origin.x;
            ObjStackList stackList = (ObjStackList)GameClient.getItemNodeCache.get(ProgressReset.zonePlane << 28 | objWorldY << 14 | objWorldX);
            if(stackList != null) {
                // Only the first stack with a matching id is removed. An emptied list is unlinked
                // from the cache as well.
                for(ObjStack stack = (ObjStack) stackList.getNodeList.first(); stack != null; stack = (ObjStack) stackList.getNodeList.next(16777215)) {
                    if(stack.id == objId) {
                        stack.unlink();
                        break;
                    }
                }
                if(stackList.getNodeList.hasNoNodes()) {
                    stackList.unlink();
                }
                // The tile's interaction entry is rebuilt only when the tile lies inside the
                // loaded map.
                if(objX >= 0 && objY >= 0 && objX < GameClient.gameMap.getSizeX() && objY < GameClient.gameMap.getSizeY()) {
                    VarcIntTypeList.addGroundItemInteractable(ProgressReset.zonePlane, objX, objY, 2016907568);
                }
            }
        } else if(ZoneProt.MAP_PROJANIM == type) {
            int projAnimInfo = buffer.readUnsignedByte();
            // This coordinate byte differs from the others: bit 7 is a flag, bits 3 to 5 are the x
            // offset and bits 0 to 2 the y offset. 0x9D gives flag true, x offset 3 and y offset
            // 5.
            boolean projAnimFlag = (projAnimInfo & 128) != 0;
            int projAnimX = (projAnimInfo >> 3 & 7) + zoneX;
            int projAnimY = LocalState.zoneY + (projAnimInfo & 7);
            int projAnimEndX = projAnimX + buffer.readByte();
            int projAnimEndY = projAnimY + buffer.readByte();
            int projAnimA = buffer.readShort();
            int projAnimB = buffer.readUnsignedShort();
            // These two fields are multiplied by 4 when read and again by 4 before use, so a byte
            // of 3 becomes 48.
            int projAnimC = buffer.readUnsignedByte() * 4;
            int projAnimD = buffer.readUnsignedByte() * 4;
            int projAnimE = buffer.readUnsignedShort();
            int projAnimF = buffer.readUnsignedShort();
            int projAnimG = buffer.readUnsignedByte();
            int projAnimH = buffer.readUnsignedShort();
            if(projAnimG == 255) {
                projAnimG = -1;
            }
            if(GameClient.gameMap.getRegionType() != RegionType.PREVIEW_REGION && projAnimX >= 0 && projAnimY >= 0 && projAnimX < GameClient.gameMap.getSizeX() && projAnimY < GameClient.gameMap.getSizeY() && projAnimEndX >= 0 && projAnimEndY >= 0 && projAnimEndX < GameClient.gameMap.getSizeX() && projAnimEndY < GameClient.gameMap.getSizeY() && projAnimB != 65535) {
                projAnimX = 256 + 512 * projAnimX;
                projAnimY = projAnimY * 512 + 256;
                projAnimEndX = projAnimEndX * 512 + 256;
                projAnimEndY = 256 + 512 * projAnimEndY;
                projAnimC <<= 2;
                projAnimD <<= 2;
                projAnimH <<= 2;
                // Start and end times are the current tick plus projAnimE and projAnimF. The
                // target height is the terrain at the end point minus projAnimD.
                Projectile projectile = new Projectile(GameClient.gameMap.getScene(), projAnimB, ProgressReset.zonePlane, ProgressReset.zonePlane, projAnimX, projAnimY, projAnimC, GameClient.tick + projAnimE, GameClient.tick + projAnimF, projAnimG, projAnimH, 0, projAnimA, projAnimD, projAnimFlag, -1);
                projectile.update_velocity(projAnimEndX, projAnimEndY, TerrainHeights.getTerrainHeight(projAnimEndX, projAnimEndY, ProgressReset.zonePlane, 1882611243) - projAnimD, projAnimE + GameClient.tick);
                GameClient.projectiles.insertLast(new ProjectileNode(projectile), 1409234640);
            }
        } else if(type == ZoneProt.OBJ_ADD) {
            int objAddCoords = buffer.readUnsignedByte128();
            CoordGrid origin = GameClient.gameMap.getBase();
            int objAddY = (objAddCoords & 7) + LocalState.zoneY;
            int objAddWorldY = origin.y + objAddY;
            int objAddX = zoneX + (objAddCoords >> 4 & 7);
            int objAddWorldX = origin.x + objAddX;
            int objAddId = buffer.readUnsignedShortLE128();
            int objAddCount = buffer.readUnsignedShortLE();
            // The stack is stored by world coordinates when the tile is in the map or the region
            // is server-driven. Only an in-map tile also refreshes its interaction entry.
            boolean inRange = objAddX >= 0 && objAddY >= 0 && objAddX < GameClient.gameMap.getSizeX() && objAddY < GameClient.gameMap.getSizeY();
            if(inRange || GameClient.gameMap.getRegionType().isServerRegion()) {
                ComponentMouseRecorder.addGroundItem(ProgressReset.zonePlane, objAddWorldX, objAddWorldY, new ObjStack(objAddId, objAddCount), 1423459950);
                if(inRange) {
                    VarcIntTypeList.addGroundItemInteractable(ProgressReset.zonePlane, objAddX, objAddY, 2072598566);
                }
            }
        } else if(ZoneProt.MAP_FLUSH == type) {
            // Same layout as LOC_MERGE, with one more byte at the end that counts as true only
            // when it equals 1 exactly.
            int effectInfo = buffer.readUnsignedByte();
            int effectX = zoneX + (effectInfo >> 4 & 7);
            int effectY = LocalState.zoneY + (effectInfo & 7);
            int effectId = buffer.readUnsignedShort();
            if(65535 == effectId) {
                effectId = -1;
            }
            int effectPacked = buffer.readUnsignedByte();
            int effectRadius = effectPacked >> 4 & 15;
            int effectType = effectPacked & 7;
            int effectA = buffer.readUnsignedByte();
            int effectB = buffer.readUnsignedByte();
            int effectC = buffer.readUnsignedShort();
            boolean effectFlag = buffer.readUnsignedByte() == 1;
            if(GameClient.gameMap.getRegionType() != RegionType.PREVIEW_REGION && effectX >= 0 && effectY >= 0 && effectX < GameClient.gameMap.getSizeX() && effectY < GameClient.gameMap.getSizeY()) {
                int range = 1 + effectRadius;
                // As with LOC_MERGE, the effect is added only when the local player's first path
                // tile is within radius + 1 tiles.
                if(LocalPlayerHolder.getMyPlayer.pathX[0] >= effectX - range && LocalPlayerHolder.getMyPlayer.pathX[0] <= range + effectX && LocalPlayerHolder.getMyPlayer.pathY[0] >= effectY - range && LocalPlayerHolder.getMyPlayer.pathY[0] <= effectY + range) {
                    CacheHolder.addLocEffect(effectId, effectType, effectA, effectB, effectRadius + (effectY << 8) + (effectX << 16) + (ProgressReset.zonePlane << 24), effectFlag, effectC, -1032494420);
                }
            }
        } else if(type == ZoneProt.OBJ_ANIM) {
            int revealCoords = buffer.readUnsignedShort128();
            int revealId = buffer.readUnsignedShortLE();
            int revealCount = buffer.readUnsignedShort();
            int revealPos = buffer.readUnsignedByte();
            CoordGrid origin = GameClient.gameMap.getBase();
            int revealY = LocalState.zoneY + (revealPos & 7);
            int revealWorldY = revealY + origin.y;
            int revealX = (revealPos >> 4 & 7) + zoneX;
            int revealWorldX = revealX + origin.x;
            // The stack is added only when the value read first differs from localPlayerIndex.
            if(GameClient.localPlayerIndex != revealCoords) {
                boolean inRange = revealX >= 0 && revealY >= 0 && revealX < GameClient.gameMap.getSizeX() && revealY < GameClient.gameMap.getSizeY();
                if(inRange || GameClient.gameMap.getRegionType().isServerRegion()) {
                    ComponentMouseRecorder.addGroundItem(ProgressReset.zonePlane, revealWorldX, revealWorldY, new ObjStack(revealId, revealCount), 1299741593);
                    if(inRange) {
                        VarcIntTypeList.addGroundItemInteractable(ProgressReset.zonePlane, revealX, revealY, 1964484923);
                    }
                }
            }
        } else if(type == ZoneProt.GROUP_HIDE) {
            // Looks up the loc type for configId and passes the value byte to its isModelReady.
            int configId = buffer.readInt();
            int configValue = buffer.readUnsignedByte();
            GameClient.gameMap.getLocTypes().list(configId, -1386563947).isModelReady(configValue, (byte)39);
        } else if(type == ZoneProt.TEXT_COORD) {
            // The first byte is read only to move past it.
            buffer.readUnsignedByte();
            int textCoords = buffer.readUnsignedByte();
            int textX = (textCoords >> 4 & 7) + zoneX;
            int textY = LocalState.zoneY + (textCoords & 7);
            int textDuration = buffer.readUnsignedShort();
            int textColor = buffer.readUnsignedByte();
            int textStyle = buffer.readUnsignedTriByte();
            String text = buffer.readString();
            if(GameClient.gameMap.getRegionType() != RegionType.PREVIEW_REGION) {
                GameMap.addFloatingText(ProgressReset.zonePlane, textX, textY, textColor, textDuration, textStyle, text);
            }
        } else if(type == ZoneProt.OBJ_MERGE) {
            int countPos = buffer.readUnsignedByte();
            CoordGrid origin = GameClient.gameMap.getBase();
            int countY = LocalState.zoneY + (countPos & 7);
            int countWorldY = origin.y + countY;
            int countX = (countPos >> 4 & 7) + zoneX;
            int countWorldX = countX + origin.x;
            int countId = buffer.readUnsignedShort();
            int countOld = buffer.readUnsignedShort();
            int countNew = buffer.readUnsignedShort();
            if(GameClient.getItemNodeCache != null) {
                ObjStackList stackList = (ObjStackList)GameClient.getItemNodeCache.get(ProgressReset.zonePlane << 28 | countWorldY << 14 | countWorldX);
                if(stackList != null) {
                    for(ObjStack stack = (ObjStack) stackList.getNodeList.first(); stack != null; stack = (ObjStack) stackList.getNodeList.next(16777215)) {
                        // A stack matches on both id and old size. It is unlinked, given the new
                        // size and added again through addGroundItem. Only the first match
                        // changes.
                        if(countId == stack.id && countOld == stack.stackSize) {
                            stack.unlink();
                            stack.stackSize = countNew;
                            ComponentMouseRecorder.addGroundItem(ProgressReset.zonePlane, countWorldX, countWorldY, stack, 251516820);
                            break;
                        }
                    }
                    if(countX >= 0 && countY >= 0 && countX < GameClient.gameMap.getSizeX() && countY < GameClient.gameMap.getSizeY()) {
                        VarcIntTypeList.addGroundItemInteractable(ProgressReset.zonePlane, countX, countY, 2083320516);
                    }
                }
            }
        } else if(ZoneProt.TEXT_COORD_ALT == type) {
            int modelInfo = buffer.readUnsigned128Byte();
            int modelType = modelInfo >> 2;
            int modelId = MiscScriptOps.getAllTypes()[modelType].layer;
            int modelCoords = buffer.readUnsigned128Byte();
            int modelX = zoneX + (modelCoords >> 4 & 7);
            int modelY = (modelCoords & 7) + LocalState.zoneY;
            int modelLocId = buffer.readLEInt();
            LocType locType = GameClient.gameMap.getLocTypes().list(modelLocId, 1489390180);
            // Bit 0 of this byte means no override is sent. Bits 1, 2 and 3 each announce one
            // array that follows in the packet.
            int modelFlags = buffer.readUnsignedByte128();
            // Shape GROUND_DECOR_ALT is looked up as GROUND_DECOR before the shapes of the
            // LocType are searched.
            if(modelType == BoundaryConfig.GROUND_DECOR_ALT.id) {
                modelType = BoundaryConfig.GROUND_DECOR.id;
            }
            int modelCount = 0;
            if(locType.shapes != null) {
                int shapeIndex = -1;
                // The model count is the length of the models array for the first shape that
                // equals modelType.
                for(int shape = 0; shape < locType.shapes.length; shape++) {
                    if(locType.shapes[shape] == modelType) {
                        shapeIndex = shape;
                        break;
                    }
                }
                modelCount = locType.models[shapeIndex].length;
            }
            int recolorCount = 0;
            if(locType.recolorDst != null) {
                recolorCount = locType.recolorDst.length;
            }
            int retextureCount = 0;
            if(locType.retextureDst != null) {
                retextureCount = locType.retextureDst.length;
            }
            // With bit 0 set the loc is queued with no override and nothing more is read from the
            // packet.
            if(1 == (modelFlags & 1)) {
                SoundConstants.queueSpotAnim(ProgressReset.zonePlane, modelX, modelY, modelId, modelLocId, modelType, null, 1932869494);
            } else {
                int[] colors = null;
                // Each optional array has exactly the length the loc type defines: the model count
                // for ints, the recolorDst length and the retextureDst length. The packet must
                // carry that many values.
                if(2 == (modelFlags & 2)) {
                    colors = new int[modelCount];
                    for(int colorIndex = 0; colorIndex < modelCount; colorIndex++) {
                        colors[colorIndex] = buffer.readInt();
                    }
                }
                short[] recolors = null;
                if((modelFlags & 4) == 4) {
                    recolors = new short[recolorCount];
                    for(int recolorIndex = 0; recolorIndex < recolorCount; recolorIndex++) {
                        recolors[recolorIndex] = (short)buffer.readUnsignedShort();
                    }
                }
                short[] retextures = null;
                if((modelFlags & 8) == 8) {
                    retextures = new short[retextureCount];
                    for(int retextureIndex = 0; retextureIndex < retextureCount; retextureIndex++) {
                        retextures[retextureIndex] = (short)buffer.readUnsignedShort();
                    }
                }
                // Each override gets the current nextUid, which is then advanced so later
                // overrides get different ids.
                SoundConstants.queueSpotAnim(ProgressReset.zonePlane, modelX, modelY, modelId, modelLocId, modelType, new CameraOffset(PendingLoc.nextUid, colors, recolors, retextures), 1849418511);
                PendingLoc.nextUid++;
            }
        } else {
            // An unknown packet type is reported under its string form and then causes a logout.
            ReportingPreference.reportError("" + type, new RuntimeException(), -202478701);
            LogoutHandler.logout(false, (byte)-105);
        }
    }

    /**
     * Sorts the whole array with indexes rearranged in step. An empty array passes an end index of
     * -1.
     */
    public static void sortStrings(String[] strings, int[] indexes) {
        DepthBuffer.sortByIndex(strings, indexes, 0, strings.length - 1, 1291616932);
    }

    /**
     * Pops one argument for setFloatPosition, then pushes the three resulting components truncated
     * to int, in index order 0, 1, 2.
     */
    static void pushEntityPosition(ScriptState state) {
        PositionUtil.setFloatPosition(state.interactable, state.intStack[--state.intOffset]);
        state.intStack[++state.intOffset - 1] = (int)GameClient.floatPosition[0];
        state.intStack[++state.intOffset - 1] = (int)GameClient.floatPosition[1];
        state.intStack[++state.intOffset - 1] = (int)GameClient.floatPosition[2];
    }

    /**
     * Pops a name and sends its looked-up id. A name that fails validation sends 0.
     */
    static void sendNameLookup(ScriptState state) {
        String string = (String)state.objectStack[--state.objectOffset];
        int id = 0;
        if(NameUtil.isValidName(string)) {
            id = ComponentTarget.lookupId(string);
        }
        OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.lookupPlayerId, GameClient.getGameConnetion.isaacCipher, (byte)64);
        packet.buffer.writeInt(id);
        GameClient.getGameConnetion.queuePacket(packet);
    }

    /**
     * The id selects both the component and, through its upper 16 bits, its widget.
     */
    static void executeComponentById(ScriptState state) {
        int id = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(id, -234182109);
        Widget widget = Component.getWidgetCache[id >> 16];
        ScriptExecutor.executeIfComponent(component, widget, state);
    }

    static void setComponentValueById(ScriptState state) {
        int id = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(id, 1116296643);
        Widget widget = Component.getWidgetCache[id >> 16];
        WidgetTemplate.setComponentValue(component, widget, state);
    }

    /**
     * Chooses targetA or targetB through useTargetA and runs the component action on that target's
     * component and widget.
     */
    static void runActiveComponentOp(ScriptState state) {
        ComponentTarget target;
        if(state.useTargetA) {
            target = state.targetA;
        } else {
            target = state.targetB;
        }
        Component component = target.component;
        Widget widget = target.widget;
        GameShell.executeComponentAction(component, widget, state);
    }

    static void setComponentParamById(ScriptState state) {
        int id = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(id, 2092257741);
        Widget widget = Component.getWidgetCache[id >> 16];
        MapSequenceGroups.setComponentParam(component, widget, state, (short)17027);
    }

    /**
     * Updates each face-target slot of an actor. The arrays are dropped only when every slot
     * resolves as empty.
     */
    static void updateFacingTargets(GameActor actor, int unused) {
        if(actor.targetIds != null || actor.targetSlots != null) {
            boolean allResolved = true;
            CoordGrid origin = GameClient.gameMap.getBase();
            for(int index = 0; index < actor.targetIds.length; index++) {
                int targetId = -1;
                if(actor.targetIds != null) {
                    targetId = actor.targetIds[index];
                }
                // An id of -1 clears the slot. The slot counts as unresolved when setTarget
                // returns false.
                if(-1 == targetId) {
                    if(!actor.setTarget(index, -1, (byte)-21)) {
                        allResolved = false;
                    }
                } else {
                    // Any slot with a real target keeps the arrays alive, because allResolved is
                    // set to false before the target is even examined.
                    allResolved = false;
                    boolean hasTargetA = false;
                    boolean hasTargetB = false;
                    Vector3f position = actor.getWorldTransform().trans;
                    int dx;
                    int dz;
                    // When both top bits are set the id names a tile. The tile x is in bits 14 to
                    // 27 and the tile y in bits 0 to 13, and each is made relative to the map base
                    // and centred at 512 * t + 256.
                    if((targetId & 0xc0000000) == -1073741824) {
                        int packed = targetId & 268435455;
                        int tileX = packed >> 14;
                        int tileY = packed & 16383;
                        dx = (int)position.x - (256 + 512 * (tileX - origin.x));
                        dz = (int)position.z - (256 + (tileY - origin.y) * 512);
                    } else if((targetId & 32768) != 0) {
                        int playerIndex = targetId & 32767;
                        Player player = GameClient.getPlayers[playerIndex];
                        if(player == null) {
                            actor.setTarget(index, -1, (byte)-33);
                            continue;
                        }
                        Vector3f playerPosition = player.getWorldTransform().trans;
                        dx = (int)position.x - (int)playerPosition.x;
                        dz = (int)position.z - (int)playerPosition.z;
                    } else {
                        // Any other id is looked up as an NPC node, and a missing NPC clears the
                        // slot.
                        ObjectNode npcNode = (ObjectNode)GameClient.getNpcNodeCache.get(targetId);
                        if(npcNode == null) {
                            actor.setTarget(index, -1, (byte)13);
                            continue;
                        }
                        NPC npc = (NPC)npcNode.getNpc;
                        Vector3f npcPosition = npc.getWorldTransform().trans;
                        dx = (int)position.x - (int)npcPosition.x;
                        dz = (int)position.z - (int)npcPosition.z;
                    }
                    // The angle is updated only when the offsets are non-zero. The result is
                    // masked to 0 to 16383, so a negative angle wraps into that range.
                    if(dx != 0 || dz != 0) {
                        // radians to a 16384-unit angle
                        actor.setTarget(index, (int)(Math.atan2(dx, dz) * 2607.5945876176133) & 16383, (byte)-5);
                    }
                }
            }
            if(allResolved) {
                actor.targetIds = null;
                actor.targetSlots = null;
            }
        }
    }

    /**
     * Chooses targetA or targetB through useTargetA and passes that component and widget on to set
     * text and arguments.
     */
    static void setActiveComponentTextAndArgs(ScriptState state, int unused) {
        ComponentTarget target;
        if(state.useTargetA) {
            target = state.targetA;
        } else {
            target = state.targetB;
        }
        ComponentTarget resolved = target;
        Component component = resolved.component;
        Widget widget = resolved.widget;
        ChatVarpStore.setComponentTextAndArgs(component, widget, state);
    }

    /**
     * Times 10000 identical triangle draws on a 100 by 100 canvas and returns the elapsed
     * difference of ComparisonOperator.currentTimeMonotonic. The clear and flush happen after
     * timing stops, so they are not counted.
     */
    public static int benchmarkRasterizer(int unused) {
        Canvas canvas = new Canvas();
        canvas.setSize(100, 100);
        Toolkit toolkit = HostNameResolver.createToolkit(0, canvas, null, null, null, 0, 100, 100, 0);
        long startTime = ComparisonOperator.currentTimeMonotonic();
        for(int iteration = 0; iteration < 10000; iteration++) {
            toolkit.drawTriangle(5, 10, 100.0F, 75, 50, 100.0F, 15, 90, 100.0F, -65536, -65536, -65536, 1);
        }
        int elapsed = (int)(ComparisonOperator.currentTimeMonotonic() - startTime);
        toolkit.fillRectangle(0, 0, 100, 100, -16777216);
        toolkit.flush();
        return elapsed;
    }

    /**
     * Routes through queueComponentScript, so the depth limit of 10 applies here too.
     */
    static void runComponentOpById(ScriptState state) {
        int id = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(id, -1315941345);
        Static.queueComponentScript(component, state);
    }

    /**
     * Chooses targetA or targetB through useTargetA and passes that component and widget on to set
     * its string value.
     */
    static void setActiveComponentStringValue(ScriptState state, int unused) {
        ComponentTarget target;
        if(state.useTargetA) {
            target = state.targetA;
        } else {
            target = state.targetB;
        }
        Component component = target.component;
        Widget widget = target.widget;
        ScriptInstruction.setComponentStringValue(component, widget, state);
    }

    /**
     * Returns the client to a clean logged-out state. The game-state reset runs only when
     * GameClient.state is 13, and the lobby connection is always disconnected.
     */
    static void resetGameState(int unused) {
        if(GameClient.state == 13) {
            GameStateHandler.resetGameState((byte)-2);
        }
        CursorTypeList.resetGameState();
        GameClient.getLobbyConnetion.disconnect(-2128349939);
        ResetFlags.resetRequested = true;
        PendingRequests.clearPending();
        for(int i = 0; i < GameClient.getHintArrows.length; i++) {
            GameClient.getHintArrows[i] = null;
        }
        GameClient.isSpellSelected = false;
        DownloadState.reset();
        // Camera shake and minimap values are re-randomised within fixed ranges: x -50 to 49, y
        // -55 to 54, z -40 to 39, offset -60 to 59 and scale -20 to 9.
        GameClient.cameraShakeX = (int)(Math.random() * 100.0) - 50;
        GameClient.cameraShakeY = (int)(Math.random() * 110.0) - 55;
        GameClient.cameraShakeZ = (int)(Math.random() * 80.0) - 40;
        GameClient.getMinimapOffset = (int)(Math.random() * 120.0) - 60;
        GameClient.getMinimapScale = (int)(Math.random() * 30.0) - 20;
        // The angle is drawn from -80 to 79 and masked to 14 bits, so -10 becomes 16374.
        GameClient.getMinimapAngle = (int)(Math.random() * 160.0) - 80 & 16383;
        ScriptExecutor.resetScriptState();
        // All 2048 player slots are emptied before the local player reference is cleared.
        for(int playerIndex = 0; playerIndex < 2048; playerIndex++) {
            GameClient.getPlayers[playerIndex] = null;
        }
        LocalPlayerHolder.getMyPlayer = null;
        GameClient.clickX = 0;
        GameClient.clickY = 0;
        GameClient.npcCount = 0;
        GameClient.getNpcNodeCache.clear();
        GameClient.projectiles.clear0();
        GameClient.spotAnimTable.clear();
        GameClient.effectCache.reset(-1114452605);
        GameClient.getItemNodeCache.clear();
        PendingLoc.pendingDeque1 = new NodeDeque();
        PendingLoc.pendingDeque2 = new NodeDeque();
        SettingsHolder.settings.resetVarps(1598938901);
        MiscScriptOps.clearCaches();
        GameRegion.sceneCounter = 0;
        JavaRasterizerCore.sharedCount = 0;
        MovementType.cameraHeightOffset = 0;
        CameraSmoothing.baseStep = 0;
        ObjStack.totalStacks = 0;
        CameraOffset.lookAtTileX = 0;
        LookAtState.sharedCounter = 0;
        PlayerDef.defaultFlags = 0;
        ResourceGroup.pendingCount = 0;
        BoundaryObject.objectCount = 0;
        // Only hitmark slots whose activeFlags entry is false are reset to -1.
        for(int hitmark = 0; hitmark < HitmarkTypeList.hitmarkIds.length; hitmark++) {
            if(!AnimatedBoundaryObject.activeFlags[hitmark]) {
                HitmarkTypeList.hitmarkIds[hitmark] = -1;
            }
        }
        if(GameClient.getInterfaceIndex != -1) {
            HandshakeType.resetValidWidget(GameClient.getInterfaceIndex);
        }
        // Closing an interface can unlink other nodes, including the current one. When the current
        // node is no longer linked, the walk restarts from the first node and stops once the table
        // is empty. The table is then replaced with a new one.
        for(ComponentNode componentNode = (ComponentNode) GameClient.getComponentNodeCache.firstNode(); componentNode != null; componentNode = (ComponentNode) GameClient.getComponentNodeCache.nextNode(853121527)) {
            if(!componentNode.isLinked()) {
                componentNode = (ComponentNode) GameClient.getComponentNodeCache.firstNode();
                if(componentNode == null) {
                    break;
                }
            }
            ParticleEmitterRaw.closeInterfaceRecursive(componentNode, true, false, (byte)92);
        }
        GameClient.getInterfaceIndex = -1;
        GameClient.getComponentNodeCache = new HashTable(8);
        EnumTypeList.initWidgetCache();
        GameClient.lastComponent = null;
        // All 8 option slots lose their name and sticky flag, and their cursor returns to -1.
        for(int slot = 0; slot < 8; slot++) {
            GameClient.optionNames[slot] = null;
            GameClient.stickyOption[slot] = false;
            GameClient.optionCursors[slot] = -1;
        }
        VersionXWaterShader.initWaterShader();
        GameClient.needsRedraw = true;
        // All 100 reset flags are raised, and the 6 offer slots get new empty offers.
        for(int resetIndex = 0; resetIndex < 100; resetIndex++) {
            GameClient.resetFlags[resetIndex] = true;
        }
        for(int offerIndex = 0; offerIndex < 6; offerIndex++) {
            GameClient.geOffers[offerIndex] = new GEOffer();
        }
        GameClient.gameMap.getTileCache().reset();
        GameClient.mapReady = true;
        // One 256-entry array is shared by all four holders, so a write through any of them is
        // seen by the others.
        short[] sharedShorts = new short[256];
        ObjType.recolorPalette = sharedShorts;
        NPCType.sharedShorts = sharedShorts;
        LocType.sharedShorts = sharedShorts;
        DisplayMode.shortArray = sharedShorts;
        FlickerLight.label = LocalizedText.DEFAULT_MOVE_ACTION.get(QueueNodeIterator.getLanguage);
        // The preference option is set back to its default state.
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.stateA, EntityDescriptor_Sub10.preferences.stateB.getDefaultState(0));
        GameClient.acknowledgeCount = 0;
        AppearanceOverride.clearMenuItems(-2047490517);
        AnimatedBoundaryObject.reset();
        RequestHolder.pendingRequest = null;
        SessionTimestamp.lastTimestamp = 0L;
    }

    /**
     * Returns null when the archive has no file for the group and file, and otherwise parses the
     * bytes.
     */
    public static FontSpecification loadFontSpecification(Js5 archive, int group, int file) {
        byte[] data = archive.getFile(group, file);
        if(data == null) return null;
        return new FontSpecification(data);
    }

    /**
     * The shutdown state is read first. The preference value is pushed and also stored in
     * sequenceCounter, then the shutdown state is pushed. After that the map leaves preview mode,
     * preferences are saved and the dirty flag is cleared.
     */
    static void pushDisplayState(ScriptState state) {
        int shutdown = ClientShutdown.getState(1314213115);
        state.intStack[++state.intOffset - 1] = MouseRecordEncoder.sequenceCounter = EntityDescriptor_Sub10.preferences.stateC.getValue();
        state.intStack[++state.intOffset - 1] = shutdown;
        GameClient.gameMap.restoreFromPreview(16711935);
        PreferenceStore.save(-2135090927);
        GameClient.preferencesDirty = false;
    }

    /**
     * Pops a status value, stores it in the preferences and saves them at once.
     */
    static void setSessionStatus(ScriptState state) {
        EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.fieldStatus, state.intStack[--state.intOffset]);
        PreferenceStore.save(-1679560985);
    }

    /**
     * A popped 1 hides the component and any other value shows it. Unlike setComponentTexture, the
     * update mark is applied even when nothing changed.
     */
    static void setComponentHidden(Component component, Widget widget, ScriptState state, byte unused) {
        component.hidden = state.intStack[--state.intOffset] == 1;
        ComponentBuffer.markComponentUpdated(component, -2031161548);
        if(component.invObj == -1 && !widget.isStatic) {
            HashTable.refreshNode(component.ihash);
        }
    }

    // Whole days since the epoch, shifted by a fixed offset
    static void pushCurrentDay(ScriptState state) {
        // Integer division truncates toward zero before the cast, so the value changes once per
        // whole day of the monotonic clock.
        state.intStack[++state.intOffset - 1] = (int)(ComparisonOperator.currentTimeMonotonic() / 86400000L) - 11745;
    }

    /**
     * Pops an id and pushes the value of that MEL type.
     */
    static void pushMelValue(ScriptState state) {
        int id = state.intStack[--state.intOffset];
        MELType melType = ClientScriptOps.melTypeList.getMelType(id, -2052768038);
        state.intStack[++state.intOffset - 1] = melType.value;
    }

    static void setComponentFlagById(ScriptState state) {
        int id = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(id, 1847729808);
        Widget widget = Component.getWidgetCache[id >> 16];
        PlayerList.setComponentFlagFromScript(component, widget, state, (short)2026);
    }

    /**
     * The value is popped before the slot, so scripts push the slot first. Slots 1 to 10 map to
     * indexes 0 to 9, so slot 3 writes index 2. Any other slot is ignored without error.
     */
    static void setComponentSlotValue(Component component, Widget widget, ScriptState state, int unused) {
        int value = state.intStack[--state.intOffset];
        int slot = state.intStack[--state.intOffset];
        if(slot >= 1 && slot <= 10) {
            component.setSlotValue(slot - 1, value, -272252538);
        }
    }

    /**
     * Pops five ints and passes them on in the order they were pushed.
     */
    static void addSpotEffectFromStack(ScriptState state) {
        state.intOffset -= 5;
        ProjectileAction.addSpotEffect(state.intStack[state.intOffset], state.intStack[1 + state.intOffset], state.intStack[2 + state.intOffset], state.intStack[3 + state.intOffset], state.intStack[4 + state.intOffset], (byte)-18);
    }

    static void applyComponentOpById(ScriptState state) {
        int id = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(id, -1841325963);
        Widget widget = Component.getWidgetCache[id >> 16];
        RegionType.applyOp(component, widget, state, 1498020157);
    }

    static int getBoundaryOffset(int offsetType, int rotation, byte unused) {
        // The corner shapes use the corner masks and every other shape the side masks. Rotation is
        // masked to 0 to 3.
        if(BoundaryConfig.BOUNDARY_END.id != offsetType && offsetType != BoundaryConfig.BOUNDARY_SIDE.id) {
            return BoundaryObject.sideMasks[rotation & 3];
        }
        return BoundaryObject.cornerMasks[rotation & 3];
    }

    /**
     * Pushes 1 when a component node exists for the popped id, and 0 otherwise.
     */
    static void pushComponentNodeExists(ScriptState state) {
        int id = state.intStack[--state.intOffset];
        ComponentNode componentNode = (ComponentNode)GameClient.getComponentNodeCache.get(id);
        if(componentNode != null) {
            state.intStack[++state.intOffset - 1] = 1;
        } else {
            state.intStack[++state.intOffset - 1] = 0;
        }
    }

    /**
     * Walks both pending loc deques. Nodes marked removed are unlinked and every other node is
     * marked dirty.
     */
    public static void refreshPendingLocs(byte unused) {
        for(PendingLoc node = (PendingLoc) PendingLoc.pendingDeque1.first(); node != null; node = (PendingLoc) PendingLoc.pendingDeque1.next(16777215)) {
            if(!node.removed) {
                node.dirty = true;
                // In the first deque only, nodes whose tile lies inside the map are also processed
                // straight away.
                if(node.indexC >= 0 && node.offsetB >= 0 && node.indexC < GameClient.gameMap.getSizeX() && node.offsetB < GameClient.gameMap.getSizeY()) {
                    MSITypeList.processNode(node, 1404068875);
                }
            } else {
                node.unlink();
            }
        }
        for(PendingLoc node = (PendingLoc) PendingLoc.pendingDeque2.first(); node != null; node = (PendingLoc) PendingLoc.pendingDeque2.next(16777215)) {
            if(!node.removed) {
                node.dirty = true;
            } else {
                node.unlink();
            }
        }
    }

    /**
     * Drops the top of the object stack without clearing the slot.
     */
    static void popObject(ScriptState state) {
        state.objectOffset--;
    }

    static void pushIdCounter(ScriptState state) {
        state.intStack[++state.intOffset - 1] = AppearanceOverride.idCounter;
    }

    static void pushActorValue(ScriptState state) {
        state.intStack[++state.intOffset - 1] = state.activeActor.actorValue;
    }

    /**
     * The current instruction's operand is the index of the int local to push.
     */
    static void pushIntLocal(ScriptState state) {
        state.intStack[++state.intOffset - 1] = state.intLocals[state.intOperands[state.instructionIndex]];
    }

    /**
     * The comparisons are strict, so rectangles that only touch do not intersect: (0,0,10,10) and
     * (10,0,5,5) return false because 10 < 10 is false.
     */
    public static boolean rectanglesIntersect(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2, int unused) {
        return x1 < w2 + x2 && x2 < x1 + w1 ? y1 < y2 + h2 && y2 < y1 + h1 : false;
    }

    static void pushSlotValue(ScriptState state, int unused) {
        int slot = state.intStack[--state.intOffset];
        // Outside a friends chat channel, or when slot is at or past friendChatCount, 0 is pushed.
        if(GameClient.friendChatName != null && slot < ScriptClockOps.friendChatCount) {
            state.intStack[++state.intOffset - 1] = SocketProvider.friendChatMembers[slot].rank;
        } else {
            state.intStack[++state.intOffset - 1] = 0;
        }
    }

    /**
     * Pops four ints in push order as x, y, width and height, then marks the component updated.
     */
    static void setComponentBounds(Component component, Widget widget, ScriptState state) {
        state.intOffset -= 4;
        component.x = state.intStack[state.intOffset];
        component.y = state.intStack[state.intOffset + 1];
        component.width = state.intStack[state.intOffset + 2];
        component.height = state.intStack[state.intOffset + 3];
        ComponentBuffer.markComponentUpdated(component, -276289198);
    }

    static void pushUpdateServerId(ScriptState state) {
        state.intStack[++state.intOffset - 1] = ServerSettings.activeUpdateServer.id;
    }

    static void handleComponentById(ScriptState state) {
        int id = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(id, 1121057708);
        Widget widget = Component.getWidgetCache[id >> 16];
        FloType.setComponentBounds(component, widget, state, (byte)-80);
    }

    static void resetBoundaryConfig(ScriptState state) {
        BoundaryConfig.clear();
    }

    /**
     * Writes a size prefix for the encoded bytes, then the encoder's output, and advances the
     * offset by the count the encoder returns. The return value is the total number of bytes
     * written, prefix included.
     */
    public static int writeEncodedString(Packet buffer, String string) {
        int start = buffer.offset;
        byte[] encoded = LoadingStage.encodeString(string, 1888963530);
        buffer.writeSize(encoded.length, 286727783);
        buffer.offset += StringCodec.encoder.encode(encoded, 0, encoded.length, buffer.data, buffer.offset, -1480569142);
        return buffer.offset - start;
    }

    /**
     * Builds a new array on each call, so callers may change it without affecting one another.
     */
    static ModeFlag[] getModeFlags() {
        return new ModeFlag[]{ModeFlag.ZERO, ModeFlag.ONE, ModeFlag.TWO};
    }

    // Midpoint ellipse fill: outer ellipse (rx, ry) with an inner ellipse shrunk by thickness
    static void fillBorderedEllipse(int cx, int cy, int rx, int ry, int borderColor, int fillColor, int thickness, short unused) {
        // Error terms errA and errB track the outer ellipse and errC and errD the inner one. Each
        // is updated incrementally with the step terms below, so a row needs only additions.
        int xStep = 0;
        int yCur = ry;
        int xAcc = 0;
        int rxInner = rx - thickness;
        int ryInner = ry - thickness;
        int rxSq = rx * rx;
        int rySq = ry * ry;
        int rxInnerSq = rxInner * rxInner;
        int ryInnerSq = ryInner * ryInner;
        int ry2 = rySq << 1;
        int rx2 = rxSq << 1;
        int ryInner2 = ryInnerSq << 1;
        int rxInner2 = rxInnerSq << 1;
        int ryDouble = ry << 1;
        int ryInnerDouble = ryInner << 1;
        int errA = rxSq * (1 - ryDouble) + ry2;
        int errB = rySq - rx2 * (ryDouble - 1);
        int errC = ryInner2 + rxInnerSq * (1 - ryInnerDouble);
        int errD = ryInnerSq - (ryInnerDouble - 1) * rxInner2;
        int rxSq4 = rxSq << 2;
        int rySq4 = rySq << 2;
        int rxInnerSq4 = rxInnerSq << 2;
        int ryInnerSq4 = ryInnerSq << 2;
        int errStepA = ry2 * 3;
        int errStepB = (ryDouble - 3) * rx2;
        int errStepC = 3 * ryInner2;
        int errStepD = (ryInnerDouble - 3) * rxInner2;
        int stepB = rySq4;
        int stepBOff = rxSq4 * (ry - 1);
        int stepD = ryInnerSq4;
        int stepDOff = rxInnerSq4 * (ryInner - 1);
        // The centre row is drawn first, as border-colour spans out to the inner radius with
        // fillColor out to the outer radius, and only when the row lies inside the row bounds.
        if(cy >= ClientGlobals.detailLevel && cy <= ClientGlobals.minDetail) {
            int[] pixels = ClientGlobals.pixelRows[cy];
            int left = ClientMode.clamp(cx - rx, ClientGlobals.tickCounter, ClientGlobals.maxDetail);
            int right = ClientMode.clamp(rx + cx, ClientGlobals.tickCounter, ClientGlobals.maxDetail);
            int innerLeft = ClientMode.clamp(cx - rxInner, ClientGlobals.tickCounter, ClientGlobals.maxDetail);
            int innerRight = ClientMode.clamp(cx + rxInner, ClientGlobals.tickCounter, ClientGlobals.maxDetail);
            MenuUtil.fillIntRange(pixels, left, innerLeft, fillColor, -1454851824);
            MenuUtil.fillIntRange(pixels, innerLeft, innerRight, borderColor, 416829953);
            MenuUtil.fillIntRange(pixels, innerRight, right, fillColor, 1848388532);
        }
        // Each pass lowers yCur by one and draws the mirrored rows cy - yCur and cy + yCur. With
        // ry 10 and thickness 3, distances 9, 8 and 7 are filled solid, and distances 6 down to 0
        // get the inner border-colour span.
        while(yCur > 0) {
            // inner is tested before yCur is decremented. This is why the first row inside the
            // inner radius is still drawn solid.
            boolean inner = yCur <= ryInner;
            if(inner) {
                if(errC < 0) {
                    while(errC < 0) {
                        errC += errStepC;
                        errD += stepD;
                        errStepC += ryInnerSq4;
                        stepD += ryInnerSq4;
                        xAcc++;
                    }
                }
                if(errD < 0) {
                    errC += errStepC;
                    errD += stepD;
                    errStepC += ryInnerSq4;
                    stepD += ryInnerSq4;
                    xAcc++;
                }
                errC += -stepDOff;
                errD += -errStepD;
                errStepD -= rxInnerSq4;
                stepDOff -= rxInnerSq4;
            }
            // While the outer error is negative, x advances. One more step happens if the second
            // error term is negative.
            if(errA < 0) {
                while(errA < 0) {
                    errA += errStepA;
                    errB += stepB;
                    errStepA += rySq4;
                    stepB += rySq4;
                    xStep++;
                }
            }
            if(errB < 0) {
                errA += errStepA;
                errB += stepB;
                errStepA += rySq4;
                stepB += rySq4;
                xStep++;
            }
            errA += -stepBOff;
            errB += -errStepB;
            errStepB -= rxSq4;
            stepBOff -= rxSq4;
            yCur--;
            int rowOuter = cy - yCur;
            int rowOuterMirror = yCur + cy;
            // A row pair is skipped only when both rows are off screen, and each row is then
            // checked on its own.
            if(rowOuterMirror >= ClientGlobals.detailLevel && rowOuter <= ClientGlobals.minDetail) {
                int colOuter = ClientMode.clamp(cx + xStep, ClientGlobals.tickCounter, ClientGlobals.maxDetail);
                int colOuterMirror = ClientMode.clamp(cx - xStep, ClientGlobals.tickCounter, ClientGlobals.maxDetail);
                if(inner) {
                    int colInner = ClientMode.clamp(cx + xAcc, ClientGlobals.tickCounter, ClientGlobals.maxDetail);
                    int colInnerMirror = ClientMode.clamp(cx - xAcc, ClientGlobals.tickCounter, ClientGlobals.maxDetail);
                    if(rowOuter >= ClientGlobals.detailLevel) {
                        int[] pixels = ClientGlobals.pixelRows[rowOuter];
                        MenuUtil.fillIntRange(pixels, colOuterMirror, colInnerMirror, fillColor, -504570114);
                        MenuUtil.fillIntRange(pixels, colInnerMirror, colInner, borderColor, 1680091663);
                        MenuUtil.fillIntRange(pixels, colInner, colOuter, fillColor, -771245803);
                    }
                    if(rowOuterMirror <= ClientGlobals.minDetail) {
                        int[] pixels = ClientGlobals.pixelRows[rowOuterMirror];
                        MenuUtil.fillIntRange(pixels, colOuterMirror, colInnerMirror, fillColor, 137082127);
                        MenuUtil.fillIntRange(pixels, colInnerMirror, colInner, borderColor, 1283696120);
                        MenuUtil.fillIntRange(pixels, colInner, colOuter, fillColor, 449104477);
                    }
                } else {
                    if(rowOuter >= ClientGlobals.detailLevel) {
                        MenuUtil.fillIntRange(ClientGlobals.pixelRows[rowOuter], colOuterMirror, colOuter, fillColor, -1260903532);
                    }
                    if(rowOuterMirror <= ClientGlobals.minDetail) {
                        MenuUtil.fillIntRange(ClientGlobals.pixelRows[rowOuterMirror], colOuterMirror, colOuter, fillColor, -2108990815);
                    }
                }
            }
        }
    }

    static void setComponentMenuTextById(ScriptState state) {
        int id = state.intStack[--state.intOffset];
        Component component = VarpType.getComponentById(id, -283013040);
        Widget widget = Component.getWidgetCache[id >> 16];
        SkyboxTypeList.setComponentMenuText(component, widget, state, (byte)-93);
    }

    /**
     * Pops an offer index and pushes that offer's price. Indexes 0 to 5 exist after
     * resetGameState.
     */
    static void pushOfferPrice(ScriptState state) {
        int index = state.intStack[--state.intOffset];
        state.intStack[++state.intOffset - 1] = GameClient.geOffers[index].price;
    }

    /**
     * Returns -1 when the component's flags lack the slot bit and it has no slotValues. Otherwise
     * it returns slotInts[slot] when that index exists, and -1 when it does not.
     */
    static int getComponentSlotInt(Component component, int slot, byte unused) {
        if(!GameClient.getComponentFlags(component).hasBit(slot) && component.slotValues == null) {
            return -1;
        }
        return component.slotInts != null && component.slotInts.length > slot ? component.slotInts[slot] : -1;
    }

    /**
     * Linear search returning the first entry whose getId equals id, or null when none does.
     */
    static JagexEnum get(JagexEnum[] array, int id) {
        for(int index = 0; index < array.length; index++) {
            JagexEnum entry = array[index];
            if(id == entry.getId()) {
                return entry;
            }
        }
        return null;
    }

    static void executeComponentOp3(ScriptState state) {
        throw new UnsupportedOperationException("not in the first commit: Static.executeComponentOp3");
    }

    static void executeComponentOp4(ScriptState state) {
        throw new UnsupportedOperationException("not in the first commit: Static.executeComponentOp4");
    }

    static void executeComponentOp5(ScriptState state) {
        throw new UnsupportedOperationException("not in the first commit: Static.executeComponentOp5");
    }

    static void executeComponentOp6(ScriptState state, int unused) {
        throw new UnsupportedOperationException("not in the first commit: Static.executeComponentOp6");
    }

    static void executeComponentOp7(ScriptState state) {
        throw new UnsupportedOperationException("not in the first commit: Static.executeComponentOp7");
    }

    static void executeComponentOp8(ScriptState state, int unused) {
        throw new UnsupportedOperationException("not in the first commit: Static.executeComponentOp8");
    }

    static void executeComponentOp9(ScriptState state) {
        throw new UnsupportedOperationException("not in the first commit: Static.executeComponentOp9");
    }

    static void executeComponentOp10(ScriptState state) {
        throw new UnsupportedOperationException("not in the first commit: Static.executeComponentOp10");
    }

    static void executeComponentOp11(ScriptState state) {
        throw new UnsupportedOperationException("not in the first commit: Static.executeComponentOp11");
    }

    static void executeComponentOp12(ScriptState state) {
        throw new UnsupportedOperationException("not in the first commit: Static.executeComponentOp12");
    }

    static void executeComponentSetup(ScriptState state) {
        throw new UnsupportedOperationException("not in the first commit: Static.executeComponentSetup");
    }

    static void executeSendPacket(ScriptState state) {
        throw new UnsupportedOperationException("not in the first commit: Static.executeSendPacket");
    }
}
