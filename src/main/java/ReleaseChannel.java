/*
 * Defines five named release channels with fixed ids 0 to 4, and hosts unrelated static helpers:
 * floor division, a script lookup opcode, an in-place quicksort of ints that carries a parallel
 * object array along, decoding of one player's movement from a bit packet, a one-time handler
 * registration, a script print opcode, and creation of a full-screen frame at a matching display
 * mode.
 */
import java.awt.Frame;

public class ReleaseChannel
{
	public static ReleaseChannel RC;
	public static ReleaseChannel LIVE;
	static ReleaseChannel INTBETA;
	public static ReleaseChannel WIP;
	public static ReleaseChannel BUILDLIVE;
	public String name;
	public int id;
	public static CacheEntry cachedNode;
	static SoundMixer mixer;

	static
	{
		LIVE = new ReleaseChannel("LIVE", 0);
		BUILDLIVE = new ReleaseChannel("BUILDLIVE", 3);
		RC = new ReleaseChannel("RC", 1);
		WIP = new ReleaseChannel("WIP", 2);
		INTBETA = new ReleaseChannel("INTBETA", 4);
	}

	ReleaseChannel(String name, int id)
	{
		this.name = name;
		this.id = id;
	}

	// Rounds toward negative infinity for negative numbers.
	public static int floorDivide(int number, int divisor)
	{
		// neg is 1 only for negative numbers; adding it before the truncating divide and
		// subtracting it after gives the floor for positive divisors, so -7 by 2 is (-6)/2 - 1 =
		// -4, while 7 by 2 stays 3.
		int neg = number >>> 31;
		return (neg + number) / divisor - neg;
	}

	static void popIntPushLookup(ScriptState scriptState)
	{
		int value = scriptState.intStack[--scriptState.intOffset];
		// Replaces the top int with its lookup value, leaving the stack depth unchanged.
		scriptState.intStack[++scriptState.intOffset - 1] = LookupHolder.lookups.getValue(value);
	}

	/**
	 * Sorts ints ascending over the inclusive range start to end, repeating every swap on objects
	 * so each object stays beside its int.
	 */
	public static void sortIntsWithObjects(int[] ints, Object[] objects, int start, int end, int garbage)
	{
		if (start < end)
		{
			// The middle element becomes the pivot and is parked at end, so the loop can partition
			// start to end-1.
			int pivotIndex = (end + start) / 2;
			int currentIndex = start;
			int pivot = ints[pivotIndex];
			ints[pivotIndex] = ints[end];
			ints[end] = pivot;
			Object pivotObject = objects[pivotIndex];
			objects[pivotIndex] = objects[end];
			objects[end] = pivotObject;
			// Alternates ties between both sides, unless the pivot would overflow.
			int inc = pivot == Integer.MAX_VALUE ? 0 : 1;

			for (int index = start; index < end; ++index)
			{
				// An element goes left if below the pivot, or equal to it at an odd index; with
				// pivot 5, a 5 at index 3 goes left and a 5 at index 4 stays right.
				if (ints[index] < pivot + (index & inc))
				{
					int swap = ints[index];
					ints[index] = ints[currentIndex];
					ints[currentIndex] = swap;
					Object swapObject = objects[index];
					objects[index] = objects[currentIndex];
					objects[currentIndex++] = swapObject;
				}
			}

			// currentIndex is the first slot not moved left, which is the pivot's sorted place;
			// both sides are then sorted with the pivot excluded.
			ints[end] = ints[currentIndex];
			ints[currentIndex] = pivot;
			objects[end] = objects[currentIndex];
			objects[currentIndex] = pivotObject;
			sortIntsWithObjects(ints, objects, start, currentIndex - 1, 408999965);
			sortIntsWithObjects(ints, objects, currentIndex + 1, end, 408999965);
		}
	}

	/**
	 * Reads a 1-bit flag and a 2-bit state, then state-specific fields: state 0 cancels a pending
	 * move or removes the player, 1 is a one-tile step, 2 a two-tile step, and 3 a relative or
	 * wrapped absolute jump that also changes plane.
	 */
	static void readPlayerUpdate(SecurePacket bitbuf, int index, int garbage)
	{
		CoordGrid gridOrigin = GameClient.gameMap.getBase();
		boolean skipUpdate = bitbuf.readBits(1, (byte) -46) == 1;

		// A set flag also appends index to pendingPlayerIndices, growing pendingPlayerCount by
		// one.
		if (skipUpdate)
			PlayerList.pendingPlayerIndices[++PlayerList.pendingPlayerCount - 1] = index;

		int state = bitbuf.readBits(2, (byte) -42);
		Player player = GameClient.getPlayers[index];

		if (state == 0)
		{
			if (skipUpdate)
			{
				player.hasPendingMove = false;
			}
			else
			{
				// Removing the local player this way throws a RuntimeException.
				if (index == GameClient.localPlayerIndex)
					throw new RuntimeException();

				ComponentRefresher entry = PlayerList.cachedRecords[index] = new ComponentRefresher();
				// Packs plane from bit 28, absolute x divided by 64 from bit 14, and absolute y
				// divided by 64 in the low bits; level 1 with absolute x and y of 3200 gives (1 <<
				// 28) + (50 << 14) + 50.
				entry.packedLocation = (player.pathX[0] + gridOrigin.x >> 6 << 14) + (player.level << 28) + (player.pathY[0] + gridOrigin.y >> 6);

				// A forced direction, when not -1, is recorded instead of the current yaw.
				if (player.forcedDirection != -1)
					entry.direction = player.forcedDirection;
				else
					entry.direction = player.yaw.value();

				entry.interactingEntity = player.interactingEntity;
				entry.primaryFlag = player.primaryFlag;
				entry.secondaryFlag = player.secondaryFlag;

				if (player.linkedCount > 0)
					PlayerLinks.clear(player, (byte) 27);

				GameClient.getPlayers[index] = null;

				// If this bit is set, MenuUtil.readPlayerSync is handed the same stream to
				// continue reading for this index.
				if (bitbuf.readBits(1, (byte) -59) != 0)
					MenuUtil.readPlayerSync(bitbuf, index, -1785916072);
			}
		}
		else if (state == 1)
		{
			// Three bits pick one of the eight neighbouring tiles in row order from (-1,-1) to
			// (+1,+1), skipping the centre; 4 is one step in +x.
			int direction = bitbuf.readBits(3, (byte) -117);
			int x = player.pathX[0];
			int y = player.pathY[0];

			if (direction == 0)
			{
				--x;
				--y;
			}
			else if (direction == 1)
			{
				--y;
			}
			else if (direction == 2)
			{
				++x;
				--y;
			}
			else if (3 == direction)
			{
				--x;
			}
			else if (direction == 4)
			{
				++x;
			}
			else if (5 == direction)
			{
				--x;
				++y;
			}
			else if (6 == direction)
			{
				++y;
			}
			else if (7 == direction)
			{
				++x;
				++y;
			}

			// With the flag set the new tile is only stored as pending; otherwise the player moves
			// at its stored movement speed.
			if (skipUpdate)
			{
				player.pendingX = x;
				player.pendingY = y;
				player.hasPendingMove = true;
			}
			else
			{
				player.move(x, y, PlayerList.playerMovementSpeeds[index], 859162314);
			}
		}
		else if (state == 2)
		{
			// Four bits pick one of the 16 tiles on the ring two steps out, in the same row order
			// from (-2,-2) to (+2,+2); 7 is (-2,0).
			int direction = bitbuf.readBits(4, (byte) -62);
			int x = player.pathX[0];
			int y = player.pathY[0];

			if (direction == 0)
			{
				x -= 2;
				y -= 2;
			}
			else if (direction == 1)
			{
				--x;
				y -= 2;
			}
			else if (2 == direction)
			{
				y -= 2;
			}
			else if (direction == 3)
			{
				++x;
				y -= 2;
			}
			else if (4 == direction)
			{
				x += 2;
				y -= 2;
			}
			else if (5 == direction)
			{
				x -= 2;
				--y;
			}
			else if (direction == 6)
			{
				x += 2;
				--y;
			}
			else if (7 == direction)
			{
				x -= 2;
			}
			else if (8 == direction)
			{
				x += 2;
			}
			else if (9 == direction)
			{
				x -= 2;
				++y;
			}
			else if (direction == 10)
			{
				x += 2;
				++y;
			}
			else if (11 == direction)
			{
				x -= 2;
				y += 2;
			}
			else if (direction == 12)
			{
				--x;
				y += 2;
			}
			else if (direction == 13)
			{
				y += 2;
			}
			else if (direction == 14)
			{
				++x;
				y += 2;
			}
			else if (direction == 15)
			{
				x += 2;
				y += 2;
			}

			if (skipUpdate)
			{
				player.pendingX = x;
				player.pendingY = y;
				player.hasPendingMove = true;
			}
			else
			{
				player.move(x, y, PlayerList.playerMovementSpeeds[index], 146689236);
			}
		}
		else
		{
			int mode = bitbuf.readBits(1, (byte) -86);

			if (mode == 0)
			{
				// Twelve bits hold a 2-bit plane delta, then 5-bit signed dx and dy; 2018 gives
				// plane delta 1, dx 31 - 32 = -1 and dy 2.
				int packed = bitbuf.readBits(12, (byte) -34);
				int planeDelta = packed >> 10;
				int dx = packed >> 5 & 31;

				if (dx > 15)
					dx -= 32;

				int dy = packed & 31;

				if (dy > 15)
					dy -= 32;

				int targetX = dx + player.pathX[0];
				int targetY = player.pathY[0] + dy;

				if (skipUpdate)
				{
					player.pendingX = targetX;
					player.pendingY = targetY;
					player.hasPendingMove = true;
				}
				else
				{
					player.move(targetX, targetY, PlayerList.playerMovementSpeeds[index], -1261094245);
				}

				// The plane wraps into 0 to 3, so level 3 plus delta 1 gives 0; collisionPlane
				// starts equal and is raised by one on a bridge tile.
				player.level = player.collisionPlane = (byte) (player.level + planeDelta & 3);

				if (GameClient.gameMap.getGroundBytes().isBridge(targetX, targetY, (byte) 100))
					++player.collisionPlane;

				// The tracked plane follows only the local player, and only when it differs.
				if (index == GameClient.localPlayerIndex && player.level != PlaneTracker.getPlane)
					PlaneTracker.getPlane = player.level;
			}
			else
			{
				// Thirty bits hold the plane delta from bit 28 and 14-bit x and y offsets; each
				// offset is added to the absolute coordinate and wrapped modulo 16384, so with
				// origin x 3000, pathX 10 and offset 16383 the result is 3009 - 3000 = 9, one tile
				// back.
				int packedGlobal = bitbuf.readBits(30, (byte) -36);
				int planeDelta = packedGlobal >> 28;
				int localX = packedGlobal >> 14 & 16383;
				int localY = packedGlobal & 16383;
				int targetX = (gridOrigin.x + player.pathX[0] + localX & 16383) - gridOrigin.x;
				int targetY = (gridOrigin.y + player.pathY[0] + localY & 16383) - gridOrigin.y;

				if (skipUpdate)
				{
					player.pendingX = targetX;
					player.pendingY = targetY;
					player.hasPendingMove = true;
				}
				else
				{
					player.move(targetX, targetY, PlayerList.playerMovementSpeeds[index], -427984828);
				}

				player.level = player.collisionPlane = (byte) (player.level + planeDelta & 3);

				if (GameClient.gameMap.getGroundBytes().isBridge(targetX, targetY, (byte) 55))
					++player.collisionPlane;

				if (index == GameClient.localPlayerIndex)
					PlaneTracker.getPlane = player.level;
			}
		}
	}

	public static void setPendingHandler(PendingHandler handler)
	{
		// Only one handler can be registered; a second call while one is set throws
		// IllegalStateException.
		if (HandlerRegistry.handler != null)
			throw new IllegalStateException("");
		else
			HandlerRegistry.handler = handler;
	}

	static void opPrintString(ScriptState scriptState)
	{
		String text = (String) scriptState.objectStack[--scriptState.objectOffset];
		ScriptOutput.print(text, (short) 5277);
	}

	public static Frame createFullScreenFrame(FullScreenAdapter adapter, int displayWidth, int displayHeight, int refreshRate, int bitDepth, byte garbage)
	{
		// A refresh rate of 0 means pick the highest rate among modes matching width, height and,
		// unless bitDepth is 0, bit depth; with no mode list or no match it returns null without
		// creating a frame.
		if (refreshRate == 0)
		{
			DisplayMode[] displayModes = ComparisonOperator.getDisplayModes(adapter, (byte) 73);

			if (displayModes == null)
				return null;

			boolean foundDisplayMode = false;

			for (int index = 0; index < displayModes.length; ++index)
			{
				if (displayWidth == displayModes[index].width && displayModes[index].height == displayHeight && (bitDepth == 0 || displayModes[index].bitDepth == bitDepth))
					if (!foundDisplayMode || displayModes[index].refreshRate > refreshRate)
					{
						refreshRate = displayModes[index].refreshRate;
						foundDisplayMode = true;
					}
			}

			if (!foundDisplayMode)
				return null;
		}

		// The frame is made non-resizable before the adapter enters full screen with the chosen
		// size, rate and depth.
		Frame frame = new Frame("Fabrikam Full Screen");
		frame.setResizable(false);
		adapter.enter(frame, displayWidth, displayHeight, refreshRate, bitDepth);
		return frame;
	}
}
