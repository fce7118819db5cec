/**
 * Holds fixed 2048-entry player tables with their counters, plus unrelated static helpers that
 * none of the shown methods tie to those tables. One helper maps a timeout to a graphics preset
 * level and saves the toolkit preference, and two small helpers act on a script state's int stack.
 * The largest routine handles mouse input for the right-click menu each time it runs. It regroups
 * the menu entries and picks default actions from the end of the list, then hit-tests rows.
 * Finally it either runs an entry, opens a submenu, keeps or closes the menu, or opens the menu
 * afresh.
 */
public class PlayerList {
	/**
	 * Each table has 2048 slots, so any index used with these arrays must lie from 0 to 2047;
	 * anything outside throws ArrayIndexOutOfBoundsException.
	 */
	static byte[] playerMovementSpeeds = new byte[2048];
	static int playerSlotCount = 0;
	static Packet[] appearanceBuffers = new Packet[2048];
	static int playerPacketCount = 0;
	static ComponentRefresher[] cachedRecords = new ComponentRefresher[2048];
	static int pendingPlayerCount = 0;
	static int playerIndexCursor;
	static int[] playerSlots = new int[2048];
	static int[] playerIndices = new int[2048];
	static int[] pendingPlayerIndices = new int[2048];

	/**
	 * The constructor always throws, so the class is never instantiated and all its state and
	 * behaviour are reached statically.
	 */
	PlayerList() throws Throwable {
		throw new Error();
	}

	/**
	 * Picks a detail level from timeout, checking the largest threshold first so each value lands in
	 * one branch: above 20085 gives 4, above 10094 gives 3, above 5040 gives 2, otherwise 1; its
	 * preset is applied and toolkit index is made the preferred toolkit. For example, a timeout of
	 * 6000 applies the level 2 preset and returns 2.
	 */
	static int setCurrentIndex(int index, int timeout, byte unused) {
		int result;
		// The comparisons are strict, so a timeout equal to a threshold drops to the lower level:
		// exactly 20085 gives 3, and exactly 5040 gives 1.
		if (timeout > 20085) {
			VarpBitTypeList.resetPlayerSettings(234586854);
			result = 4;
		} else if (timeout > 10094) {
			ConfigLoadException.applyDefaultSettings();
			result = 3;
		} else if (timeout > 5040) {
			PresetLoader.applyPreset();
			result = 2;
		} else {
			EntityDescriptor.resetSessionState(true);
			result = 1;
		}
		// The toolkit is switched only when index differs from the preferred one. An equal index
		// just takes the preference again. The preferences are saved after either path.
		if (EntityDescriptor_Sub10.preferences.toolkitOption.getValue() != index) {
			EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.toolkitOption, index);
			MonochromeJavaFont.setToolkit(index, false);
		} else
			EntityDescriptor_Sub10.preferences.update(EntityDescriptor_Sub10.preferences.toolkitOption, true);
		PreferenceStore.save(-1859570755);
		return result;
	}

	/**
	 * Pops one int from the script stack and sets the flag only when it equals 1; 0, 2 or -1 all
	 * clear it. The component is then marked as updated. The widget argument is not read.
	 */
	static void setComponentFlagFromScript(Component component, Widget widget, ScriptState scriptState, short unused) {
		// The pre-decrement reads the top value and shrinks the stack in one step; with intOffset
		// at 0 the index would be -1 and throw.
		component.scriptFlag = scriptState.intStack[--scriptState.intOffset] == 1;
		ComponentBuffer.markComponentUpdated(component, -66323353);
	}

	static void pushClientValue(ScriptState scriptState) {
		// Writes at the current offset and then advances it, so with intOffset 3 the value lands
		// in slot 3 and intOffset becomes 4.
		scriptState.intStack[++scriptState.intOffset - 1] = GameClient.clientValue;
	}

	/**
	 * Builds a new array on each call holding the 125 operators OP_0 to OP_124 in order, so
	 * position n holds OP_n and callers may change their copy freely.
	 */
	static ComparisonOperator[] getOperators() {
		return new ComparisonOperator[] { ComparisonOperator.OP_0, ComparisonOperator.OP_1, ComparisonOperator.OP_2, ComparisonOperator.OP_3, ComparisonOperator.OP_4, ComparisonOperator.OP_5, ComparisonOperator.OP_6, ComparisonOperator.OP_7, ComparisonOperator.OP_8, ComparisonOperator.OP_9, ComparisonOperator.OP_10, ComparisonOperator.OP_11, ComparisonOperator.OP_12, ComparisonOperator.OP_13, ComparisonOperator.OP_14, ComparisonOperator.OP_15, ComparisonOperator.OP_16, ComparisonOperator.OP_17, ComparisonOperator.OP_18, ComparisonOperator.OP_19, ComparisonOperator.OP_20, ComparisonOperator.OP_21, ComparisonOperator.OP_22, ComparisonOperator.OP_23, ComparisonOperator.OP_24, ComparisonOperator.OP_25, ComparisonOperator.OP_26, ComparisonOperator.OP_27, ComparisonOperator.OP_28, ComparisonOperator.OP_29, ComparisonOperator.OP_30, ComparisonOperator.OP_31, ComparisonOperator.OP_32, ComparisonOperator.OP_33, ComparisonOperator.OP_34, ComparisonOperator.OP_35, ComparisonOperator.OP_36, ComparisonOperator.OP_37, ComparisonOperator.OP_38, ComparisonOperator.OP_39, ComparisonOperator.OP_40, ComparisonOperator.OP_41, ComparisonOperator.OP_42, ComparisonOperator.OP_43, ComparisonOperator.OP_44, ComparisonOperator.OP_45, ComparisonOperator.OP_46, ComparisonOperator.OP_47, ComparisonOperator.OP_48, ComparisonOperator.OP_49, ComparisonOperator.OP_50, ComparisonOperator.OP_51, ComparisonOperator.OP_52, ComparisonOperator.OP_53, ComparisonOperator.OP_54, ComparisonOperator.OP_55, ComparisonOperator.OP_56, ComparisonOperator.OP_57, ComparisonOperator.OP_58, ComparisonOperator.OP_59, ComparisonOperator.OP_60, ComparisonOperator.OP_61, ComparisonOperator.OP_62, ComparisonOperator.OP_63, ComparisonOperator.OP_64, ComparisonOperator.OP_65, ComparisonOperator.OP_66, ComparisonOperator.OP_67, ComparisonOperator.OP_68, ComparisonOperator.OP_69, ComparisonOperator.OP_70, ComparisonOperator.OP_71, ComparisonOperator.OP_72, ComparisonOperator.OP_73, ComparisonOperator.OP_74, ComparisonOperator.OP_75, ComparisonOperator.OP_76, ComparisonOperator.OP_77, ComparisonOperator.OP_78, ComparisonOperator.OP_79, ComparisonOperator.OP_80, ComparisonOperator.OP_81, ComparisonOperator.OP_82, ComparisonOperator.OP_83, ComparisonOperator.OP_84, ComparisonOperator.OP_85, ComparisonOperator.OP_86, ComparisonOperator.OP_87, ComparisonOperator.OP_88, ComparisonOperator.OP_89, ComparisonOperator.OP_90, ComparisonOperator.OP_91, ComparisonOperator.OP_92, ComparisonOperator.OP_93, ComparisonOperator.OP_94, ComparisonOperator.OP_95, ComparisonOperator.OP_96, ComparisonOperator.OP_97, ComparisonOperator.OP_98, ComparisonOperator.OP_99, ComparisonOperator.OP_100, ComparisonOperator.OP_101, ComparisonOperator.OP_102, ComparisonOperator.OP_103, ComparisonOperator.OP_104, ComparisonOperator.OP_105, ComparisonOperator.OP_106, ComparisonOperator.OP_107, ComparisonOperator.OP_108, ComparisonOperator.OP_109, ComparisonOperator.OP_110, ComparisonOperator.OP_111, ComparisonOperator.OP_112, ComparisonOperator.OP_113, ComparisonOperator.OP_114, ComparisonOperator.OP_115, ComparisonOperator.OP_116, ComparisonOperator.OP_117, ComparisonOperator.OP_118, ComparisonOperator.OP_119, ComparisonOperator.OP_120, ComparisonOperator.OP_121, ComparisonOperator.OP_122, ComparisonOperator.OP_123, ComparisonOperator.OP_124 };
	}

	/**
	 * Runs only while menuInputDelay is negative. It reorders the entries, sets the default
	 * actions from the tail, and takes the mouse position from the first queued event or else the
	 * live recorder. It then handles either an open menu (click or hover) or a closed one (open or
	 * run a default).
	 */
	static void processMenuInput(int unused) {
		if (GameClient.menuInputDelay < 0) {
			FontSpecification font = ItemContainerNode.chooseFont(-107465667);
			// Collapse state is recomputed only while the menu is closed, so an open menu keeps
			// its layout. The && binds tighter than the ||. For example, 20 rows of 16 pixels plus
			// the 22 header gives 342, which collapses the menu on a 300-pixel canvas.
			if (!CameraState.isMenuOpen)
				CameraState.isMenuCollapsed = -1 != CameraState.activeSlot && CameraState.menuItemCount >= CameraState.activeSlot || CameraState.menuItemCount * CameraState.getMenuItemHeight + (CameraState.useFontMetrics ? 26 : 22) > GameShell.getCanvasHeight;
			// The holding lists are emptied first so entries from an earlier run are not moved
			// back twice.
			CameraState.regularMenuItems.clear0();
			CameraState.specialMenuItems.clear0();
			// Entries below 1000 are regrouped so the listed action types come after the others
			for (MenuItemNode menuitemnode = (MenuItemNode) CameraState.getMenuItems.first(); menuitemnode != null; menuitemnode = (MenuItemNode) CameraState.getMenuItems.next(16777215)) {
				int sortKey = menuitemnode.sortKey;
				if (sortKey < 1000) {
					menuitemnode.unlink();
					// Keys 59, 2, 8, 17, 15, 16 and 58 go to the special group and every other key
					// below 1000 goes to the regular group. Each list keeps the order in which
					// entries were met.
					if (59 != sortKey && 2 != sortKey && sortKey != 8 && 17 != sortKey && sortKey != 15 && 16 != sortKey && sortKey != 58)
						CameraState.regularMenuItems.insertLast(menuitemnode, 2037755307);
					else
						CameraState.specialMenuItems.insertLast(menuitemnode, 1917692551);
				}
			}
			// Regular entries are moved back first and special ones second, which fixes their
			// order relative to each other in the main list.
			CameraState.regularMenuItems.moveAllTo(CameraState.getMenuItems);
			CameraState.specialMenuItems.moveAllTo(CameraState.getMenuItems);
			// With one entry or none, all three defaults are cleared. Otherwise the last entry is
			// the top item, and the first action falls back one step further when the varp bit is
			// set and there are more than two entries.
			if (CameraState.menuItemCount > 1) {
				if (HandshakeType.isVarpBitSet() && CameraState.menuItemCount > 2)
					CameraState.getFirstMenuItem = (MenuItemNode) CameraState.getMenuItems.getTail.previous.previous;
				else
					CameraState.getFirstMenuItem = (MenuItemNode) CameraState.getMenuItems.getTail.previous;
				MenuSelection.topMenuItem = (MenuItemNode) CameraState.getMenuItems.getTail.previous;
				// Exactly two entries leave the second action null even though a second entry
				// exists.
				if (CameraState.menuItemCount > 2)
					CameraState.getSecondMenuItem = (MenuItemNode) MenuSelection.topMenuItem.previous;
				else
					CameraState.getSecondMenuItem = null;
			} else {
				CameraState.getFirstMenuItem = null;
				MenuSelection.topMenuItem = null;
				CameraState.getSecondMenuItem = null;
			}
			AbstractMouseEvent mouserecord = (AbstractMouseEvent) GameClient.mouseEvents.first();
			int mouseX;
			int mouseY;
			if (mouserecord != null) {
				mouseX = mouserecord.getX(1129135467);
				mouseY = mouserecord.getY((byte) 89);
			} else {
				mouseX = MouseHandler.getMouseRecorder.getMouseX((byte) 24);
				mouseY = MouseHandler.getMouseRecorder.getMouseY(1922744132);
			}
			if (CameraState.isMenuOpen) {
				// A move-binding event while the menu is open is a selection. When the pointer
				// lies outside both menus, the method returns without closing anything.
				if (VarClanSettingType.isBindingTriggered(VarpBitType.mouseDefaults.moveEvent, mouserecord, -1648811685)) {
					if (CameraState.getCurrentMenuGroupNode == null || mouseX < SubMenuAnchor.getSubMenuX || mouseX > SubMenuWidthHolder.getSubMenuWidth + SubMenuAnchor.getSubMenuX || mouseY < CameraState.getSubMenuY || mouseY > SubMenuLayout.getSubMenuHeight + CameraState.getSubMenuY) {
						if (mouseX < CameraState.getMenuX || mouseX > MenuWidthHolder.getMenuWidth + CameraState.getMenuX || mouseY < SkyboxTypeList.getMenuY || mouseY > MenuHeightHolder.getMenuHeight + SkyboxTypeList.getMenuY)
							return;
						if (!CameraState.isMenuCollapsed) {
							int menu_item_index = -1;
							// Rows are laid out bottom-up through (count - 1 - row), so row 0 is
							// the lowest. Without font metrics, with menuY 100, row height 15 and
							// 3 rows, row 2 sits at 131 and accepts mouseY from 119 to 133. There
							// is no break, so the last matching row wins.
							for (int row = 0; row < CameraState.menuItemCount; row++) {
								if (CameraState.useFontMetrics) {
									int itemY = 1 + (SkyboxTypeList.getMenuY + 20 + font.ascent) + CameraState.getMenuItemHeight * (CameraState.menuItemCount - 1 - row);
									if (mouseY > itemY - font.ascent - 1 && mouseY < itemY + font.descent)
										menu_item_index = row;
								} else {
									int rowY = CameraState.getMenuItemHeight * (CameraState.menuItemCount - 1 - row) + (SkyboxTypeList.getMenuY + 31);
									if (mouseY > rowY - 13 && mouseY < rowY + 3)
										menu_item_index = row;
								}
							}
							// The row number is mapped back to a node by counting along the list.
							// The menu is closed afterwards whether or not any row was hit.
							if (menu_item_index != -1) {
								int menuitemnode_index = 0;
								NodeDequeIterator literator = new NodeDequeIterator(CameraState.getMenuItems);
								for (MenuItemNode menuitemnode = (MenuItemNode) literator.nextNode(); menuitemnode != null; menuitemnode = (MenuItemNode) literator.next()) {
									if (menu_item_index == menuitemnode_index) {
										ByteBuffer.handleMenuAction(menuitemnode, mouseX, mouseY, (byte) 125);
										break;
									}
									menuitemnode_index++;
								}
							}
							SceneEntity.closeMenu();
							return;
						}
						// In collapsed mode the groups run top-down without reversal, and the
						// first matching row wins because of the break.
						int groupIndex = -1;
						for (int row = 0; row < CameraState.menuGroupCount; row++) {
							if (CameraState.useFontMetrics) {
								int rowY = font.ascent + (SkyboxTypeList.getMenuY + 20) + 1 + CameraState.getMenuItemHeight * row;
								if (mouseY > rowY - font.ascent - 1 && mouseY < rowY + font.descent) {
									groupIndex = row;
									break;
								}
							} else {
								int rowY = SkyboxTypeList.getMenuY + 31 + row * CameraState.getMenuItemHeight;
								if (mouseY > rowY - 13 && mouseY < rowY + 3) {
									groupIndex = row;
									break;
								}
							}
						}
						if (-1 != groupIndex) {
							int menugroupnode_index = 0;
							QueueNodeIterator iterator = new QueueNodeIterator(CameraState.getCollapsedMenuItems);
							for (MenuGroupNode menugroupnode = (MenuGroupNode) iterator.nextQueueNode(); menugroupnode != null; menugroupnode = (MenuGroupNode) iterator.next()) {
								if (groupIndex == menugroupnode_index) {
									// A group acts through the single entry reached from its
									// tail's qnext link, and the menu closes only when a group was
									// hit.
									MenuItemNode menuitemnode = (MenuItemNode) menugroupnode.items.getTail.qnext;
									ByteBuffer.handleMenuAction(menuitemnode, mouseX, mouseY, (byte) 58);
									SceneEntity.closeMenu();
									return;
								}
								menugroupnode_index++;
							}
						}
						// A collapsed click inside the main menu that hits no group leaves the
						// menu open.
						return;
					} else {
						// Submenu rows are laid out top-down from getSubMenuY. With no break, the
						// last matching row wins, and the menu closes after the scan even when no
						// row was hit.
						int hoveredIndex = -1;
						for (int row = 0; row < CameraState.getCurrentMenuGroupNode.itemCount; row++) {
							if (CameraState.useFontMetrics) {
								int rowY = CameraState.getMenuItemHeight * row + (font.ascent + (CameraState.getSubMenuY + 20) + 1);
								if (mouseY > rowY - font.ascent - 1 && mouseY < rowY + font.descent)
									hoveredIndex = row;
							} else {
								int rowY = CameraState.getSubMenuY + 31 + CameraState.getMenuItemHeight * row;
								if (mouseY > rowY - 13 && mouseY < 3 + rowY)
									hoveredIndex = row;
							}
						}
						if (-1 != hoveredIndex) {
							int menuitemnode_index = 0;
							QueueNodeIterator iterator = new QueueNodeIterator(CameraState.getCurrentMenuGroupNode.items);
							for (MenuItemNode menuitemnode = (MenuItemNode) iterator.nextQueueNode(); menuitemnode != null; menuitemnode = (MenuItemNode) iterator.next()) {
								if (menuitemnode_index == hoveredIndex) {
									ByteBuffer.handleMenuAction(menuitemnode, mouseX, mouseY, (byte) 78);
									break;
								}
								menuitemnode_index++;
							}
						}
					}
					SceneEntity.closeMenu();
					return;
				}
				// Without a selection event this is hover handling. A 10-pixel margin around each
				// menu keeps it open; leaving the submenu margin closes the submenu, and leaving
				// the main margin as well closes the whole menu.
				boolean nearSubMenu = false;
				if (null != CameraState.getCurrentMenuGroupNode) {
					if (mouseX >= SubMenuAnchor.getSubMenuX - 10 && mouseX <= 10 + (SubMenuWidthHolder.getSubMenuWidth + SubMenuAnchor.getSubMenuX) && mouseY >= CameraState.getSubMenuY - 10 && mouseY <= 10 + (SubMenuLayout.getSubMenuHeight + CameraState.getSubMenuY))
						nearSubMenu = true;
					else
						AbstactKeyboard.closeSubMenu();
				}
				if (!nearSubMenu) {
					boolean nearMenu = false;
					if (mouseX >= CameraState.getMenuX - 10 && mouseX <= 10 + (MenuWidthHolder.getMenuWidth + CameraState.getMenuX) && mouseY >= SkyboxTypeList.getMenuY - 10 && mouseY <= SkyboxTypeList.getMenuY + MenuHeightHolder.getMenuHeight + 10)
						nearMenu = true;
					else
						SceneEntity.closeMenu();
					if (nearMenu) {
						// Hovering a collapsed group with more than one entry lays out its submenu
						// at groupY, the row's top edge. Without metrics that is rowY - 13, so a
						// row at 131 anchors the submenu at 118.
						if (CameraState.isMenuCollapsed) {
							int groupIndex = -1;
							int groupY = -1;
							for (int row = 0; row < CameraState.menuGroupCount; row++) {
								if (CameraState.useFontMetrics) {
									int rowY = CameraState.getMenuItemHeight * row + (20 + SkyboxTypeList.getMenuY + font.ascent + 1);
									if (mouseY > rowY - font.ascent - 1 && mouseY < font.descent + rowY) {
										groupIndex = row;
										groupY = rowY - font.ascent - 1;
										break;
									}
								} else {
									int rowY = SkyboxTypeList.getMenuY + 31 + row * CameraState.getMenuItemHeight;
									if (mouseY > rowY - 13 && mouseY < rowY + 3) {
										groupIndex = row;
										groupY = rowY - 13;
										break;
									}
								}
							}
							if (-1 != groupIndex) {
								int menu_item_index = 0;
								QueueNodeIterator literator = new QueueNodeIterator(CameraState.getCollapsedMenuItems);
								for (MenuGroupNode menugroupnode = (MenuGroupNode) literator.nextQueueNode(); menugroupnode != null; menugroupnode = (MenuGroupNode) literator.next()) {
									if (menu_item_index == groupIndex) {
										if (menugroupnode.itemCount > 1)
											SpriteLoader.layoutMenu(menugroupnode, groupY, (byte) 45);
										break;
									}
									menu_item_index++;
								}
							}
						}
					}
				}
			} else {
				// With the menu closed, the three bindings are read once against the same event.
				boolean primaryAction = VarClanSettingType.isBindingTriggered(VarpBitType.mouseDefaults.dragEvent, mouserecord, -1648811685);
				boolean secondaryAction = VarClanSettingType.isBindingTriggered(VarpBitType.mouseDefaults.releaseEvent, mouserecord, -1648811685);
				boolean openMenu = VarClanSettingType.isBindingTriggered(VarpBitType.mouseDefaults.clickEvent, mouserecord, -1648811685);
				// A primary or secondary action forces the menu open in open mode 1 with more than
				// two entries, or whenever alwaysOpenMenu returns true.
				if ((primaryAction || secondaryAction) && (GameClient.menuOpenMode == 1 && CameraState.menuItemCount > 2 || MenuPreferences.alwaysOpenMenu((byte) 1)))
					openMenu = true;
				// Opening needs at least one entry. While a component is pressed or pressedTicks
				// is non-zero, only hover slot 2 is recorded and the menu is not opened.
				if (openMenu && CameraState.menuItemCount > 0) {
					if (GameClient.pressedComponent != null || GameClient.pressedTicks != 0)
						CameraState.menuHoverSlot = 2;
					else
						MenuOpener.openMenu(mouseX, mouseY, (byte) -91);
				} else if (secondaryAction) {
					if (CameraState.getSecondMenuItem != null)
						ByteBuffer.handleMenuAction(CameraState.getSecondMenuItem, mouseX, mouseY, (byte) 1);
				} else if (primaryAction) {
					if (CameraState.getFirstMenuItem != null) {
						// During a press, the first action is stored as pending with slot 1
						// instead of running immediately.
						boolean deferred = GameClient.pressedComponent != null || GameClient.pressedTicks > 0;
						if (deferred) {
							CameraState.menuHoverSlot = 1;
							ClanChannel.pendingMenuItem = CameraState.getFirstMenuItem;
						} else
							ByteBuffer.handleMenuAction(CameraState.getFirstMenuItem, mouseX, mouseY, (byte) 57);
					} else if (GameClient.isSpellSelected)
						SpellSelection.deselect((byte) -97);
				}
				// This runs after every branch, so the pending entry and hover slot survive only
				// while a press is still active.
				if (GameClient.pressedComponent == null && GameClient.pressedTicks == 0) {
					CameraState.menuHoverSlot = 0;
					ClanChannel.pendingMenuItem = null;
				}
			}
		}
	}

	/**
	 * Copies x, y, z and seven values taken from the toolkit into the zone's bounds. A null
	 * toolkit leaves the zone unchanged.
	 */
	static void drawModel(CircularZone zone, int x, int y, int z, ModelToolkit modelToolkit, byte unused) {
		if (modelToolkit != null)
			zone.setBounds(x, y, z, modelToolkit.N(), modelToolkit.RA(), modelToolkit.ya(), modelToolkit.YA(), modelToolkit.o(), modelToolkit.AA(), modelToolkit.ha());
	}

}
