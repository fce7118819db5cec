public class SceneOps {

	public SceneOps() {
	}

	/**
	 * Each tick in the game, after the actors are put in the scene (GameActor.processActors): the
	 * pending loc changes made (PendingLoc.applyPendingLocs); the tiles' spot animations played on,
	 * those played out taken away; the projectiles in flight moved on (a projectile with a target
	 * actor aimed at it again), those past their end taken away; both put in the scene with the
	 * actors.
	 */
	static void tick() {
		// Locs change before the scene check, so they apply even with no scene.
		PendingLoc.applyPendingLocs();
		GameRegion region = GameClient.gameMap.getScene();
		// With no scene, spot animations and projectiles wait, untouched, for a later tick.
		if (region == null) {
			return;
		}
		for (SpotAnimNode node = (SpotAnimNode) GameClient.spotAnimTable.firstNode(); node != null; node = (SpotAnimNode) GameClient.spotAnimTable.nextNode(0)) {
			SpotAnimEntity spot = node.spotAnim;
			// A finished spot is freed and unlinked; a paused one stays but is not drawn.
			if (spot.animation.advance(1, 0) && spot.isFinished()) {
				spot.destroy();
				node.unlink();
			} else if (!spot.animation.isPaused()) {
				region.addEntityToScene(spot, true, 0);
			}
		}
		for (ProjectileNode node = (ProjectileNode) GameClient.projectiles.first(); node != null; node = (ProjectileNode) GameClient.projectiles.next(0)) {
			Projectile projectile = node.projectile;
			// A projectile flies through endCycle itself and goes the tick after.
			if (GameClient.tick > projectile.endCycle) {
				node.unlink();
			} else if (GameClient.tick >= projectile.startCycle) {
				GameActor target = findActor(projectile.targetIndex);
				if (target != null) {
					Vector3f position = target.getWorldTransform().trans;
					// Aimed at the ground height under the target, less the projectile's end
					// height.
					projectile.update_velocity((int) position.x, (int) position.z, TerrainHeights.getTerrainHeight((int) position.x, (int) position.z, projectile.level, 0) - projectile.endHeight, GameClient.tick);
				}
				projectile.advance(1);
				region.addEntityToScene(projectile, true, 0);
			}
		}
	}

	/** The actor an index names: -(player index + 1), npc index + 1; null for 0 or one not in view. */
	static GameActor findActor(int index) {
		if (index < 0) {
			// Worked: -1 is player 0, -5 is player 4.
			int playerIndex = -index - 1;
			// The local player comes from its own holder, not the players array.
			return playerIndex == GameClient.localPlayerIndex ? LocalPlayerHolder.getMyPlayer : GameClient.getPlayers[playerIndex];
		}
		if (index > 0) {
			// Worked: index 3 looks up NPC 2.
			ObjectNode npcNode = (ObjectNode) GameClient.getNpcNodeCache.get(index - 1);
			return npcNode != null ? (GameActor) npcNode.getNpc : null;
		}
		return null;
	}

	/**
	 * LOC_ANIM and LOC_ANIM_SPECIFIC: the loc on a tile's layer (scene coordinates) plays animation
	 * animId once and then its own again, when it is the loc of that shape and rotation and one
	 * that animates (a loc made static by the map decoder has no animation to play). Tiles outside
	 * the scene are ignored. Diagonal wall decorations keep their rotation plus 4, hence the low two
	 * bits compared.
	 */
	static void animateLoc(int plane, int x, int y, int layer, int shape, int rotation, int animId, int unused) {
		SceneMapDecoder decoder = GameClient.gameMap.getSceneDecoder();
		// Bounds are checked first, so getLocationAt is asked only for tiles in the scene.
		if (decoder == null || x < 0 || y < 0 || x >= GameClient.gameMap.getSizeX() || y >= GameClient.gameMap.getSizeY()) {
			return;
		}
		IGameObject loc = decoder.getLocationAt(plane, layer, x, y, (byte) 0);
		if (loc == null || loc.getShapeType(0) != shape || (loc.getRotation(0) & 3) != rotation) {
			return;
		}
		// A loc of another kind is left as it is.
		if (loc instanceof AnimatedAnimableObject) {
			((AnimatedAnimableObject) loc).getAnimatedObject.forceAnimation(animId);
		} else if (loc instanceof AnimatedWallObject) {
			((AnimatedWallObject) loc).getAnimatedObject.forceAnimation(animId);
		}
	}
}
