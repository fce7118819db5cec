/**
 * Implements single script operations and two drawing routines. Each operation pops its arguments
 * by decrementing intOffset or objectOffset and pushes by incrementing them, so its pops and
 * pushes must match what the calling script expects. Operations that act on a component take it
 * from firstTarget or secondTarget, according to useFirstTarget. drawClippedFill chooses a fill
 * routine from the shape and its position against four global bounds. drawMapElementIfVisible maps
 * a map element into view space, measures its icon and label, and draws them only when their
 * combined box overlaps the view.
 */
public class ScriptOpcodes {

   ScriptOpcodes() throws Throwable {
      throw new Error();
   }

   /**
    * Pushes 0 for a component whose childId is -1 instead of reading its stack size.
    */
   static void pushComponentStackSize(ScriptState state, int dummy) {
      ComponentTarget target;
      if(state.useFirstTarget) {
         target = state.firstTarget;
      } else {
         target = state.secondTarget;
      }

      Component component = target.component;
      if(component.childId != -1) {
         state.intStack[++state.intOffset - 1] = component.getComponentStackSize;
      } else {
         state.intStack[++state.intOffset - 1] = 0;
      }

   }

   /**
    * Always pushes exactly two strings, name then display name, so the script can pop a fixed
    * count. Both are empty unless the list state is 2 and the index is below friendCount. A
    * missing display name is pushed as an empty string.
    */
   static void pushClanMemberNames(ScriptState state, int dummy) {
      int member = state.intStack[--state.intOffset];
      if(2 == GameClient.friendListState && member < GameClient.friendCount) {
         state.objectStack[++state.objectOffset - 1] = GameClient.friendNames[member];
         if(GameClient.friendDisplayNames[member] != null) {
            state.objectStack[++state.objectOffset - 1] = GameClient.friendDisplayNames[member];
         } else {
            state.objectStack[++state.objectOffset - 1] = "";
         }
      } else {
         state.objectStack[++state.objectOffset - 1] = "";
         state.objectStack[++state.objectOffset - 1] = "";
      }

   }

   /**
    * Pushes 1 only when the item's stackability is exactly 1; every other value pushes 0.
    */
   static void pushItemStackability(ScriptState state, byte dummy) {
      int id = state.intStack[--state.intOffset];
      state.intStack[++state.intOffset - 1] = EntryNode.objTypes
              .list(id, -2061507910).stackability == 1?1:0;
   }

   static void pushSceneEntityValue(ScriptState state) {
      state.intStack[++state.intOffset - 1] = ((GameSceneEntity)state.gameObject)
              .getNegatedSortKey(-83714951);
   }

   /**
    * When the first target is selected and dummy is 4096, the method returns before touching any
    * component. Otherwise order chooses between updating and resetting the component's order.
    */
   static void applyComponentSetting(boolean order, ScriptState state, short dummy) {
      ComponentTarget target;
      if(state.useFirstTarget) {
         if(dummy == 4096) {
            return;
         }

         target = state.firstTarget;
      } else {
         target = state.secondTarget;
      }

      ComponentTarget selected = target;
      Component component = selected.component;
      Widget widget = selected.widget;
      if(order) {
         Js5Client.updateComponentOrder(widget, component, -471178265);
      } else {
         ParticleEffectorRaw.resetComponentOrder(widget, component, -1540924831);
      }

   }

   /**
    * Equal horizontal and vertical sizes take the fillRect path. Otherwise the shape's box is
    * tested against four ClientGlobals bounds. For example, with x 10, diameter 5 and tickCounter
    * 8, x - diameter is 5, which is below 8, so the bordered routine is used. A box that lies
    * fully inside all four bounds uses plain fillEllipse.
    */
   public static void drawClippedFill(int x, int y, int diameter, int diameterY, int color, int alpha, int mode,
                                      byte dummy) {
      if(diameter == diameterY) {
         ParamTypeList.fillRect(x, y, diameter, color, alpha, mode, -427330563);
      } else if(x - diameter < ClientGlobals.tickCounter || diameter + x > ClientGlobals.maxDetail || y - diameterY
              < ClientGlobals.detailLevel || y + diameterY > ClientGlobals.minDetail) {
         Static.fillBorderedEllipse(x, y, diameter, diameterY, color, alpha, mode, (short)4096);
      } else {
         AnimFrameState.fillEllipse(x, y, diameter, diameterY, color, alpha, mode, 960501076);
      }
   }

   /**
    * Draws a map element's icon and label and records their bounds.
    * Returns true when the element lies entirely outside the view.
    */
   static boolean drawMapElementIfVisible(Toolkit toolkit, MapElementNode node, MELType type, int offsetX,
                                                 int offsetY, int dummy) {
      // The bounds start inverted so that the first contribution replaces them. If no point
      // offsets, sprite or label contribute, maxX stays at the minimum int and the element is
      // reported as outside the view.
      int minX = 2147483647;
      int maxX = -2147483648;
      int minY = 2147483647;
      int maxY = -2147483648;
      if(type.pointOffsets != null) {
         // World coordinates map linearly to view space. With world x from 0 to 1000, view x from
         // 0 to 500 and worldX + offsetX = 200, minX is 0 + 200 * 500 / 1000 = 100. The y axis is
         // flipped and counts down from viewMaxY, so the larger world offset produces minY.
         minX = LookupTable.viewMinX + (type.offsetX + node.worldX - LookupTable.worldMinX)
                 * (LookupTable.viewMaxX - LookupTable.viewMinX) / (LookupTable.worldMaxX - LookupTable.worldMinX);
         maxX = (node.worldX + type.maxOffsetX - LookupTable.worldMinX) * (LookupTable.viewMaxX
                 - LookupTable.viewMinX) / (LookupTable.worldMaxX - LookupTable.worldMinX) + LookupTable.viewMinX;
         maxY = LookupTable.viewMaxY - (LookupTable.viewMaxY - LookupTable.viewMinY)
                 * (node.worldY + type.offsetY - LookupTable.worldMinY) / (LookupTable.worldMaxY
                 - LookupTable.worldMinY);
         minY = LookupTable.viewMaxY - (node.worldY + type.maxOffsetY - LookupTable.worldMinY)
                 * (LookupTable.viewMaxY - LookupTable.viewMinY) / (LookupTable.worldMaxY - LookupTable.worldMinY);
      }

      SpriteToolkit sprite = null;
      int iconMinX = 0;
      int iconMaxX = 0;
      int iconMinY = 0;
      int iconMaxY = 0;
      if(-1 != type.iconSprite) {
         if(node.usesAltSprite && -1 != type.altSprite) {
            sprite = type.loadSprite(toolkit, true, 1404189481);
         } else {
            sprite = type.loadSprite(toolkit, false, 1404189481);
         }

         if(sprite != null) {
            // Half the sprite size is rounded up, so a width of 5 reaches 3 pixels on each side of
            // screenX. Icon bounds widen the overall box but do not include offsetX or offsetY.
            iconMinX = node.screenX - (sprite.getWidth() + 1 >> 1);
            if(iconMinX < minX) {
               minX = iconMinX;
            }

            iconMaxX = node.screenX + (sprite.getWidth() + 1 >> 1);
            if(iconMaxX > maxX) {
               maxX = iconMaxX;
            }

            iconMinY = node.screenY - (sprite.getHeight() + 1 >> 1);
            if(iconMinY < minY) {
               minY = iconMinY;
            }

            iconMaxY = node.screenY + (sprite.getHeight() + 1 >> 1);
            if(iconMaxY > maxY) {
               maxY = iconMaxY;
            }
         }
      }

      FontMetrics2 font = null;
      int lineCount = 0;
      int labelOffsetX = 0;
      int labelY = 0;
      int labelWidth = 0;
      int labelMinX = 0;
      int labelMaxX = 0;
      int labelMinY = 0;
      int labelMaxY = 0;
      if(type.label != null) {
         font = VarClanSettingType.findFont(type.labelFont, (byte)0);
         if(font != null) {
            // Lines are split with the default font, while widths and heights come from the
            // label's own font.
            lineCount = TextAlignment.defaultFont.splitLines(type.label, null, LookupTableSub.lines,
                    null);
            // Label offsets are scaled by the view-to-world ratio and measured from the node's
            // screen position.
            labelOffsetX = (LookupTable.viewMaxX - LookupTable.viewMinX) * type.labelOffsetX
                    / (LookupTable.worldMaxX - LookupTable.worldMinX) + node.screenX;
            labelY = node.screenY - (LookupTable.viewMaxY - LookupTable.viewMinY) * type.labelOffsetY
                    / (LookupTable.worldMaxY - LookupTable.worldMinY);
            // Without a sprite, the label is centred vertically on the node by moving it up by
            // half its ascent times the line count. With a sprite, it sits above the sprite, moved
            // up by half the sprite height plus the full label height.
            if(sprite == null) {
               labelY -= font.getAscent() * lineCount / 2;
            } else {
               labelY -= (sprite.getHeight() >> 1) + font.getLineHeight() * lineCount;
            }

            for(int lineIndex = 0; lineIndex < lineCount; ++lineIndex) {
               String line = LookupTableSub.lines[lineIndex];
               // Every line except the last has its final four characters removed before
               // measuring. The widest line sets labelWidth.
               if(lineIndex < lineCount - 1) {
                  line = line.substring(0, line.length() - 4);
               }

               int width = font.getStringWidth(line);
               if(width > labelWidth) {
                  labelWidth = width;
               }
            }

            // Unlike icon bounds, label bounds include offsetX and offsetY.
            labelMinX = offsetX + (labelOffsetX - labelWidth / 2);
            if(labelMinX < minX) {
               minX = labelMinX;
            }

            labelMaxX = labelWidth / 2 + labelOffsetX + offsetX;
            if(labelMaxX > maxX) {
               maxX = labelMaxX;
            }

            labelMinY = labelY + offsetY;
            if(labelMinY < minY) {
               minY = labelMinY;
            }

            labelMaxY = labelY + lineCount * font.getLineHeight() + offsetY;
            if(labelMaxY > maxY) {
               maxY = labelMaxY;
            }
         }
      }

      // The element counts as visible when its box overlaps the view rectangle on both axes, with
      // edges included.
      if(maxX >= LookupTable.viewMinX && minX <= LookupTable.viewMaxX && maxY >= LookupTable.viewMinY
              && minY <= LookupTable.viewMaxY) {
         LookupTable.drawElement(toolkit, node, type);
         if(sprite != null) {
            // The highlight ring is drawn only while NodeList.counter is positive and either the
            // node's key or its type id matches the highlighted value.
            if(NodeList.counter > 0
                    && (LookupTableSub.highlightedKey != -1 && node.key == LookupTableSub.highlightedKey
                    || LookupTableSub.highlightedId != -1 && LookupTableSub.highlightedId == type.id)) {
               int opacity;
               // Opacity rises and then falls with lookupCounter: 25 gives 50, 50 gives 100, and
               // 75 gives 200 - 150 = 50.
               if(NodeLoader2.lookupCounter > 50) {
                  opacity = 200 - NodeLoader2.lookupCounter * 2;
               } else {
                  opacity = NodeLoader2.lookupCounter * 2;
               }

               // The opacity goes in the top byte, above a fixed RGB value. Five circles of
               // shrinking radius are drawn in the same translucent colour and overlap, so the
               // ring gets denser toward the centre.
               int color = (opacity << 24) + 16776960;
               toolkit.fillCircle(node.screenX, node.screenY, sprite.getDisplaySize() / 2 + 7, color);
               toolkit.fillCircle(node.screenX, node.screenY, sprite.getDisplaySize() / 2 + 5, color);
               toolkit.fillCircle(node.screenX, node.screenY, sprite.getDisplaySize() / 2 + 3, color);
               toolkit.fillCircle(node.screenX, node.screenY, sprite.getDisplaySize() / 2 + 1, color);
               toolkit.fillCircle(node.screenX, node.screenY, sprite.getDisplaySize() / 2, color);
            }

            // The sprite is drawn centred on the node, using half its size rounded down.
            sprite.draw(node.screenX - (sprite.getWidth() >> 1),
                    node.screenY - (sprite.getHeight() >> 1));
         }

         if(type.label != null && font != null) {
            MapLabelDrawer.drawLabel(toolkit, node, type, lineCount, labelOffsetX, labelY, labelWidth,
                    font, (byte)-110);
         }

         // Bounds are queued only for elements that have an icon or a label. The A fields hold the
         // icon bounds and the B fields the label bounds, and any part that was not measured stays
         // 0.
         if(-1 != type.iconSprite || type.label != null) {
            BoundsNode labelNode = new BoundsNode(node);
            labelNode.minXA = iconMinX;
            labelNode.maxXA = iconMaxX;
            labelNode.minYA = iconMinY;
            labelNode.maxYA = iconMaxY;
            labelNode.minXB = labelMinX;
            labelNode.maxXB = labelMaxX;
            labelNode.minYB = labelMinY;
            labelNode.maxYB = labelMaxY;
            ActiveComponentHolder.pendingNodes.insertLast(labelNode, 1398361984);
         }

         return false;
      } else {
         return true;
      }
   }

}
