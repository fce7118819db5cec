/**
 * Identifies a cache entry by six int fields and a flag. getKey folds chosen bytes of them through
 * a CRC-64 table into a long key, and matchesOther compares every field, so keys whose hashes
 * collide stay distinct. The other static helpers are script opcodes that push values, a per-tick
 * actor animation update, widget lookup, noise table building and a cached, filtered list of
 * display modes.
 */
public class CacheKey implements Keyable {

	int nameHash;

	int typeHash;

	int versionHash;

	int flagsHash;

	int dataHash;

	int sizeHash;

	boolean flag;

	static SeqTypeList seqTypeList;

	CacheKey() {
	}

	@Override
	public long getKey() {
		// Starts from all ones and feeds in one byte per step. Only the low byte of typeHash,
		// flagsHash and sizeHash is used, so typeHash 0x134 and 0x234 give the same hash and only
		// matchesOther tells them apart.
		long[] crcTable = Packet.CRC64_TABLE;
		long crc = -1L;
		crc = crc >>> 8 ^ crcTable[(int) ((crc ^ typeHash) & 0xff)];
		crc = crc >>> 8 ^ crcTable[(int) ((crc ^ nameHash >> 8) & 0xff)];
		crc = crc >>> 8 ^ crcTable[(int) ((crc ^ nameHash) & 0xff)];
		crc = crc >>> 8 ^ crcTable[(int) ((crc ^ versionHash >> 24) & 0xff)];
		crc = crc >>> 8 ^ crcTable[(int) ((crc ^ versionHash >> 16) & 0xff)];
		crc = crc >>> 8 ^ crcTable[(int) ((crc ^ versionHash >> 8) & 0xff)];
		crc = crc >>> 8 ^ crcTable[(int) ((crc ^ versionHash) & 0xff)];
		crc = crc >>> 8 ^ crcTable[(int) ((crc ^ flagsHash) & 0xff)];
		crc = crc >>> 8 ^ crcTable[(int) ((crc ^ dataHash >> 24) & 0xff)];
		crc = crc >>> 8 ^ crcTable[(int) ((crc ^ dataHash >> 16) & 0xff)];
		crc = crc >>> 8 ^ crcTable[(int) ((crc ^ dataHash >> 8) & 0xff)];
		crc = crc >>> 8 ^ crcTable[(int) ((crc ^ dataHash) & 0xff)];
		crc = crc >>> 8 ^ crcTable[(int) ((crc ^ sizeHash) & 0xff)];
		crc = crc >>> 8 ^ crcTable[(int) ((crc ^ (flag ? 1 : 0)) & 0xff)];
		return crc;
	}

	@Override
	public boolean matchesOther(Keyable obj) {
		if (!(obj instanceof CacheKey)) {
			return false;
		}
		CacheKey other = (CacheKey) obj;
		if (typeHash != other.typeHash) {
			return false;
		}
		if (other.nameHash != nameHash) {
			return false;
		}
		if (versionHash != other.versionHash) {
			return false;
		}
		if (flagsHash != other.flagsHash) {
			return false;
		}
		if (other.dataHash != dataHash) {
			return false;
		}
		if (other.sizeHash != sizeHash) {
			return false;
		}
		if (flag != other.flag) {
			return false;
		}
		return true;
	}

	static void pushGameClientFlag(ScriptState state) {
		// Pushes 1 or 0: the slot at intOffset is written, and intOffset then points one past it.
		boolean gameClientFlag = GameClient.clientFlag;
		state.intStack[++state.intOffset - 1] = gameClientFlag ? 1 : 0;
	}

	static void updateActorAnimations(GameActor gameActor, int unused) {
		Animation animation = gameActor.movementAnimation;
		// Advances the movement animation one tick. When it finishes and an animation is pending,
		// the actor's resolved sequence is played once, and the pending flag stays set only if a
		// sequence was loaded.
		if (animation.hasSequence(1651776887) && animation.advance(1, 1914335562) &&
		    animation.isFinished()) {
			if (gameActor.animationPending) {
				animation.play(gameActor.resolveSeqHolder((byte) 103).getSeqIndex(1499755672), 0, Animation.ONCE, false);
				gameActor.animationPending = animation.hasSequence(472621625);
			}
			animation.reset();
		}
		for (int spotIndex = 0; spotIndex < gameActor.spots.length; spotIndex++) {
			if (-1 != gameActor.spots[spotIndex].spotid) {
				Animation spotAnimation = (gameActor.spots[spotIndex].animation);
				if (spotAnimation.hasSequence(0)) {
					SpotType spotType = OutputStreamWriter.spotsTypeList.list(gameActor.spots[spotIndex].spotid, 597214602);
					SeqType seqType = spotAnimation.getSeqType();
					if (spotType.persistent) {
						// For a persistent spot, play mode 3 ends the spot while the wait window
						// is open, and play mode 1 skips advancing it for that tick.
						if (seqType.playMode == 3) {
							// The window is open when waitCount is positive, waitStart is at or
							// before the tick and waitEnd is before it. With waitStart 10 and
							// waitEnd 12 it first matches at tick 13.
							if (gameActor.waitCount > 0 &&
							    gameActor.waitStart <= GameClient.tick &&
							    gameActor.waitEnd < GameClient.tick) {
								spotAnimation.update(-1);
								gameActor.spots[spotIndex].spotid = -1;
								continue;
							}
						} else if (seqType.playMode == 1) {
							boolean replay = false;
							if (gameActor.waitCount > 0 &&
							    gameActor.waitStart <= GameClient.tick &&
							    gameActor.waitEnd < GameClient.tick) {
								replay = true;
							}
							if (replay) {
								continue;
							}
						}
					}
				}
				if (spotAnimation.advance(1, 1991029802) &&
				    spotAnimation.isFinished()) {
					spotAnimation.update(-1);
					gameActor.spots[spotIndex].spotid = -1;
				}
			}
		}
		Animation mainAnim = gameActor.actionAnimation;
		mainAnimation: {
			if (mainAnim.hasSequence(1858456570)) {
				SeqType seqType = mainAnim.getSeqType();
				// Mode 3 clears animIds and stops the action inside the window. Mode 1 sets mode 1
				// and skips advancing inside it, and sets mode 0 outside it.
				if (3 == seqType.playMode) {
					if (gameActor.waitCount > 0 &&
					    gameActor.waitStart <= GameClient.tick &&
					    gameActor.waitEnd < GameClient.tick) {
						gameActor.animIds = null;
						mainAnim.update(-1);
						break mainAnimation;
					}
				} else if (1 == seqType.playMode) {
					if (gameActor.waitCount > 0 &&
					    gameActor.waitStart <= GameClient.tick &&
					    gameActor.waitEnd < GameClient.tick) {
						mainAnim.setMode(1);
						break mainAnimation;
					}
					mainAnim.setMode(0);
				}
				if (mainAnim.advance(1, 2019893738) && mainAnim.isFinished()) {
					gameActor.animIds = null;
					mainAnim.update(-1);
				}
			}
		}
		for (int effectIndex = 0; effectIndex < gameActor.effects.length; effectIndex++) {
			EffectAnimation effect = gameActor.effects[effectIndex];
			if (effect != null) {
				// A positive variantId counts down: the effect waits that many ticks before
				// advancing, and is removed once it finishes.
				if (effect.variantId > 0) {
					effect.variantId--;
				} else if (effect.advance(1, 1571167241) && effect.isFinished()) {
					gameActor.effects[effectIndex] = null;
				}
			}
		}
	}

	static void refreshToolkitComponent(Component component, int unused) {
		if (5 == component.getType && -1 != component.childId) {
			FriendLoginUpdate.cacheComponent(AnimableNode.getToolkit, component, -1070240362);
		}
	}

	public static Widget getWidget(int widgetID) {
		// The interface index is taken from the upper bits, so 0x00050003 gives 5; the low 16 bits
		// are not used here.
		int interfaceIndex = widgetID >> 16;
		return Component.getWidgetCache[interfaceIndex];
	}

	public static int[][] buildInterpolationTable(int length, int count, int unused,
			int amplitude, int frequency, int stageCount, float ratio, boolean smooth) {
		int[][] interpolations = new int[count][length];
		NoiseTextureOperation interpolator = new NoiseTextureOperation();
		interpolator.centered = smooth;
		interpolator.amplitude = amplitude;
		interpolator.frequency = frequency;
		interpolator.stageCount = stageCount;
		// Ratio becomes fixed point scaled by 4096, so 0.5F gives 2048. postDecode and setSize
		// both run before any row is filled.
		interpolator.ratio = (int) (ratio * 4096.0F);
		interpolator.postDecode(1360990031);
		TextureDimensions.setSize(length, count, 2066396824);
		for (int row = 0; row < count; row++) {
			interpolator.fillWaveSamples(row, interpolations[row], 1946256596);
		}
		return interpolations;
	}

	public static DisplayMode[] getDisplayModes(byte unused) {
		if (DisplayModeCache.cachedDisplayModes == null) {
			DisplayMode[] displayModes = ComparisonOperator
					.getDisplayModes(FullScreenState.getFullScreenAdapter, (byte) -3);
			DisplayMode[] filtered = new DisplayMode[displayModes.length];
			int filteredCount = 0;
			int screenMode = EntityDescriptor_Sub10.preferences.settingsHolder.getValue();
			for (int modeIndex = 0; modeIndex < displayModes.length; modeIndex++) {
				DisplayMode mode = displayModes[modeIndex];
				// Keeps modes whose refresh rate is at most 0 or at least 24 and whose size is at
				// least 800x600. Screen setting 2 caps the size at 800x600, and setting 1 caps it
				// at 1024x768.
				if ((mode.refreshRate <= 0 || mode.refreshRate >= 24) &&
				    mode.width >= 800 && mode.height >= 600 &&
				    (screenMode != 2 || mode.width <= 800 && mode.height <= 600) &&
				    (screenMode != 1 || mode.width <= 1024 && mode.height <= 768)) {
					int searchIndex = 0;
					// Linear search for a kept mode of the same size. A new size is appended, and
					// a duplicate replaces the kept mode only if its refresh rate is higher, so
					// 1024x768 at 60 and at 75 keeps the 75 entry.
					for (;;) {
						if (searchIndex >= filteredCount) {
							filtered[filteredCount] = mode;
							filteredCount++;
							break;
						}
						DisplayMode existingMode = filtered[searchIndex];
						if (mode.width == existingMode.width &&
						    existingMode.height == mode.height) {
							if (mode.refreshRate > existingMode.refreshRate) {
								filtered[searchIndex] = mode;
							}
							break;
						}
						searchIndex++;
					}
				}
			}
			DisplayModeCache.cachedDisplayModes = new DisplayMode[filteredCount];
			System.arraycopy(filtered, 0, DisplayModeCache.cachedDisplayModes, 0, filteredCount);
			// Pixel areas are the sort keys passed with the modes; for example, 800x600 gives
			// 480000.
			int[] areas = new int[DisplayModeCache.cachedDisplayModes.length];
			for (int i = 0; i < DisplayModeCache.cachedDisplayModes.length; i++) {
				DisplayMode mode = DisplayModeCache.cachedDisplayModes[i];
				areas[i] = mode.width * mode.height;
			}
			TimedLoader.sortObjects(areas, DisplayModeCache.cachedDisplayModes);
		}
		return DisplayModeCache.cachedDisplayModes;
	}

	static void pushMusicState(ScriptState state) {
		state.intStack[++state.intOffset - 1] = GameClient.pendingMusic;
		// Pushes pendingMusic, then replaces any value other than -1 with -6, so a second read
		// pushes -6.
		if (GameClient.pendingMusic != -1) {
			GameClient.pendingMusic = -6;
		}
	}
}
