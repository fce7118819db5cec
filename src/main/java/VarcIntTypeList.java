/**
 * Loads client int variable definitions from a Js5 archive through a locked cache, alongside
 * unrelated static client routines. These include script ops that set camera limits and the camera
 * focus tile, a scan that counts unloaded locations in packed map data, a rebuild of a tile's
 * ground item pile, and a queued request. The constructor reads the group's last file id at once,
 * so it needs a non-null archive.
 */
public class VarcIntTypeList {

	Js5 archive;

	public int lastVarcIntId;

	AdvancedMemoryCache cache = new AdvancedMemoryCache(64);

	public VarcIntTypeList(ConfigContext configContext, Language language, Js5 archive) {
		this.archive = archive;
		this.lastVarcIntId = this.archive.getLastFileId(Js5ConfigGroup.VAR_CLIENT_INT.groupId);
	}

	/**
	 * A missing file still produces a default definition (defaultValue 1), which is cached like a
	 * decoded one.
	 */
	public VarcIntType getVarcIntType(int id) {
		VarcIntType varConfig;
		synchronized (cache) {
			varConfig = (VarcIntType) cache.get(id);
		}

		if (varConfig != null) {
			return varConfig;
		}

		byte[] data;
		synchronized (archive) {
			data = archive.getFile(Js5ConfigGroup.VAR_CLIENT_INT.groupId, id);
		}

		varConfig = new VarcIntType();

		if (data != null) {
			varConfig.decodeOpcodes(new Packet(data));
		}

		synchronized (cache) {
			cache.put(varConfig, id);
		}

		return varConfig;
	}

	/**
	 * Pops four values as primary min, primary max, secondary min and secondary max, each cast to
	 * short (70000 becomes 4464). A min of zero or less becomes 1. A max of zero or less becomes
	 * 32767, and a max below its min is raised to the min. For example, inputs 50 and 20 give min
	 * 50 and max 50.
	 */
	static void setCameraLimits(ScriptState script, int dummy) {
		script.intOffset -= 4;
		GameClient.cameraMinPrimary = (short) script.intStack[script.intOffset];
		if (GameClient.cameraMinPrimary <= 0) {
			GameClient.cameraMinPrimary = (short) 1;
		}

		GameClient.cameraMaxPrimary = (short) script.intStack[script.intOffset + 1];
		if (GameClient.cameraMaxPrimary <= 0) {
			GameClient.cameraMaxPrimary = (short) 32767;
		} else if (GameClient.cameraMaxPrimary < GameClient.cameraMinPrimary) {
			GameClient.cameraMaxPrimary = GameClient.cameraMinPrimary;
		}

		GameClient.cameraMinSecondary = (short) script.intStack[2 + script.intOffset];
		if (GameClient.cameraMinSecondary <= 0) {
			GameClient.cameraMinSecondary = (short) 1;
		}

		GameClient.cameraMaxSecondary = (short) script.intStack[3 + script.intOffset];
		if (GameClient.cameraMaxSecondary <= 0) {
			GameClient.cameraMaxSecondary = (short) 32767;
		} else if (GameClient.cameraMaxSecondary < GameClient.cameraMinSecondary) {
			GameClient.cameraMaxSecondary = GameClient.cameraMinSecondary;
		}
	}

	/**
	 * Each record starts with a huge-smart id delta from the previous id, starting at -1, so
	 * deltas 1 then 4 give ids 0 and 4. Position deltas follow and end at 0. Once a location
	 * qualifies, its remaining positions are still read but not tested. The method returns how
	 * many qualifying locations are not yet loaded, and idHolder holds the last such id.
	 */
	public static int prefetch_locations(LocTypeList locs_list, byte[] data, int region_base_x, int region_base_y, int width, int height, int flags, IntegerNode idHolder, IntegerNode scratch) {
		int count = 0;
		Packet buffer = new Packet(data);
		int id = -1;
		while (true) {
			{
				int id_incr = buffer.readHugeSmart();
				if (id_incr == 0) {
					return count;
				}
				id += id_incr;
				int position = 0;
				boolean skip = false;
				while (true) {
					if (skip) {
						int pos_incr = buffer.readSmart();
						if (pos_incr == 0) {
							break;
						}
						buffer.readUnsignedByte();
					} else {
						int pos_incr = buffer.readSmart();
						if (pos_incr == 0) {
							break;
						}
						// Deltas are stored plus one because 0 ends the list. A delta of 66 from
						// position 0 gives position 65, which is x=1 (bits 6-11) and y=1 (bits
						// 0-5).
						position += pos_incr - 1;
						int within_y = position & 0x3f;
						int within_x = position >> 6 & 0x3f;
						{
							// The attribute byte holds the rotation in bits 0-1 and the shape from
							// bit 2 upward.
							int temp = buffer.readUnsignedByte();
							int rotation = temp & 0x3;
							temp >>= 2;
							{
								int x = within_x + region_base_x;
								int y = within_y + region_base_y;
								LocType loc = locs_list.list(id, -1369455807);
								int end_x;
								int end_y;
								// Odd rotations swap the footprint's width and height.
								if ((rotation & 1) == 0) {
									end_x = loc.sizeX;
									end_y = loc.sizeY;
								} else {
									end_x = loc.sizeY;
									end_y = loc.sizeX;
								}
								// The origin must lie below width and height, and the footprint
								// must reach non-negative coordinates. Floor-shape locations
								// qualify only if the filter setting is non-zero, the location is
								// interactive, its blocking type is 1, or it is always loaded.
								if (x < width && y < height && x + end_x >= 0 && end_y + y >= 0 && (BoundaryConfig.FLOOR.id != temp || EntityDescriptor_Sub10.preferences.filterSetting.getValue() != 0 || loc.interactionFlag != 0 || 1 == loc.blockingType || loc.alwaysLoad)) {

									if (!loc.isLoaded(scratch)) {
										idHolder.value = id;
										count++;
									}
									skip = true;
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Rebuilds the item pile shown on one local tile from the cached object stacks, but only
	 * inside the map bounds and outside preview regions. With no list, or an empty one, the tile's
	 * interactable is just removed. Otherwise the first stack sets the primary model, the first
	 * stack with a different id sets the secondary, and the last later stack differing from both
	 * sets the tertiary.
	 */
	public static void addGroundItemInteractable(int level, int localX, int localY, int dummy) {
		CoordGrid grid = GameClient.gameMap.getBase();
		int absX = grid.x + localX;
		int absY = grid.y + localY;
		if (GameClient.gameMap.getScene() != null && GameClient.gameMap.getRegionType() != RegionType.PREVIEW_REGION && localX >= 0 && localY >= 0 && localX < GameClient.gameMap.getSizeX() && localY < GameClient.gameMap.getSizeY()) {
			// The key packs level from bit 28, absY from bit 14, and absX in the low bits.
			long key = (long) (level << 28 | absX | absY << 14);
			ObjStackList nodeList = (ObjStackList) GameClient.getItemNodeCache.get(key);
			if (nodeList == null) {
				GameClient.gameMap.getScene().removeInteractable(level, localX, localY, 188041996);
			} else {
				ObjStack stack = (ObjStack) nodeList.getNodeList.first();
				if (stack == null) {
					GameClient.gameMap.getScene().removeInteractable(level, localX, localY, 1541085089);
				} else {
					// The interactable removed from the scene is reused when it is a pile. A new
					// pile is built only when the removal returned nothing.
					InteractableItemPile interactor = ((InteractableItemPile) GameClient.gameMap.getScene().removeInteractable(level, localX, localY, 938919390));
					if (interactor == null) {
						interactor = new InteractableItemPile(GameClient.gameMap.getScene(), localX << 9, GameClient.gameMap.getScene().floors[level].getHeightFixed(localX, localY), localY << 9, level, level);

					} else {
						interactor.tertiaryModelId = interactor.secondaryModelId = -1;
						interactor.getGameRegion = GameClient.gameMap.getScene();
					}
					interactor.primaryModelId = stack.id;
					interactor.baseVariant = stack.stackSize;

					while (true) {
						{
							ObjStack stack_0 = (ObjStack) nodeList.getNodeList.next(16777215);
							if (stack_0 == null) {
								break;
							}
							if (interactor.primaryModelId != stack_0.id) {
								interactor.secondaryModelId = stack_0.id;
								interactor.secondaryVariant = stack_0.stackSize;

								while (true) {
									{
										ObjStack stack_1 = (ObjStack) nodeList.getNodeList.next(16777215);
										if (stack_1 == null) {
											break;
										}
										if (stack_1.id != interactor.primaryModelId && stack_1.id != interactor.secondaryModelId) {
											interactor.tertiaryModelId = stack_1.id;
											interactor.tertiaryVariant = stack_1.stackSize;
										}
									}
								}
								break;
							}
						}
					}

					// Height is sampled at the tile centre, 256 being half of a 512-unit tile,
					// while the pile is placed at the tile corner.
					int height = TerrainHeights.getTerrainHeight((localX << 9) + 256, 256 + (localY << 9), level, -189403077);
					interactor.setPosition(new Vector3f(localX << 9, height, localY << 9));
					interactor.heightOffset = 0;
					interactor.level = (byte) level;
					interactor.collisionPlane = (byte) level;
					// Bridge tiles raise the collision plane one level above the drawing level.
					if (GameClient.gameMap.getGroundBytes().isBridge(localX, localY, (byte) 75)) {
						interactor.collisionPlane = (byte) (interactor.collisionPlane + 1);
					}

					GameClient.gameMap.getScene().addInteractable(level, localX, localY, height, interactor, 1943803235);
				}
			}
		}
	}

	/**
	 * The packed value holds absolute x in bits 14-27 and y in bits 0-13. Each is made local by
	 * subtracting the map base, then clamped below at 0 and above at the map size. The focus is
	 * the tile centre in 512-unit coordinates, so local x 3 gives 256 + 1536 = 1792.
	 */
	static void setCameraFocusTile(ScriptState script, int dummy) {
		int packedLocation = script.intStack[--script.intOffset];
		int localX = packedLocation >> 14 & 0x3fff;
		int localY = packedLocation & 0x3fff;
		CoordGrid grid = GameClient.gameMap.getBase();
		localX -= grid.x;
		if (localX < 0) {
			localX = 0;
		} else if (localX >= GameClient.gameMap.getSizeX()) {
			localX = GameClient.gameMap.getSizeX();
		}

		localY -= grid.y;
		if (localY < 0) {
			localY = 0;
		} else if (localY >= GameClient.gameMap.getSizeY()) {
			localY = GameClient.gameMap.getSizeY();
		}

		GameClient.cameraFocusX = 256 + (localX << 9);
		GameClient.cameraFocusY = 256 + (localY << 9);
		GameResetHelper.getMinimapSetting = 2;
		RenderLayer.globalCounter = -1;
		MinimapDelay.delay = -1;
	}

	public static void sendVarcIntRequest(int type_id) {
		TypedKeyNode varcIntRequest = NodeLookup.getOrCreate(8, type_id);
		varcIntRequest.submit();
	}
}
