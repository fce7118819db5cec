/*
 * Holds one input rule made of an expected mouse button, a lower bound on the pointer's y, and
 * keys that must all be held, and tests a mouse event and keyboard against it. The file also
 * carries unrelated static helpers: a script step that pops a string into a component's arguments,
 * a download readiness check, a full-screen teardown, a packer of an object's position, shape,
 * rotation and id into one long, and a builder of 32 square byte masks.
 */
import java.awt.Frame;

public class InputCombo implements OnInputEvent {
	/**
	 * The expected button, where -1 is the only value that lets a missing mouse event match.
	 */
	int mouseType;
	/**
	 * The smallest y the event may report; any lower y rejects the match.
	 */
	int minValue;
	int[] keys;
	public static int sharedState;

	/**
	 * A null event matches only when mouseType is -1, and then keys are not checked at all. With
	 * an event, the button must equal mouseType, y must be at least minValue and every key must be
	 * down, so an empty keys array passes on button and y alone.
	 */
	@Override
	public boolean matches(AbstractMouseEvent mouseEvent, InputTarget[] interfaces, int index, AbstactKeyboard keyboard, int extra) {
		if (mouseEvent == null) {
			if (-1 != mouseType) {
				return false;
			}
		} else {
			if (mouseType != mouseEvent.getButton(103229416)) {
				return false;
			}
			if (minValue > mouseEvent.getY((byte) 42)) {
				return false;
			}
			int[] keys = this.keys;
			for (int k = 0; k < keys.length; k++) {
				int key = keys[k];
				if (!keyboard.isKeyDown(key, 1906934817)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * The keys array is stored by reference, so later writes to it change what matches.
	 */
	InputCombo(int mouseType, int minValue, int[] keys) {
		this.mouseType = mouseType;
		this.minValue = minValue;
		this.keys = keys;
	}

	/**
	 * Pops the top string of the object stack and decodes it against the same state into the
	 * component's script arguments, then marks them as set.
	 */
	static void popTextIntoComponent(Component component, Widget widget, ScriptState state, short unused) {
		String text = (String) state.objectStack[--state.objectOffset];
		// a trailing marker character is dropped before the arguments are parsed
		if (ScriptSignature.popTrailingValues(text, state, -1339796831) != null) {
			text = text.substring(0, text.length() - 1);
		}
		component.scriptArgs = ScriptStringDecoder.decodeArguments(text, state, 705011936);
		component.scriptArgsSet = true;
	}

	/**
	 * Any nonzero download state counts as ready without looking at the connection; only state 0
	 * defers to whether the connection is active.
	 */
	public static boolean isReady() {
		if (DownloadState.state != 0) {
			return true;
		}
		return DownloadState.connection.isActive();
	}

	/**
	 * The adapter exits first, then the frame is hidden and disposed, which releases its native
	 * window resources.
	 */
	public static void closeFullScreen(FullScreenAdapter adapter, Frame frame) {
		adapter.exit();
		frame.setVisible(false);
		frame.dispose();
	}

	static long buildObjectKey(IGameObject gameObject, int x, int y) {
		// Equals 1 << 22 and is OR-ed in only when loc.keyFlagType is 1.
		long typeFlag = 4194304;

		// Only bit 63 is set, so OR-ing this in makes the key negative.
		long flags = Long.MIN_VALUE;

		LocType loc = GameClient.gameMap.getLocTypes().list(gameObject.getObjectId(1745018579), 1878510887);

		// Bits 0-6 hold x, 7-13 y, 14-19 the shape type and 20 up the rotation, with bit 30 always set; x=5,
		// y=3 gives 5 | 384 = 389 before the other terms.
		long key = (x | y << 7 | gameObject.getShapeType(1162347862) << 14 | gameObject.getRotation(2055871123) << 20) | 0x40000000;

		// When interactType is 0 the sign bit marks the key; any other value leaves the lower part
		// positive.
		if (loc.interactType == 0) {
			key |= flags;
		}

		if (loc.keyFlagType == 1) {
			key |= typeFlag;
		}

		// The upper 32 bits carry the same object id that selected the loc type.
		key |= ((long) gameObject.getObjectId(1745018579)) << 32;

		return key;
	}

	/**
	 * Returns masks[8][4], each a width-by-width array stored row by row, where -1 marks a covered
	 * cell and 0 an empty one; h and w both equal width, and extra is never read. Within a group
	 * the four entries are one shape flipped: counting rows down from h-1 mirrors it vertically,
	 * and counting columns down from w-1 mirrors it horizontally.
	 */
	public static byte[][][] buildMaskTables(int width, int extra) {
		byte[][][] masks = new byte[8][4][];
		int w = width;
		int h = width;

		byte[] mask = new byte[h * w];
		int index = 0;

		// A triangle on and below the main diagonal; at width 4 it sets 1+2+3+4 = 10 of 16 cells.
		for (int row = 0; row < h; ++row) {
			for (int col = 0; col < w; ++col) {
				if (col <= row) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[0][0] = mask;
		mask = new byte[h * w];
		index = 0;
		for (int row = h - 1; row >= 0; --row) {
			for (int col = 0; col < h; ++col) {
				if (col <= row) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[0][1] = mask;
		mask = new byte[h * w];
		index = 0;
		for (int row = 0; row < h; ++row) {
			for (int col = 0; col < w; ++col) {
				if (col >= row) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[0][2] = mask;
		mask = new byte[h * w];
		index = 0;
		for (int row = h - 1; row >= 0; --row) {
			for (int col = 0; col < w; ++col) {
				if (col >= row) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[0][3] = mask;
		mask = new byte[h * w];
		index = 0;
		// col <= row>>1 gives a shallow edge: at width 4, rows 0-1 cover col 0 and rows 2-3 cover
		// cols 0-1.
		for (int row = h - 1; row >= 0; --row) {
			for (int col = 0; col < w; ++col) {
				if (col <= row >> 1) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[1][0] = mask;
		mask = new byte[h * w];
		index = 0;
		for (int row = 0; row < h; ++row) {
			for(int col = 0; col < w; ++col)
			{
				// index runs from 0 to h*w-1 here, so the guarded branch always runs and both
				// branches advance index by one.
				if(index >= 0 && index < mask.length)
				{
					// col >= row<<1 gives a steep edge: at width 4, row 0 is full, row 1 covers
					// cols 2-3 and rows 2-3 are empty.
					if (col >= row << 1) {
						mask[index] = -1;
					}
					++index;
				}
				else
				{
					++index;
				}
			}
		}		

		masks[1][1] = mask;
		mask = new byte[h * w];
		index = 0;
		for (int row = 0; row < h; ++row) {
			for (int col = w - 1; col >= 0; --col) {
				if (col <= row >> 1) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[1][2] = mask;
		mask = new byte[w * h];
		index = 0;
		for (int row = h - 1; row >= 0; --row) {
			for (int col = w - 1; col >= 0; --col) {
				if (col >= row << 1) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[1][3] = mask;
		mask = new byte[w * h];
		index = 0;
		for (int row = h - 1; row >= 0; --row) {
			for (int col = w - 1; col >= 0; --col) {
				if (col <= row >> 1) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[2][0] = mask;
		mask = new byte[h * w];
		index = 0;
		for (int row = h - 1; row >= 0; --row) {
			for (int col = 0; col < w; ++col) {
				if (col >= row << 1) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[2][1] = mask;
		mask = new byte[w * h];
		index = 0;
		for (int row = 0; row < h; ++row) {
			for (int col = 0; col < w; ++col) {
				if (col <= row >> 1) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[2][2] = mask;
		mask = new byte[w * h];
		index = 0;
		for (int row = 0; row < h; ++row) {
			for (int col = w - 1; col >= 0; --col) {
				if (col >= row << 1) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[2][3] = mask;
		mask = new byte[h * w];
		index = 0;
		for (int row = h - 1; row >= 0; --row) {
			for (int col = 0; col < w; ++col) {
				if (col >= row >> 1) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[3][0] = mask;
		mask = new byte[w * h];
		index = 0;
		for (int row = 0; row < h; ++row) {
			for (int col = 0; col < w; ++col) {
				if (col <= row << 1) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[3][1] = mask;
		mask = new byte[w * h];
		index = 0;
		for (int row = 0; row < h; ++row) {
			for (int col = w - 1; col >= 0; --col) {
				if (col >= row >> 1) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[3][2] = mask;
		mask = new byte[w * h];
		index = 0;
		for (int row = h - 1; row >= 0; --row) {
			for (int col = w - 1; col >= 0; --col) {
				if (col <= row << 1) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[3][3] = mask;
		mask = new byte[h * w];
		index = 0;
		for (int row = h - 1; row >= 0; --row) {
			for (int col = w - 1; col >= 0; --col) {
				if (col >= row >> 1) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[4][0] = mask;
		mask = new byte[h * w];
		index = 0;
		for (int row = h - 1; row >= 0; --row) {
			for (int col = 0; col < w; ++col) {
				if (col <= row << 1) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[4][1] = mask;
		mask = new byte[w * h];
		index = 0;
		for (int row = 0; row < h; ++row) {
			for (int col = 0; col < w; ++col) {
				if (col >= row >> 1) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[4][2] = mask;
		mask = new byte[h * w];
		index = 0;
		for (int row = 0; row < h; ++row) {
			for (int col = w - 1; col >= 0; --col) {
				if (col <= row << 1) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[4][3] = mask;
		mask = new byte[h * w];
		index = 0;
		for (int row = 0; row < h; ++row) {
			for (int col = 0; col < w; ++col) {
				// Covers the left part including the middle column, cols 0-2 at width 4. The
				// right-half mask below also includes col 2, so the two halves share one column.
				if (col <= w / 2) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[5][0] = mask;
		mask = new byte[h * w];
		index = 0;
		for (int row = 0; row < h; ++row) {
			for (int col = 0; col < w; ++col) {
				if (row <= h / 2) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[5][1] = mask;
		mask = new byte[h * w];
		index = 0;
		for (int row = 0; row < h; ++row) {
			for (int col = 0; col < w; ++col) {
				if (col >= w / 2) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[5][2] = mask;
		mask = new byte[w * h];
		index = 0;
		for (int row = 0; row < h; ++row) {
			for (int col = 0; col < w; ++col) {
				if (row >= h / 2) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[5][3] = mask;
		mask = new byte[h * w];
		index = 0;
		for (int row = 0; row < h; ++row) {
			for (int col = 0; col < w; ++col) {
				// A small corner triangle: at width 4, rows 0-1 are empty, row 2 covers col 0 and
				// row 3 covers cols 0-1.
				if (col <= row - h / 2) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[6][0] = mask;
		mask = new byte[w * h];
		index = 0;
		for (int row = h - 1; row >= 0; --row) {
			for (int col = 0; col < w; ++col) {
				if (col <= row - h / 2) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[6][1] = mask;
		mask = new byte[w * h];
		index = 0;
		for (int row = h - 1; row >= 0; --row) {
			for (int col = w - 1; col >= 0; --col) {
				if (col <= row - h / 2) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[6][2] = mask;
		mask = new byte[h * w];
		index = 0;
		for (int row = 0; row < h; ++row) {
			for (int col = w - 1; col >= 0; --col) {
				if (col <= row - h / 2) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[6][3] = mask;
		mask = new byte[h * w];
		index = 0;
		for (int row = 0; row < h; ++row) {
			for (int col = 0; col < w; ++col) {
				// The complement of group 6 apart from the shared edge: at width 4, rows 0-2 are
				// full and row 3 covers cols 1-3.
				if (col >= row - h / 2) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[7][0] = mask;
		mask = new byte[w * h];
		index = 0;
		for (int row = h - 1; row >= 0; --row) {
			for (int col = 0; col < w; ++col) {
				if (col >= row - h / 2) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[7][1] = mask;
		mask = new byte[w * h];
		index = 0;
		for (int row = h - 1; row >= 0; --row) {
			for (int col = w - 1; col >= 0; --col) {
				if (col >= row - h / 2) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[7][2] = mask;
		mask = new byte[h * w];
		index = 0;
		for (int row = 0; row < h; ++row) {
			for (int col = w - 1; col >= 0; --col) {
				if (col >= row - h / 2) {
					mask[index] = -1;
				}
				++index;
			}
		}

		masks[7][3] = mask;
		return masks;
	}
}
