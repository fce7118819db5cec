/*
 * Makes a Player cutscene actor 0, runs actions decoded from hex through execute, then moves
 * GameClient.tick forward and calls player.tick to check the interpolated world position and the
 * end of the move.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The cutscene's actor actions (ActorMoveAction, ActorResetAction) on the actor they name. */
class CutsceneActorsTest {
	@Test
	void aMoveActionTakesTheActorToItsTileOverItsDuration() {
		Player player = actorAt(10, 20);
		// The move starts at tick 100. With a duration of 4 it ends at tick 104.
		GameClient.tick = 100;
		// action 7: actor 0 to tile (14, 20), flags 0, over 4 ticks
		new ActorMoveAction(new Packet(ServerPackets.hex("0007 0000 000e0014 00 04"))).execute(0);
		GameClient.tick = 102;
		player.tick();
		// A tile's world x is (tile << 9) + 256, the middle of a 512-unit tile. At tick 102, half
		// of the 4 ticks, the actor is at tile 12, which gives 6400.
		assertEquals((12 << 9) + 256, (int) player.getWorldTransform().trans.x, "half way at half the time");
		GameClient.tick = 104;
		player.tick();
		assertEquals((14 << 9) + 256, (int) player.getWorldTransform().trans.x);
		assertEquals(14, player.pathX[0]);
		assertEquals(0, player.moveEndCycle, "the move is over");
	}

	@Test
	void aResetActionDropsTheActorsMoveAndSteps() {
		Player player = actorAt(10, 20);
		GameClient.tick = 100;
		new ActorMoveAction(new Packet(ServerPackets.hex("0007 0000 000e0014 00 04"))).execute(0);
		// Set to a nonzero value so the reset's zeroing of it shows.
		player.movementSpeed = 2;
		new ActorResetAction(new Packet(ServerPackets.hex("0008 0000"))).execute(0);
		assertEquals(0, player.moveEndCycle);
		assertEquals(0, player.movementSpeed);
	}

	/** A player standing on tile (x, y) as cutscene actor 0. */
	static Player actorAt(int x, int y) {
		// The player's current tile is the first entry of its path arrays.
		Player player = new Player(null);
		player.pathX[0] = x;
		player.pathY[0] = y;
		CutsceneActor actor = new CutsceneActor();
		actor.actor = player;
		// Replaces the whole static actor array, so the index 0 that each action names is always
		// this player.
		CutsceneManager.cutsceneActors = new CutsceneActor[] { actor };
		return player;
	}
}
