/**
 * Reads an object id and a boundary config from a packet, then queues pending boundary nodes at a
 * tile and checks whether the object's model and the listed entries are loaded. setPosition must
 * run before refreshPosition, since refreshPosition resends the tile and rotation that setPosition
 * stored. The static members are separate helpers: a sleep that splits delays divisible by ten
 * into two calls, two fixed enum lists, and a per-call camera update that eases shared static
 * position and angle fields toward targets.
 */
public class ObjectBoundaryState {
	int objectId;
	BoundaryConfig boundaryConfig;
	int tileX;
	int tileY;
	int tileZ;
	int rotation;
	public static SpriteToolkit spriteToolkit;

	void setPosition(int x, int y, int z, int rotationValue) {
		// Layer and config id come from boundaryConfig, so this needs the config read by the
		// constructor to be non-null.
		BoundaryObject.addPendingNode(x, y, z, boundaryConfig.layer, objectId, boundaryConfig.id,
				rotationValue, 409917500);
		
		tileX = x;
		tileY = y;
		tileZ = z;
		rotation = rotationValue;
	}

	void refreshPosition() {
		// Same queue call as setPosition but with -1 in place of objectId, using the tile and
		// rotation last stored.
		BoundaryObject.addPendingNode(tileX, tileY, tileZ, boundaryConfig.layer, -1, boundaryConfig.id, rotation,
				844538765);
	}

	ObjectBoundaryState(Packet bytebuf) {
		// The packet holds a big-smart object id followed by an unsigned byte that is looked up
		// among all types; the cast throws if that entry is some other type.
		objectId = bytebuf.readBigSmart();
		boundaryConfig = (BoundaryConfig) IntHashTable.findById(MiscScriptOps.getAllTypes(), bytebuf.readUnsignedByte(),
				(byte) 24);
	}

	boolean isAccessible(short unused) {
		// Negative ids count as accessible without any lookup.
		if (objectId >= 0) {
			LocType locType = LocalPlayerHolder.locTypes.list(objectId, -1677984403);
			// The result starts as the model-readiness flag and is ANDed with each listed id's
			// loaded flag, so one unloaded entry makes it false; a null id array leaves the
			// readiness flag as the answer.
			boolean visible = locType.isModelReady(boundaryConfig.id, (byte) 6);
			
			int[] modelIds = locType.getModelIds();
			if (modelIds != null) {
				int[] ids = modelIds;
				for (int index = 0; index < ids.length; index++) {
					int id = ids[index];
					visible &= BoundaryObject.seqTypeList.list(id, (byte) -60).isLoaded((byte) -34);
				}
				return visible;
			}
			return visible;
		}
		return true;
	}

	public static void playMusicTrack(long delay) {
		// Zero and negative delays return at once. A delay divisible by ten, e.g. 20, is slept as
		// 19 then 1; any other, e.g. 7, is slept in one call.
		if (delay > 0L) {
			if (delay % 10L == 0L) {
				Direction.sleepQuietly(delay - 1L);
				Direction.sleepQuietly(1L);
			} else {
				Direction.sleepQuietly(delay);
			}

		}
	}

	public static ActionType[] getRotationModes(byte unused) {
		// A new array is built on every call, so a caller can change it without affecting others.
		return new ActionType[] { ActionType.TYPE_0, ActionType.TYPE_1, ActionType.TYPE_2,
				ActionType.TYPE_3, ActionType.TYPE_4, ActionType.TYPE_5, ActionType.TYPE_6,
				ActionType.TYPE_7, ActionType.TYPE_8, ActionType.TYPE_9 };
	}

	static void updateCameraTarget(int unused) {
		// Tile coordinates become scene units as tile × 512 + 256, the middle of a 512-wide tile;
		// height is the terrain height there minus cameraHeightOffset.
		int targetX = 256 + GameRegion.sceneCounter * 512;
		int targetZ = 256 + JavaRasterizerCore.sharedCount * 512;
		int targetY = TerrainHeights.getTerrainHeight(targetX, targetZ, PlaneTracker.getPlane, 861614448)
				- MovementType.cameraHeightOffset;

		// At 100 or more the camera position jumps straight to the target; below that each axis
		// moves by totalStacks/1000 of the gap plus baseStep and is then clamped so it cannot pass
		// the target, e.g. gap 1000, totalStacks 50, baseStep 2 gives a step of 52.
		if (ObjStack.totalStacks >= 100) {
			ChainList.count = GameRegion.sceneCounter * 512 + 256;
			Whirlpool.cameraZ = 256 + JavaRasterizerCore.sharedCount * 512;
			CameraFocus.cameraY = TerrainHeights.getTerrainHeight(ChainList.count, Whirlpool.cameraZ,
					PlaneTracker.getPlane, 1019360084) - MovementType.cameraHeightOffset;
		} else {
			// Smooth movement towards the target along the X, Y, and Z axes
			if (ChainList.count < targetX) {
				ChainList.count += (targetX - ChainList.count) * ObjStack.totalStacks / 1000 + CameraSmoothing.baseStep;
				if (ChainList.count > targetX) {
					ChainList.count = targetX;
				}
			}

			if (ChainList.count > targetX) {
				ChainList.count -= (ChainList.count - targetX) * ObjStack.totalStacks / 1000 + CameraSmoothing.baseStep;
				if (ChainList.count < targetX) {
					ChainList.count = targetX;
				}
			}

			if (CameraFocus.cameraY < targetY) {
				CameraFocus.cameraY += CameraSmoothing.baseStep + ObjStack.totalStacks * (targetY - CameraFocus.cameraY) / 1000;
				if (CameraFocus.cameraY > targetY) {
					CameraFocus.cameraY = targetY;
				}
			}

			if (CameraFocus.cameraY > targetY) {
				CameraFocus.cameraY -= CameraSmoothing.baseStep + (CameraFocus.cameraY - targetY) * ObjStack.totalStacks / 1000;
				if (CameraFocus.cameraY < targetY) {
					CameraFocus.cameraY = targetY;
				}
			}

			if (Whirlpool.cameraZ < targetZ) {
				Whirlpool.cameraZ += CameraSmoothing.baseStep + (targetZ - Whirlpool.cameraZ) * ObjStack.totalStacks / 1000;
				if (Whirlpool.cameraZ > targetZ) {
					Whirlpool.cameraZ = targetZ;
				}
			}

			if (Whirlpool.cameraZ > targetZ) {
				Whirlpool.cameraZ -= CameraSmoothing.baseStep + ObjStack.totalStacks * (Whirlpool.cameraZ - targetZ) / 1000;
				if (Whirlpool.cameraZ < targetZ) {
					Whirlpool.cameraZ = targetZ;
				}
			}
		}

		// The look-at point uses the same tile-to-middle conversion with its own tile fields and a
		// different height offset.
		targetX = 256 + CameraOffset.lookAtTileX * 512;
		targetZ = LookAtState.sharedCounter * 512 + 256;
		targetY = TerrainHeights.getTerrainHeight(targetX, targetZ, PlaneTracker.getPlane, -1292530242)
				- PlayerDef.defaultFlags;

		int deltaX = targetX - ChainList.count;
		int deltaY = targetY - CameraFocus.cameraY;
		int deltaZ = targetZ - Whirlpool.cameraZ;

		int horizontalDistance = (int) Math.sqrt(deltaZ * deltaZ + deltaX * deltaX);

		// Multiplying radians by 2607.59… maps a full turn to 16384 units, matching the 0x3FFF
		// wrap; yaw is negated so it grows in the opposite sense to atan2.
		int pitchTarget = (int) (Math.atan2(deltaY, horizontalDistance) * 2607.5945876176133) & 0x3FFF;
		int yawTarget = (int) (Math.atan2(deltaX, deltaZ) * -2607.5945876176133) & 0x3FFF;

		// Pitch is held to 1024..3072 of the 16384-unit circle before easing toward it.
		if (pitchTarget < 1024) {
			pitchTarget = 1024;
		}
		if (pitchTarget > 3072) {
			pitchTarget = 3072;
		}

		// Smooth pitch movement
		if (EmissiveTriangle.getCameraPitch < pitchTarget) {
			// The gap is shifted down by 3 before scaling and the whole step, pendingCount
			// included, shifted up by 3 after, so pitch moves in multiples of 8.
			EmissiveTriangle.getCameraPitch += ResourceGroup.pendingCount
					+ BoundaryObject.objectCount * (pitchTarget - EmissiveTriangle.getCameraPitch >> 3) / 1000 << 3;
			if (EmissiveTriangle.getCameraPitch > pitchTarget) {
				EmissiveTriangle.getCameraPitch = pitchTarget;
			}
		}

		if (EmissiveTriangle.getCameraPitch > pitchTarget) {
			EmissiveTriangle.getCameraPitch -= ResourceGroup.pendingCount
					+ (EmissiveTriangle.getCameraPitch - pitchTarget >> 3) * BoundaryObject.objectCount / 1000 << 3;
			if (EmissiveTriangle.getCameraPitch < pitchTarget) {
				EmissiveTriangle.getCameraPitch = pitchTarget;
			}
		}

		// Smooth yaw movement
		int yawDelta = yawTarget - MSIType.getCameraYaw;
		// Wraps the difference into -8192..8192 so the camera turns the short way, e.g. target 100
		// from yaw 16000 gives 484, not -15900.
		if (yawDelta > 8192) {
			yawDelta -= 16384;
		}
		if (yawDelta < -8192) {
			yawDelta += 16384;
		}
		yawDelta >>= 3;

		if (yawDelta > 0) {
			MSIType.getCameraYaw += ResourceGroup.pendingCount + BoundaryObject.objectCount * yawDelta / 1000 << 3;
			MSIType.getCameraYaw &= 0x3FFF;
		}
		if (yawDelta < 0) {
			MSIType.getCameraYaw -= ResourceGroup.pendingCount + BoundaryObject.objectCount * -yawDelta / 1000 << 3;
			MSIType.getCameraYaw &= 0x3FFF;
		}

		// The remaining gap is wrapped again; if its sign is opposite to the step just taken, the
		// step passed the target and yaw snaps onto it.
		int yawDiff = yawTarget - MSIType.getCameraYaw;
		if (yawDiff > 8192) {
			yawDiff -= 16384;
		}
		if (yawDiff < -8192) {
			yawDiff += 16384;
		}

		// Snap to the target when the step overshot it
		if (yawDiff < 0 && yawDelta > 0 || yawDiff > 0 && yawDelta < 0) {
			MSIType.getCameraYaw = yawTarget;
		}

		EntityDescriptor.cachedValue = 0;
	}

	static ClientMode[] getTrackModes(int unused) {
		return new ClientMode[] { ClientMode.MODE_0, ClientMode.MODE_1, ClientMode.MODE_2,
				ClientMode.MODE_3, ClientMode.MODE_4 };
	}
}
