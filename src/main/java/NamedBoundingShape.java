/*
 * Holds two static routines that read the client's global scene state. The first scans the lookup
 * table's node deque for nodes with a given key and returns the packed absolute position of the
 * one nearest a target point. The second builds the context menu for a cursor position. It
 * unprojects the cursor through the camera to find a ground tile for walk or tile-spell options.
 * It then hit-tests each casted scene entity and adds options for players, NPCs, item piles and
 * scene objects. Each player and NPC is stamped with the current tick, so it is offered only once
 * per pass. Instances carry an id, text, start and end coordinates and flags.
 */
import java.util.Iterator;
import java.util.List;

public class NamedBoundingShape extends BoundingShape {
	int id;
	String text;
	int startX;
	int startY;
	int endX;
	int endY;
	int flags;
	public static SpriteToolkit spriteToolkit;
	static int counter;

	NamedBoundingShape() {
	}

	/**
	 * Returns the absolute position (x << 14 | y) of the node with the given key
	 * closest to the target, or -2 when none is found or the table is not ready.
	 */
	public static int findClosestPosition(int key, int targetX, int targetY, int unused) {
		// Until the loader has counted at least 100 entries the table is treated as not ready, and
		// the caller gets the same -2 as for a miss.
		if (LookupTableLoader.entryCount < 100) {
			return -2;
		} else {
			int bestPosition = -2;
			int bestDistance = 2147483647;
			// The target is made relative to the table base so it can be compared directly with
			// each node's stored offsets.
			int dx = targetX - LookupTable.baseX;
			int dy = targetY - LookupTable.baseY;

			for (LookupEntryNode node = (LookupEntryNode) LookupTable.nodeDeque.first(); node != null; node = (LookupEntryNode) LookupTable.nodeDeque.next(16777215)) {
				if (key == node.key) {
					int offsetX = node.offsetX;
					int offsetY = node.offsetY;
					// Addition binds tighter than shift, so this is (baseX + offsetX) << 14 |
					// (baseY + offsetY); for example base 3200,3200 with offsets 5,7 gives 3205 <<
					// 14 | 3207. The y part must fit in 14 bits.
					int position = LookupTable.baseX + offsetX << 14 | LookupTable.baseY + offsetY;
					// Squared Euclidean distance in offset space; no square root is needed because
					// only the ordering matters.
					int distance = (dx - offsetX) * (dx - offsetX) + (dy - offsetY) * (dy - offsetY);
					// The bestPosition < 0 test accepts the first match whatever its distance.
					// Because the comparison is strict, a later node at an equal distance does not
					// replace the earlier one.
					if (bestPosition < 0 || distance < bestDistance) {
						bestPosition = position;
						bestDistance = distance;
					}
				}
			}

			return bestPosition;
		}
	}

	static void addEntityMenuOptions(Toolkit toolkit, int menuX, int menuY, byte unused) {
		// With a negative cursor coordinate or no projection matrix yet, nothing is added to the
		// menu.
		if (menuX >= 0 && menuY >= 0 && CameraState.projectionMatrix != null) {
			CoordGrid coordGrid = GameClient.gameMap.getBase();
			Matrix4f matrix4f = toolkit.getMatrix();
			toolkit.setProjectionMatrix(CameraState.projectionMatrix);
			toolkit.setCameraMatrix(CameraState.transformMatrix);
			// The clip rectangle is given as two corners, so the right and bottom edges are origin
			// plus size, unlike setViewport on the next line.
			toolkit.r(CameraState.sceneViewportX, CameraState.sceneViewportY, CameraState.sceneViewportWidth + CameraState.sceneViewportX, CameraState.sceneViewportHeight + CameraState.sceneViewportY);
			toolkit.setViewport(CameraState.sceneViewportX, CameraState.sceneViewportY, CameraState.sceneViewportWidth, CameraState.sceneViewportHeight);
			// The matrix becomes the inverse of the combined camera and projection transform, so
			// it maps normalised device coordinates back to world space.
			matrix4f.setFrom(CameraState.transformMatrix);
			matrix4f.applyProjection(CameraState.projectionMatrix);
			matrix4f.invert();
			int relX = menuX - CameraState.sceneViewportX;
			int relY = menuY - CameraState.sceneViewportY;
			// Ground options are built only when a scene exists and either no spell is selected or
			// the selected spell has flag 64, which marks it as a spell that can target a tile.
			if (GameClient.gameMap.getScene() != null && (!GameClient.isSpellSelected || (SpellTargetNode.spellFlags & 64) != 0)) {
				int bestX = -1;
				int bestY = -1;

				// Unproject the cursor onto the near and far planes and intersect the ray with the terrain.
				float ndcX = (float) relX * 2.0F / (float) CameraState.sceneViewportWidth - 1.0F;
				// Pixels map to the -1..1 range; for example, a viewport 800 wide with relX 400
				// gives ndcX 0.
				float ndcY = (float) relY * 2.0F / (float) CameraState.sceneViewportHeight - 1.0F;
				// Depth -1 and +1 give the ray's points on the near and far planes. The results
				// land in shared scratch space, so each point is read out before the next
				// transform call overwrites it.
				matrix4f.transform(ndcX, ndcY, -1.0F, CameraState.scratchFloats);
				// Dividing by the fourth component is the perspective divide that turns
				// homogeneous output into world coordinates.
				float near_x = CameraState.scratchFloats[0] / CameraState.scratchFloats[3];
				float near_y = CameraState.scratchFloats[1] / CameraState.scratchFloats[3];
				float near_z = CameraState.scratchFloats[2] / CameraState.scratchFloats[3];
				matrix4f.transform(ndcX, ndcY, 1.0F, CameraState.scratchFloats);
				float far_x = CameraState.scratchFloats[0] / CameraState.scratchFloats[3];
				float far_y = CameraState.scratchFloats[1] / CameraState.scratchFloats[3];
				float far_z = CameraState.scratchFloats[2] / CameraState.scratchFloats[3];
				// A positive result is treated as a hit, and the hit point is taken as near + (far
				// - near) * hitT.
				float hitT = ChatMessenger.findTerrainIntersection(near_x, near_y, near_z, far_x, far_y, far_z, 4, 464750859);
				if (hitT > 0.0F) {
					float dirX = far_x - near_x;
					float dirZ = far_z - near_z;
					int hitX = (int) (near_x + dirX * hitT);
					int hitZ = (int) (dirZ * hitT + near_z);
					// World units become tiles at 512 per tile (>> 9). Adding (size - 1) << 8
					// shifts by half of the player's extra footprint; for example, size 2 with
					// hitX 1000 gives (1000 + 256) >> 9 = 2.
					bestX = hitX + (LocalPlayerHolder.getMyPlayer.boundSize(1576313065) - 1 << 8) >> 9;
					bestY = hitZ + (LocalPlayerHolder.getMyPlayer.boundSize(314071898) - 1 << 8) >> 9;
					int playerLevel = LocalPlayerHolder.getMyPlayer.level;
					if (playerLevel < 3 && (GameClient.gameMap.getGroundBytes().masks[1][hitX >> 9][hitZ >> 9] & 2) != 0) {
						++playerLevel;
					}
				}

				// The -1 sentinels stay only when no terrain hit was found, and in that case no
				// ground option is added.
				if (bestX != -1 && -1 != bestY) {
					// A tile-target spell needs its target component to still exist; if it does
					// not, the spell is deselected instead of offering action 59.
					if (GameClient.isSpellSelected && (SpellTargetNode.spellFlags & 64) != 0) {
						Component component = TaggedRecord.getChildComponent(ScriptOps.targetHash, GameClient.targetChildId);
						if (component != null) {
							EmissiveTriangle.addMenuItem(GameClient.spellVerb, " " + TextConstants.spellSuffix + " ", MovementType.defaultCursor, 59, -1, 0L, bestX, bestY, true, false, bestX << 0 | bestY, true, (byte) 43);
						} else {
							SpellSelection.deselect((byte) -97);
						}
					} else {
						// The localized option (action 60) is added only when localized display is
						// on; the walk option (action 23) is added in every non-spell case.
						if (Js5Manager.showLocalized) {
							EmissiveTriangle.addMenuItem(LocalizedText.localizedText.get(QueueNodeIterator.getLanguage), "", -1, 60, -1, 0L, bestX, bestY, true, false, bestX << 0 | bestY, true, (byte) 94);
						}

						EmissiveTriangle.addMenuItem(FlickerLight.label, "", GameClient.walkCursor, 23, -1, 0L, bestX, bestY, true, false, bestX << 0 | bestY, true, (byte) 57);
					}
				}
			}

			CastedEntityList castedEntityList = GameClient.gameMap.getScene().castedEntities;
			int probeX = menuX;
			int probeY = menuY;
			List list = castedEntityList.entities;

			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				CastedEntity castedEntity = (CastedEntity) iterator.next();
				// Entities on other levels are skipped unless all levels are shown. Options for
				// them are flagged as cross-level through the boolean passed to the add-option
				// helpers.
				if (GameClient.showAllLevels || castedEntity.sceneEntity.level == LocalPlayerHolder.getMyPlayer.level) {
					if (castedEntity.matches(toolkit, probeX, probeY, 2075983997)) {
						boolean bool = false;
						boolean bool_32_ = false;
						int entityX;
						int entityY;
						// Game entities supply their minimum tile directly; other entities derive
						// a tile from their world translation at 512 units per tile.
						if (castedEntity.sceneEntity instanceof GameEntity) {
							entityX = ((GameEntity) castedEntity.sceneEntity).getMinX;
							entityY = ((GameEntity) castedEntity.sceneEntity).getMinY;
						} else {
							Vector3f vector3f = castedEntity.sceneEntity.getWorldTransform().trans;
							entityX = (int) vector3f.x >> 9;
							entityY = (int) vector3f.z >> 9;
						}

						if (castedEntity.sceneEntity instanceof Player) {
							Player player = (Player) castedEntity.sceneEntity;
							int size = player.boundSize(2015368723);
							Vector3f vector3f = player.getWorldTransform().trans;
							// When centred on its tile, entities inside the player's footprint get their options as well.
							if ((size & 1) == 0 && ((int) vector3f.x & 511) == 0 && ((int) vector3f.z & 511) == 0 || (size & 1) == 1 && ((int) vector3f.x & 511) == 256 && 256 == ((int) vector3f.z & 511)) {
								// minX and minZ are the centre of the footprint's lowest tile. For
								// example, size 3 centred at 1792 gives 1792 - 512 = 1280, the
								// centre of tile 2, and footprint tiles 2 to 4.
								int minX = (int) vector3f.x - (player.boundSize(440823807) - 1 << 8);
								int minZ = (int) vector3f.z - (player.boundSize(-117393716) - 1 << 8);
								int npcIndex = 0;

								ObjectNode npcnode;
								while (npcIndex < GameClient.npcCount) {
									npcnode = (ObjectNode) GameClient.getNpcNodeCache.get(GameClient.getNpcIndexArray[npcIndex]);
									if (npcnode != null) {
										NPC nPC = (NPC) npcnode.getNpc;
										// An NPC already stamped with this tick has received its
										// options, so it is skipped here and stamped again after
										// being added.
										if (GameClient.tick != nPC.lastTick && nPC.visible) {
											Vector3f npcPosition = nPC.getWorldTransform().trans;
											int npcMinX = (int) npcPosition.x - (nPC.type.size - 1 << 8);
											int npcMinZ = (int) npcPosition.z - (nPC.type.size - 1 << 8);
											// Containment test: the NPC's lowest tile must not lie
											// below the player's, and its size must fit in the
											// tiles left after its offset. For example, with
											// player size 2 and NPC size 1 one tile in, 1 <= 2 - 1
											// passes.
											if (npcMinX >= minX && nPC.type.size <= player.boundSize(663722989) - (npcMinX - minX >> 9) && npcMinZ >= minZ && nPC.type.size <= player.boundSize(304928233) - (npcMinZ - minZ >> 9)) {
												Widget.addNpcMenuOption(nPC, castedEntity.sceneEntity.level != LocalPlayerHolder.getMyPlayer.level, -407349204);
												nPC.lastTick = GameClient.tick;
											}
										}
									}

									++npcIndex;
								}

								int playerCount = PlayerList.playerPacketCount;
								int[] indices = PlayerList.playerIndices;

								for (int index = 0; index < playerCount; ++index) {
									Player otherPlayer = GameClient.getPlayers[indices[index]];
									// The player whose footprint is being scanned is excluded here
									// because it gets its own options after the scan.
									if (otherPlayer != null && otherPlayer.lastTick != GameClient.tick && otherPlayer != player && otherPlayer.visible) {
										Vector3f otherPosition = otherPlayer.getWorldTransform().trans;
										int otherMinX = (int) otherPosition.x - (otherPlayer.boundSize(1123773192) - 1 << 8);
										int otherMinZ = (int) otherPosition.z - (otherPlayer.boundSize(-365002931) - 1 << 8);
										if (otherMinX >= minX && otherPlayer.boundSize(-206427087) <= player.boundSize(1771311095) - (otherMinX - minX >> 9) && otherMinZ >= minZ && otherPlayer.boundSize(1364944181) <= player.boundSize(-208595288) - (otherMinZ - minZ >> 9)) {
											Static.addPlayerMenuOption(otherPlayer, castedEntity.sceneEntity.level != LocalPlayerHolder.getMyPlayer.level, 1051180682);
											otherPlayer.lastTick = GameClient.tick;
										}
									}
								}
							}

							// If this player was already offered this tick, continue skips the
							// rest of this casted entity, including the NPC, item pile and object
							// checks below.
							if (GameClient.tick == player.lastTick) {
								continue;
							}

							Static.addPlayerMenuOption(player, castedEntity.sceneEntity.level != LocalPlayerHolder.getMyPlayer.level, 1051180682);
							player.lastTick = GameClient.tick;
						}

						if (castedEntity.sceneEntity instanceof NPC) {
							NPC nPC = (NPC) castedEntity.sceneEntity;
							// An NPC with no type has no size or options, so it is skipped
							// entirely.
							if (nPC.type != null) {
								Vector3f vector3f = nPC.getWorldTransform().trans;
								// Same centring rule as for players: even sizes must sit on a tile
								// corner and odd sizes on a tile centre before contained actors
								// are offered.
								if ((nPC.type.size & 1) == 0 && ((int) vector3f.x & 511) == 0 && ((int) vector3f.z & 511) == 0 || (nPC.type.size & 1) == 1 && ((int) vector3f.x & 511) == 256 && ((int) vector3f.z & 511) == 256) {
									int minX = (int) vector3f.x - (nPC.type.size - 1 << 8);
									int minZ = (int) vector3f.z - (nPC.type.size - 1 << 8);
									int npcIndex = 0;

									ObjectNode npcnode;
									NPC otherNpc;
									while (npcIndex < GameClient.npcCount) {
										npcnode = (ObjectNode) GameClient.getNpcNodeCache.get(GameClient.getNpcIndexArray[npcIndex]);
										if (npcnode != null) {
											otherNpc = (NPC) npcnode.getNpc;
											// The NPC being scanned is excluded; it is offered
											// after the scan unless already stamped this tick.
											if (GameClient.tick != otherNpc.lastTick && nPC != otherNpc && otherNpc.visible) {
												Vector3f otherPosition = otherNpc.getWorldTransform().trans;
												int otherMinX = (int) otherPosition.x - (otherNpc.type.size - 1 << 8);
												int otherMinZ = (int) otherPosition.z - (otherNpc.type.size - 1 << 8);
												if (otherMinX >= minX && otherNpc.type.size <= nPC.type.size - (otherMinX - minX >> 9) && otherMinZ >= minZ && otherNpc.type.size <= nPC.type.size - (otherMinZ - minZ >> 9)) {
													Widget.addNpcMenuOption(otherNpc, castedEntity.sceneEntity.level != LocalPlayerHolder.getMyPlayer.level, -407349204);
													otherNpc.lastTick = GameClient.tick;
												}
											}
										}

										++npcIndex;
									}

									int playerCount = PlayerList.playerPacketCount;
									int[] indices = PlayerList.playerIndices;

									for (int index = 0; index < playerCount; ++index) {
										Player player = GameClient.getPlayers[indices[index]];
										if (player != null && GameClient.tick != player.lastTick && player.visible) {
											Vector3f playerPosition = player.getWorldTransform().trans;
											int playerMinX = (int) playerPosition.x - (player.boundSize(36043376) - 1 << 8);
											int playerMinZ = (int) playerPosition.z - (player.boundSize(1317380898) - 1 << 8);
											if (playerMinX >= minX && player.boundSize(1297462742) <= nPC.type.size - (playerMinX - minX >> 9) && playerMinZ >= minZ && player.boundSize(59429009) <= nPC.type.size - (playerMinZ - minZ >> 9)) {
												Static.addPlayerMenuOption(player, LocalPlayerHolder.getMyPlayer.level != castedEntity.sceneEntity.level, 1051180682);
												player.lastTick = GameClient.tick;
											}
										}
									}
								}

								if (nPC.lastTick == GameClient.tick) {
									continue;
								}

								Widget.addNpcMenuOption(nPC, castedEntity.sceneEntity.level != LocalPlayerHolder.getMyPlayer.level, -407349204);
								nPC.lastTick = GameClient.tick;
							}
						}

						if (castedEntity.sceneEntity instanceof InteractableItemPile) {
							// Local tile plus grid base gives the absolute tile. The cache key
							// packs level in bits 28 and up, y from bit 14 and x below, matching
							// the layout used for the lookup.
							int tileX = entityX + coordGrid.x;
							int tileY = entityY + coordGrid.y;
							ObjStackList nodelistcache = (ObjStackList) GameClient.getItemNodeCache.get(castedEntity.sceneEntity.level << 28 | tileY << 14 | tileX);
							if (nodelistcache != null) {
								int stackIndex = 0;

								// Stacks are walked from last to first. stackIndex counts from 0
								// at the last stack and advances with each step at the loop's end.
								for (ObjStack objStack = (ObjStack) nodelistcache.getNodeList.last(); objStack != null; ++stackIndex) {
									ObjType objType = EntryNode.objTypes.list(objStack.id, -492208739);
									int nameColour;
									// A customised minimenu colour takes priority; otherwise
									// members and free items use the two default colours.
									if (objType.minimenuCustomized) {
										nameColour = objType.minimenuColor;
									} else if (objType.members) {
										nameColour = VarpBitType.mouseDefaults.miniMenuMemberColour;
									} else {
										nameColour = VarpBitType.mouseDefaults.miniMenuFreeColour;
									}

									if (GameClient.isSpellSelected && castedEntity.sceneEntity.level == LocalPlayerHolder.getMyPlayer.level) {
										// With no spell parameter (-1) any item qualifies when
										// spell flag 1 is set. Otherwise the item's value for that
										// parameter must differ from the parameter's default.
										ParamType paramType = -1 != ParticleEffectorRaw.spellParamId ? ConnectionState.paramTypeList.get(ParticleEffectorRaw.spellParamId, -791572788) : null;
										if ((SpellTargetNode.spellFlags & 1) != 0 && (paramType == null || objType.getIntParam(ParticleEffectorRaw.spellParamId, paramType.defaultInt) != paramType.defaultInt)) {
											EmissiveTriangle.addMenuItem(GameClient.spellVerb, GameClient.spellName + " " + TextConstants.spellSuffix + " " + RenderLayer.colorTag(nameColour) + objType.name, MovementType.defaultCursor, 17, -1, objStack.id, entityX, entityY, true, false, stackIndex, false, (byte) 115);
										}
									}

									if (castedEntity.sceneEntity.level == LocalPlayerHolder.getMyPlayer.level) {
										String[] strings = objType.ops;

										// Options are added from the highest index down. Indices
										// 0–4 map to actions 18–22 and index 5 maps to 1004; any
										// other index keeps action 0.
										for (int opIndex = strings.length - 1; opIndex >= 0; --opIndex) {
											if (strings[opIndex] != null) {
												int action = 0;
												int cursor = GameClient.currentCursor;
												if (opIndex == 0) {
													action = 18;
												}

												if (1 == opIndex) {
													action = 19;
												}

												if (opIndex == 2) {
													action = 20;
												}

												if (opIndex == 3) {
													action = 21;
												}

												if (4 == opIndex) {
													action = 22;
												}

												if (5 == opIndex) {
													action = 1004;
												}

												if (objType.cursor1op == opIndex) {
													cursor = objType.cursor1;
												}

												// This check runs after cursor1op, so when both name
												// the same index, cursor2 wins.
												if (opIndex == objType.cursor2op) {
													cursor = objType.cursor2;
												}

												EmissiveTriangle.addMenuItem(strings[opIndex], RenderLayer.colorTag(nameColour) + objType.name, cursor, action, -1, objStack.id, entityX, entityY, true, false, stackIndex, false, (byte) 97);
											}
										}
									}

									objStack = (ObjStack) nodelistcache.getNodeList.previous();
								}
							}
						}

						if (castedEntity.sceneEntity instanceof IGameObject) {
							IGameObject igameobject = (IGameObject) castedEntity.sceneEntity;
							// Objects with transforms resolve to their current variant from the
							// settings. That lookup may yield null, in which case the object gets
							// no options.
							LocType objectdefinition = GameClient.gameMap.getLocTypes().list(igameobject.getObjectId(1745018579), 1573169660);
							if (objectdefinition.transforms != null) {
								objectdefinition = objectdefinition.getTransformed(SettingsHolder.settings, 1822763107);
							}

							if (objectdefinition != null) {
								if (GameClient.isSpellSelected && castedEntity.sceneEntity.level == LocalPlayerHolder.getMyPlayer.level) {
									ParamType paramType = ParticleEffectorRaw.spellParamId != -1 ? ConnectionState.paramTypeList.get(ParticleEffectorRaw.spellParamId, -1166985265) : null;
									// Spell flag 4 allows casting on objects, with the same
									// parameter filter as for items.
									if ((SpellTargetNode.spellFlags & 4) != 0 && (paramType == null || objectdefinition.getParamValue(ParticleEffectorRaw.spellParamId, paramType.defaultInt, 2024283035) != paramType.defaultInt)) {
										EmissiveTriangle.addMenuItem(GameClient.spellVerb, GameClient.spellName + " " + TextConstants.spellSuffix + " " + RenderLayer.colorTag(65535) + objectdefinition.name, MovementType.defaultCursor, 2, -1, InputCombo.buildObjectKey(igameobject, entityX, entityY), entityX, entityY, true, false, igameobject.hashCode(), false, (byte) 104);
									}
								}

								if (castedEntity.sceneEntity.level == LocalPlayerHolder.getMyPlayer.level) {
									String[] strings = objectdefinition.menuOptions;
									if (strings != null) {
										// Indices 0–3 map to actions 3–6, and indices 4 and 5 map
										// to 1001 and 1002; object names are always tagged with
										// colour 65535.
										for (int optionIndex = strings.length - 1; optionIndex >= 0; --optionIndex) {
											if (strings[optionIndex] != null) {
												int action = 0;
												int cursor = GameClient.currentCursor;
												if (optionIndex == 0) {
													action = 3;
												}

												if (1 == optionIndex) {
													action = 4;
												}

												if (2 == optionIndex) {
													action = 5;
												}

												if (3 == optionIndex) {
													action = 6;
												}

												if (4 == optionIndex) {
													action = 1001;
												}

												if (5 == optionIndex) {
													action = 1002;
												}

												if (optionIndex == objectdefinition.cursor1op) {
													cursor = objectdefinition.cursor1;
												}

												// Checked after cursor1op, so a shared index takes
												// this cursor.
												if (objectdefinition.cursor2op == optionIndex) {
													cursor = objectdefinition.cursor;
												}

												EmissiveTriangle.addMenuItem(strings[optionIndex], RenderLayer.colorTag(65535) + objectdefinition.name, cursor, action, -1, InputCombo.buildObjectKey(igameobject, entityX, entityY), entityX, entityY, true, false, igameobject.hashCode(), false, (byte) 52);
											}
										}
									}
								}
							}
						}
					}
				}
			}

		}
	}
}
