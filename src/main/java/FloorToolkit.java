/**
 * Holds a terrain surface as a grid of corner heights plus a power-of-two tile unit; subclasses
 * supply node placement, meshing, collision marking and lighting. The concrete height methods
 * sample that grid: getInterpolatedHeight blends the four corners of the tile containing a fine
 * coordinate, and getHeightRelative clamps tile indices into range. The class also carries static
 * helpers that pop arguments off a ScriptState's stacks and forward them, a camera target setter
 * and a data decompressor.
 */
public abstract class FloorToolkit {

	public int getHeight;
	public int getWidth;
	public int getMask;
	public int getShift;
	public int[][] getHeights;

	public abstract boolean tryPlaceNode(FloorNode node, int x, int y, int extentX, int extentY, boolean canOverlap);

	public abstract void UA(FloorNode node, int x, int y, int extentX, int extentY, boolean canOverlap);

	public abstract void buildTerrainMesh(int x, int y, int[] xs, int[] ys, int[] zs, int[] normalX, int[] normalY, int[] normalZ, int[] colorR, int[] colorG, int[] colorB, int[] u, int[] v, ComponentState state, boolean needV);

	public abstract void markCollision(int x, int y, int radius, boolean[][] writeTo, boolean checkOcclusion, int visibilityFlag);

	public abstract void markBlocked(int minX, int minY, int startFace, int startSliceEnd, int endSlice, int maxFace, int maxSliceEnd, boolean[][] writeTo);

	public int getInterpolatedHeight(int x, int y, int dummy)  {
		// A fine coordinate is turned into a tile by shifting. With unit 512 the shift is 9, so x
		// = 1300 lands in tile 2.
		int tileX = x >> getShift;
		int tileY = y >> getShift;
		// Coordinates outside the grid give height 0. Inside it, the reads at tileX + 1 and tileY
		// + 1 need the heights array to be one larger than width and height.
		if (tileX < 0 || tileY < 0 || tileX > getWidth - 1 || tileY > getHeight - 1) {
			return 0;
		}
		// Subtraction binds tighter than &, so this is x & (getMask - 1), the offset within the
		// tile. With mask 512, 1300 & 511 is 276.
		int offsetX = (x & getMask - 1);
		int offsetY = (y & getMask - 1);
		// bilinear interpolation between the four corner heights of the tile
		int heightNear = (((getMask - offsetX) * getHeights[tileX][tileY] + getHeights[tileX + 1][tileY] * offsetX)
				>> getShift);
		int heightFar = (((getMask - offsetX) * getHeights[tileX][tileY + 1] + getHeights[tileX + 1][tileY + 1] * offsetX)
				>> getShift);
		// The two weights along each axis always add up to getMask, so shifting right by getShift
		// scales each blend back to height units.
		return (heightNear * (getMask - offsetY) + offsetY * heightFar) >> getShift;
	}

	public int getHeightFixed(int tileX, int tileY) {
		// There is no bounds check here; indices outside the array throw.
		return getHeights[tileX][tileY];
	}

	public int getHeightRelative(int tileX, int tileY) {
		// Each index is clamped into range, so tile -3 reads column 0 and any index past the edge
		// reads the last row or column.
		return getHeights[Math.min(getWidth - 1, Math.max(0, tileX))][Math.min(getHeight - 1, Math.max(0, tileY))];
	}

	public abstract FloorNode w(int x, int y, FloorNode node);

	public abstract void NA(FloorNode node, int x, int y, int extentX, int extentY, boolean allOccurrences);

	public abstract void applyLight(PointLight light, int[] colors);

	public abstract void computeLighting(int x, int y, int[] xs, int[] ys, int[] zs, int[] normalX, int[] normalY, int[] normalZ, int[] r, int[] g, ComponentState state, boolean needG);

	FloorToolkit(int width, int height, int unit, int[][] heights) {
		getWidth = width;
		getHeight = height;
		// Computes the floor of log2 of unit. 512 gives shift 9 and mask 512, while 100 gives
		// shift 6 and mask 64. A unit of 1 or less gives shift 0 and mask 1.
		int shift = 0;
		while (unit > 1) {
			unit >>= 1;
			shift++;
		}
		getMask = 1 << shift;
		getShift = shift;
		getHeights = heights;
	}

	public abstract void LA(int offX, int offY, int offZ);

	public abstract void SA();

	static void setComponentObjects(Component component, Widget widget, ScriptState scriptState) {
		// Pops one string. When popTrailingValues returns non-null, the last character is dropped
		// before the rest is decoded into the component's object array.
		String string = (String) scriptState.objectStack[--scriptState.objectOffset];
		if (ScriptSignature.popTrailingValues(string, scriptState, 1537062339) != null)
			string = string.substring(0, string.length() - 1);
		component.objectArray = ScriptStringDecoder.decodeArguments(string, scriptState, -1206208561);
		component.textSet = true;
	}

	public static void setCameraTarget(int x, int y, int z)  {
		// Each coordinate is multiplied by 8. z is used only when the minimap setting is 3.
		x <<= 3;
		y <<= 3;
		z <<= 3;
		GameClient.cameraPitch = x;
		GameClient.getMinimapAngle = y;
		if (3 == GameResetHelper.getMinimapSetting) {
			EmissiveTriangle.getCameraPitch = x;
			MSIType.getCameraYaw = y;
			CameraSettings.cameraRoll = z;
		}
		CameraAngles.normalize(1652430345);
		GameClient.cameraChanged = true;
	}

	static void invokeWithFlag(ScriptState scriptState, byte dummy) {
		// Two strings and two ints are popped and then read in the order they were pushed. The
		// second int counts as true only when it equals 1.
		scriptState.objectOffset -= 2;
		scriptState.intOffset -= 2;
		String string = (String) scriptState.objectStack[scriptState.objectOffset];
		String second = (String) scriptState.objectStack[scriptState.objectOffset + 1];
		int i = scriptState.intStack[scriptState.intOffset];
		boolean bool = scriptState.intStack[scriptState.intOffset + 1] == 1;
		ClientUtils2.sendLobbyRequest(string, second, i, bool);
	}

	static boolean tryDecompressData() {
		try {
			GzipDecompressor gzipDecompressor = new GzipDecompressor();
			// Returns true only after the data has been decompressed and loaded; any exception on
			// the way gives false.
			byte[] is = gzipDecompressor.decompress(TimedLoader.compressedData);
			ModelConstants.loadData(is);
			boolean bool = true;
			return bool;
		} catch (Exception exception) {
			return false;
		}
	}

	static void storeStringPair(ScriptState scriptState, int dummy) {
		int i = scriptState.intStack[--scriptState.intOffset];

		scriptState.objectOffset -= 2;
		String string = (String) scriptState.objectStack[scriptState.objectOffset];
		String second = (String) scriptState.objectStack[scriptState.objectOffset + 1];
		// The int is popped in every case, but the pair is sent only when both strings are at most
		// 500 characters long.
		if (string.length() <= 500 && second.length() <= 500) {
			AdvancedMemoryCache.sendClientMessage(i, string, second);
		}
	}
}
