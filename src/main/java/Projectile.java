/**
 * A projectile (MAP_PROJANIM, PROJECTILE_SPAWN, the cutscenes' projectile action;
 * GameClient.projectiles): a spot type's model flying from where it was put to its target between
 * two client ticks, startCycle and endCycle. It leaves slope (the launch's rise, in 256ths of a
 * turn) and arcs under an even pull so that it comes down at the target's height at endCycle;
 * with a target actor it homes on the actor each tick (SceneOps.tick).
 */
public class Projectile extends GameEntity {
	int spotId;
	int startCycle;
	int endCycle;
	int slope;
	/** How far toward the target the flight begins, in world units. */
	int startDistance;
	/** The actor aimed at: -(player index + 1), npc index + 1, or 0 for the tile given. */
	int targetIndex;
	/** How far above the target actor's ground the flight ends. */
	int endHeight;
	/** Where it is (world units) and how it moves each tick. */
	double x, y, z;
	double velocityX, velocityY, velocityZ;
	double speed;
	double accelerationY;
	/** Whether it has been aimed (update_velocity) and set off. */
	boolean moving;
	int yaw;
	int pitch;
	Animation animation;
	int modelTop;
	boolean hasTranslucency;

	/**
	 * Spot type spotId at world point (x, z) of plane (drawn on drawPlane), startHeight above the
	 * ground there, flying from startCycle to endCycle, its sequence looping. The source actor, the
	 * flag and the source's slot only change where the sender (AnimationGroup.spawnProjectile) puts
	 * its start.
	 */
	Projectile(GameRegion region, int spotId, int plane, int drawPlane, int x, int z, int startHeight, int startCycle, int endCycle, int slope, int startDistance, int sourceIndex, int targetIndex, int endHeight, boolean flag, int slot) {
		// x >> 9 and z >> 9 give the tile at 512 units: 5376 is tile 10. Min and max are equal, so
		// the entity covers one tile.
		super(region, plane, drawPlane, x, 0, z, x >> 9, x >> 9, z >> 9, z >> 9, false, (byte) 0);
		this.spotId = spotId;
		this.startCycle = startCycle;
		this.endCycle = endCycle;
		this.slope = slope;
		this.startDistance = startDistance;
		this.targetIndex = targetIndex;
		this.endHeight = endHeight;
		this.x = x;
		this.z = z;
		// A smaller y is higher, so the start height is subtracted from the ground's.
		this.y = TerrainHeights.getTerrainHeight(x, z, plane, 0) - startHeight;
		animation = new EntityAnimation(this, false);
		animation.play(OutputStreamWriter.spotsTypeList.list(spotId, 0).animId, 0, Animation.LOOP, false);
		// Placed at once, before any aim, so it can be drawn where it starts.
		moveTo();
	}

	/**
	 * Aims at world point (targetX, targetZ) at height targetHeight, to get there at endCycle from
	 * tick cycle. The first aim sets it off: startDistance toward the target and rising at its
	 * slope; later aims (a moving target) keep its rise and bend its course.
	 */
	void update_velocity(int targetX, int targetZ, int targetHeight, int cycle) {
		if (!moving) {
			// Horizontal distance only; the height plays no part in the start offset.
			double distance = Math.sqrt((targetX - x) * (targetX - x) + (targetZ - z) * (targetZ - z));
			// When the source is on the target, there is no offset and no division by zero.
			if (distance != 0.0) {
				x += (targetX - x) * startDistance / distance;
				z += (targetZ - z) * startDistance / distance;
			}
		}
		// At least 1 tick: at or after endCycle the rest of the way is covered in one tick, and
		// the division never meets zero.
		double ticksLeft = Math.max(1, endCycle - cycle);
		velocityX = (targetX - x) / ticksLeft;
		velocityZ = (targetZ - z) / ticksLeft;
		speed = Math.sqrt(velocityX * velocityX + velocityZ * velocityZ);
		if (!moving) {
			// Only on the first aim; later aims keep the rise already built up. Negative because
			// up is a smaller y. Slope 32 is 45 degrees, tan 1, so it rises as fast as it goes
			// across.
			velocityY = -speed * Math.tan(slope * Math.PI / 128.0);
		}
		// Solves y + vy·t + a·t²/2 = targetHeight for a. For y -100, target 0, vy -10 and t 10: a
		// = 2(0 + 100 + 100) / 100 = 4.
		accelerationY = 2.0 * (targetHeight - y - velocityY * ticksLeft) / (ticksLeft * ticksLeft);
		moving = true;
	}

	/** Flies on for ticks and turns to its course; its sequence plays on. */
	void advance(int ticks) {
		x += velocityX * ticks;
		z += velocityZ * ticks;
		// Exact under an even pull, so a multi-tick call lands where single ticks would.
		y += velocityY * ticks + 0.5 * accelerationY * ticks * ticks;
		velocityY += accelerationY * ticks;
		// Radians times 8192/π gives 16384 units a turn; & 0x3fff wraps negatives into 0..16383.
		yaw = (int) (Math.atan2(-velocityX, -velocityZ) * 2607.5945876176133) & 0x3fff;
		// The pitch follows the vertical speed against the horizontal speed.
		pitch = (int) (Math.atan2(velocityY, speed) * 2607.5945876176133) & 0x3fff;
		animation.advance(ticks, 0);
		moveTo();
	}

	/** Puts the entity where the projectile is, over the one tile under it. */
	void moveTo() {
		Vector3f position = Vector3f.create((float) x, (float) y, (float) z);
		setPosition(position);
		position.push();
		// Cast to int before the shift; the tile is the one under the point.
		getMinX = getMaxX = (short) ((int) x >> 9);
		getMinY = getMaxY = (short) ((int) z >> 9);
	}

	@Override
	CastedEntity createCastedEntity(Toolkit toolkit, int unused) {
		ModelToolkit model = loadModel(toolkit);
		if (model == null) {
			return null;
		}
		if (collisons == null) {
			// One model needs one collision slot, made once.
			allocateCollisions(1);
		}
		CastedEntity castedEntity = SkyboxTypeList.obtainCastedEntity(false, (byte) 0);
		model.render(getPositionMatrix(), collisons[0], 0);
		hasTranslucency = model.i();
		return castedEntity;
	}

	/** The model posed in its frame, pitched and turned along the course; null while not loaded. */
	ModelToolkit loadModel(Toolkit toolkit) {
		ModelToolkit model = OutputStreamWriter.spotsTypeList.list(spotId, 0).getModel(toolkit, animation);
		if (model == null) {
			return null;
		}
		if (pitch != 0) {
			model.t(pitch);
		}
		if (yaw != 0) {
			model.f(yaw);
		}
		// getSortKey reads this, so the key is that of the last model made.
		modelTop = model.YA();
		return model;
	}

	@Override
	public CircularZone getTileBounds(Toolkit toolkit, int unused) {
		return null;
	}

	@Override
	public int getSortKey(int unused) {
		return modelTop;
	}

	/** Projectiles can't be clicked. */
	@Override
	boolean isInteractable(int unused) {
		return false;
	}

	@Override
	boolean isRemovable(int unused) {
		return hasTranslucency;
	}

	@Override
	boolean isBlockedBy(Toolkit toolkit, int x, int y, int unused) {
		return false;
	}

	/** Projectiles never join a boundary's drawing. */
	@Override
	boolean canMoveTo(int unused) {
		return false;
	}

	/** Not supported for projectiles; calling it throws. */
	@Override
	void updateTransform(Toolkit toolkit, GameSceneEntity entity, int x, int y, int z, boolean flag, byte unused) {
		throw new IllegalStateException();
	}

	@Override
	void updateState(byte unused) {
		throw new IllegalStateException();
	}

	/** Makes the model ahead of the draw (the scene's prepare pass). */
	@Override
	void prepareModel(Toolkit toolkit, int unused) {
		loadModel(toolkit);
	}
}
