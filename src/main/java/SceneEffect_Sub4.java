/*
 * Draws one line between two points stored as 12-bit fixed-point fractions of the target size, and
 * does nothing on tick or reset. The static helpers replace an actor's animation ids under
 * priority rules and turn a byte array or a ByteBuffer into a byte array.
 */
import java.nio.ByteBuffer;
import java.util.Arrays;

public class SceneEffect_Sub4 extends SceneEffect
{

	int startX;
	int startY;
	int endX;
	int endY;

	@Override
	void drawQuad(int width, int height, byte dummy) {
		// coordinates are 12-bit fixed-point fractions of the target size
		int x1 = width * startX >> 12;
		int x2 = endX * width >> 12;
		int y1 = height * startY >> 12;
		int y2 = height * endY >> 12;
		LobbyState.drawClippedLine(x1, y1, x2, y2, colour, (byte) 97);
		return;
	}

	@Override
	void onTick(int width, int height, byte dummy) {
		return;
	}

	@Override
	void onReset(int width, int height, byte dummy) {
		return;
	}

	SceneEffect_Sub4(int startX, int startY, int endX, int endY, int colour, int alpha) {
		// colour and alpha go to SceneEffect, which supplies the colour field that drawQuad reads.
		super(-1, colour, alpha);
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
	}

	public static void setAnimation(GameActor actor, int[] ids, int delay, boolean syncSpeed, byte dummy) {
		if (null != actor.animIds) {
			boolean sameAnims = true;
			for (int index = 0; index < actor.animIds.length; index++) {
				if (actor.animIds[index] != ids[index]) {
					sameAnims = false;
					break;
				}
			}
			Animation animation = actor.actionAnimation;
			// When the ids match and a sequence is set, replayMode 1 resets with the delay and
			// replayMode 2 resets without it. Other modes leave the animation running, though the
			// loop below can still reset it.
			if (sameAnims && animation.hasSequence(1384683799)) {
				SeqType seq = actor.actionAnimation.getSeqType();
				int replayMode = seq.replayMode;
				if (replayMode == 1) {
					animation.reset(delay);
				}
				if (replayMode == 2) {
					animation.reset();
				}
			}
		}
		boolean allNone = true;
		for (int index = 0; index < ids.length; index++) {
			if (ids[index] != -1) {
				allNone = false;
			}
			// A slot is overwritten when the actor has no ids, when the slot holds -1, or when the
			// new sequence's priority is at least the current one's, so equal priority replaces.
			if (null == actor.animIds || -1 == actor.animIds[index] || BoundaryObject.seqTypeList.list(ids[index], (byte) -5).priority >= BoundaryObject.seqTypeList.list(actor.animIds[index], (byte) -41).priority) {
				actor.animIds = ids;
				actor.actionAnimation.reset(delay);
				if (syncSpeed) {
					actor.animMovementSpeed = actor.movementSpeed;
				}
			}
		}
		// If every id is -1, the new array is taken regardless of priority.
		if (allNone) {
			actor.animIds = ids;
			actor.actionAnimation.reset(delay);
			if (syncSpeed) {
				actor.animMovementSpeed = actor.movementSpeed;
			}
		}
		return;
	}

	public static byte[] toByteArray(Object object, boolean copy, byte dummy) {
		if (object == null) {
			return null;
		}
		if (object instanceof byte[]) {
			byte[] is = (byte[]) object;
			// Only byte arrays honour copy; a ByteBuffer always yields a fresh array.
			if (copy) {
				return Arrays.copyOf(is, is.length);
			}
			return is;
		}
		if (object instanceof ByteBuffer) {
			ByteBuffer buffer = (ByteBuffer) object;
			byte[] is = new byte[buffer.capacity()];
			// get reads capacity bytes starting at position 0, so the limit must equal the
			// capacity or BufferUnderflowException is thrown; afterwards the buffer's position is
			// left at its capacity.
			buffer.position(0);
			buffer.get(is);
			return is;
		}
		throw new IllegalArgumentException();
	}

}
