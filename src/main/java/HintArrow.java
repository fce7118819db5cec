/**
 * A hint arrow: what it points at (an NPC, a player or a tile), the icon to show and the height
 * offset for tiles. Arrows live in the slots of GameClient.getHintArrows. drawInScene visits those
 * slots each scene draw and resolves each target through getTargetPosition. The static helpers
 * purge widget caches, override zoom limits, test a point for scripts, decode base64 and draw
 * actor icons while recording their click boxes.
 */
public class HintArrow {
    int hintOffsetX;
    int hintOffsetY;
    public int getTargetId;
    public int getType;
    public int getX;
    public int hintExtra;
    public int getY;
    public int getPlane = -1;
    int extentX;
    int extentY;
    static AdvancedMemoryCache modelCache = new AdvancedMemoryCache(4);
    /** The arrow FrameRenderBuffer.releaseHintArrow takes away (release); nothing sets it. */
    static HintArrow activeArrow;

    HintArrow() {
    }

    /**
     * Where the arrow points, in scene units: the NPC (type 1) or player (type 10) of getTargetId
     * while it is in view, or the tile point of type 2 (getX, getY); null when there is none.
     */
    Vector3f getTargetPosition() {
        if (getType == 1) {
            ObjectNode node = (ObjectNode) GameClient.getNpcNodeCache.get(getTargetId);
            return node == null ? null : ((NPC) node.getNpc).getWorldTransform().trans;
        }
        if (getType == 10) {
            // An index outside the player array counts as no target instead of throwing.
            Player player = getTargetId >= 0 && getTargetId < GameClient.getPlayers.length ? GameClient.getPlayers[getTargetId] : null;
            return player == null ? null : player.getWorldTransform().trans;
        }
        return getType == 2 ? new Vector3f(getX, 0.0F, getY) : null;
    }

    /**
     * The arrows in the scene, projected by the toolkit as the scene was drawn: the icon of
     * StaticMedia.hint_headicons_sprites the packet chose (hintOffsetY), its bottom centred over
     * the target: an actor's model top, or extentX units over a tile's ground.
     */
    static void drawInScene(Toolkit toolkit) {
        SpriteToolkit[] icons = StaticMedia.hint_headicons_sprites;
        GameRegion region = GameClient.gameMap.getScene();
        if (icons == null || region == null || LocalPlayerHolder.getMyPlayer == null) {
            return;
        }
        for (HintArrow arrow : GameClient.getHintArrows) {
            Vector3f target = arrow == null ? null : arrow.getTargetPosition();
            // Arrows with no target, or whose icon index is at or past the icon array's length,
            // are skipped without drawing.
            if (target == null || arrow.hintOffsetY >= icons.length) {
                continue;
            }
            float top;
            if (arrow.getType == 2) {
                // The height comes from the ground under the target on the local player's level,
                // not from getPlane.
                top = region.floors[LocalPlayerHolder.getMyPlayer.level].getInterpolatedHeight((int) target.x, (int) target.z, 0) - arrow.extentX;
            } else {
                // The NPC or player is looked up again here; a non-null target already shows that
                // it exists.
                GameActor actor = arrow.getType == 1 ? (GameActor) ((ObjectNode) GameClient.getNpcNodeCache.get(arrow.getTargetId)).getNpc : GameClient.getPlayers[arrow.getTargetId];
                top = target.y + actor.getHeight;
            }
            float[] point = CameraState.scratchFloats;
            toolkit.projectPointSmooth((int) target.x, (int) top, (int) target.z, point);
            // Only a positive third projected value draws. An icon 20 wide and 30 high projected
            // to (100, 200) is drawn at (90, 170).
            if (point[2] > 0.0F) {
                SpriteToolkit icon = icons[arrow.hintOffsetY];
                icon.draw((int) point[0] - icon.getWidth() / 2, (int) point[1] - icon.getHeight());
            }
        }
    }

    /**
     * Takes the arrow away: the slot of GameClient.getHintArrows that holds it is emptied, as a
     * HINT_ARROW of type 0 empties its slot.
     */
    void release() {
        for (int slot = 0; slot < GameClient.getHintArrows.length; slot++) {
            // The loop keeps going after a hit, so every slot holding this arrow is emptied.
            if (GameClient.getHintArrows[slot] == this) {
                GameClient.getHintArrows[slot] = null;
            }
        }
    }

    public static void clearWidgetCaches() {
        Component.spriteCache.removeCollected();
        Component.modelCache.removeCollected();
        Component.fontCache.removeCollected();
        Component.textCache.removeCollected();
    }

    public static void applyScaleSettings(int dummy) {
        // The current zoom limits are saved and the override flag set even when the view size is
        // zero and no limit changes.
        HitmarkTypeList.savedWideZoomMax = GameClient.wideZoomMax;
        ClientUtil.savedWideZoomMin = GameClient.wideZoomMin;
        Static.savedZoomMin = GameClient.zoomMin;
        CutsceneManager.savedZoomMax = GameClient.zoomMax;

        CutsceneManager.zoomOverridden = true;

        if (CutsceneManager.viewWidth != 0 && CutsceneManager.viewHeight != 0) {
            GameClient.zoomMin = 334;
            GameClient.zoomMax = 334;
            // A 1024 by 768 view gives 1024 * 512 / 768 = 682 for both wide limits; the product is
            // cast to short.
            short scaledHeight = (short) (CutsceneManager.viewWidth * 512 / CutsceneManager.viewHeight);

            GameClient.wideZoomMin = scaledHeight;
            GameClient.wideZoomMax = scaledHeight;
        }
    }

    static void pushPointInside(ScriptState state) {
        // Two ints are popped, x then y in push order, and one result is pushed in their place.
        state.intOffset -= 2;
        int x = state.intStack[state.intOffset];
        int y = state.intStack[1 + state.intOffset];

        state.intStack[state.intOffset++] = DownloadState.isPointInside(x, y, 1555719254) ? 1 : 0;
    }

    static int decodeBase64(String text, byte[] output, int offset, byte dummy) {
        int start = offset;
        int length = text.length();

        // each group of four characters yields up to three bytes
        for (int i = 0; i < length; i += 4) {
            int c0 = AnimableNodeFactory.decodeChar(text.charAt(i), -1615945351);
            // Characters past the end count as -1.
            int c1 = 1 + i < length ? AnimableNodeFactory.decodeChar(text.charAt(i + 1), 560179526) : -1;
            int c2 = i + 2 < length ? AnimableNodeFactory.decodeChar(text.charAt(i + 2), 150916543) : -1;
            int c3 = i + 3 < length ? AnimableNodeFactory.decodeChar(text.charAt(3 + i), -1341861951) : -1;

            // The first byte joins c0's six bits with c1's top two bits, so c0 19 and c1 22 give
            // 76 | 1 = 77.
            output[offset++] = (byte) (c0 << 2 | c1 >>> 4);

            // A c2 of -1 ends the decode after one byte and a c3 of -1 after two. The return value
            // counts the bytes written.
            if (-1 == c2)
                break;

            output[offset++] = (byte) ((c1 & 15) << 4 | c2 >>> 2);

            if (c3 == -1)
                break;

            output[offset++] = (byte) ((c2 & 3) << 6 | c3);
        }

        return offset - start;
    }


    static void drawActorSprite(GameActor parent, GameActor child, int index, int mouseX, int mouseY, int unusedA, int unusedB, int unusedC, int unusedD, int unusedE) {
        int spriteId = child.getIconSpriteId(1762244022);
        // -1 means the child shows no icon. A sprite is built once from spritesJs5 and cached
        // under its id.
        if (spriteId != -1) {
            SpriteToolkit sprite = (SpriteToolkit) GameClient.headIconSprites.get(spriteId);
            if (sprite == null) {
                Sprite[] sprites = SpriteLoader.getSprites(PlaySongAction.spritesJs5, spriteId, 0);
                // Missing sprite data draws nothing and records no hitbox.
                if (sprites == null) {
                    return;
                }

                sprite = AnimableNode.getToolkit.createSpriteToolkit(sprites[0], true);
                GameClient.headIconSprites.put(sprite, spriteId);
            }

            Vector3f pos = parent.getWorldTransform().trans;
            // The parent's position is projected with its bound size times 256, and the result
            // lands in GameClient.projectedPoint.
            GlobalAnimation.projectToGround(parent.level, (int) (pos.x), (int) (pos.z), parent.boundSize(899714747) * 256, 0, false, (byte) 0);


            // Icons sit 18 left and 70 up from the projected point, plus the offsets passed in.
            int drawX = (int) (GameClient.projectedPoint[0] + mouseX - 18.0F);
            int drawY = (int) (GameClient.projectedPoint[1] + mouseY - 16.0F - 54.0F);
            // Icons fill columns of four, so index 5 is column 1, row 1, shifted 18 right and 18
            // down.
            drawX += index / 4 * 18;
            drawY += index % 4 * 18;
            sprite.draw(drawX, drawY);
            // The outline marks the icon that belongs to the parent itself.
            if (parent == child) {
                AnimableNode.getToolkit.drawRectOutline(drawX - 1, drawY - 1, 18, 18, -256);
            }

            // A 16 by 16 box is recorded for each icon drawn, so a click inside it maps back to
            // the child actor.
            IconHitbox hitbox = new IconHitbox();
            hitbox.actor = child;
            hitbox.x1 = drawX;
            hitbox.y1 = drawY;
            hitbox.x2 = drawX + 16;
            hitbox.y2 = drawY + 16;
            GameClient.iconHitboxes.addLast(hitbox);
        }
    }
}
