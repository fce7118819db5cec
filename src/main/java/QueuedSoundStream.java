/*
 * Plays PCM from a queue of SoundBlocks, each holding one short array per channel. A producer
 * takes blocks from getBlock and appends them with queueBlock, while mixInto and skip consume the
 * head block from readOffset. Spent blocks go into a static LruCache for getBlock to reuse. Most
 * queue methods are synchronized, since producer and mixer share this state. After close(), the
 * stream unlinks itself and clears the cache once it finds the queue empty. The class also carries
 * static script, colour and display helpers.
 */
import java.awt.Dimension;

public class QueuedSoundStream extends SoundStream {
	
	boolean paused;
	boolean closing;
	int channelCount;
	int volumeLeft = 256;
	int volumeRight = 256;
	NodeDeque queue = new NodeDeque();
	int queuedCount = 0;
	/**
	 * Shared by every instance; a cached block is removed when reused, so it is never handed out
	 * twice.
	 */
	static LruCache blockCache = new LruCache(64, ModeFlag2.ENABLED);
	/**
	 * Index into the head block's arrays; it goes back to 0 whenever that block is removed.
	 */
	int readOffset;

	@Override
	SoundStream currentSource() {
		return null;
	}

	@Override
	SoundStream nextSource() {
		return null;
	}

	@Override
	synchronized void skip(int count) {
		if (!paused) {
			while (true) {
				SoundBlock block = peekBlock();
				if (block == null) {
					if (closing) {
						unlink();
						blockCache.clear();
					}
					return;
				}
				// Example: a block of 1000 samples with readOffset 900 and count 150 removes the
				// block, leaving 50 to skip in the next one.
				if (block.samples[0].length - readOffset > count) {
					readOffset += count;
					return;
				}
				count -= block.samples[0].length - readOffset;
				removeFirstBlock(1462498311);
			}
		}
	}

	synchronized void removeFirstBlock(int i) {
		SoundBlock block = peekBlock();
		if (block != null) {
			block.unlink();
			readOffset = 0;
			queuedCount--;
			// The spent block goes to the cache instead of being discarded, so getBlock can reuse
			// its arrays.
			blockCache.put(block.getCacheKey(), block, -1916350017);
		}
	}

	synchronized SoundBlock peekBlock() {
		return (SoundBlock) queue.first();
	}

	@Override
	int getMode() {
		return 1;
	}

	QueuedSoundStream(int channelCount) {
		this.channelCount = channelCount;
	}

	SoundBlock getBlock(int blockSize, double duration) {
		// The channel count goes in the high 32 bits and the size in the low 32, so for
		// non-negative blockSize, 2 channels and 1024 samples give 0x200000400.
		long key = (long) channelCount << 32 | blockSize;
		SoundBlock block = (SoundBlock) blockCache.get(key, -488123338);
		if (block != null) {
			block.timestamp = duration;
			// A reused block keeps its old samples; only its timestamp is reset.
			blockCache.remove(key, (byte) 50);
		} else {
			block = new SoundBlock(new short[channelCount][blockSize], duration);
		}
		return block;
	}

	synchronized void queueBlock(SoundBlock block, int i) {
		// Holds at most 100 blocks; once full, the oldest are dropped to make room.
		while (queuedCount >= 100) {
			queue.popFirst();
			queuedCount--;
		}
		queue.insertLast(block, 552637759);
		queuedCount++;
	}

	synchronized int getQueuedCount() {
		return queuedCount;
	}

	@Override
	synchronized void mixInto(int[] inputs, int outIndex, int sampleCount) {
		if (!paused) {
			SoundBlock block = peekBlock();
			if (block != null) {
				int outLimit = outIndex + sampleCount;
				if (SoundChannel.stereo) {
					// Each stereo output frame takes two ints, left then right, so the limit is
					// doubled.
					outLimit <<= 1;
				}

				int leftChannel = 0;
				int rightChannel = 0;
				if (2 == channelCount) {
					// With one source channel, both sides read channel 0.
					rightChannel = 1;
				}

				while (outIndex < outLimit) {
					block = peekBlock();
					if (block == null) {
						break;
					}

					final short[][] samples = block.samples;
					while (outIndex < outLimit && readOffset < samples[0].length) {


						if (SoundChannel.stereo) {
							// Samples are scaled by volume, where 256 is full level; sample 1000
							// at volume 256 adds 256000.
							inputs[outIndex++] += volumeLeft * samples[leftChannel][readOffset];
							inputs[outIndex++] += volumeRight * samples[rightChannel][readOffset];
						} else {
							// mono output: both channels are summed into one sample
							inputs[outIndex++] += volumeLeft * samples[leftChannel][readOffset] + volumeRight * samples[rightChannel][readOffset];
						}
						readOffset++;
					}

					if (readOffset >= samples[0].length) {
						removeFirstBlock(915403746);
					}
				}
			} else if (closing) {
				unlink();
				blockCache.clear();
			}
		}
	}

	synchronized double getRemainingSeconds(int i) {
		if (queuedCount < 1) {
			return -1.0D;
		}

		SoundBlock block = (SoundBlock) queue.first();
		if (block == null) {
			return -1.0D;
		}

		// The head block's timestamp less its own length in seconds. For example, timestamp 10.0
		// with 2205 samples at 22050 Hz gives 9.9.
		double remainingSeconds = block.timestamp - (float) block.samples[0].length / SoundChannel.sampleRate;
		return remainingSeconds;
	}

	synchronized void close() {
		closing = true;
	}

	synchronized void setPaused(boolean paused) {
		this.paused = paused;
	}

	public void setVolume(int volume) {
		volumeLeft = volume;
		volumeRight = volume;
	}

	static void readScrollbarSize(ScriptState scriptState) {
		final int componentId = scriptState.intStack[--scriptState.intOffset];
		Component component = VarpType.getComponentById(componentId, -1887436866);
		scriptState.intStack[++scriptState.intOffset - 1] = component.getVerticalScrollbarSize;
	}

	// blends two packed HSL colours, weight is out of 128
	static int interpolateColor(int fromColor, int toColor, int weight, int i) {
		if (toColor == fromColor) {
			return fromColor;
		}

		final int inverseWeight = 128 - weight;
		// Each field is blended in place, and the mask strips bits that spill below it. Lightness
		// 0 to 100 at weight 64 gives (100 * 64) >> 7 = 50.
		final int lightness = ((fromColor & 0x7f) * inverseWeight + (toColor & 0x7f) * weight) >> 7;
		final int saturation = ((toColor & 0x380) * weight + inverseWeight * (fromColor & 0x380)) >> 7;
		final int hue = (weight * (toColor & 0xfc00) + inverseWeight * (fromColor & 0xfc00)) >> 7;
		return hue & 0xfc00 | saturation & 0x380 | lightness & 0x7f;
	}

	static void resetDisplay(int i) {
		// With canvas support, the canvas is removed and added again at its current size. Without
		// it, the toolkit is set again from preferences. The layout is reinitialised either way.
		if (AnimableNode.getToolkit.hasCanvasSupport()) {
			AnimableNode.getToolkit.removeCanvas(WearposDefaults.getCanvas);
			CanvasHandler.refreshCanvas();
			Dimension dimension = WearposDefaults.getCanvas.getSize();
			AnimableNode.getToolkit.addCanvas(WearposDefaults.getCanvas, dimension.width, dimension.height, -2100808651);
			AnimableNode.getToolkit.setCanvas(WearposDefaults.getCanvas, (byte) 49);
		} else {
			MonochromeJavaFont.setToolkit(EntityDescriptor_Sub10.preferences.toolkitOption.getValue(), false);
		}

		ClientSetup.initLayout(false);
	}

	static void scriptGetAudioState(ScriptState scriptState, int i) {
		scriptState.intStack[++scriptState.intOffset - 1] = EntityDescriptor_Sub10.preferences.toggleOption.getValue() == 1 ? 1 : 0;
	}

	public static void closeIcmpService(int i) {
		if (NotifyingIcmpService.getNotifyingIcmpService != null) {
			try {
				// Failures on quit are ignored, and the reference is cleared anyway so later calls
				// do nothing.
				NotifyingIcmpService.getNotifyingIcmpService.quit();
			} catch (Throwable e) {
				/* ignore */
			}

			NotifyingIcmpService.getNotifyingIcmpService = null;
		}
	}
}
