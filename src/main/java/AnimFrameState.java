/**
 * Caches the frame-set lookups and flag bits for one animation frame and an optional second frame.
 * prepare fills this state and reset clears it, so the object can be reused. The class also
 * carries unrelated static helpers: adding a menu option for an NPC or player, queueing a keyed
 * node, forwarding a chat line, picking the text after an arrow marker in a numbered chat line,
 * and drawing a filled elliptical ring into the shared pixel rows.
 */
public class AnimFrameState {

	/**
	 * Holds the packed value from frameData until prepare masks it; after that only the low 16
	 * bits, the frame within primaryFrame, remain.
	 */
	int frameId;
	AnimationFrameSet primaryFrame;
	/**
	 * Uses the same packing as frameId, for the second frame, and is left untouched when no second
	 * frame is read.
	 */
	int secondFrameId;
	/**
	 * Bitmask built only by OR in prepare, so reset must clear it before the state is prepared
	 * again.
	 */
	int flags;
	AnimationFrameSet secondFrame;

	/**
	 * Makes prepare do its lookups once; it stays false after a failed prepare, so a later call
	 * retries.
	 */
	boolean prepared = false;

	/**
	 * Returns true at once if already prepared. Otherwise a frameData entry packs the frame-set id
	 * in its high 16 bits and the frame in its low 16, so 0x00030005 looks up set 3 and frame 5.
	 * It fails, with nothing marked prepared, when frameIndex is past the array or the primary set
	 * is not found; a missing second set only leaves secondFrame null.
	 */
	boolean prepare(SeqTypeList seqTypeModule, SeqType seq, int frameIndex, int secFrameIndex, int[] frameData, short not) {
		if (!prepared) {
			if (frameIndex >= frameData.length) {
				return false;
			} else {
				frameId = frameData[frameIndex];
				// The set id comes from the full packed value, before the mask on the next line
				// strips it.
				primaryFrame = seqTypeModule.getFrameSet(frameId >> 16, -2037132625);
				frameId &= 0xFFFF;
				if (primaryFrame == null) {
					return false;
				} else {
					// A second frame is read only when the sequence asks for one and secFrameIndex
					// is a valid index; -1 means none.
					if (seq.hasSecondFrame && secFrameIndex != -1 && secFrameIndex < frameData.length) {
						secondFrameId = frameData[secFrameIndex];
						secondFrame = seqTypeModule.getFrameSet(secondFrameId >> 16, -1906871148);
						secondFrameId &= 0xFFFF;
					}

					// Bit 512 comes from the sequence; 128, 256 and 1024 come from the primary
					// frame's looped, alpha and flipped checks.
					if (seq.extendedFlag) {
						flags |= 512;
					}

					if (primaryFrame.isFrameLooped(frameId)) {
						flags |= 128;
					}

					if (primaryFrame.isFrameAlpha(frameId)) {
						flags |= 256;
					}

					if (primaryFrame.isFrameFlipped(frameId)) {
						flags |= 1024;
					}

					// The second frame ORs into the same bits, so each bit is set when either
					// frame reports it.
					if (secondFrame != null) {
						if (secondFrame.isFrameLooped(secondFrameId)) {
							flags |= 128;
						}

						if (secondFrame.isFrameAlpha(secondFrameId)) {
							flags |= 256;
						}

						if (secondFrame.isFrameFlipped(secondFrameId)) {
							flags |= 1024;
						}
					}

					// Bit 32 marks a successful prepare.
					flags |= 32;
					prepared = true;
					return true;
				}
			}
		} else {
			return true;
		}
	}

	/**
	 * The ids need no clearing: prepare overwrites frameId, and secondFrameId is only read while
	 * secondFrame is non-null.
	 */
	void reset() {
		prepared = false;
		flags = 0;
		secondFrame = null;
		primaryFrame = null;
	}

	AnimFrameState() {}

	/**
	 * Only NPCs with a non-null type, and players, get a menu option; the boolean says whether the
	 * actor is on a different level from the local player. Other actor types are ignored.
	 */
	static void highlightActor(GameActor actor, int dummy) {
		if (actor instanceof NPC) {
			NPC npc = (NPC) actor;
			if (npc.type != null) {
				Widget.addNpcMenuOption(npc, npc.level != LocalPlayerHolder.getMyPlayer.level, -407349204);
			}
		} else if (actor instanceof Player) {
			Player player = (Player) actor;
			Static.addPlayerMenuOption(player, player.level != LocalPlayerHolder.getMyPlayer.level, 1051180682);
		}
	}

	/**
	 * The node is fetched or created under group 11 and the key, submitted, and only then given
	 * its id and group values.
	 */
	static void queueEntry(int key, int id, int group) {
		TypedKeyNode entry = NodeLookup.getOrCreate(11, key);
		entry.submit();
		entry.type = id;
		entry.value = group;
	}

	/**
	 * Forwards to shiftRecentMessages with null for the extra object and -1 for both trailing
	 * ints.
	 */
	public static void addLine(int type, int id, String targetName, String displayName, String message, String subMessage) {
		ObjStackList.shiftRecentMessages(type, id, targetName, displayName, message, subMessage, null, -1, -1741562215);
	}

	/**
	 * textState counts, from 1, the lines that contain "--> ". For the matching line, the text
	 * from two characters after its first '>' becomes selectedText, so "a --> b" yields "b". If
	 * fewer lines match, selectedText keeps its old value; a textState of zero or less clears it.
	 */
	static void selectChatLine(byte dummy) {
		if (ScriptUtils.textState > 0) {
			int count = 0;

			for (int i = 0; i < ScriptUtils.textLines.length; ++i) {
				if (ScriptUtils.textLines[i].indexOf("--> ") != -1) {
					++count;
					if (count == ScriptUtils.textState) {
						ScriptUtils.selectedText = ScriptUtils.textLines[i].substring(ScriptUtils.textLines[i].indexOf(62) + 2);
						return;
					}
				}
			}
		} else {
			ScriptUtils.selectedText = "";
		}
	}

	// Fills an elliptical ring row by row: borderColor between the outer and inner edges, innerColor inside the inner edge.
	static void fillEllipse(int centerX, int centerY, int radiusX, int radiusY, int innerColor, int borderColor, int borderThickness, int dummy) {
		// Integer midpoint stepping runs two ellipses at once: the outer one on radiusX and
		// radiusY, the inner one on both minus borderThickness. pixelRows must have rows from
		// centerY - radiusY to centerY + radiusY.
		int x = 0;
		int y = radiusY;
		int decisionOuter = 0;
		int innerRadiusX = radiusX - borderThickness;
		int innerRadiusY = radiusY - borderThickness;
		int outerRadiusXSquared = radiusX * radiusX;
		int outerRadiusYSquared = radiusY * radiusY;
		int innerOuterXSquared = innerRadiusX * innerRadiusX;
		int innerOuterYSquared = innerRadiusY * innerRadiusY;
		int outerSquaredYDouble = outerRadiusYSquared << 1;
		int outerSquaredXDouble = outerRadiusXSquared << 1;
		int innerOuterYDouble = innerOuterYSquared << 1;
		int innerOuterXDouble = innerOuterXSquared << 1;
		int doubleRadiusY = radiusY << 1;
		int doubleInnerRadiusY = innerRadiusY << 1;
		// These are the starting decision terms for the outer ellipse, and the next lines set the
		// same for the inner one. The loop then moves both edges with integer adds only.
		int outerDecay = outerSquaredYDouble + outerRadiusXSquared * (1 - doubleRadiusY);
		int innerDecay = outerRadiusYSquared - (doubleRadiusY - 1) * outerSquaredXDouble;
		int outerInnerDecay = innerOuterYDouble + (1 - doubleInnerRadiusY) * innerOuterXSquared;
		int innerInnerDecay = innerOuterYSquared - innerOuterXDouble * (doubleInnerRadiusY - 1);
		int outerSquaredX4 = outerRadiusXSquared << 2;
		int outerSquaredY4 = outerRadiusYSquared << 2;
		int innerSquaredX4 = innerOuterXSquared << 2;
		int innerSquaredY4 = innerOuterYSquared << 2;
		int outerSquaredYTimes3 = outerSquaredYDouble * 3;
		int outerSquaredXTimes3 = (doubleRadiusY - 3) * outerSquaredXDouble;
		int innerOuterYTimes3 = innerOuterYDouble * 3;
		int innerOuterXTimes3 = (doubleInnerRadiusY - 3) * innerOuterXDouble;
		int outerDecaySlopeStep = outerSquaredY4;
		int outerDecaySlopeStart = outerSquaredX4 * (radiusY - 1);
		int innerDecaySlopeStep = innerSquaredY4;
		int innerDecaySlopeStart = innerSquaredX4 * (innerRadiusY - 1);
		// The center row is drawn first. Example: radiusX 10 and borderThickness 2 give
		// innerRadiusX 8, so the row is border color from centerX-10 to centerX-8, inner color up
		// to centerX+8, then border color up to centerX+10.
		int[] targetRow = ClientGlobals.pixelRows[centerY];
		MenuUtil.fillIntRange(targetRow, centerX - radiusX, centerX - innerRadiusX, borderColor, 1679517667);
		MenuUtil.fillIntRange(targetRow, centerX - innerRadiusX, centerX + innerRadiusX, innerColor, 1061782221);
		MenuUtil.fillIntRange(targetRow, centerX + innerRadiusX, radiusX + centerX, borderColor, 385613512);

		boolean outerRowOnly;
		while (y > 0) {
			// Rows within the inner ellipse's height get border, inner and border spans; rows
			// beyond it are all border.
			outerRowOnly = y <= innerRadiusY;
			if (outerRowOnly) {
				// decisionOuter is the inner ellipse's half-width at this row, and it grows while
				// the inner decision terms are negative.
				while (outerInnerDecay < 0) {
					outerInnerDecay += innerOuterYTimes3;
					innerInnerDecay += innerDecaySlopeStep;
					innerOuterYTimes3 += innerSquaredY4;
					innerDecaySlopeStep += innerSquaredY4;
					++decisionOuter;
				}

				if (innerInnerDecay < 0) {
					outerInnerDecay += innerOuterYTimes3;
					innerInnerDecay += innerDecaySlopeStep;
					innerOuterYTimes3 += innerSquaredY4;
					innerDecaySlopeStep += innerSquaredY4;
					++decisionOuter;
				}

				outerInnerDecay -= innerDecaySlopeStart;
				innerInnerDecay -= innerOuterXTimes3;
				innerOuterXTimes3 -= innerSquaredX4;
				innerDecaySlopeStart -= innerSquaredX4;
			}

			// x is the outer half-width, advanced the same way against the outer terms.
			while (outerDecay < 0) {
				outerDecay += outerSquaredYTimes3;
				innerDecay += outerDecaySlopeStep;
				outerSquaredYTimes3 += outerSquaredY4;
				outerDecaySlopeStep += outerSquaredY4;
				++x;
			}

			if (innerDecay < 0) {
				outerDecay += outerSquaredYTimes3;
				innerDecay += outerDecaySlopeStep;
				outerSquaredYTimes3 += outerSquaredY4;
				outerDecaySlopeStep += outerSquaredY4;
				++x;
			}

			outerDecay -= outerDecaySlopeStart;
			innerDecay -= outerSquaredXTimes3;
			outerSquaredXTimes3 -= outerSquaredX4;
			outerDecaySlopeStart -= outerSquaredX4;
			--y;
			// Each half-width fills both the row y above the center and the row y below it, since
			// the ellipse is symmetric.
			int yAbove = centerY - y;
			int yBelow = y + centerY;
			int xRight = centerX + x;
			int xLeft = centerX - x;
			if (outerRowOnly) {
				int xRightWithDecay = decisionOuter + centerX;
				int xLeftWithDecay = centerX - decisionOuter;
				MenuUtil.fillIntRange(ClientGlobals.pixelRows[yAbove], xLeft, xLeftWithDecay, borderColor, 338780183);
				MenuUtil.fillIntRange(ClientGlobals.pixelRows[yAbove], xLeftWithDecay, xRightWithDecay, innerColor, 960063011);
				MenuUtil.fillIntRange(ClientGlobals.pixelRows[yAbove], xRightWithDecay, xRight, borderColor, -1395506158);
				MenuUtil.fillIntRange(ClientGlobals.pixelRows[yBelow], xLeft, xLeftWithDecay, borderColor, -1794422456);
				MenuUtil.fillIntRange(ClientGlobals.pixelRows[yBelow], xLeftWithDecay, xRightWithDecay, innerColor, -1610567726);
				MenuUtil.fillIntRange(ClientGlobals.pixelRows[yBelow], xRightWithDecay, xRight, borderColor, 564364262);
			} else {
				MenuUtil.fillIntRange(ClientGlobals.pixelRows[yAbove], xLeft, xRight, borderColor, 1139973271);
				MenuUtil.fillIntRange(ClientGlobals.pixelRows[yBelow], xLeft, xRight, borderColor, 901753564);
			}
		}

	}

}
