/*
 * Keeps a byte grid of summed shadow intensities over the floor and a grid of ShadowCell renderers
 * over it. addShadow and removeShadow add or subtract a shadow's pixels into shadowData, clipped
 * inside a one-sample border, then flag overlapped cells dirty; hasShadowOverlap samples that area
 * for zero bytes. createCells must run before renderShadowMask, which draws each non-null cell
 * with a visible tile in range, one call per cell or through one shared index buffer.
 */
import java.nio.ByteBuffer;

public class ShadowMap {
   VersionXFloorToolkit floorToolkit;
   int gridHeight;
   int shadowWidth;
   int shadowHeight;
   /**
    * Row-major, shadowWidth per row: sample (x, z) is at x + z * shadowWidth; the outer rows and
    * columns form a border the clipping never writes.
    */
   byte[] shadowData;
   int gridWidth;
   /**
    * Indexed [gridX][gridY]; null where a cell has no vertices, and null as a whole until
    * createCells runs.
    */
   ShadowCell[][] cells;
   int cellShift;
   VersionXToolkit toolkit;

   void createCells() {
      this.cells = new ShadowCell[this.gridWidth][this.gridHeight];

      for (int gridY = 0; gridY < this.gridHeight; ++gridY) {
         for (int gridX = 0; gridX < this.gridWidth; ++gridX) {
            this.cells[gridX][gridY] = new ShadowCell(this.toolkit, this, this.floorToolkit, gridX, gridY, this.cellShift, 128 * gridX + 1, 128 * gridY + 1);
            // Cells without vertices are dropped, and the loops below skip null entries.
            if (this.cells[gridX][gridY].vertexCount == 0) {
               this.cells[gridX][gridY] = null;
            }
         }
      }
   }

   void renderShadowMask(BaseRenderState baseRenderState, int tileX, int tileZ, int radius, boolean[][] visible, boolean perCell) {
      // Texture coordinates are scaled by 1/(scaleFactor*128), and each cell then shifts them by
      // its own grid position through m[12] and m[13].
      float scale = 1.0F / (float)(this.toolkit.scaleFactor * 128);
      if (perCell) {
         for (int shadowGridY = 0; shadowGridY < this.gridHeight; ++shadowGridY) {
            int shadowTileMinZ = shadowGridY << this.cellShift;
            int shadowTileMaxZ = shadowGridY + 1 << this.cellShift;
            for (int shadowGridX = 0; shadowGridX < this.gridWidth; ++shadowGridX) {
               if (this.cells[shadowGridX][shadowGridY] != null) {
                  int shadowTileMinX = shadowGridX << this.cellShift;
                  int shadowTileMaxX = shadowGridX + 1 << this.cellShift;

                  o:
                  for (int xx = shadowTileMinX; xx < shadowTileMaxX; ++xx) {
                     if (xx - tileX >= -radius && xx - tileX <= radius) {
                        for (int shadowZz = shadowTileMinZ; shadowZz < shadowTileMaxZ; ++shadowZz) {
                           // visible is indexed by offset from (tileX, tileZ) plus radius, so it
                           // must span at least 2*radius+1 entries on each side.
                           if (shadowZz - tileZ >= -radius && shadowZz - tileZ <= radius && visible[xx - tileX + radius][shadowZz - tileZ + radius]) {
                              baseRenderState.textureMatrix.setScale(scale, scale, 1.0F, 1.0F);
                              baseRenderState.textureMatrix.m[12] = (float)(-shadowGridX);
                              baseRenderState.textureMatrix.m[13] = (float)(-shadowGridY);
                              this.cells[shadowGridX][shadowGridY].render(baseRenderState);
                              break o;
                           }
                        }
                     }
                  }
               }
            }
         }
      } else {
         // One count per cell in row-major order (y outer, x inner); null cells and cells with no
         // visible tile keep 0.
         int[] indexCounts = new int[this.gridHeight * this.gridWidth];
         ByteBuffer buffer = this.toolkit.scratchBuffer;
         buffer.clear();
         int cellIndex = 0;

         for (int shadowGridY = 0; shadowGridY < this.gridHeight; ++shadowGridY) {
            int shadowTileMinZ = shadowGridY << this.cellShift;
            int shadowTileMaxZ = shadowGridY + 1 << this.cellShift;

            for (int shadowGridX = 0; shadowGridX < this.gridWidth; ++shadowGridX) {
               ShadowCell shadowCell = this.cells[shadowGridX][shadowGridY];
               int shadowCellTilesPerSide = 0;
               if (shadowCell != null) {
                  int shadowTileMinX = shadowGridX << this.cellShift;
                  int shadowTileMaxX = shadowGridX + 1 << this.cellShift;

                  for (int shadowZz = shadowTileMinZ; shadowZz < shadowTileMaxZ; ++shadowZz) {
                     if (shadowZz - tileZ >= -radius && shadowZz - tileZ <= radius) {
                        // Index of this row's first tile in the floor's tile arrays; it advances
                        // for every column, visible or not, so it stays in step with shadowXx.
                        int tileIndex = shadowZz * this.floorToolkit.getWidth + shadowTileMinX;

                        for (int shadowXx = shadowTileMinX; shadowXx < shadowTileMaxX; ++shadowXx) {
                           if (shadowXx - tileX >= -radius && shadowXx - tileX <= radius && visible[shadowXx - tileX + radius][shadowZz - tileZ + radius]) {
                              short[] indices = this.floorToolkit.tileIndices[tileIndex];
                              if (indices != null) {
                                 for (int k = 0; k < indices.length; ++k) {
                                    buffer.putShort(indices[k]);
                                    // Counts indices written, not tiles, so the total serves both
                                    // as a buffer offset and, divided by 3, as a triangle count.
                                    ++shadowCellTilesPerSide;
                                 }
                              }
                           }
                           ++tileIndex;
                        }
                     }
                  }
               }

               indexCounts[cellIndex] = shadowCellTilesPerSide;
               ++cellIndex;
            }
         }

         if (buffer.position() != 0) {
            int byteCount = buffer.position();
            IndexArrayBuffer indexBuffer = this.toolkit.createIndexBuffer(byteCount / 2);
            indexBuffer.write(0, byteCount, this.toolkit.scratchSource().method2());
            int offset = 0;
            cellIndex = 0;

            // Walks cells in the same order as the filling loop so each cell's offset points at
            // the indices it wrote.
            for (int gridY = 0; gridY < this.gridHeight; ++gridY) {
               for (int gridX = 0; gridX < this.gridWidth; ++gridX) {
                  if (indexCounts[cellIndex] != 0) {
                     baseRenderState.textureMatrix.setScale(scale, scale, 1.0F, 1.0F);
                     baseRenderState.textureMatrix.m[12] = (float)(-gridX);
                     baseRenderState.textureMatrix.m[13] = (float)(-gridY);
                     this.cells[gridX][gridY].renderIndexed(baseRenderState, indexBuffer, offset, indexCounts[cellIndex] / 3);
                     offset += indexCounts[cellIndex];
                  }
                  ++cellIndex;
               }
            }
         }

      }
   }

   void addShadow(Shadow node, int tileX, int tileZ) {
      VersionXShadow versionXShadow = (VersionXShadow)node;
      // The +1 moves from tile coordinates into shadowData coordinates, past the border column and
      // row.
      tileX += versionXShadow.x + 1;
      tileZ += versionXShadow.y + 1;
      int dstPos = tileX + tileZ * this.shadowWidth;
      int srcPos = 0;
      // mapSizeX counts the rows and mapSizeZ the columns of the shadow's pixels, which are packed
      // with no row gap, so srcStride starts at 0.
      int mapSizeX = versionXShadow.height;
      int mapSizeZ = versionXShadow.width;
      int dstStride = this.shadowWidth - mapSizeZ;
      int srcStride = 0;
      if (tileZ <= 0) {
         // Rows above row 1 are dropped; the source skips them using the unclipped column count,
         // which is why top clipping runs before left clipping.
         int clipTop = 1 - tileZ;
         mapSizeX -= clipTop;
         srcPos += clipTop * mapSizeZ;
         dstPos += clipTop * this.shadowWidth;
         tileZ = 1;
      }

      if (tileZ + mapSizeX >= this.shadowHeight) {
         // Keeps the last row at shadowHeight - 2. Example: shadowHeight 100, tileZ 95 and 10 rows
         // give clipBottom 6, leaving rows 95 to 98.
         int clipBottom = tileZ + mapSizeX + 1 - this.shadowHeight;
         mapSizeX -= clipBottom;
      }

      if (tileX <= 0) {
         int clipLeft = 1 - tileX;
         mapSizeZ -= clipLeft;
         srcPos += clipLeft;
         dstPos += clipLeft;
         // Skipped columns are added to both strides so each later row also starts past them.
         srcStride += clipLeft;
         dstStride += clipLeft;
         tileX = 1;
      }

      if (tileX + mapSizeZ >= this.shadowWidth) {
         int clipRight = tileX + mapSizeZ + 1 - this.shadowWidth;
         mapSizeZ -= clipRight;
         srcStride += clipRight;
         dstStride += clipRight;
      }

      if (mapSizeZ > 0 && mapSizeX > 0) {
         addShadowRow(this.shadowData, versionXShadow.pixels, srcPos, dstPos, mapSizeZ, mapSizeX, dstStride, srcStride);
         this.markCellsDirty(tileX, tileZ, mapSizeZ, mapSizeX);
      }
   }

   /**
    * Mirrors addShadow with subtraction; given the same node and tile it clips identically and,
    * since byte arithmetic wraps both ways, takes this shadow's contribution back out exactly.
    */
   void removeShadow(Shadow node, int tileX, int tileZ) {
      VersionXShadow versionXShadow = (VersionXShadow)node;
      tileX += versionXShadow.x + 1;
      tileZ += versionXShadow.y + 1;
      int dstPos = tileX + tileZ * this.shadowWidth;
      int srcPos = 0;
      int mapSizeX = versionXShadow.height;
      int mapSizeZ = versionXShadow.width;
      int dstStride = this.shadowWidth - mapSizeZ;
      int srcStride = 0;
      if (tileZ <= 0) {
         int clipTop = 1 - tileZ;
         mapSizeX -= clipTop;
         srcPos += clipTop * mapSizeZ;
         dstPos += clipTop * this.shadowWidth;
         tileZ = 1;
      }

      if (tileZ + mapSizeX >= this.shadowHeight) {
         int clipBottom = tileZ + mapSizeX + 1 - this.shadowHeight;
         mapSizeX -= clipBottom;
      }

      if (tileX <= 0) {
         int clipLeft = 1 - tileX;
         mapSizeZ -= clipLeft;
         srcPos += clipLeft;
         dstPos += clipLeft;
         srcStride += clipLeft;
         dstStride += clipLeft;
         tileX = 1;
      }

      if (tileX + mapSizeZ >= this.shadowWidth) {
         int clipRight = tileX + mapSizeZ + 1 - this.shadowWidth;
         mapSizeZ -= clipRight;
         srcStride += clipRight;
         dstStride += clipRight;
      }

      if (mapSizeZ > 0 && mapSizeX > 0) {
         subtractShadowRow(this.shadowData, versionXShadow.pixels, srcPos, dstPos, mapSizeZ, mapSizeX, dstStride, srcStride);
         this.markCellsDirty(tileX, tileZ, mapSizeZ, mapSizeX);
      }
   }

   /**
    * Uses the same clipping as addShadow but tracks only the destination; returns false when the
    * shadow lies wholly outside the map, otherwise whether any sampled byte in its area is zero.
    */
   boolean hasShadowOverlap(Shadow node, int tileX, int tileZ) {
      VersionXShadow versionXShadow = (VersionXShadow)node;
      tileX += versionXShadow.x + 1;
      tileZ += versionXShadow.y + 1;
      int pos = tileX + tileZ * this.shadowWidth;
      int mapSizeX = versionXShadow.height;
      int mapSizeZ = versionXShadow.width;
      int stride = this.shadowWidth - mapSizeZ;
      if (tileZ <= 0) {
         int clipTop = 1 - tileZ;
         mapSizeX -= clipTop;
         pos += clipTop * this.shadowWidth;
         tileZ = 1;
      }

      if (tileZ + mapSizeX >= this.shadowHeight) {
         int clipBottom = tileZ + mapSizeX + 1 - this.shadowHeight;
         mapSizeX -= clipBottom;
      }

      if (tileX <= 0) {
         int clipLeft = 1 - tileX;
         mapSizeZ -= clipLeft;
         pos += clipLeft;
         stride += clipLeft;
         tileX = 1;
      }

      if (tileX + mapSizeZ >= this.shadowWidth) {
         int clipRight = tileX + mapSizeZ + 1 - this.shadowWidth;
         mapSizeZ -= clipRight;
         stride += clipRight;
      }

      if (mapSizeZ > 0 && mapSizeX > 0) {
         int step = 8;
         // After a sampled row, hasClearSample would land one row down; adding seven more rows
         // makes it sample every eighth row.
         stride += (step - 1) * this.shadowWidth;
         return hasClearSample(this.shadowData, pos, mapSizeZ, mapSizeX, stride, step);
      } else {
         return false;
      }
   }

   void markCellsDirty(int x, int z, int width, int height) {
      // Does nothing before createCells. Inputs are shadowData coordinates, so 1 is taken off for
      // the border before >> 7 picks the cell; x 130 and width 10 cover samples 129 to 138, all in
      // cell column 1.
      if (this.cells != null) {
         int shadowMinX = x - 1;
         int shadowMaxX = x - 1 + width - 1;
         int shadowMinZ = z - 1;
         int shadowMaxZ = z - 1 + height - 1;
         int shadowGridMinX = shadowMinX >> 7;
         int shadowGridMaxX = shadowMaxX >> 7;
         int shadowGridMinZ = shadowMinZ >> 7;
         int shadowGridMaxZ = shadowMaxZ >> 7;

         for (int shadowGridX = shadowGridMinX; shadowGridX <= shadowGridMaxX; ++shadowGridX) {
            ShadowCell[] shadowCell = this.cells[shadowGridX];

            for (int shadowGridZ = shadowGridMinZ; shadowGridZ <= shadowGridMaxZ; ++shadowGridZ) {
               if (shadowCell[shadowGridZ] != null) {
                  shadowCell[shadowGridZ].dirty = true;
               }
            }
         }

      }
   }

   static void addShadowRow(byte[] dst, byte[] src, int srcPos, int dstPos, int width, int height, int dstStride, int srcStride) {
      // Loop counters run from negative values up to 0; each row handles width>>2 groups of four
      // bytes, then the width&3 leftovers.
      int fullChunks = -(width >> 2);
      int remainder = -(width & 3);

      for (int i = -height; i < 0; ++i) {
         for (int j = fullChunks; j < 0; ++j) {
            int n = dstPos++;
            // Compound assignment on bytes narrows the sum, so totals past 127 wrap around instead
            // of saturating.
            dst[n] += src[srcPos++];
            n = dstPos++;
            dst[n] += src[srcPos++];
            n = dstPos++;
            dst[n] += src[srcPos++];
            n = dstPos++;
            dst[n] += src[srcPos++];
         }

         for (int j = remainder; j < 0; ++j) {
            int n = dstPos++;
            dst[n] += src[srcPos++];
         }

         dstPos += dstStride;
         srcPos += srcStride;
      }

   }

   // Checks every step-th sample of the area and reports whether any of them is zero.
   static boolean hasClearSample(byte[] array, int dstPos, final int width, final int height, final int stride, final int step) {
      // Example with step 8 and width 20: columns 0, 8 and 16 are checked, dstPos ends 24 past the
      // start, padding 4 pulls it back to 20, and the extra check reads column 19, the row's last.
      final int remainder = width % step;
      int padding;
      if (remainder != 0) {
         padding = step - remainder;
      } else {
         padding = 0;
      }
      int rowsStart = -((height + step - 1) / step);
      int colsStart = -((width + step - 1) / step);

      for (int row = rowsStart; row < 0; ++row) {
         for (int col = colsStart; col < 0; ++col) {
            if (array[dstPos] == 0) {
               return true;
            }
            dstPos += step;
         }
         dstPos += -padding;
         if (array[dstPos - 1] == 0) {
            return true;
         }
         // The caller's stride takes dstPos from one past the row's end to the start of the next
         // sampled row.
         dstPos += stride;
      }

      return false;
   }

   static void subtractShadowRow(byte[] dst, byte[] src, int srcPos, int dstPos, int width, int height, int dstStride, int srcStride) {
      int fullChunks = -(width >> 2);
      int i = -(width & 3);
      for (int j = -height; j < 0; ++j) {
         for (int k = fullChunks; k < 0; ++k) {
            int n = dstPos++;
            dst[n] -= src[srcPos++];
            n = dstPos++;
            dst[n] -= src[srcPos++];
            n = dstPos++;
            dst[n] -= src[srcPos++];
            n = dstPos++;
            dst[n] -= src[srcPos++];
         }
         for (int k = i; k < 0; ++k) {
            int m = dstPos;
            dstPos++;
            dst[m] -= src[srcPos++];
         }
         dstPos += dstStride;
         srcPos += srcStride;
      }
   }

   ShadowMap(VersionXToolkit toolkit, VersionXFloorToolkit floorToolkit) {
      this.toolkit = toolkit;
      this.floorToolkit = floorToolkit;
      // Two extra samples per side give the one-sample border that the +1 offsets and clipping in
      // addShadow rely on.
      this.shadowWidth = 2 + (floorToolkit.getWidth * floorToolkit.getMask >> toolkit.shadowScale);
      this.shadowHeight = 2 + (floorToolkit.getHeight * floorToolkit.getMask >> toolkit.shadowScale);
      this.shadowData = new byte[this.shadowWidth * this.shadowHeight];
      // cellShift sets how many tiles a cell spans per side; the grid sizes drop any partial cell
      // at the edge.
      this.cellShift = 7 + toolkit.shadowScale - floorToolkit.getShift;
      this.gridWidth = floorToolkit.getWidth >> this.cellShift;
      this.gridHeight = floorToolkit.getHeight >> this.cellShift;
   }
}
