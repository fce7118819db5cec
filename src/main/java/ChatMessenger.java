/**
 * Static camera and social helpers; the class is never instantiated. updateCameraTransition
 * advances a shared progress value and places the camera on one cubic curve while aiming it at a
 * point on a second curve. It writes the position, pitch, yaw and one extra interpolated value to
 * static fields. addToIgnoreList checks a name against the ignore list, the friend list and the
 * local player before queueing an add packet, and findTerrainIntersection finds how far along a
 * segment it first dips below the terrain.
 */
public class ChatMessenger {

	public static boolean enabled = true;
	public static VarcIntTypeList varcIntTypeList;

	/**
	 * Throws at once, so the class is only used through its statics.
	 */
	ChatMessenger() throws Throwable {
		throw new Error();
	}

	/**
	 * Does nothing unless both a position curve set and a target curve set are active.
	 */
	public static void updateCameraTransition(int dummy) {
		if (-1 != GameClient.activeSlot && GameClient.targetSet != -1) {
			// The step added to progress moves from startValue toward endValue as progress grows.
			// For example, start 100, end 300 and progress 32768 give a delta of 200*32768>>16 =
			// 100, so progress rises by 200.
			int progressDelta = (GameClient.endValue - GameClient.startValue) * GameClient.progress >> 16;
			int interpolatedProgress = GameClient.startValue + progressDelta;
			GameClient.progress += interpolatedProgress;
			// Progress is clamped at 65535. transitionDone is true only on the first update that
			// reaches the end, because wasAtEnd then stays true.
			if (GameClient.progress >= 65535) {
				GameClient.progress = 65535;
				if (!GameClient.wasAtEnd) {
					GameClient.transitionDone = true;
				} else {
					GameClient.transitionDone = false;
				}

				GameClient.wasAtEnd = true;
			} else {
				GameClient.transitionDone = false;
				GameClient.wasAtEnd = false;
			}

			float progress = (float) GameClient.progress / 65535.0F;
			float[] controlPointsPos = new float[3];
			// Segment s uses curve entries 2s to 2s+3, so the set must hold at least 2s+4 entries,
			// each with at least four components.
			int activeCurveIndex = GameClient.segment * 2;

			// Evaluate the position curve as a cubic at the current progress
			for (int axis = 0; axis < 3; ++axis) {
				// The control points are entry 0 as the start, then entry 1, then entry 2 mirrored
				// away from entry 3 (2*e2 - e3), and entry 2 as the end. These lines expand that
				// cubic Bezier into power-basis coefficients.
				int bezierC = 3 * GameClient.cameraCurves[GameClient.activeSlot][activeCurveIndex][axis];
				int bezierB = GameClient.cameraCurves[GameClient.activeSlot][activeCurveIndex + 1][axis] * 3;
				int bezierA = (GameClient.cameraCurves[GameClient.activeSlot][activeCurveIndex + 2][axis] - (GameClient.cameraCurves[GameClient.activeSlot][activeCurveIndex + 3][axis] - GameClient.cameraCurves[GameClient.activeSlot][activeCurveIndex + 2][axis])) * 3;
				int bezierD = GameClient.cameraCurves[GameClient.activeSlot][activeCurveIndex][axis];
				int linearCoeff = bezierB - bezierC;
				int quadCoeff = bezierA + (bezierC - 2 * bezierB);
				int cubicCoeff = bezierB + (GameClient.cameraCurves[GameClient.activeSlot][activeCurveIndex + 2][axis] - bezierD) - bezierA;
				// Horner form of cubic*t^3 + quad*t^2 + linear*t + start.
				controlPointsPos[axis] = progress * (progress * (progress * (float) cubicCoeff + (float) quadCoeff) + (float) linearCoeff) + (float) bezierD;
			}

			CoordGrid mapOrigin = GameClient.gameMap.getBase();
			// Positions become relative to the map base, which is counted in tiles of 512 units;
			// the vertical axis is negated.
			ChainList.count = (int) controlPointsPos[0] - mapOrigin.x * 512;
			CameraFocus.cameraY = (int) controlPointsPos[1] * -1;
			Whirlpool.cameraZ = (int) controlPointsPos[2] - mapOrigin.y * 512;
			float[] controlPointsTar = new float[3];
			int targetBaseIndex = GameClient.targetSegment * 2;

			// Evaluate the look-at curve the same way
			for (int i = 0; i < 3; ++i) {
				int tarBezierC = 3 * GameClient.cameraCurves[GameClient.targetSet][targetBaseIndex][i];
				int tarBezierB = 3 * GameClient.cameraCurves[GameClient.targetSet][1 + targetBaseIndex][i];
				int tarBezierA = 3 * (GameClient.cameraCurves[GameClient.targetSet][2 + targetBaseIndex][i] - (GameClient.cameraCurves[GameClient.targetSet][3 + targetBaseIndex][i] - GameClient.cameraCurves[GameClient.targetSet][targetBaseIndex + 2][i]));
				int tarBezierD = GameClient.cameraCurves[GameClient.targetSet][targetBaseIndex][i];
				int tarLinearCoeff = tarBezierB - tarBezierC;
				int tarQuadCoeff = tarBezierC - 2 * tarBezierB + tarBezierA;
				int tarCubicCoeff = tarBezierB + (GameClient.cameraCurves[GameClient.targetSet][targetBaseIndex + 2][i] - tarBezierD) - tarBezierA;
				controlPointsTar[i] = ((progress * (float) tarCubicCoeff + (float) tarQuadCoeff) * progress + (float) tarLinearCoeff) * progress + (float) tarBezierD;
			}

			// This is the look direction from camera to target, with the vertical flipped as for
			// the position.
			float lookDirX = controlPointsTar[0] - controlPointsPos[0];
			float lookDirY = -1.0F * (controlPointsTar[1] - controlPointsPos[1]);
			float lookDirZ = controlPointsTar[2] - controlPointsPos[2];
			double horizontalDist = Math.sqrt(lookDirZ * lookDirZ + lookDirX * lookDirX);
			// 2607.59 is 16384 / (2π), which turns radians into 14-bit angle units; & 16383 wraps
			// them into 0..16383.
			EmissiveTriangle.getCameraPitch = (int) (Math.atan2(lookDirY, horizontalDist) * 2607.5945876176133) & 16383;
			MSIType.getCameraYaw = (int) (-Math.atan2(lookDirX, lookDirZ) * 2607.5945876176133) & 16383;
			// The fourth component is interpolated linearly from segment start to end, using
			// progress as a 16-bit fraction.
			CameraCurveState.cachedValue = GameClient.cameraCurves[GameClient.activeSlot][activeCurveIndex][3] + (GameClient.progress * (GameClient.cameraCurves[GameClient.activeSlot][activeCurveIndex + 2][3] - GameClient.cameraCurves[GameClient.activeSlot][activeCurveIndex][3]) >> 16);
		}
	}

		/**
		 * Each failed check ends the call. The checks run in this order: a null name; 100 ignores
		 * already, with a message; a name that does not normalize; a match with an ignored name or
		 * its previous name; a match with a friend or their display name; and the local player's
		 * own name. Only a name passing all of them is sent.
		 */
		public static void addToIgnoreList(String name, boolean temporary, byte dummy) {
			if (name != null) {
				if (GameClient.ignoreCount >= 100) {
					SpriteLoadAction.addChatLine(4, LocalizedText.ignoreFull.get(QueueNodeIterator.getLanguage));
					return;
				}

				String normalizedName = Js5Index.normalizeName(name);
				if (normalizedName == null) {
					return;
				}

				for (int index = 0; index < GameClient.ignoreCount; ++index) {
					String existingName = Js5Index.normalizeName(GameClient.ignoreNames[index]);
					if (existingName != null && existingName.equals(normalizedName)) {
						SpriteLoadAction.addChatLine(4, name + LocalizedText.ignoreAdded.get(QueueNodeIterator.getLanguage));
						return;
					}

					if (GameClient.ignorePreviousNames[index] != null) {
						String altName = Js5Index.normalizeName(GameClient.ignorePreviousNames[index]);
						if (altName != null && altName.equals(normalizedName)) {
							SpriteLoadAction.addChatLine(4, name + LocalizedText.ignoreAdded.get(QueueNodeIterator.getLanguage));
							return;
						}
					}
				}

				for (int index = 0; index < GameClient.friendCount; ++index) {
					String friendName = Js5Index.normalizeName(GameClient.friendNames[index]);
					if (friendName != null && friendName.equals(normalizedName)) {
						SpriteLoadAction.addChatLine(4, LocalizedText.prefixMarker.get(QueueNodeIterator.getLanguage) + name + LocalizedText.suffixMarker.get(QueueNodeIterator.getLanguage));
						return;
					}

					if (GameClient.friendDisplayNames[index] != null) {
						String altFriendName = Js5Index.normalizeName(GameClient.friendDisplayNames[index]);
						if (altFriendName != null && altFriendName.equals(normalizedName)) {
							SpriteLoadAction.addChatLine(4, LocalizedText.prefixMarker.get(QueueNodeIterator.getLanguage) + name + LocalizedText.suffixMarker.get(QueueNodeIterator.getLanguage));
							return;
						}
					}
				}

				if (Js5Index.normalizeName(LocalPlayerHolder.getMyPlayer.getName).equals(normalizedName)) {
					SpriteLoadAction.addChatLine(4, LocalizedText.selfIgnoreText.get(QueueNodeIterator.getLanguage));
				} else {
					BufferedConnectionContext connection = ConnectionHolder.getConnection();
					OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.IGNORELIST_ADD, connection.isaacCipher, (byte) -81);
					// The packet body is a length byte (the encoded name length plus one), the
					// name, then 1 for temporary or 0 otherwise.
					packet.buffer.writeByte(StringCodec.encodedLength(name) + 1);
					packet.buffer.writeString(name);
					packet.buffer.writeByte(temporary ? 1 : 0);
					connection.queuePacket(packet);
				}
			}
		}

	// Samples the segment in tenths; at the first sample below the ground it refines within the previous step while depth remains.
	static float findTerrainIntersection(float originX, float originY, float originZ, float directionX, float directionY, float directionZ, int recursionDepth, int dummy) {
		// The direction parameters are the segment's end point, so step 0 is the origin and step 1
		// is that end.
		float dx = directionX - originX;
		float dy = directionY - originY;
		float dz = directionZ - originZ;
		float prevX = 0.0F;
		float prevY = 0.0F;
		float prevZ = 0.0F;
		GameRegion collisionData = GameClient.gameMap.getScene();

		// The limit 1.1 keeps the 1.0 sample despite float rounding in the repeated 0.1 adds.
		for (float step = 0.0F; step < 1.1F; step += 0.1F) {
			float currentX = dx * step + originX;
			float currentY = dy * step + originY;
			float currentZ = dz * step + originZ;
			// Tiles are 512 units. Samples on tile 0 or outside the map are skipped but still
			// become the previous point.
			int tileX = (int) currentX >> 9;
			int tileZ = (int) currentZ >> 9;
			if (tileX > 0 && tileZ > 0 && tileX < GameClient.gameMap.getSizeX() && tileZ < GameClient.gameMap.getSizeY()) {
				int plane = LocalPlayerHolder.getMyPlayer.level;
				// The height is read one plane up when the local player is below plane 3 and bit 2
				// of that tile's mask is set.
				if (plane < 3 && (GameClient.gameMap.getGroundBytes().masks[1][tileX][tileZ] & 2) != 0) {
					++plane;
				}

				int terrainHeight = collisionData.getToolkitScopes[plane].getInterpolatedHeight((int) currentX, (int) currentZ, -2075790063);
				// A sample counts as below ground when its y exceeds the terrain height. With a
				// depth of 2 or more, the last 0.1 step is searched again and scaled in: a hit at
				// 0.5 with a sub-result of 0.3 returns 0.4 + 0.03 = 0.43.
				if (terrainHeight < currentY) {
					return recursionDepth >= 2 ? step - 0.1F + findTerrainIntersection(prevX, prevY, prevZ, currentX, currentY, currentZ, recursionDepth - 1, 464750859) * 0.1F : step;
				}
			}

			prevX = currentX;
			prevY = currentY;
			prevZ = currentZ;
		}

		// No sample was below ground.
		return -1.0F;
	}

}
