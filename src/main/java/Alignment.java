/**
 * Alignment values are told apart by identity against three shared instances, and computeOffset
 * uses that identity to place a span of a given size inside a height that is never smaller than
 * the canvas. The class also holds unrelated static helpers. One turns layered noise into a
 * bounded level. One paints the menu, and a submenu when one is open, from shared layout state.
 * The rest are script operations that pop their arguments from, or push results onto, a
 * ScriptState int stack.
 */
public class Alignment {
   public int computeOffset(int size, int minHeight, int ignored) {
	      // The height is the larger of minHeight and the canvas height. For example, with size
	      // 100, a canvas of 500 and minHeight 300, height is 500, so END gives 400 and CENTER
	      // gives 200.
	      int height = minHeight < GameShell.getCanvasHeight?GameShell.getCanvasHeight :minHeight;
	      if(this==NONE) {
	         return 0;
	      } else if(END == this) {
	         return height - size;
	      } else if(CENTER != this) {
	         return 0;
	      } else {
	         return (height - size) / 2;
	      }
	   }
   /**
    * computeOffset compares with ==, so only these shared instances select the END or CENTER
    * placement.
    */
   static Alignment CENTER = new Alignment();
   static Alignment NONE = new Alignment();


   Alignment() {
   }

   static Alignment END = new Alignment();
   public static int counter;

   static int computeNoiseLevel(int x, int y) {
      // Three octaves are summed, each centred on zero by subtracting 128. The second is halved
      // and the third quartered, and the constant offsets move the sample points so the layers
      // differ.
      int noise = Node_Noise.sampleNoise(45365 + x, 91923 + y, 4) - 128 + (Node_Noise.sampleNoise(10294 + x, 37821 + y, 2) - 128 >> 1) + (Node_Noise.sampleNoise(x, y, 1) - 128 >> 2);
      // The level is 35 plus 30% of the noise, clamped to 10..60. Noise 100 gives 65, which clamps
      // to 60. Noise -50 gives 20.
      int level = 35 + (int)(0.3D * noise);
      if(level < 10) {
         level = 10;
      } else if(level > 60) {
         level = 60;
      }

      return level;
   }

   static void drawMenu(Toolkit toolkit, int ignored) {
      byte shadowColour = -1;
      MenuBoxPainter.paint(toolkit, CameraState.getMenuX, SkyboxTypeList.getMenuY, MenuWidthHolder.getMenuWidth, MenuHeightHolder.getMenuHeight, -10660793, -16777216);
      FontNode.b12Font.drawText(LocalizedString.MENU_TITLE.get(LanguageSettings.getLanguage), 3 + CameraState.getMenuX, 14 + SkyboxTypeList.getMenuY, -10660793, shadowColour, (byte)-81);
      int mouseX = MouseHandler.getMouseRecorder.getMouseX((byte)-7);
      int mouseY = MouseHandler.getMouseRecorder.getMouseY(2101824489);
      int row;
      int itemY;
      // In the expanded list the rows are placed bottom-up. With 3 items and a height of 15, the
      // first item sits at menuY+61 and the last at menuY+31.
      if(!CameraState.isMenuCollapsed) {
         row = 0;

         for(MenuItemNode item = (MenuItemNode)CameraState.getMenuItems.first(); item != null; item = (MenuItemNode)CameraState.getMenuItems.next(16777215)) {
            itemY = 31 + SkyboxTypeList.getMenuY + (CameraState.menuItemCount - 1 - row) * CameraState.getMenuItemHeight;
            MenuItemPainter.paint(mouseX, mouseY, CameraState.getMenuX, SkyboxTypeList.getMenuY, MenuWidthHolder.getMenuWidth, MenuHeightHolder.getMenuHeight, itemY, item, FontNode.b12Font, FontKind.fontSpecification, -1, -256, (byte)-122);
            ++row;
         }
      } else {
         row = 0;

         // Collapsed groups are placed top-down. A group with one item is painted as that plain
         // item, and a larger group gets a group row.
         for(MenuGroupNode group = (MenuGroupNode)CameraState.getCollapsedMenuItems.first(); group != null; group = (MenuGroupNode)CameraState.getCollapsedMenuItems.next()) {
            itemY = row * CameraState.getMenuItemHeight + 31 + SkyboxTypeList.getMenuY;
            if(group.itemCount == 1) {
               MenuItemPainter.paint(mouseX, mouseY, CameraState.getMenuX, SkyboxTypeList.getMenuY, MenuWidthHolder.getMenuWidth, MenuHeightHolder.getMenuHeight, itemY, (MenuItemNode)group.items.getTail.qnext, FontNode.b12Font, FontKind.fontSpecification, -1, -256, (byte)-59);
            } else {
               MenuGroupPainter.paint(mouseX, mouseY, CameraState.getMenuX, SkyboxTypeList.getMenuY, MenuWidthHolder.getMenuWidth, MenuHeightHolder.getMenuHeight, itemY, group, FontNode.b12Font, FontKind.fontSpecification, -1, -256, 1835666628);
            }

            ++row;
         }

         // The open group's submenu is drawn in its own box, titled with the group's options text,
         // and its rows start 31 pixels below the box top.
         if(CameraState.getCurrentMenuGroupNode != null) {
            MenuBoxPainter.paint(toolkit, SubMenuAnchor.getSubMenuX, CameraState.getSubMenuY, SubMenuWidthHolder.getSubMenuWidth, SubMenuLayout.getSubMenuHeight, -10660793, -16777216);
            FontNode.b12Font.drawText(CameraState.getCurrentMenuGroupNode.options, SubMenuAnchor.getSubMenuX + 3, CameraState.getSubMenuY + 14, -10660793, -1, (byte)-79);
            row = 0;

            for(MenuItemNode item = (MenuItemNode)CameraState.getCurrentMenuGroupNode.items.first(); item != null; item = (MenuItemNode)CameraState.getCurrentMenuGroupNode.items.next()) {
               itemY = CameraState.getSubMenuY + 31 + CameraState.getMenuItemHeight * row;
               MenuItemPainter.paint(mouseX, mouseY, SubMenuAnchor.getSubMenuX, CameraState.getSubMenuY, SubMenuWidthHolder.getSubMenuWidth, SubMenuLayout.getSubMenuHeight, itemY, item, FontNode.b12Font, FontKind.fontSpecification, -1, -256, (byte)-75);
               ++row;
            }
         }
      }

   }

   static void resetGameState(ScriptState state) {
      // Pops one int as the new sound volume and saves the preferences at once.
      EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.soundVolume, state.intStack[--state.intOffset]);
      PreferenceStore.save(-2110110413);
      // The flag is cleared because the preferences were just written out.
      GameClient.preferencesDirty = false;
   }

   static void closeComponent(ScriptState state) {
      int id = state.intStack[--state.intOffset];
      // An id of -1 means there is nothing to remove.
      if(id != -1) {
         TextureBinding.removeCachedNode(id);
      }

   }

   static void pushBooleanFlag(ScriptState state) {
      // Writing at ++intOffset - 1 stores at the old top and then advances, which pushes 1 or 0.
      state.intStack[++state.intOffset - 1] = EntityDescriptor_Sub10.preferences.toggleOption.isEnabled()?1:0;
   }

   /**
    * The five arrays run in parallel and are indexed by the same slot. Calling this again replaces
    * all of them with zeroed arrays.
    */
   static void allocateSlotArrays(int size) {
      GameClient.slotIds = new int[size];
      GameClient.slotXs = new int[size];
      GameClient.slotYs = new int[size];
      GameClient.slotPlanes = new int[size];
      GameClient.slotTypes = new int[size];
   }

   static void runComponentScriptOp(ScriptState state) {
      int id = state.intStack[--state.intOffset];
      Component component = VarpType.getComponentById(id, -1525059517);
      // The id's upper 16 bits pick the widget, so id 0x00050003 reads widget 5.
      Widget widget = Component.getWidgetCache[id >> 16];
      ComponentScriptRunner.run(component, widget, state);
   }

}
