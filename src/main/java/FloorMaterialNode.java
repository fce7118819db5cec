/*
 * Collects the floor tiles drawn with one texture and alpha, turns them into a 16-bit triangle
 * index list, and writes one colour per vertex into native memory. The constructor pushes two
 * stage values onto the toolkit. setTileFlag marks which triangles of each tile belong to this
 * material. allocateBuffer opens a stream over a heap buffer with 4 bytes per vertex, and
 * writeVertexColor and writeTerminator fill it. releaseBuffer then copies the data into a vertex
 * buffer and drops the stream, so the writes must happen between those two calls.
 */
import jaclib.memory.Stream;
import jaclib.memory.heap.NativeHeapBuffer;

import java.nio.ByteBuffer;

public class FloorMaterialNode extends Node {
	int vertexCount;
	VersionXFloorToolkit floorToolkit;
	int texture;
	float alpha;
	ComponentState componentState;
	NativeArrayBuffer vertexBuffer;
	Stream stream;
	int[] tileFlags;
	int flagCount = 0;
	int minVertex;
	int maxVertex;
	NativeHeapBuffer heapBuffer;
	VersionXToolkit toolkit;

	void allocateBuffer(int vertexCount) {
		// Each vertex takes 4 bytes: three colour bytes followed by the byte at offset 3 that
		// writeTerminator sets.
		this.heapBuffer = this.toolkit.allocateNativeBuffer(vertexCount * 4, true);
		this.stream = new Stream(this.heapBuffer, 0, vertexCount * 4);
	}

	void writeVertexColor(int vertexIndex, int color, int noiseValue, float shadowIntensity) {
		if (this.texture != -1) {
			Material material = this.toolkit.materialLoader.getMaterial(this.texture);
			int shadowFactor = material.shadowFactor & 255;
			if (shadowFactor != 0 && material.effectId != 4) {
				int tintColor;
				// The noise is clamped to 0 to 127 and spread equally across all three bytes, so
				// noise 1 gives 131586, which is 2 in each channel.
				if (noiseValue < 0) {
					tintColor = 0;
				} else if (noiseValue > 127) {
					tintColor = 16777215;
				} else {
					tintColor = 131586 * noiseValue;
				}
				if (shadowFactor == 256) {
					color = tintColor;
				} else {
					int tintWeight = shadowFactor;
					int colorWeight = 256 - shadowFactor;
					// Red and blue are blended together under one mask and green separately, and
					// because the two weights add up to 256 the shift by 8 brings the result back
					// to byte range.
					color = ((tintColor & 16711935) * tintWeight + (color & 16711935) * colorWeight & ~16711935) + ((tintColor & 65280) * tintWeight + (color & 65280) * colorWeight & 16711680) >> 8;
				}
			}
			int brightnessFactor = material.brightness & 255;
			if (brightnessFactor != 0) {
				// A brightness b scales each channel by (256 + b) / 256, and the 65535 cap keeps
				// the channel at or below 255 after the shift; for example, b = 128 and channel
				// 200 give 76800, which is capped to 65535 and becomes 255.
				brightnessFactor += 256;
				int redScaled = ((color & 16711680) >> 16) * brightnessFactor;
				if (redScaled > 65535) {
					redScaled = 65535;
				}
				int greenScaled = ((color & 65280) >> 8) * brightnessFactor;
				if (greenScaled > 65535) {
					greenScaled = 65535;
				}
				int blueScaled = (color & 255) * brightnessFactor;
				if (blueScaled > 65535) {
					blueScaled = 65535;
				}
				color = (redScaled << 8 & 16711680) + (greenScaled & 65280) + (blueScaled >> 8);
			}
		}
		// A value of 1.0 leaves the colour unchanged; any other factor multiplies each channel and
		// clamps it to 0 to 255.
		if (shadowIntensity != 1.0F) {
			int red = color >> 16 & 255;
			int green = color >> 8 & 255;
			int blue = color & 255;
			red = (int) (red * shadowIntensity);
			if (red < 0) {
				red = 0;
			} else if (red > 255) {
				red = 255;
			}
			green = (int) (green * shadowIntensity);
			if (green < 0) {
				green = 0;
			} else if (green > 255) {
				green = 255;
			}
			blue = (int) (blue * shadowIntensity);
			if (blue < 0) {
				blue = 0;
			} else if (blue > 255) {
				blue = 255;
			}
			color = red << 16 | green << 8 | blue;
		}
		this.stream.method350(vertexIndex * 4);
		// channel order follows the toolkit's colour format
		if (this.toolkit.colorOrder == 0) {
			this.stream.method351((byte) color);
			this.stream.method351((byte) (color >> 8));
			this.stream.method351((byte) (color >> 16));
		} else {
			this.stream.method351((byte) (color >> 16));
			this.stream.method351((byte) (color >> 8));
			this.stream.method351((byte) color);
		}
	}

	void releaseBuffer(int vertexCount) {
		this.stream.method356();
		this.vertexBuffer = this.toolkit.createVertexBuffer(false);
		// The copy must come before the heap buffer is set to null, because afterwards this node
		// holds no reference to the data.
		this.vertexBuffer.copyFrom(vertexCount * 4, 4, this.heapBuffer);
		this.heapBuffer = null;
		this.stream = null;
	}

	void buildIndices(int[] tileIndices, int tileCount) {
		// Bit k of a tile's flags selects triangle k, which is three shorts in tileTriangles; with
		// flags 0b101 and 9 shorts, triangles 0 and 2 are emitted and vertexCount becomes 6. The
		// indices are appended to the toolkit's shared byteBuffer at its current position. When no
		// triangle is selected, minVertex stays Short.MAX_VALUE and maxVertex stays
		// Short.MIN_VALUE.
		this.vertexCount = 0;
		this.minVertex = Short.MAX_VALUE;
		this.maxVertex = Short.MIN_VALUE;
		ByteBuffer buffer = this.toolkit.byteBuffer;
		for (int n = 0; n < tileCount; n++) {
			int index = tileIndices[n];
			short[] indexData = this.floorToolkit.tileTriangles[index];
			int tileFlags = this.tileFlags[index];
			if (tileFlags != 0 && indexData != null) {
				int bitIndex = 0;
				int pos = 0;
				while (pos < indexData.length) {
					if ((tileFlags & 1 << bitIndex++) != 0) {
						for (int k = 0; k < 3; k++) {
							int vertex = indexData[pos++] & 0xffff;
							if (vertex > this.maxVertex) {
								this.maxVertex = vertex;
							}
							if (vertex < this.minVertex) {
								this.minVertex = vertex;
							}
							buffer.putShort((short) vertex);
						}
						this.vertexCount += 3;
					} else {
						pos += 3;
					}
				}
			}
		}
	}

	void writeTerminator(int offset) {
		this.stream.method350(offset * 4 + 3);
		this.stream.method351(-1);
	}

	FloorMaterialNode(VersionXFloorToolkit toolkit, int texture, int alpha, ComponentState componentState) {
		this.vertexCount = 0;
		this.minVertex = 0;
		this.maxVertex = 0;
		this.floorToolkit = toolkit;
		this.toolkit = this.floorToolkit.toolkit;
		this.texture = texture;
		this.alpha = alpha;
		this.componentState = componentState;
		// Holds one flag int per tile of the width × height grid, indexed as y * width + x.
		this.tileFlags = new int[this.floorToolkit.getWidth * this.floorToolkit.getHeight];
		// The level is 10 unless the material has a positive effectId.
		byte effectLevel = 10;
		if (texture >= 0) {
			Material material = this.toolkit.materialLoader.getMaterial(texture);
			if (material.effectId > 0) {
				effectLevel = material.effectId;
			}
		}
		this.toolkit.pushStage(effectLevel);
		this.toolkit.pushStage(3);
	}

	void setTileFlag(int x, int y, int flag) {
		// flagCount goes up on every call, even when the bit was already set.
		this.tileFlags[y * this.floorToolkit.getWidth + x] |= 1 << flag;
		this.flagCount++;
	}
}
