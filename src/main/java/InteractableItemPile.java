/**
 * A scene entity that stacks up to three object models on one spot: the primary, plus a secondary
 * and a tertiary wherever their id is not -1. createCastedEntity lifts the pile onto whatever
 * raises it on its cell, tilts it to the terrain slope when nothing raises it, renders each model
 * into its own collision slot, and records animated and maxModelHeight. The next render uses that
 * recorded height to size the slope sample. isBlockedBy hit-tests the same models with an untilted
 * transform, and getSceneOrder reports the largest pickSizeShift among them.
 */
public class InteractableItemPile extends PositionedSceneEntity {

	/**
	 * Set during createCastedEntity by OR-ing each rendered model's i() result; isRemovable
	 * returns it.
	 */
	boolean animated;
	public int baseVariant;
	/**
	 * Vertical offset currently applied to the world position; createCastedEntity shifts y by the
	 * difference whenever the target offset changes, then stores the new target here.
	 */
	public int heightOffset;
	public int secondaryVariant;
	/**
	 * -1 means the pile has no secondary model, so it is skipped in rendering, hit tests and scene
	 * order.
	 */
	public int secondaryModelId = -1;
	public int tertiaryVariant;
	public int primaryModelId;
	/**
	 * Reset to 0 on each render and then set to the largest n() among the rendered models;
	 * doubled, it becomes the width of the terrain sample square.
	 */
	int maxModelHeight; //the bounds of the model
	public int tertiaryModelId = -1;
	/**
	 * The three scale values and the seed are passed to getInventoryModel when rendering; hit
	 * tests pass zeros instead.
	 */
	int randomScaleX;
	int randomScaleY;
	int randomScaleZ;
	int randomAnimSeed;

	/**
	 * Ranges: X 32 to 35, Y 3 to 4, Z 16 to 18, because each Math.random() product is truncated,
	 * e.g. 3.99 becomes 3. The seed is 0 to 9 when the quality setting's value is 1, and 0 to 19
	 * otherwise.
	 */
	void randomizeAppearance() {
	    randomScaleX = 32 + (int) (Math.random() * 4.0);
	    randomScaleY = 3 + (int) (Math.random() * 2.0);
	    randomScaleZ = 16 + (int) (Math.random() * 3.0);

	    if (EntityDescriptor_Sub10.preferences.qualitySetting.getValue() == 1) {
	        randomAnimSeed = (int) (Math.random() * 10.0);
	    } else {
	        randomAnimSeed = (int) (Math.random() * 20.0);
	    }
	}

	@Override
	void prepareModel(Toolkit toolkit, int i) {
	}

	@Override
	boolean isInteractable(int dummy) {
	    return false;
	}

	@Override
	boolean isRemovable(int flags) {
	    return animated;
	}

	@Override
	public CircularZone getTileBounds(Toolkit toolkit, int dummy) {
	    return null;
	}

	@Override
	public int getSortKey(int dummy) {
	    return -10;
	}

	@Override
	CastedEntity createCastedEntity(Toolkit toolkit, int
	        flags) {
	    int heightDelta = 0;
	    Vector3f position = Vector3f.pop(getWorldTransform().trans);
	    // Shifting right by 9 divides by 512, turning the world x and z into the grid cell used by
	    // both lookups.
	    AnimableNode animable = getGameRegion.getAnimableListAt(level, (int) position.x >> 9,
        		(int) position.z >> 9, (short) 814);
	    FloorDecoration
	            floorDecoration = getGameRegion.getFloorDecorationAt(level, (int) position.x >> 9,
	                    (int) position.z >> 9, 710035362);

	    // The target offset is the sort key of an entity on the cell that elevates items. A floor
	    // decoration then wins whenever its negated heightOffset is smaller, so the smaller of the
	    // two is kept: a target of 0 and a decoration heightOffset of 20 give -20.
	    if (animable != null && animable.getEntity.elevatesItems) {
	        heightDelta = animable.getEntity.getSortKey(-1725681560);
	    }
	    if (floorDecoration != null && floorDecoration.heightOffset > -heightDelta) {
	        heightDelta = -floorDecoration.heightOffset;
	    }
	    // Only the change is applied. Going from offset 0 to a target of -20 moves y by -20 and
	    // stores -20, so later calls with the same target leave y alone.
	    if (heightOffset != heightDelta) {
	        position.y += (float) (heightDelta - heightOffset);
	        setPosition(position);
	        heightOffset = heightDelta;
	    }
	    // The toolkit's shared scratch matrix is reset here, so anything previously left in it is
	    // discarded.
	    Matrix43f matrix = toolkit.getScratchMatrix();
	    matrix.setIdentity();

	    // Terrain tilt is applied only when nothing raises the pile; a raised pile stays level.
	    if (heightOffset == 0) {
	        boolean tiltedX = false;
	        boolean tiltedZ = false;
	        boolean shifted = false;
	        FloorToolkit floor = getGameRegion.floors[collisionPlane];
	        // The four corners of a square twice maxModelHeight wide, centred on the pile, are
	        // sampled. On the first render maxModelHeight is 0, so all four samples hit the centre
	        // and both rotations are skipped.
	        int size = maxModelHeight << 1;
			int depth = size;
			int x0 = -size / 2;
			int z0 = -depth / 2;
	        int h00 = floor.getInterpolatedHeight(x0 + (int) position.x,
					(int) position.z + z0, -1980605260);
			int x1 = size / 2;
			int z1 = -depth / 2;
	        int h10 = floor.getInterpolatedHeight(x1 + (int) position.x,
					(int) position.z + z1, -1907443823);
			int x2 = -size / 2;
			int z2 = depth / 2;
	        int h01 = floor.getInterpolatedHeight((int) position.x + x2,
					(int) position.z + z2, -1773550605);
			int x3 = size / 2;
			int z3 = depth / 2;
	        int h11 = floor.getInterpolatedHeight((int) position.x + x3,
					(int) position.z + z3, -2080815698);

	        // Each min takes the lower corner along one edge: minZ0 and minZ1 cover the low-z and
	        // high-z edges, minX0 and minX1 the low-x and high-x edges.
	        int minZ0 = h00 < h10 ? h00 : h10;
	        int minZ1 = h01 < h11 ? h01 : h11;
	        int minX1 = h10 < h11 ? h10 : h11;
	        int minX0 = h00 < h01 ? h00 : h01;

	        if (depth != 0) {
	            // 2607.594... equals 16384 / 2π, so this maps radians onto a 14-bit circle. A
	            // height difference equal to the span gives atan2 = π/4, which is 2048. The mask
	            // wraps negative slopes, so -2048 becomes 14336.
	            int angleX = (int) (Math.atan2(minZ0 - minZ1, depth) * 2607.5945876176133) & 0x3fff;
	            if (angleX != 0) {
	                matrix.rotate(1.0F, 0.0F, 0.0F, TrigTables.toRadians(angleX));
	            }
	        }

	        if (size != 0) {
	            int angleZ = (int) (Math.atan2(minX0 - minX1, size) * 2607.5945876176133) & 0x3fff;
	            if (angleZ != 0) {
	                matrix.rotate(0.0F, 0.0F, 1.0F, TrigTables.toRadians(-angleZ));
	            }
	        }

			// The smaller diagonal sum is halved and made relative to position.y. Corners h00 100,
			// h11 104, h01 96 and h10 100 give 204 and 196; 196 is chosen, halved to 98, and with
			// y at 96 the result is a translation of 2.
			int centerHeight = h11 + h00;
	        if (h01 + h10 < h11 + h00) {
	            centerHeight = h01 + h10;
	        }
	        centerHeight = (centerHeight >> 1) - (int) position.y;
	        if (centerHeight != 0) {
	            matrix.translate(0.0F, centerHeight, 0.0F);
	        }
	    }
	    // Pairs with the Vector3f.pop above; from here on the world transform is read directly.
	    position.push();
	    Vector3f worldPosition = getWorldTransform().trans;
	    // The -10 matches getSortKey and the offset used in isBlockedBy.
	    matrix.translate(worldPosition.x, worldPosition.y - 10.0F, worldPosition.z);
		CastedEntity castedEntity = SkyboxTypeList.obtainCastedEntity(true,
		         (byte) -128);
	    // Both are reset before rendering so they reflect only the models drawn in this call; a
	    // model that comes back null changes neither.
	    animated = false;
	    maxModelHeight = 0;

	    // The tertiary, secondary and primary models render into collision slots 2, 1 and 0
	    // respectively; the primary is rendered whatever its id.
	    if (tertiaryModelId != -1) {
			ModelToolkit modelToolkit = EntryNode.objTypes.list(tertiaryModelId,
					1426118255).getInventoryModel(toolkit, 526336, tertiaryVariant,
					null, null, randomScaleX, randomScaleY, randomScaleZ,
					randomAnimSeed, 1175132453);
	        if (modelToolkit != null) {
	            modelToolkit.render(matrix, collisons[2], 0);
	            animated |= modelToolkit.i();
	            maxModelHeight = modelToolkit.n();
	        }
	    }
	    if (secondaryModelId != -1) {
			ModelToolkit modelToolkit = EntryNode.objTypes.list(secondaryModelId,
					-1331465583).getInventoryModel(toolkit, 526336, secondaryVariant,
					null, null, randomScaleX, randomScaleY, randomScaleZ,
					randomAnimSeed, 1145472366);
	        if (modelToolkit != null) {
	            modelToolkit.render(matrix, collisons[1], 0);
	            animated |= modelToolkit.i();
	            if (modelToolkit.n() > maxModelHeight) {
	                maxModelHeight = modelToolkit.n();
	            }
	        }
	    }
		ModelToolkit modelToolkit = EntryNode.objTypes.list(primaryModelId,
				-482888145).getInventoryModel(toolkit, 526336, baseVariant, null, null,
				randomScaleX, randomScaleY, randomScaleZ, randomAnimSeed, 159666248);
	    if (modelToolkit != null) {
	        modelToolkit.render(matrix, collisons[0], 0);
	        animated |= modelToolkit.i();
	        if (modelToolkit.n() > maxModelHeight) {
	            maxModelHeight = modelToolkit.n();
	        }
	    }
	    return castedEntity;
	}

	/**
	 * Returns the largest pickSizeShift among the models present; shifts of 1, 3 and 2 give 3.
	 */
	@Override
	int getSceneOrder(int
	        i) {
		ObjType objType = EntryNode.objTypes
				.list(primaryModelId, 1243112503);
	    int pickSizeShift = objType.pickSizeShift;
	    if (secondaryModelId != -1) {
			ObjType secondaryType = EntryNode.objTypes
					.list(secondaryModelId, -199465330);
	        if (secondaryType.pickSizeShift > pickSizeShift)
	            pickSizeShift = secondaryType.pickSizeShift;
	    }
	    if (-1 != tertiaryModelId) {
			ObjType tertiaryType = EntryNode.objTypes
					.list(tertiaryModelId, -1158516043);
	        if (tertiaryType.pickSizeShift > pickSizeShift)
	            pickSizeShift = tertiaryType.pickSizeShift;
	    }
	    return pickSizeShift;
	}

	@Override
	public int getNegatedSortKey(int
	        dummy) {
	    // getSortKey always returns -10, so this is heightOffset + 10.
	    return heightOffset - getSortKey(-1725681560);
	}

	@Override
	boolean isBlockedBy(Toolkit toolkit, int x, int y,
	        int z) {
	    // Uses the world transform shifted by -10 on y, as in rendering, but without the terrain
	    // tilt and with zero scale and seed.
	    Matrix43f matrix = toolkit.getScratchMatrix();
	    matrix.setTransform(getWorldTransform());
	    matrix.translate(0.0F, -10.0F, 0.0F);

		ModelToolkit modelToolkit = EntryNode.objTypes.list(primaryModelId,
				1804976074).getInventoryModel(toolkit, 131072, baseVariant, null, null, 0, 0,
				0, 0, 1827277321);
	    // Models are tested primary first, and the method returns true on the first hit; null
	    // models are passed over.
	    if (modelToolkit != null && modelToolkit.intersects(x, y, matrix, true, 0))
	        return true;
	    if (-1 != secondaryModelId) {
	        modelToolkit = EntryNode.objTypes.list(secondaryModelId, -264714614)
		                .getInventoryModel(toolkit, 131072, secondaryVariant, null, null, 0, 0, 0, 0, 2140826094);
	        if (modelToolkit != null && modelToolkit.intersects(x, y, matrix, true, 0))
	            return true;
	    }
	    if (tertiaryModelId != -1) {
	        modelToolkit = EntryNode.objTypes.list(tertiaryModelId, 1098794243)
			        .getInventoryModel(toolkit, 131072, tertiaryVariant, null, null, 0, 0, 0, 0, 1819253989);
	        if (modelToolkit != null && modelToolkit.intersects(x, y, matrix, true, 0))
	            return true;
	    }
	    return false;
	}

	public InteractableItemPile(GameRegion gameRegion, int plane, int x, int z, int width, int depth) {
	    super(gameRegion, plane, x, z, width, depth);
	    heightOffset = 0;
	    maxModelHeight = 0;
	    animated = false;
		// Three collision slots, one per model, matching indices 0 to 2 used when rendering; the
		// random appearance is fixed once here.
		allocateCollisions(3);
		randomizeAppearance();
	}
}
