/**
 * Builds per-tile terrain geometry with baked lighting, and draws it either projected through the
 * toolkit matrix or flat on screen. The constructor turns neighbour heights into a light level per
 * tile corner, and LA raises per-corner offsets that are subtracted from it. Then buildTerrainMesh
 * fills mapTiles and shortTables, or computeLighting fills gouraudTiles with flatMeshTiles, or
 * modelFaces, chosen by renderFlags bit 0x20. markCollision copies the toolkit matrix into sixteen
 * float fields, then projects each flagged tile through renderTile, which picks the renderer for
 * whichever family was built. markBlocked paints the same data flat, and SA drops the light arrays
 * once building is finished.
 */
public class AbstractLandscape_Java extends FloorToolkit {

  /**
   * Scales a packed 0xRRGGBB colour by a light level, with 128 as unchanged brightness, and clamps
   * every channel to 2..253. computeLighting feeds it RGB recovered from shifted paint values,
   * together with a corner or interpolated light, before blending the result through
   * JavaToolkit.blend.
   */
  static int scaleColorBrightness(int colorDiff, int lightDiff) {
    // Each channel is multiplied while still in place, then shifted down 7 bits further than its
    // own position, so the net effect is channel * lightDiff / 128. Example: 0x804020 with
    // lightDiff 64 gives red 128*64/128 = 64, green 32 and blue 16, i.e. 0x402010. With lightDiff
    // up to 128, the red product 0xff0000*128 still fits in an int.
    int r = (colorDiff & 0xff0000) * lightDiff >> 23;
    // Clamping keeps each channel within one byte before repacking. A zero channel, or a negative
    // light that makes the product negative, ends as 2. A light above 128 can push a channel past
    // 255: red 200 at lightDiff 200 gives 312, which is clamped to 253.
    if (r < 2) {
      r = 2;
    } else if (r > 253) {
      r = 253;
    }
    int g = (colorDiff & 0xff00) * lightDiff >> 15;
    if (g < 2) {
      g = 2;
    } else if (g > 253) {
      g = 253;
    }
    int b = (colorDiff & 0xff) * lightDiff >> 7;
    if (b < 2) {
      b = 2;
    } else if (b > 253) {
      b = 253;
    }
    // Repacked as 0xRRGGBB with an empty top byte; callers that need alpha or light bits OR them
    // in afterwards.
    return r << 16 | g << 8 | b;
  }

  /**
   * Supplies the per-thread rasterizer, material loader, client matrix, light direction, scratch
   * arrays and draw-state switches used by every builder and renderer here.
   */
  JavaToolkit toolkit;
  /**
   * Per-tile data, indexed [sceneX][sceneY], for quads that buildTerrainMesh recognised as two
   * faces covering the whole tile with one colour or one material. It is allocated together with
   * shortTables on the first build call.
   */
  MapTileData[][] mapTiles;
  /**
   * Per-tile irregular meshes from buildTerrainMesh. renderFlatTile and renderFlatArea consult
   * this table only when mapTiles has no entry for the tile.
   */
  ShortTable[][] shortTables;
  /**
   * Per-tile quads with four lit corner colours, built by computeLighting when renderFlags has bit
   * 0x20 set. renderTile and markBlocked check this family before the others whenever it is
   * allocated.
   */
  GouraudTile[][] gouraudTiles;
  /**
   * Per-tile triangle lists from computeLighting when renderFlags bit 0x20 is clear. They store
   * colour, material and texture scale per vertex, and every three consecutive vertices form one
   * face.
   */
  ModelFaceData[][] modelFaces;
  /**
   * Fallback meshes from the same computeLighting branch as gouraudTiles, used for tiles that fail
   * the uniform-quad test. The array is allocated in the same step as gouraudTiles, so both exist
   * together.
   */
  FlatMeshTile[][] flatMeshTiles;
  /**
   * Light level per tile corner, sized (width+1) by (height+1) so that tile (x, y) can read
   * corners x+1 and y+1. The constructor fills the interior with values 2..126.
   */
  byte[][] lightMap;
  /**
   * Amount subtracted from lightMap at each corner whenever a builder reads light. It starts at
   * zero and grows only through LA.
   */
  byte[][] lightOffset;
  /**
   * Bit 0x20 selects the output family of computeLighting, and bit 8 enables isAnimatedEffect. No
   * other bits are read here.
   */
  int renderFlags;
  /**
   * The sixteen fields below are copied from the toolkit matrix in markCollision and read as
   * columns. World X, height and world Y are the three inputs, and each output (screenU, screenV,
   * clipX, clipW) has one coefficient per input plus a base term. renderTile and its helpers read
   * the fields directly, so they hold stale values until markCollision has run.
   */
  float screenUCoefX;
  float screenVCoefX;
  float clipXCoefX;
  float clipWCoefX;
  float screenUCoefHeight;
  float screenVCoefHeight;
  float clipXCoefHeight;
  float clipWCoefHeight;
  float screenUCoefZ;
  float screenVCoefZ;
  float clipXCoefZ;
  float clipWCoefZ;
  /**
   * The base terms are the translation entries m[12..15]. Every renderer forms base + coefficients
   * x (x, height, y) for each output and then divides U, V and clipX by clipW.
   */
  float screenUBase;
  float screenVBase;
  float clipXBase;
  float clipWBase;

  /**
   * Raises the light offset of the given corner to at least the given value.
   */
  @Override
  public void LA(int sceneX, int sceneY, int value) {
    // The byte cast wraps values above 127 into negative offsets. Builders read lightMap minus
    // lightOffset at build time, so a raise must happen before buildTerrainMesh or computeLighting
    // runs for the tiles that share that corner.
    if (lightOffset[sceneX][sceneY] < value) {
      lightOffset[sceneX][sceneY] = (byte) value;
    }
  }

  /**
   * Builds terrain mesh data depending on input characteristics.
   * Updates mapTiles or shortTables.
   */
  @Override
  public void buildTerrainMesh(int sceneX, int sceneY, int[] vertexX, int[] vertexHeightOffsets, int[] vertexY, int[] vertexPaint,
      int[] faceA, int[] faceB, int[] faceC, int[] faceColor, int[] faceOverlayColor, int[] faceMaterial, int[] faceMaterialUv,
      ComponentState componentState, boolean someFlag) {
    // Both arrays are created lazily on the first call and sized for the whole floor; each call
    // then writes one tile.
    if (mapTiles == null) {
      mapTiles = new MapTileData[getWidth][getHeight];
      shortTables = new ShortTable[getWidth][getHeight];
    } else if (gouraudTiles != null || modelFaces != null) {
      throw new IllegalStateException();
    }

    boolean isFullTile = false;

    // A tile is a full-quad candidate only with exactly two faces and two entries in faceA, where
    // both faces share a colour or the same real (non -1) material.
    if (faceColor.length == 2 && faceA.length == 2 && (faceColor[0] == faceColor[1]
        || (faceMaterial[0] != -1 && faceMaterial[0] == faceMaterial[1]))) {
      isFullTile = true;

      // Only faceA[1], the first vertex of the second face, is tested. Its local X and Y must each
      // be 0 or getMask; otherwise the mesh goes down the irregular path.
      for (int i = 1; i < 2; ++i) {
        int dx = vertexX[faceA[i]];
        int dy = vertexY[faceA[i]];
        if ((dx != 0 && dx != getMask) || (dy != 0 && dy != getMask)) {
          isFullTile = false;
          break;
        }
      }
    }

    // Irregular path: every vertex keeps its own light and height, and only faces with a colour or
    // an overlay are kept.
    if (!isFullTile) {
      ShortTable shortTable = new ShortTable();
      // Counts are narrowed to short to match the short arrays the renderers index with.
      short vertexCount = (short) vertexX.length;
      int faceCount = (short) faceColor.length;
      shortTable.vertexCount = vertexCount;
      shortTable.vertexLight = new short[vertexCount];
      shortTable.vertexLocalX = new short[vertexCount];
      shortTable.vertexHeight = new short[vertexCount];
      shortTable.vertexLocalY = new short[vertexCount];

      // Each vertex gets a light from this tile's four corner lights and its local position, plus
      // a height from the ground surface.
      for (int i = 0; i < vertexCount; ++i) {
        int localX = vertexX[i];
        int localY = vertexY[i];

        // A vertex exactly on a corner takes that corner's light minus offset directly. localX
        // maps to sceneX and localY to sceneY, so (0, getMask) is corner (sceneX, sceneY+1).
        if (localX == 0 && localY == 0) {
          shortTable.vertexLight[i] = (short) (lightMap[sceneX][sceneY] - lightOffset[sceneX][sceneY]);
        } else if (localX == 0 && localY == getMask) {
          shortTable.vertexLight[i] = (short) (lightMap[sceneX][sceneY + 1] - lightOffset[sceneX][sceneY + 1]);
        } else if (localX == getMask && localY == getMask) {
          shortTable.vertexLight[i] = (short) (lightMap[sceneX + 1][sceneY + 1] - lightOffset[sceneX + 1][sceneY + 1]);
        } else if (localX == getMask && localY == 0) {
          shortTable.vertexLight[i] = (short) (lightMap[sceneX + 1][sceneY] - lightOffset[sceneX + 1][sceneY]);
        } else {
          // Other vertices use bilinear weights: first along X on the sceneY edge (left) and the
          // sceneY+1 edge (right), then along Y. The shift divides by the product of both weight
          // ranges. With getShift 7, getMask 128, corner lights 40, 60, 80, 100 and a vertex at
          // (64, 64): left is 6400, right is 11520, the total is 1146880, and shifting by 14 gives
          // 70, the plain average.
          int left = (lightMap[sceneX][sceneY] - lightOffset[sceneX][sceneY]) * (getMask - localX)
              + (lightMap[sceneX + 1][sceneY] - lightOffset[sceneX + 1][sceneY]) * localX;
          int right = (lightMap[sceneX][sceneY + 1] - lightOffset[sceneX][sceneY + 1]) * (getMask - localX)
              + (lightMap[sceneX + 1][sceneY + 1] - lightOffset[sceneX + 1][sceneY + 1]) * localX;
          shortTable.vertexLight[i] = (short) (left * (getMask - localY) + right * localY >> getShift * 2);
        }

        // The world position is the tile origin shifted up by getShift plus the local offset.
        // getInterpolatedHeight uses it so that interior vertices follow the ground surface.
        int worldX = (sceneX << getShift) + localX;
        int worldY = (sceneY << getShift) + localY;
        shortTable.vertexLocalX[i] = (short) localX;
        shortTable.vertexLocalY[i] = (short) localY;
        // An optional per-vertex offset is added to the ground height; a null offsets array counts
        // as zero for every vertex.
        shortTable
            .vertexHeight[i] = (short) (getInterpolatedHeight(worldX, worldY, -1890636621) + (vertexHeightOffsets != null ? vertexHeightOffsets[i] : 0));
        // Light is floored at 2 after the short cast, so a large lightOffset cannot take a vertex
        // below 2.
        if (shortTable.vertexLight[i] < 2) {
          shortTable.vertexLight[i] = 2;
        }
      }

      // First pass over the faces: count the faces to keep and find out whether any face uses a
      // non-detail material, so arrays can be sized exactly before filling.
      boolean hasFaceMaterials = false;
      int validFaces = 0;

      for (int i = 0; i < faceCount; ++i) {
        // A face is kept when its colour is non-negative or, when overlays are given, its overlay
        // is non-negative. Faces with neither are dropped, and later faces move down to fill the
        // gaps.
        if (faceColor[i] >= 0 || (faceOverlayColor != null && faceOverlayColor[i] >= 0)) {
          ++validFaces;
        }
        int materialIndex = faceMaterial[i];
        if (materialIndex != -1) {
          Material material = toolkit.materialLoader.getMaterial(materialIndex);
          if (!material.isDetailMaterial) {
            hasFaceMaterials = true;
            // Flag 4 marks the table as animated when one of its materials has an animated effect
            // or a non-zero scroll speed. renderFlatTile uses this flag to divide tiles between
            // cullFlags passes.
            if (isAnimatedEffect(material.effectId) || material.speedU != 0 || material.speedV != 0) {
              shortTable.flags |= 4;
            }
          }
        }
      }

      // Per-face arrays are sized to validFaces. The material arrays exist only if some face, kept
      // or dropped, named a non-detail material.
      shortTable.faceColor = new int[validFaces];
      if (faceOverlayColor != null) {
        shortTable.faceOverlayColor = new int[validFaces];
      }

      shortTable.faceA = new short[validFaces];
      shortTable.faceB = new short[validFaces];
      shortTable.faceC = new short[validFaces];

      if (hasFaceMaterials) {
        shortTable.faceMaterial = new short[validFaces];
        shortTable.faceMaterialUv = new short[validFaces];
      }

      // The second pass repeats the same keep test and writes kept faces densely, using
      // shortTable.faceCount as the write cursor, so it finishes equal to validFaces.
      for (int i = 0; i < faceCount; ++i) {
        if (faceColor[i] >= 0 || (faceOverlayColor != null && faceOverlayColor[i] >= 0)) {
          if (faceColor[i] >= 0) {
            // Face colours are stored after HSL-to-HSV conversion. A kept face with no base colour
            // stores -1, which renderFlatTile skips when drawing without materials.
            shortTable.faceColor[shortTable.faceCount] = ScriptUtilOps.getHSVFromHSL(faceColor[i]);
          } else {
            shortTable.faceColor[shortTable.faceCount] = -1;
          }

          if (faceOverlayColor != null) {
            if (faceOverlayColor[i] != -1) {
              shortTable.faceOverlayColor[shortTable.faceCount] = ScriptUtilOps.getHSVFromHSL(faceOverlayColor[i]);
            } else {
              shortTable.faceOverlayColor[shortTable.faceCount] = -1;
            }
          }

          shortTable.faceA[shortTable.faceCount] = (short) faceA[i];
          shortTable.faceB[shortTable.faceCount] = (short) faceB[i];
          shortTable.faceC[shortTable.faceCount] = (short) faceC[i];

          if (hasFaceMaterials) {
            // Detail materials are stored as -1, so renderers fall back to the face colour.
            // faceMaterialUv is left unset for such faces.
            if (faceMaterial[i] == -1 || toolkit.materialLoader.getMaterial(faceMaterial[i]).isDetailMaterial) {
              shortTable.faceMaterial[shortTable.faceCount] = -1;
            } else {
              shortTable.faceMaterial[shortTable.faceCount] = (short) faceMaterial[i];
              shortTable.faceMaterialUv[shortTable.faceCount] = (short) faceMaterialUv[i];
            }
          }

          ++shortTable.faceCount;
        }
      }

      shortTables[sceneX][sceneY] = shortTable;
    } else {
      // The full-quad path uses only face 0's colour, overlay and material. If face 0 has neither
      // a colour nor an overlay, nothing is stored and the tile draws nothing.
      if (faceColor[0] >= 0 || (faceOverlayColor != null && faceOverlayColor[0] >= 0)) {
        MapTileData mapTile = new MapTileData();
        int color = faceColor[0];
        int materialIndex = faceMaterial[0];

        if (faceOverlayColor != null) {
          // tileFlags holds the overlay colour scaled by the light at corner (sceneX, sceneY).
          // renderFlatArea treats any value other than -1 as one overlay colour for the whole
          // tile.
          mapTile.tileFlags = ShadeUtil.scaleBrightness(ScriptUtilOps.getHSVFromHSL(faceOverlayColor[0]),
              lightMap[sceneX][sceneY] - lightOffset[sceneX][sceneY], 37776834);
          // Flag 2 marks an overlay-only tile. renderFlatTile skips such tiles, and the material
          // branch below is bypassed for them.
          if (color == -1) {
            mapTile.flags |= 2;
          }
        }

        // Flag 1 marks a level tile whose four corner heights are equal, which lets renderFlatTile
        // project with one shared height.
        if (getHeights[sceneX][sceneY] == getHeights[sceneX + 1][sceneY] && getHeights[sceneX][sceneY] == getHeights[sceneX + 1][sceneY + 1]
            && getHeights[sceneX][sceneY] == getHeights[sceneX][sceneY + 1]) {
          mapTile.flags |= 1;
        }

        Material material = null;
        if (materialIndex != -1) {
          material = toolkit.materialLoader.getMaterial(materialIndex);
        }

        // Colour case: each corner stores the HSV colour scaled by that corner's light. The
        // corners run 0 = (x, y), 1 = (x+1, y), 2 = (x+1, y+1), 3 = (x, y+1), and every renderer
        // relies on this order.
        if (material == null || (mapTile.flags & 2) != 0 || material.isDetailMaterial) {
          short hsvColor = ScriptUtilOps.getHSVFromHSL(color);
          mapTile.corner0Color = (short) ShadeUtil.scaleBrightness(hsvColor, lightMap[sceneX][sceneY] - lightOffset[sceneX][sceneY], 833659394);
          mapTile.corner1Color = (short) ShadeUtil.scaleBrightness(hsvColor, lightMap[sceneX + 1][sceneY] - lightOffset[sceneX + 1][sceneY], 1905203406);
          mapTile.corner2Color = (short) ShadeUtil.scaleBrightness(hsvColor, lightMap[sceneX + 1][sceneY + 1] - lightOffset[sceneX + 1][sceneY + 1], 1583814162);
          mapTile.corner3Color = (short) ShadeUtil.scaleBrightness(hsvColor, lightMap[sceneX][sceneY + 1] - lightOffset[sceneX][sceneY + 1], -1006549867);
          mapTile.material = -1;
        } else {
          // With a real material, the corners hold raw light values instead of colours, so a
          // corner value means colour or light depending on whether material is -1. renderFlatArea
          // then scales the material colour by these lights.
          mapTile.corner0Color = (short) (lightMap[sceneX][sceneY] - lightOffset[sceneX][sceneY]);
          mapTile.corner1Color = (short) (lightMap[sceneX + 1][sceneY] - lightOffset[sceneX + 1][sceneY]);
          mapTile.corner2Color = (short) (lightMap[sceneX + 1][sceneY + 1] - lightOffset[sceneX + 1][sceneY + 1]);
          mapTile.corner3Color = (short) (lightMap[sceneX][sceneY + 1] - lightOffset[sceneX][sceneY + 1]);
          mapTile.material = (short) materialIndex;
          // The same animation test as the irregular path gives flag 4 for the cullFlags split.
          if (isAnimatedEffect(material.effectId) || material.speedU != 0 || material.speedV != 0) {
            mapTile.flags |= 4;
          }
        }

        mapTiles[sceneX][sceneY] = mapTile;
      }
    }
  }

  /**
   * Clears the lighting arrays.
   */
  @Override
  public void SA() {
    // After this call, buildTerrainMesh and computeLighting would dereference null arrays, so it
    // belongs after every tile is built. The renderers read only stored tile data and heights.
    lightMap = null;
    lightOffset = null;
  }

  /**
   * Draws the flagged tiles of the given area as flat two-dimensional triangles.
   */
  @Override
  public void markBlocked(int mouseX, int mouseY, int tileSize, int minSceneX, int minSceneY, int maxSceneX, int maxSceneY, boolean[][] flags) {
    // Prepares the calling thread's rasterizer (no alpha override, clipping on, then the toolkit's
    // draw setup) before one of the two flat area painters runs.
    JavaRasterizerCore rasterizerCore = toolkit.getRasterizer(Thread.currentThread());
    RasterState rasterState = rasterizerCore.rasterState;
    rasterState.alphaOverride = 0;
    rasterState.clipped = true;
    toolkit.prepareDraw();

    // Data from computeLighting takes precedence; mapTiles is painted only when neither gouraud
    // nor model arrays exist.
    if (gouraudTiles != null || modelFaces != null) {
      renderGouraudArea(mouseX, mouseY, tileSize, minSceneX, minSceneY, maxSceneX, maxSceneY, flags, rasterizerCore, rasterState, rasterizerCore.vertexScreenX,
          rasterizerCore.vertexScreenY);
    } else if (mapTiles != null) {
      renderFlatArea(mouseX, mouseY, tileSize, minSceneX, minSceneY, maxSceneX, maxSceneY, flags, rasterizerCore, rasterState, rasterizerCore.vertexScreenX,
          rasterizerCore.vertexScreenY);
    }
  }

  /**
   * Builds lit tile data from the given vertex data and the component state.
   */
  @Override
  public void computeLighting(int sceneX, int sceneY, int[] vertexX, int[] vertexHeightOffsets, int[] vertexY, int[] vertexSkew, int[] vertexPaint,
      int[] vertexOverlay, int[] vertexMaterial, int[] vertexSize, ComponentState componentState, boolean someFlag) {
    // With bit 0x20 clear, each tile becomes per-vertex model faces; with it set, the tile becomes
    // a gouraud quad or a flat mesh.
    boolean usesModelFaces = (renderFlags & 0x20) == 0;

    // The first call of either kind allocates its arrays. The exception is reached only when the
    // arrays this call needs already exist and mapTiles also holds build data.
    if (gouraudTiles == null && !usesModelFaces) {
      gouraudTiles = new GouraudTile[getWidth][getHeight];
      flatMeshTiles = new FlatMeshTile[getWidth][getHeight];
    } else if (modelFaces == null && usesModelFaces) {
      modelFaces = new ModelFaceData[getWidth][getHeight];
    } else if (mapTiles != null) {
      throw new IllegalStateException();
    }

    // A null or empty vertex list stores nothing for this tile.
    if (vertexX != null && vertexX.length != 0) {
      // Paint values are rewritten in place in the caller's array. -1 becomes 0, meaning no
      // colour; any other value becomes the hsvToRgbTable RGB shifted up 8 bits with 0xff in the
      // low byte. Later code tests against 0 and recovers RGB with >> 8.
      for (int i = 0; i < vertexPaint.length; ++i) {
        if (vertexPaint[i] == -1) {
          vertexPaint[i] = 0;
        } else {
          vertexPaint[i] = AppletHolder.hsvToRgbTable[ScriptUtilOps.getHSVFromHSL(vertexPaint[i]) & 0xffff] << 8 | 0xff;
        }
      }

      // Overlays are converted the same way and also overwrite the caller's array.
      if (vertexOverlay != null) {
        for (int i = 0; i < vertexOverlay.length; ++i) {
          if (vertexOverlay[i] == -1) {
            vertexOverlay[i] = 0;
          } else {
            vertexOverlay[i] = AppletHolder.hsvToRgbTable[ScriptUtilOps.getHSVFromHSL(vertexOverlay[i]) & 0xffff] << 8 | 0xff;
          }
        }
      }

      // Model face path: one record per vertex, with faces as consecutive vertex triples.
      if (usesModelFaces) {
        ModelFaceData modelFaceData = new ModelFaceData();
        modelFaceData.vertexCount = (short) vertexX.length;
        // The face count truncates, so vertices beyond the last full triple belong to no face.
        modelFaceData.faceCount = (short) (vertexX.length / 3);
        modelFaceData.vertexLocalX = new short[modelFaceData.vertexCount];
        modelFaceData.vertexHeight = new short[modelFaceData.vertexCount];
        modelFaceData.vertexLocalY = new short[modelFaceData.vertexCount];
        modelFaceData.vertexColor = new int[modelFaceData.vertexCount];
        // Material and texture scale are kept per vertex, not per face; renderMeshTile compares
        // them across a face's three vertices.
        modelFaceData.faceMaterial = new short[modelFaceData.vertexCount];
        modelFaceData.faceTextureScale = new short[modelFaceData.vertexCount];
        modelFaceData.vertexShade = new byte[modelFaceData.vertexCount];

        // Light intensity is stored only when skew data is given; renderMeshTile reads it whenever
        // fade is enabled.
        if (vertexSkew != null) {
          modelFaceData.vertexLightIntensity = new short[modelFaceData.vertexCount];
        }

        for (int i = 0; i < modelFaceData.vertexCount; ++i) {
          int localX = vertexX[i];
          int localY = vertexY[i];
          boolean skipLighting = false;
          int shadowFactor;

          // The same corner-or-bilinear light lookup as in buildTerrainMesh, here called
          // shadowFactor.
          if (localX == 0 && localY == 0) {
            shadowFactor = lightMap[sceneX][sceneY] - lightOffset[sceneX][sceneY];
          } else if (localX == 0 && localY == getMask) {
            shadowFactor = lightMap[sceneX][sceneY + 1] - lightOffset[sceneX][sceneY + 1];
          } else if (localX == getMask && localY == getMask) {
            shadowFactor = lightMap[sceneX + 1][sceneY + 1] - lightOffset[sceneX + 1][sceneY + 1];
          } else if (localX == getMask && localY == 0) {
            shadowFactor = lightMap[sceneX + 1][sceneY] - lightOffset[sceneX + 1][sceneY];
          } else {
            int left = (lightMap[sceneX][sceneY] - lightOffset[sceneX][sceneY]) * (getMask - localX)
                + (lightMap[sceneX + 1][sceneY] - lightOffset[sceneX + 1][sceneY]) * localX;
            int right = (lightMap[sceneX][sceneY + 1] - lightOffset[sceneX][sceneY + 1]) * (getMask - localX)
                + (lightMap[sceneX + 1][sceneY + 1] - lightOffset[sceneX + 1][sceneY + 1]) * localX;
            shadowFactor = left * (getMask - localY) + right * localY >> getShift * 2;
          }

          int worldX = (sceneX << getShift) + localX;
          int worldY = (sceneY << getShift) + localY;
          modelFaceData.vertexLocalX[i] = (short) localX;
          modelFaceData.vertexLocalY[i] = (short) localY;
          modelFaceData
              .vertexHeight[i] = (short) (getInterpolatedHeight(worldX, worldY, -1933613728) + (vertexHeightOffsets != null ? vertexHeightOffsets[i] : 0));

          // A negative light left after subtracting the offset is floored at 0 before scaling.
          if (shadowFactor < 0) {
            shadowFactor = 0;
          }

          // A vertex without paint stores colour 0, and renderMeshTile draws nothing for a face
          // whose first vertex has a zero RGB. The light is still kept when overlays exist.
          if (vertexPaint[i] == 0) {
            modelFaceData.vertexColor[i] = 0;
            if (vertexOverlay != null) {
              modelFaceData.vertexShade[i] = (byte) shadowFactor;
            }
          } else {
            int mutationFactor = 0;

            // The mutation amount maps skew onto 0..255 relative to componentState.x. Example:
            // skew 50 with x 200 gives 50*255/200 = 63; skew 300 gives 382, which clamps to 255. A
            // zero x leaves the amount at 0 and avoids dividing by zero.
            if (vertexSkew != null) {
              int skewValue = modelFaceData.vertexLightIntensity[i] = (short) vertexSkew[i];
              if (componentState.x != 0) {
                mutationFactor = skewValue * 255 / componentState.x;
                if (mutationFactor < 0) {
                  mutationFactor = 0;
                } else if (mutationFactor > 255) {
                  mutationFactor = 255;
                }
              }
            }

            // This top byte is ORed over the blended colour; vertices whose material has an
            // animated effect get a different top byte from the default.
            int transparencyFlag = -16777216;
            if (vertexMaterial[i] != -1 && isAnimatedEffect(toolkit.materialLoader.getMaterial(vertexMaterial[i]).effectId)) {
              transparencyFlag = -1694498816;
            }

            // RGB is recovered by shifting the paint down 8 bits, scaled by the vertex light, then
            // blended toward componentState.plane by the mutation amount.
            modelFaceData.vertexColor[i] = transparencyFlag
                | JavaToolkit.blend(scaleColorBrightness(vertexPaint[i] >> 8, shadowFactor), componentState.plane, mutationFactor);
            if (vertexOverlay != null) {
              modelFaceData.vertexShade[i] = (byte) shadowFactor;
            }
          }

          modelFaceData.faceMaterial[i] = (short) vertexMaterial[i];
          modelFaceData.faceTextureScale[i] = (short) vertexSize[i];
        }

        if (vertexOverlay != null) {
          modelFaceData.faceOverlayColor = new int[modelFaceData.faceCount];
        }

        // Each face takes its overlay from its first vertex. Faces whose first overlay is 0 keep
        // the array default of 0, which renderGouraudArea treats as no overlay.
        for (int face = 0; face < modelFaceData.faceCount; ++face) {
          int index = face * 3;
          if (vertexOverlay != null && vertexOverlay[index] != 0) {
            modelFaceData.faceOverlayColor[face] = -16777216 | vertexOverlay[index] >> 8;
          }
        }

        modelFaces[sceneX][sceneY] = modelFaceData;
      } else {
        // Non-model path: first try to recognise the tile as one uniform quad (GouraudTile), and
        // otherwise keep the full mesh (FlatMeshTile).
        boolean isUniform = true;
        int brightnessIndex = -1;
        int color1Index = -1;
        int color2Index = -1;
        int color3Index = -1;

        // Only exactly six vertices, i.e. two triangles, can qualify as a quad.
        if (vertexX.length == 6) {
          for (int i = 0; i < 6; ++i) {
            // Each vertex on a corner records its index for that corner. A second vertex on the
            // same corner must carry the same paint, or the quad test fails. Vertices that are not
            // on a corner are not recorded.
            if (vertexX[i] == 0 && vertexY[i] == 0) {
              if (brightnessIndex != -1 && vertexPaint[brightnessIndex] != vertexPaint[i]) {
                isUniform = false;
                break;
              }
              brightnessIndex = i;
            } else if (vertexX[i] == getMask && vertexY[i] == 0) {
              if (color1Index != -1 && vertexPaint[color1Index] != vertexPaint[i]) {
                isUniform = false;
                break;
              }
              color1Index = i;
            } else if (vertexX[i] == getMask && vertexY[i] == getMask) {
              if (color2Index != -1 && vertexPaint[color2Index] != vertexPaint[i]) {
                isUniform = false;
                break;
              }
              color2Index = i;
            } else if (vertexX[i] == 0 && vertexY[i] == getMask) {
              if (color3Index != -1 && vertexPaint[color3Index] != vertexPaint[i]) {
                isUniform = false;
                break;
              }
              color3Index = i;
            }
          }

          // All four corners must be present for a quad.
          if (brightnessIndex == -1 || color1Index == -1 || color2Index == -1 || color3Index == -1) {
            isUniform = false;
          }

          if (isUniform) {
            // The first four height offsets must be zero, because renderGouraudTile projects the
            // corners from getHeights alone.
            if (vertexHeightOffsets != null) {
              for (int i = 0; i < 4; ++i) {
                if (vertexHeightOffsets[i] != 0) {
                  isUniform = false;
                  break;
                }
              }
            }

            if (isUniform) {
              // Vertices 1 to 3 must differ from vertex 0 by 0 or getMask on each axis; the two
              // axes are tested independently.
              for (int i = 1; i < 4; ++i) {
                if (vertexX[i] != vertexX[0] && vertexX[i] != vertexX[0] + getMask && vertexX[i] != vertexX[0] - getMask) {
                  isUniform = false;
                  break;
                }
                if (vertexY[i] != vertexY[0] && vertexY[i] != vertexY[0] + getMask && vertexY[i] != vertexY[0] - getMask) {
                  isUniform = false;
                  break;
                }
              }
            }
          }
        } else {
          isUniform = false;
        }

        if (isUniform) {
          GouraudTile gouraudTile = new GouraudTile();
          int color = vertexPaint[0];
          int materialIndex = vertexMaterial[0];

          // The overlay tint is the first vertex's overlay RGB. With an overlay but no paint, flag
          // 2 marks the tile as overlay-only.
          if (vertexOverlay != null) {
            gouraudTile.overlayTint = vertexOverlay[0] >> 8;
            if (color == 0) {
              gouraudTile.flags |= 2;
            }
          } else if (color == 0) {
            // No paint and no overlay: nothing is stored, so this tile draws nothing.
            return;
          }

          // Flag 1 marks a level tile for the single-height projection in renderGouraudTile.
          if (getHeights[sceneX][sceneY] == getHeights[sceneX + 1][sceneY] && getHeights[sceneX][sceneY] == getHeights[sceneX + 1][sceneY + 1]
              && getHeights[sceneX][sceneY] == getHeights[sceneX][sceneY + 1]) {
            gouraudTile.flags |= 1;
          }

          // Both branches compute the four corner colours in the same way and differ only in the
          // stored material. The material is kept when the index is real, the tile is not
          // overlay-only and the material is not a detail material.
          if (materialIndex != -1 && (gouraudTile.flags & 2) == 0 && !toolkit.materialLoader.getMaterial(materialIndex).isDetailMaterial) {
            int mutationValue;
            if (vertexSkew != null && componentState.x != 0) {
              // Corner A uses the vertex found at (0, 0). Its mutation follows the same
              // skew-to-0..255 mapping as the model path, and it is 0 without skew data or with a
              // zero componentState.x.
              mutationValue = vertexSkew[brightnessIndex] * 255 / componentState.x;
              if (mutationValue < 0) {
                mutationValue = 0;
              } else if (mutationValue > 255) {
                mutationValue = 255;
              }
            } else {
              mutationValue = 0;
            }

            // colorA is that corner's paint, scaled by the light at (sceneX, sceneY) and blended
            // toward the plane value. colorB, colorC and colorD repeat this for corners (x+1, y),
            // (x+1, y+1) and (x, y+1).
            gouraudTile.colorA = JavaToolkit
                .blend(scaleColorBrightness(vertexPaint[brightnessIndex] >> 8, lightMap[sceneX][sceneY] - lightOffset[sceneX][sceneY]),
                    componentState.plane, mutationValue);

            if (gouraudTile.overlayTint != 0) {
              // With an overlay, 255 minus the corner light is shifted up by 25 and ORed in, so
              // darker corners carry larger top bits; bits pushed past bit 31 are lost.
              // renderGouraudArea later keeps only this top byte for overlay tiles.
              gouraudTile.colorA |= 255 - (lightMap[sceneX][sceneY] - lightOffset[sceneX][sceneY]) << 25;
            }

            if (vertexSkew != null && componentState.x != 0) {
              mutationValue = vertexSkew[color1Index] * 255 / componentState.x;
              if (mutationValue < 0) {
                mutationValue = 0;
              } else if (mutationValue > 255) {
                mutationValue = 255;
              }
            } else {
              mutationValue = 0;
            }

            gouraudTile.colorB = JavaToolkit
                .blend(scaleColorBrightness(vertexPaint[color1Index] >> 8, lightMap[sceneX + 1][sceneY] - lightOffset[sceneX + 1][sceneY]),
                    componentState.plane, mutationValue);

            if (gouraudTile.overlayTint != 0) {
              gouraudTile.colorB |= 255 - (lightMap[sceneX + 1][sceneY] - lightOffset[sceneX + 1][sceneY]) << 25;
            }

            if (vertexSkew != null && componentState.x != 0) {
              mutationValue = vertexSkew[color2Index] * 255 / componentState.x;
              if (mutationValue < 0) {
                mutationValue = 0;
              } else if (mutationValue > 255) {
                mutationValue = 255;
              }
            } else {
              mutationValue = 0;
            }

            gouraudTile.colorC = JavaToolkit
                .blend(
                    scaleColorBrightness(vertexPaint[color2Index] >> 8, lightMap[sceneX + 1][sceneY + 1] - lightOffset[sceneX + 1][sceneY + 1]),
                    componentState.plane, mutationValue);

            if (gouraudTile.overlayTint != 0) {
              gouraudTile.colorC |= 255 - (lightMap[sceneX + 1][sceneY + 1] - lightOffset[sceneX + 1][sceneY + 1]) << 25;
            }

            if (vertexSkew != null && componentState.x != 0) {
              mutationValue = vertexSkew[color3Index] * 255 / componentState.x;
              if (mutationValue < 0) {
                mutationValue = 0;
              } else if (mutationValue > 255) {
                mutationValue = 255;
              }
            } else {
              mutationValue = 0;
            }

            gouraudTile.colorD = JavaToolkit
                .blend(
                    scaleColorBrightness(vertexPaint[color3Index] >> 8, lightMap[sceneX][sceneY + 1] - lightOffset[sceneX][sceneY + 1]),
                    componentState.plane, mutationValue);

            if (gouraudTile.overlayTint != 0) {
              gouraudTile.colorD |= 255 - (lightMap[sceneX][sceneY + 1] - lightOffset[sceneX][sceneY + 1]) << 25;
            }

            gouraudTile.material = (short) materialIndex;
          } else {
            // Without a usable material, the corner colours are computed identically and the
            // material is stored as -1.
            int mutationValue;
            if (vertexSkew != null && componentState.x != 0) {
              mutationValue = vertexSkew[brightnessIndex] * 255 / componentState.x;
              if (mutationValue < 0) {
                mutationValue = 0;
              } else if (mutationValue > 255) {
                mutationValue = 255;
              }
            } else {
              mutationValue = 0;
            }

            gouraudTile.colorA = JavaToolkit
                .blend(scaleColorBrightness(vertexPaint[brightnessIndex] >> 8, lightMap[sceneX][sceneY] - lightOffset[sceneX][sceneY]),
                    componentState.plane, mutationValue);

            if (gouraudTile.overlayTint != 0) {
              gouraudTile.colorA |= 255 - (lightMap[sceneX][sceneY] - lightOffset[sceneX][sceneY]) << 25;
            }

            if (vertexSkew != null && componentState.x != 0) {
              mutationValue = vertexSkew[color1Index] * 255 / componentState.x;
              if (mutationValue < 0) {
                mutationValue = 0;
              } else if (mutationValue > 255) {
                mutationValue = 255;
              }
            } else {
              mutationValue = 0;
            }

            gouraudTile.colorB = JavaToolkit
                .blend(scaleColorBrightness(vertexPaint[color1Index] >> 8, lightMap[sceneX + 1][sceneY] - lightOffset[sceneX + 1][sceneY]),
                    componentState.plane, mutationValue);

            if (gouraudTile.overlayTint != 0) {
              gouraudTile.colorB |= 255 - (lightMap[sceneX + 1][sceneY] - lightOffset[sceneX + 1][sceneY]) << 25;
            }

            if (vertexSkew != null && componentState.x != 0) {
              mutationValue = vertexSkew[color2Index] * 255 / componentState.x;
              if (mutationValue < 0) {
                mutationValue = 0;
              } else if (mutationValue > 255) {
                mutationValue = 255;
              }
            } else {
              mutationValue = 0;
            }

            gouraudTile.colorC = JavaToolkit
                .blend(
                    scaleColorBrightness(vertexPaint[color2Index] >> 8, lightMap[sceneX + 1][sceneY + 1] - lightOffset[sceneX + 1][sceneY + 1]),
                    componentState.plane, mutationValue);

            if (gouraudTile.overlayTint != 0) {
              gouraudTile.colorC |= 255 - (lightMap[sceneX + 1][sceneY + 1] - lightOffset[sceneX + 1][sceneY + 1]) << 25;
            }

            if (vertexSkew != null && componentState.x != 0) {
              mutationValue = vertexSkew[color3Index] * 255 / componentState.x;
              if (mutationValue < 0) {
                mutationValue = 0;
              } else if (mutationValue > 255) {
                mutationValue = 255;
              }
            } else {
              mutationValue = 0;
            }

            gouraudTile.colorD = JavaToolkit
                .blend(
                    scaleColorBrightness(vertexPaint[color3Index] >> 8, lightMap[sceneX][sceneY + 1] - lightOffset[sceneX][sceneY + 1]),
                    componentState.plane, mutationValue);

            if (gouraudTile.overlayTint != 0) {
              gouraudTile.colorD |= 255 - (lightMap[sceneX][sceneY + 1] - lightOffset[sceneX][sceneY + 1]) << 25;
            }

            gouraudTile.material = -1;
          }

          // The raw skew at each corner becomes light0..light3, which renderGouraudTile multiplies
          // by the fade to lower that corner.
          if (vertexSkew != null) {
            gouraudTile.light2 = (short) vertexSkew[color2Index];
            gouraudTile.light3 = (short) vertexSkew[color3Index];
            gouraudTile.light1 = (short) vertexSkew[color1Index];
            gouraudTile.light0 = (short) vertexSkew[brightnessIndex];
          }

          gouraudTiles[sceneX][sceneY] = gouraudTile;
        } else {
          // Fallback mesh: the same per-vertex light, height and colour rules as the model path,
          // with faces as consecutive vertex triples.
          FlatMeshTile flatMeshTile = new FlatMeshTile();
          flatMeshTile.vertexCount = (short) vertexX.length;
          flatMeshTile.faceCount = (short) (vertexX.length / 3);
          flatMeshTile.vertexLocalX = new short[flatMeshTile.vertexCount];
          flatMeshTile.vertexLocalY = new short[flatMeshTile.vertexCount];
          flatMeshTile.vertexHeight = new short[flatMeshTile.vertexCount];
          flatMeshTile.vertexColor = new int[flatMeshTile.vertexCount];

          if (vertexSkew != null) {
            flatMeshTile.vertexLightIntensity = new short[flatMeshTile.vertexCount];
          }

          for (int vertex = 0; vertex < flatMeshTile.vertexCount; ++vertex) {
            int localX = vertexX[vertex];
            int localY = vertexY[vertex];
            boolean skipLighting = false;
            int shadowFactor;

            if (localX == 0 && localY == 0) {
              shadowFactor = lightMap[sceneX][sceneY] - lightOffset[sceneX][sceneY];
            } else if (localX == 0 && localY == getMask) {
              shadowFactor = lightMap[sceneX][sceneY + 1] - lightOffset[sceneX][sceneY + 1];
            } else if (localX == getMask && localY == getMask) {
              shadowFactor = lightMap[sceneX + 1][sceneY + 1] - lightOffset[sceneX + 1][sceneY + 1];
            } else if (localX == getMask && localY == 0) {
              shadowFactor = lightMap[sceneX + 1][sceneY] - lightOffset[sceneX + 1][sceneY];
            } else {
              int left = (lightMap[sceneX][sceneY] - lightOffset[sceneX][sceneY]) * (getMask - localX)
                  + (lightMap[sceneX + 1][sceneY] - lightOffset[sceneX + 1][sceneY]) * localX;
              int right = (lightMap[sceneX][sceneY + 1] - lightOffset[sceneX][sceneY + 1]) * (getMask - localX)
                  + (lightMap[sceneX + 1][sceneY + 1] - lightOffset[sceneX + 1][sceneY + 1]) * localX;
              shadowFactor = left * (getMask - localY) + right * localY >> getShift * 2;
            }

            int worldX = (sceneX << getShift) + localX;
            int worldY = (sceneY << getShift) + localY;
            flatMeshTile.vertexLocalX[vertex] = (short) localX;
            flatMeshTile.vertexLocalY[vertex] = (short) localY;
            flatMeshTile.vertexHeight[vertex] = (short) (getInterpolatedHeight(worldX, worldY, -2128634616)
                + (vertexHeightOffsets != null ? vertexHeightOffsets[vertex] : 0));

            if (shadowFactor < 0) {
              shadowFactor = 0;
            }

            // With overlays, an unpainted vertex holds only its light in the top bits, which
            // renderGouraudArea reads back when drawing overlays; without overlays it is 0.
            if (vertexPaint[vertex] == 0) {
              if (vertexOverlay != null) {
                flatMeshTile.vertexColor[vertex] = shadowFactor << 25;
              } else {
                flatMeshTile.vertexColor[vertex] = 0;
              }
            } else {
              int mutationValue = 0;

              if (vertexSkew != null) {
                int skewValue = flatMeshTile.vertexLightIntensity[vertex] = (short) vertexSkew[vertex];
                if (componentState.x != 0) {
                  mutationValue = skewValue * 255 / componentState.x;
                  if (mutationValue < 0) {
                    mutationValue = 0;
                  } else if (mutationValue > 255) {
                    mutationValue = 255;
                  }
                }
              }

              // A painted vertex takes the scaled and blended RGB, with the light ORed into its
              // top bits when overlays exist.
              flatMeshTile.vertexColor[vertex] = JavaToolkit
                  .blend(scaleColorBrightness(vertexPaint[vertex] >> 8, shadowFactor), componentState.plane, mutationValue);

              if (vertexOverlay != null) {
                flatMeshTile.vertexColor[vertex] |= shadowFactor << 25;
              }
            }
          }

          // Only the first vertex of each face decides whether the material arrays are allocated.
          boolean hasMaterials = false;

          for (int face = 0; face < flatMeshTile.faceCount; ++face) {
            if (vertexMaterial[face * 3] != -1 && !toolkit.materialLoader.getMaterial(vertexMaterial[face * 3]).isDetailMaterial) {
              hasMaterials = true;
            }
          }

          if (vertexOverlay != null) {
            flatMeshTile.faceOverlayColor = new int[flatMeshTile.faceCount];
          }

          if (hasMaterials) {
            flatMeshTile.faceMaterial = new short[flatMeshTile.faceCount];
            flatMeshTile.faceMaterialUv = new short[flatMeshTile.faceCount];
          }

          // For each face, store the overlay from the first vertex, then resolve materials from
          // all three vertices.
          for (int face = 0; face < flatMeshTile.faceCount; ++face) {
            int index = face * 3;
            if (vertexOverlay != null && vertexOverlay[index] != 0) {
              flatMeshTile.faceOverlayColor[face] = vertexOverlay[index] >> 8;
            }

            if (hasMaterials) {
              int index1 = index + 1;
              int index2 = index1 + 1;
              boolean hasFaceMaterial = false;
              boolean allFacesMaterial = true;
              // Each vertex is checked in turn. hasFaceMaterial becomes true if any vertex has a
              // non-detail material, while allFacesMaterial stays true only if all three have one.
              int materialIndex = vertexMaterial[index];

              if (materialIndex != -1 && !toolkit.materialLoader.getMaterial(materialIndex).isDetailMaterial) {
                hasFaceMaterial = true;
              } else {
                allFacesMaterial = false;
              }

              materialIndex = vertexMaterial[index1];
              if (materialIndex != -1 && !toolkit.materialLoader.getMaterial(materialIndex).isDetailMaterial) {
                hasFaceMaterial = true;
              } else {
                allFacesMaterial = false;
              }

              materialIndex = vertexMaterial[index2];
              if (materialIndex != -1 && !toolkit.materialLoader.getMaterial(materialIndex).isDetailMaterial) {
                hasFaceMaterial = true;
              } else {
                allFacesMaterial = false;
              }

              // When all three qualify, the stored material is the one read last, from the third
              // vertex, and the UV value comes from the first vertex.
              if (allFacesMaterial) {
                flatMeshTile.faceMaterial[face] = (short) materialIndex;
                flatMeshTile.faceMaterialUv[face] = (short) vertexSize[index];
              } else {
                // A mixed face stores material -1 below and is drawn from its vertex colours only.
                if (hasFaceMaterial) {
                  // Vertices with a usable material take that material's base colour instead.
                  materialIndex = vertexMaterial[index];
                  if (materialIndex != -1 && !toolkit.materialLoader.getMaterial(materialIndex).isDetailMaterial) {
                    flatMeshTile.vertexColor[index] = AppletHolder.hsvToRgbTable[ScriptUtilOps.getHSVFromHSL(toolkit.materialLoader.getMaterial(materialIndex).color & 0xffff) & 0xffff];
                  }

                  materialIndex = vertexMaterial[index1];
                  if (materialIndex != -1 && !toolkit.materialLoader.getMaterial(materialIndex).isDetailMaterial) {
                    flatMeshTile.vertexColor[index1] = AppletHolder.hsvToRgbTable[ScriptUtilOps.getHSVFromHSL(toolkit.materialLoader.getMaterial(materialIndex).color & 0xffff) & 0xffff];
                  }

                  materialIndex = vertexMaterial[index2];
                  if (materialIndex != -1 && !toolkit.materialLoader.getMaterial(materialIndex).isDetailMaterial) {
                    flatMeshTile.vertexColor[index2] = AppletHolder.hsvToRgbTable[ScriptUtilOps.getHSVFromHSL(toolkit.materialLoader.getMaterial(materialIndex).color & 0xffff) & 0xffff];
                  }
                }

                flatMeshTile.faceMaterial[face] = -1;
              }
            }
          }

          flatMeshTiles[sceneX][sceneY] = flatMeshTile;
        }
      }
    }
  }

  /**
   * Returns null for any input; no node is looked up or created here.
   */
  @Override
  public FloorNode w(int x, int y, FloorNode node) {
    return null;
  }

  /**
   * Returns false for every node; nothing is placed.
   */
  @Override
  public boolean tryPlaceNode(FloorNode node, int x, int y, int z, int size, boolean flag) {
    return false;
  }

  /**
   * Point lights have no effect on this terrain, and the values array is left as passed.
   */
  @Override
  public void applyLight(PointLight light, int[] values) {
  }

  /**
   * Renders the flagged tiles around the given center using the toolkit's current matrix.
   */
  @Override
  public void markCollision(int centerX, int centerY, int radius, boolean[][] flags, boolean flag, int cullFlags) {
    // Both toolkit scratch arrays must exist before any tile is projected; otherwise an
    // IllegalStateException with an empty message is thrown.
    if (toolkit.scratchInts == null || toolkit.scratchFloats == null) {
      throw new IllegalStateException("");
    }
    // The matrix entries are copied into fields so that every renderTile call in the loop below
    // reads them directly.
    Matrix4f matrix4f = toolkit.getClientMatrix4f;
    screenUCoefX = matrix4f.m[0];
    screenVCoefX = matrix4f.m[1];
    clipXCoefX = matrix4f.m[2];
    clipWCoefX = matrix4f.m[3];
    screenUCoefHeight = matrix4f.m[4];
    screenVCoefHeight = matrix4f.m[5];
    clipXCoefHeight = matrix4f.m[6];
    clipWCoefHeight = matrix4f.m[7];
    screenUCoefZ = matrix4f.m[8];
    screenVCoefZ = matrix4f.m[9];
    clipXCoefZ = matrix4f.m[10];
    clipWCoefZ = matrix4f.m[11];
    screenUBase = matrix4f.m[12];
    screenVBase = matrix4f.m[13];
    clipXBase = matrix4f.m[14];
    clipWBase = matrix4f.m[15];
    // The window covers 2*radius tiles on each axis, starting radius tiles below the centre.
    // Example: centre (50, 60) with radius 3 covers sceneX 47..52 and sceneY 57..62, and
    // flags[i][j] selects tiles within that window.
    for (int i = 0; i < radius + radius; ++i) {
      for (int j = 0; j < radius + radius; ++j) {
        if (flags[i][j]) {
          int sceneX = centerX - radius + i;
          int sceneY = centerY - radius + j;
          // Window tiles outside the floor are skipped, so the window may overhang the edges.
          if (sceneX >= 0 && sceneX < getWidth && sceneY >= 0 && sceneY < getHeight) {
            renderTile(sceneX, sceneY, cullFlags);
          }
        }
      }
    }

  }

  /**
   * Paints mapTiles and shortTables flat on screen, one square per tile, at a constant depth of
   * 100 with depth testing off; no matrix is involved.
   */
  void renderFlatArea(int originX, int originY, int size, int minSceneX, int minSceneY, int maxSceneX, int maxSceneY, boolean[][] flags, JavaRasterizerCore rasterizer, RasterState rasterState, float[] pointX, float[] pointY) {
    // size carries 8 fraction bits: tileSize is its whole-pixel part, and offsetY is the height of
    // the whole area in pixels. Example: size 2048 over 16 rows gives tileSize 8 and offsetY 128.
    int offsetY = (maxSceneY - minSceneY) * size / 256;
    int tileSize = size >> 8;
    // The current depth-test state is saved and switched off, and batching is closed, until the
    // end of the method.
    boolean depthTest = rasterizer.depthTestEnabled;
    toolkit.RA(false);
    rasterState.batchOpen = false;
    rasterState.sortedBatch = false;
    int drawX = originX;
    // Drawing starts at the bottom row: drawY falls by tileSize for each sceneY, so a higher
    // sceneY appears higher on screen, while drawX rises for each sceneX.
    int drawY = originY + offsetY;

    for(int sceneX = minSceneX; sceneX < maxSceneX; ++sceneX) {
      for(int sceneY = minSceneY; sceneY < maxSceneY; ++sceneY) {
        // flags is indexed relative to the area's minimum corner.
        if (flags[sceneX - minSceneX][sceneY - minSceneY]) {
          if (mapTiles[sceneX][sceneY] != null) {
            MapTileData tile = mapTiles[sceneX][sceneY];
            int color;
            int cornerA;
            // Material quads store lights in their corners, so the material colour is scaled by
            // each corner light. Overlay-only tiles and tiles with an overlay colour never take
            // this branch.
            if (tile.material != -1 && (tile.flags & 2) == 0 && tile.tileFlags == -1) {
              color = toolkit.getMaterialColor(tile.material);
              cornerA = tile.corner2Color & '\uffff';
              int cornerB = tile.corner3Color & '\uffff';
              int cornerC = tile.corner1Color & '\uffff';
              // Each quad is split into two triangles, corners 2, 3, 1 and then corners 0, 1, 3.
              // Each draw call takes the three y coordinates before the three x coordinates.
              rasterState.drawGouraudTriangle(true, true, false, (float)(drawY - tileSize), (float)(drawY - tileSize), (float)drawY, (float)(drawX + tileSize), (float)drawX, (float)(drawX + tileSize), 100.0F, 100.0F, 100.0F, ShadeUtil.scaleBrightness(color, cornerA, 1977066951), ShadeUtil.scaleBrightness(color, cornerB, -221442142), ShadeUtil.scaleBrightness(color, cornerC, -1251913915));
              cornerA = tile.corner0Color & '\uffff';
              cornerB = tile.corner1Color & '\uffff';
              cornerC = tile.corner3Color & '\uffff';
              rasterState.drawGouraudTriangle(true, true, false, (float)drawY, (float)drawY, (float)(drawY - tileSize), (float)drawX, (float)(drawX + tileSize), (float)drawX, 100.0F, 100.0F, 100.0F, ShadeUtil.scaleBrightness(color, cornerA, 907841047), ShadeUtil.scaleBrightness(color, cornerB, 721351933), ShadeUtil.scaleBrightness(color, cornerC, 210230606));
            } else if (tile.tileFlags == -1) {
              color = tile.corner2Color & '\uffff';
              cornerA = tile.corner3Color & '\uffff';
              int cornerC = tile.corner1Color & '\uffff';
              rasterState.drawGouraudTriangle(true, true, false, (float)(drawY - tileSize), (float)(drawY - tileSize), (float)drawY, (float)(drawX + tileSize), (float)drawX, (float)(drawX + tileSize), 100.0F, 100.0F, 100.0F, color, cornerA, cornerC);
              color = tile.corner0Color & '\uffff';
              cornerA = tile.corner1Color & '\uffff';
              cornerC = tile.corner3Color & '\uffff';
              rasterState.drawGouraudTriangle(true, true, false, (float)drawY, (float)drawY, (float)(drawY - tileSize), (float)drawX, (float)(drawX + tileSize), (float)drawX, 100.0F, 100.0F, 100.0F, color, cornerA, cornerC);
            } else {
              // Any tileFlags value other than -1 fills both halves with that one overlay colour.
              color = tile.tileFlags;
              rasterState.drawGouraudTriangle(true, true, false, (float)(drawY - tileSize), (float)(drawY - tileSize), (float)drawY, (float)(drawX + tileSize), (float)drawX, (float)(drawX + tileSize), 100.0F, 100.0F, 100.0F, color, color, color);
              rasterState.drawGouraudTriangle(true, true, false, (float)drawY, (float)drawY, (float)(drawY - tileSize), (float)drawX, (float)(drawX + tileSize), (float)drawX, 100.0F, 100.0F, 100.0F, color, color, color);
            }
          } else if (shortTables[sceneX][sceneY] != null) {
            ShortTable table = shortTables[sceneX][sceneY];

            // Mesh vertices are scaled from local units to pixels with integer division before the
            // float cast, so sub-pixel positions truncate. pointX and pointY are the rasterizer's
            // shared scratch arrays.
            for(int vertex = 0; vertex < table.vertexCount; ++vertex) {
              pointX[vertex] = (float)(drawX + table.vertexLocalX[vertex] * tileSize / getMask);
              pointY[vertex] = (float)(drawY - table.vertexLocalY[vertex] * tileSize / getMask);
            }

            for(int face = 0; face < table.faceCount; ++face) {
              short a = table.faceA[face];
              short b = table.faceB[face];
              short c = table.faceC[face];
              float xa = pointX[a];
              float xb = pointX[b];
              float xc = pointX[c];
              float ya = pointY[a];
              float yb = pointY[b];
              float yc = pointY[c];
              int faceColor;
              // For each face, the overlay colour wins, then the material colour, then the face
              // colour, each scaled by the three vertex lights.
              if (table.faceOverlayColor != null && table.faceOverlayColor[face] != -1) {
                faceColor = table.faceOverlayColor[face];
                rasterState.drawGouraudTriangle(true, true, false, ya, yb, yc, xa, xb, xc, 100.0F, 100.0F, 100.0F, ShadeUtil.scaleBrightness(faceColor, table.vertexLight[a], 1204758648), ShadeUtil.scaleBrightness(faceColor, table.vertexLight[b], -864398510), ShadeUtil.scaleBrightness(faceColor, table.vertexLight[c], 1959652739));
              } else if (table.faceMaterial != null && table.faceMaterial[face] != -1) {
                faceColor = toolkit.getMaterialColor(table.faceMaterial[face]);
                rasterState.drawGouraudTriangle(true, true, false, ya, yb, yc, xa, xb, xc, 100.0F, 100.0F, 100.0F, ShadeUtil.scaleBrightness(faceColor, table.vertexLight[a], -379442194), ShadeUtil.scaleBrightness(faceColor, table.vertexLight[b], 1450179924), ShadeUtil.scaleBrightness(faceColor, table.vertexLight[c], -101357841));
              } else {
                faceColor = table.faceColor[face];
                rasterState.drawGouraudTriangle(true, true, false, ya, yb, yc, xa, xb, xc, 100.0F, 100.0F, 100.0F, ShadeUtil.scaleBrightness(faceColor, table.vertexLight[a], -391880076), ShadeUtil.scaleBrightness(faceColor, table.vertexLight[b], -1285473506), ShadeUtil.scaleBrightness(faceColor, table.vertexLight[c], 828248208));
              }
            }
          }
        }

        // Move up one row for the next sceneY.
        drawY -= tileSize;
      }

      // After each column, return to the bottom row and step right.
      drawY = originY + offsetY;
      drawX += tileSize;
    }

    // Reopens batching and restores the saved depth test.
    rasterState.batchOpen = true;
    toolkit.RA(depthTest);
  }

  @Override
  public void NA(FloorNode node, int x, int y, int z, int size, boolean flag) {
  }

  /**
   * Projects one model-face tile through the matrix fields and draws each front-facing triangle
   * with fog, either textured with one material or with per-vertex materials.
   */
  void renderMeshTile(int sceneX, int sceneY, boolean fadeEnabled, JavaRasterizerCore rasterizerCore, RasterState rasterState,
      float[] screenX, float[] screenY, float[] depth, float[] clipWs, float[] fade, int cullFlags) {
    ModelFaceData modelFaceData = modelFaces[sceneX][sceneY];
    // cullFlags bit 2 suppresses model tiles entirely; zero, or any value without bit 2, lets them
    // through.
    if ((cullFlags == 0 || (cullFlags & 2) == 0)) {
      if (modelFaceData != null) {
        for (int i = 0; i < modelFaceData.vertexCount; ++i) {
          int localX = modelFaceData.vertexLocalX[i] + (sceneX << getShift);
          int localHeight = modelFaceData.vertexHeight[i];
          int localY = modelFaceData.vertexLocalY[i] + (sceneY << getShift);

          // clipX and clipW are computed from the unlowered height.
          float clipX = clipXBase + (clipXCoefX * localX + clipXCoefHeight * localHeight + clipXCoefZ * localY);
          float clipW = clipWBase + (clipWCoefX * localX + clipWCoefHeight * localHeight + clipWCoefZ * localY);

          // The first vertex whose clipX falls below -clipW aborts the whole tile, including
          // vertices already projected; no partial clipping is done.
          if (clipX < -clipW) {
            return;
          }

          // The fade ramps from 0 at fogStart to 1 at fogStart + fogRange. Example: fogStart 1000,
          // fogRange 500 and clipX 1250 give 0.5.
          fade[i] = 0.0F;
          if (fadeEnabled) {
            float fogDelta = clipX - rasterizerCore.fogStart;
            if (fogDelta > 0.0F) {
              fogDelta /= rasterizerCore.fogRange;
              if (fogDelta > 1.0F) {
                fogDelta = 1.0F;
              }

              fade[i] = fogDelta;
              // With fade enabled, the vertex is lowered by its light intensity times the fade;
              // for example, intensity 40 at fade 0.5 lowers it by 20. Only positive drops are
              // applied.
              int lightScale = (int) (modelFaceData.vertexLightIntensity[i] * fogDelta);
              if (lightScale > 0) {
                localHeight -= lightScale;
              }
            }
          } else if (rasterizerCore.fogEnabled) {
            float fogDelta = clipX - rasterizerCore.fogStart;
            if (fogDelta > 0.0F) {
              fade[i] = fogDelta / rasterizerCore.fogRange;
              if (fade[i] > 1.0F) {
                fade[i] = 1.0F;
              }
            }
          }

          // Screen U and V use the possibly lowered height, while depth and clipW were taken from
          // the original height, so lowering moves the vertex on screen without changing its
          // depth.
          float screenU = screenUBase + (screenUCoefX * localX + screenUCoefHeight * localHeight + screenUCoefZ * localY);
          float screenV = screenVBase + (screenVCoefX * localX + screenVCoefHeight * localHeight + screenVCoefZ * localY);

          // The perspective divide by clipW, followed by the raster state's centre and scale, maps
          // the vertex to pixels.
          screenX[i] = rasterState.centerX + rasterState.scaleX * screenU / clipW;
          screenY[i] = rasterState.centerY + rasterState.scaleY * screenV / clipW;
          depth[i] = rasterState.depthOffset + rasterState.depthScale * clipX / clipW;
          clipWs[i] = clipW;
        }

        // getMask as a float, used as the tile size for texture coordinates in the per-vertex
        // material case.
        float tileScale = getMask;

        for (int face = 0; face < modelFaceData.faceCount; ++face) {
          int a = face * 3;
          int b = a + 1;
          int c = b + 1;
          float xa = screenX[a];
          float xb = screenX[b];
          float xc = screenX[c];
          float ya = screenY[a];
          float yb = screenY[b];
          float yc = screenY[c];

          // Only triangles with positive signed screen area are drawn. Example: a(0,0), b(0,10),
          // c(10,0) gives 0*(-10) - (-10)*10 = 100 and is drawn; swapping b and c gives -100 and
          // is skipped.
          if ((xa - xb) * (yc - yb) - (ya - yb) * (xc - xb) > 0.0F) {
            // clipped asks the rasterizer for bounds checks when any vertex lies left of 0 or
            // right of maxCoord.
            rasterState.clipped = xa < 0.0F || xb < 0.0F || xc < 0.0F || xa > rasterState.maxCoord || xb > rasterState.maxCoord
                || xc > rasterState.maxCoord;

            // Faces whose three fades sum to 3 are fully fogged and go to render_face_rgb. Any
            // smaller sum draws normally, with each fade scaled to 0..255.
            if (fade[a] + fade[b] + fade[c] < 3.0F) {
              int baseX = sceneX << getShift;
              int baseY = sceneY << getShift;
              // A face is drawn only when its first vertex has a non-zero RGB, so faces starting
              // at an unpainted vertex produce nothing.
              if ((modelFaceData.vertexColor[a] & 0xffffff) != 0) {
                // A face with the same material and scale on all three vertices needs only one
                // textured draw; otherwise each vertex carries its own material and scale.
                if (modelFaceData.faceMaterial[a] == modelFaceData.faceMaterial[b] && modelFaceData.faceMaterial[a] == modelFaceData.faceMaterial[c]
                    && modelFaceData.faceTextureScale[a] == modelFaceData.faceTextureScale[b]
                    && modelFaceData.faceTextureScale[a] == modelFaceData.faceTextureScale[c]) {
                  // Texture coordinates are world position divided by the vertex's texture scale.
                  // Example: world X 640 with scale 128 gives u = 5.0, so the texture repeats
                  // every 128 units.
                  rasterState.drawTexturedTriangle(true, true, false, ya, yb, yc, xa, xb, xc, depth[a], depth[b], depth[c], clipWs[a], clipWs[b], clipWs[c],
                      (baseX + modelFaceData.vertexLocalX[a]) / (float) modelFaceData.faceTextureScale[a],
                      (baseX + modelFaceData.vertexLocalX[b]) / (float) modelFaceData.faceTextureScale[b],
                      (baseX + modelFaceData.vertexLocalX[c]) / (float) modelFaceData.faceTextureScale[c],
                      (baseY + modelFaceData.vertexLocalY[a]) / (float) modelFaceData.faceTextureScale[a],
                      (baseY + modelFaceData.vertexLocalY[b]) / (float) modelFaceData.faceTextureScale[b],
                      (baseY + modelFaceData.vertexLocalY[c]) / (float) modelFaceData.faceTextureScale[c],
                      modelFaceData.vertexColor[a],
                      modelFaceData.vertexColor[b], modelFaceData.vertexColor[c],
                      rasterizerCore.vertexCount, fade[a] * 255.0F, fade[b] * 255.0F, fade[c] * 255.0F,
                      modelFaceData.faceMaterial[a]);
                } else {
                  // Here coordinates are in tile units (world position over getMask), and each
                  // vertex also passes the ratio getMask / its texture scale.
                  rasterState.drawPerspectiveTriangle(true, true, false, ya, yb, yc, xa, xb, xc, depth[a], depth[b], depth[c], clipWs[a], clipWs[b], clipWs[c],
                      (baseX + modelFaceData.vertexLocalX[a]) / tileScale, (baseX + modelFaceData.vertexLocalX[b]) / tileScale, (baseX + modelFaceData.vertexLocalX[c]) / tileScale,
                      (baseY + modelFaceData.vertexLocalY[a]) / tileScale, (baseY + modelFaceData.vertexLocalY[b]) / tileScale, (baseY + modelFaceData.vertexLocalY[c]) / tileScale,
                      modelFaceData.vertexColor[a],
                      modelFaceData.vertexColor[b], modelFaceData.vertexColor[c],
                      rasterizerCore.vertexCount, fade[a] * 255.0F, fade[b] * 255.0F, fade[c] * 255.0F,
                      modelFaceData.faceMaterial[a], tileScale / modelFaceData.faceTextureScale[a],
                      modelFaceData.faceMaterial[b], tileScale / modelFaceData.faceTextureScale[b],
                      modelFaceData.faceMaterial[c], tileScale / modelFaceData.faceTextureScale[c]);
                }
              }
            } else {
              rasterState.render_face_rgb(true, true, false, ya, yb, yc, xa, xb, xc, depth[a], depth[b], depth[c], rasterizerCore.vertexCount);
            }
          }
        }
      }
    }
  }

  /**
   * Effects count as animated only when renderFlags bit 8 is set; then effect ids 4, 8 and 9
   * return true and every other id returns false.
   */
  boolean isAnimatedEffect(int effectId) {
    if ((renderFlags & 8) == 0) {
      return false;
    } else if (effectId == 4) {
      return true;
    } else if (effectId == 8) {
      return true;
    } else if (effectId == 9) {
      return true;
    }

    return false;
  }

  /**
   * Renders a specific tile based on its stored data and the provided parameters.
   */
  void renderTile(int sceneX, int sceneY, int cullFlags) {
    // Uses the calling thread's rasterizer and clears its alpha override before dispatching.
    JavaRasterizerCore rasterizer = toolkit.getRasterizer(Thread.currentThread());
    rasterizer.rasterState.alphaOverride = 0;

    // gouraudTiles is checked first, then mapTiles, then modelFaces; flatMeshTiles are reached
    // through renderGouraudTile. Projected vertices go into the rasterizer's shared scratch
    // arrays.
    if (gouraudTiles != null) {
      renderGouraudTile(sceneX, sceneY, rasterizer.fadeEnabled, rasterizer, rasterizer.rasterState, rasterizer.vertexScreenX,
          rasterizer.vertexScreenY, rasterizer.vertexDepth, rasterizer.vertexW, rasterizer.vertexFade, cullFlags);
    } else if (mapTiles != null) {
      renderFlatTile(sceneX, sceneY, rasterizer.rasterState, rasterizer.vertexScreenX, rasterizer.vertexScreenY, rasterizer.vertexDepth,
          rasterizer.vertexW, rasterizer.vertexFade, cullFlags);
    } else if (modelFaces != null) {
      renderMeshTile(sceneX, sceneY, rasterizer.fadeEnabled, rasterizer, rasterizer.rasterState, rasterizer.vertexScreenX, rasterizer.vertexScreenY,
          rasterizer.vertexDepth, rasterizer.vertexW, rasterizer.vertexFade, cullFlags);
    }
  }

  /**
   * Projects one quad from gouraudTiles, or the matching flatMeshTiles mesh when there is none,
   * and draws it with fog, optional textures and fade-driven lowering.
   */
  void renderGouraudTile(int sceneX, int sceneY, boolean fadeEnabled, JavaRasterizerCore rasterizer, RasterState rasterState, float[] vertexScreenX, float[] vertexScreenY,
      float[] z, float[] w, float[] fogAttenuation, int cullFlags) {
    GouraudTile gouraudTile = gouraudTiles[sceneX][sceneY];
    if (gouraudTile != null) {
      // Overlay-only quads are not drawn here.
      if ((gouraudTile.flags & 2) != 0) {
        return;
      }

      // cullFlags divides the work into passes: bit 1 drops tiles that carry flag 4, bit 2 drops
      // tiles without it, and zero draws everything.
      if (cullFlags != 0) {
        if ((gouraudTile.flags & 4) != 0) {
          if ((cullFlags & 1) != 0) {
            return;
          }
        } else if ((cullFlags & 2) != 0) {
          return;
        }
      }

      // Corner world coordinates span getMask units per tile on both axes.
      int startX = sceneX * getMask;
      int endX = startX + getMask;
      int startY = sceneY * getMask;
      int endY = startY + getMask;
      float fade0 = 0.0F;
      float fade1 = 0.0F;
      float fade2 = 0.0F;
      float fade3 = 0.0F;
      float w0;
      float w1;
      float w2;
      float w3;
      float z0;
      float z1;
      float z2;
      float z3;
      float x0;
      float y0;
      float x1;
      float y1;
      float x2;
      float y2;
      float x3;
      float y3;
      // A level tile without fade shares one height for all four corners, so the height terms are
      // computed once. With fade, each corner may be lowered by a different amount, so the general
      // path is taken.
      if ((gouraudTile.flags & 1) != 0 && !fadeEnabled) {
        int height = getHeights[sceneX][sceneY];
        float clipXHeight = clipXCoefHeight * height;
        float clipWHeight = clipWCoefHeight * height;
        float clipX0 = clipXBase + (clipXCoefX * startX + clipXHeight + clipXCoefZ * startY);
        w0 = clipWBase + (clipWCoefX * startX + clipWHeight + clipWCoefZ * startY);
        // Any corner failing clipX >= -w drops the whole tile.
        if (clipX0 < -w0) {
          return;
        }
        float clipX1 = clipXBase + (clipXCoefX * endX + clipXHeight + clipXCoefZ * startY);
        w1 = clipWBase + (clipWCoefX * endX + clipWHeight + clipWCoefZ * startY);
        if (clipX1 < -w1) {
          return;
        }
        float clipX2 = clipXBase + (clipXCoefX * endX + clipXHeight + clipXCoefZ * endY);
        w2 = clipWBase + (clipWCoefX * endX + clipWHeight + clipWCoefZ * endY);
        if (clipX2 < -w2) {
          return;
        }
        float clipX3 = clipXBase + (clipXCoefX * startX + clipXHeight + clipXCoefZ * endY);
        w3 = clipWBase + (clipWCoefX * startX + clipWHeight + clipWCoefZ * endY);
        if (clipX3 < -w3) {
          return;
        }
        // Depth for each corner is taken from its clipX over w.
        z0 = rasterState.depthOffset + rasterState.depthScale * clipX0 / w0;
        z1 = rasterState.depthOffset + rasterState.depthScale * clipX1 / w1;
        z2 = rasterState.depthOffset + rasterState.depthScale * clipX2 / w2;
        z3 = rasterState.depthOffset + rasterState.depthScale * clipX3 / w3;
        // Plain fog sets each corner's fade without moving any height.
        if (rasterizer.fogEnabled) {
          float fogDelta = clipX0 - rasterizer.fogStart;
          if (fogDelta > 0.0F) {
            fade0 = fogDelta / rasterizer.fogRange;
            if (fade0 > 1.0F) {
              fade0 = 1.0F;
            }
          }

          fogDelta = clipX1 - rasterizer.fogStart;
          if (fogDelta > 0.0F) {
            fade1 = fogDelta / rasterizer.fogRange;
            if (fade1 > 1.0F) {
              fade1 = 1.0F;
            }
          }

          fogDelta = clipX2 - rasterizer.fogStart;
          if (fogDelta > 0.0F) {
            fade2 = fogDelta / rasterizer.fogRange;
            if (fade2 > 1.0F) {
              fade2 = 1.0F;
            }
          }

          fogDelta = clipX3 - rasterizer.fogStart;
          if (fogDelta > 0.0F) {
            fade3 = fogDelta / rasterizer.fogRange;
            if (fade3 > 1.0F) {
              fade3 = 1.0F;
            }
          }
        }

        float screenUHeight = screenUCoefHeight * height;
        float screenVHeight = screenVCoefHeight * height;
        float screenU = screenUBase + (screenUCoefX * startX + screenUHeight + screenUCoefZ * startY);
        x0 = rasterState.centerX + rasterState.scaleX * screenU / w0;
        float screenV = screenVBase + (screenVCoefX * startX + screenVHeight + screenVCoefZ * startY);
        y0 = rasterState.centerY + rasterState.scaleY * screenV / w0;
        screenU = screenUBase + (screenUCoefX * endX + screenUHeight + screenUCoefZ * startY);
        x1 = rasterState.centerX + rasterState.scaleX * screenU / w1;
        screenV = screenVBase + (screenVCoefX * endX + screenVHeight + screenVCoefZ * startY);
        y1 = rasterState.centerY + rasterState.scaleY * screenV / w1;
        screenU = screenUBase + (screenUCoefX * endX + screenUHeight + screenUCoefZ * endY);
        x2 = rasterState.centerX + rasterState.scaleX * screenU / w2;
        screenV = screenVBase + (screenVCoefX * endX + screenVHeight + screenVCoefZ * endY);
        y2 = rasterState.centerY + rasterState.scaleY * screenV / w2;
        screenU = screenUBase + (screenUCoefX * startX + screenUHeight + screenUCoefZ * endY);
        x3 = rasterState.centerX + rasterState.scaleX * screenU / w3;
        screenV = screenVBase + (screenVCoefX * startX + screenVHeight + screenVCoefZ * endY);
        y3 = rasterState.centerY + rasterState.scaleY * screenV / w3;
      } else {
        // General path: each corner reads its own height from getHeights.
        int height0 = getHeights[sceneX][sceneY];
        int height1 = getHeights[sceneX + 1][sceneY];
        int height2 = getHeights[sceneX + 1][sceneY + 1];
        int height3 = getHeights[sceneX][sceneY + 1];
        float clipX0 = clipXBase + (clipXCoefX * startX + clipXCoefHeight * height0 + clipXCoefZ * startY);
        w0 = clipWBase + (clipWCoefX * startX + clipWCoefHeight * height0 + clipWCoefZ * startY);
        if (clipX0 < -w0) {
          return;
        }
        float clipX1 = clipXBase + (clipXCoefX * endX + clipXCoefHeight * height1 + clipXCoefZ * startY);
        w1 = clipWBase + (clipWCoefX * endX + clipWCoefHeight * height1 + clipWCoefZ * startY);
        if (clipX1 < -w1) {
          return;
        }
        float clipX2 = clipXBase + (clipXCoefX * endX + clipXCoefHeight * height2 + clipXCoefZ * endY);
        w2 = clipWBase + (clipWCoefX * endX + clipWCoefHeight * height2 + clipWCoefZ * endY);
        if (clipX2 < -w2) {
          return;
        }
        float clipX3 = clipXBase + (clipXCoefX * startX + clipXCoefHeight * height3 + clipXCoefZ * endY);
        w3 = clipWBase + (clipWCoefX * startX + clipWCoefHeight * height3 + clipWCoefZ * endY);
        if (clipX3 < -w3) {
          return;
        }
        z0 = rasterState.depthOffset + rasterState.depthScale * clipX0 / w0;
        z1 = rasterState.depthOffset + rasterState.depthScale * clipX1 / w1;
        z2 = rasterState.depthOffset + rasterState.depthScale * clipX2 / w2;
        z3 = rasterState.depthOffset + rasterState.depthScale * clipX3 / w3;
        if (fadeEnabled) {
          // Fading corners also sink by their light intensity.
          float fogDelta = clipX0 - rasterizer.fogStart;
          if (fogDelta > 0.0F) {
            fogDelta /= rasterizer.fogRange;
            if (fogDelta > 1.0F) {
              fogDelta = 1.0F;
            }
            fade0 = fogDelta;
            // Example: light0 40 at fade 0.5 lowers corner 0 by 20 units on screen only, since z0
            // and w0 are already computed.
            int drop = (int) (gouraudTile.light0 * fogDelta);
            if (drop > 0) {
              height0 -= drop;
            }
          }

          fogDelta = clipX1 - rasterizer.fogStart;
          if (fogDelta > 0.0F) {
            fogDelta /= rasterizer.fogRange;
            if (fogDelta > 1.0F) {
              fogDelta = 1.0F;
            }
            fade1 = fogDelta;
            int drop = (int) (gouraudTile.light1 * fogDelta);
            if (drop > 0) {
              height1 -= drop;
            }
          }

          fogDelta = clipX2 - rasterizer.fogStart;
          if (fogDelta > 0.0F) {
            fogDelta /= rasterizer.fogRange;
            if (fogDelta > 1.0F) {
              fogDelta = 1.0F;
            }
            fade2 = fogDelta;
            int drop = (int) (gouraudTile.light2 * fogDelta);
            if (drop > 0) {
              height2 -= drop;
            }
          }

          fogDelta = clipX3 - rasterizer.fogStart;
          if (fogDelta > 0.0F) {
            fogDelta /= rasterizer.fogRange;
            if (fogDelta > 1.0F) {
              fogDelta = 1.0F;
            }
            fade3 = fogDelta;
            int drop = (int) (gouraudTile.light3 * fogDelta);
            if (drop > 0) {
              height3 -= drop;
            }
          }
        } else if (rasterizer.fogEnabled) {
          float fogDelta = clipX0 - rasterizer.fogStart;
          if (fogDelta > 0.0F) {
            fade0 = fogDelta / rasterizer.fogRange;
            if (fade0 > 1.0F) {
              fade0 = 1.0F;
            }
          }

          fogDelta = clipX1 - rasterizer.fogStart;
          if (fogDelta > 0.0F) {
            fade1 = fogDelta / rasterizer.fogRange;
            if (fade1 > 1.0F) {
              fade1 = 1.0F;
            }
          }

          fogDelta = clipX2 - rasterizer.fogStart;
          if (fogDelta > 0.0F) {
            fade2 = fogDelta / rasterizer.fogRange;
            if (fade2 > 1.0F) {
              fade2 = 1.0F;
            }
          }

          fogDelta = clipX3 - rasterizer.fogStart;
          if (fogDelta > 0.0F) {
            fade3 = fogDelta / rasterizer.fogRange;
            if (fade3 > 1.0F) {
              fade3 = 1.0F;
            }
          }
        }

        float screenU = screenUBase + (screenUCoefX * startX + screenUCoefHeight * height0 + screenUCoefZ * startY);
        x0 = rasterState.centerX + rasterState.scaleX * screenU / w0;
        float screenV = screenVBase + (screenVCoefX * startX + screenVCoefHeight * height0 + screenVCoefZ * startY);
        y0 = rasterState.centerY + rasterState.scaleY * screenV / w0;
        screenU = screenUBase + (screenUCoefX * endX + screenUCoefHeight * height1 + screenUCoefZ * startY);
        x1 = rasterState.centerX + rasterState.scaleX * screenU / w1;
        screenV = screenVBase + (screenVCoefX * endX + screenVCoefHeight * height1 + screenVCoefZ * startY);
        y1 = rasterState.centerY + rasterState.scaleY * screenV / w1;
        screenU = screenUBase + (screenUCoefX * endX + screenUCoefHeight * height2 + screenUCoefZ * endY);
        x2 = rasterState.centerX + rasterState.scaleX * screenU / w2;
        screenV = screenVBase + (screenVCoefX * endX + screenVCoefHeight * height2 + screenVCoefZ * endY);
        y2 = rasterState.centerY + rasterState.scaleY * screenV / w2;
        screenU = screenUBase + (screenUCoefX * startX + screenUCoefHeight * height3 + screenUCoefZ * endY);
        x3 = rasterState.centerX + rasterState.scaleX * screenU / w3;
        screenV = screenVBase + (screenVCoefX * startX + screenVCoefHeight * height3 + screenVCoefZ * endY);
        y3 = rasterState.centerY + rasterState.scaleY * screenV / w3;
      }

      // textured is true when the material has an animated effect. It only switches top-byte
      // values and alpha overrides below; texturing itself depends on material >= 0.
      boolean textured = gouraudTile.material != -1 && isAnimatedEffect(toolkit.materialLoader.getMaterial(gouraudTile.material).effectId);

      // The first triangle uses corners 2, 3 and 1, so its fade sum adds fade1, fade2 and fade3.
      float fade = fade1 + fade2 + fade3;
      if ((x2 - x3) * (y1 - y3) - (y2 - y3) * (x1 - x3) > 0.0F) {
        rasterState.clipped = x2 < 0.0F || x3 < 0.0F || x1 < 0.0F || x2 > rasterState.maxCoord || x3 > rasterState.maxCoord
            || x1 > rasterState.maxCoord;
        // A sum of 3 means all three corners are fully fogged; otherwise the fog values are passed
        // only when some fade is above zero.
        if (fade < 3.0F) {
          if (fade > 0.0F) {
            if (gouraudTile.material >= 0) {
              int alpha = -16777216;
              if (textured) {
                alpha = -1694498816;
              }

              // Material quads draw textured, using the corner colours' RGB under a fixed top byte
              // plus per-corner fog.
              rasterState.drawTexturedTriangle(true, true, false, y2, y3, y1, x2, x3, x1, z2, z3, z1, w2, w3, w1, 1.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, alpha | gouraudTile.colorC & 0x00ffffff,
                  alpha | gouraudTile.colorD & 0x00ffffff, alpha | gouraudTile.colorB & 0x00ffffff, rasterizer.vertexCount, fade2 * 255.0F,
                  fade3 * 255.0F, fade1 * 255.0F, gouraudTile.material);
            } else {
              if (textured) {
                rasterState.alphaOverride = 100;
              }

              // Fogged untextured corners blend each colour with its fade in the top byte and the
              // rasterizer value in the low bits.
              rasterState.drawFlatTriangle(true, true, false, y2, y3, y1, x2, x3, x1, z2, z3, z1,
                  Settings.blendColor(gouraudTile.colorC, (int) (fade2 * 255.0F) << 24 | rasterizer.vertexCount, (byte) 71),
                  Settings.blendColor(gouraudTile.colorD, (int) (fade3 * 255.0F) << 24 | rasterizer.vertexCount, (byte) -39),
                  Settings.blendColor(gouraudTile.colorB, (int) (fade1 * 255.0F) << 24 | rasterizer.vertexCount, (byte) -11));
              // The override is reset so that it cannot leak into the next draw.
              rasterState.alphaOverride = 0;
            }
          } else if (gouraudTile.material >= 0) {
            int alpha = -16777216;
            if (textured) {
              alpha = -1694498816;
            }

            rasterState.drawTexturedTriangle(true, true, false, y2, y3, y1, x2, x3, x1, z2, z3, z1, w2, w3, w1, 1.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, alpha | gouraudTile.colorC & 0x00ffffff,
                alpha | gouraudTile.colorD & 0x00ffffff, alpha | gouraudTile.colorB & 0x00ffffff, 0, 0.0F, 0.0F, 0.0F, gouraudTile.material);
          } else {
            if (textured) {
              rasterState.alphaOverride = 100;
            }

            rasterState.drawFlatTriangle(true, true, false, y2, y3, y1, x2, x3, x1, z2, z3, z1, gouraudTile.colorC, gouraudTile.colorD, gouraudTile.colorB);
            rasterState.alphaOverride = 0;
          }
        } else {
          rasterState.render_face_rgb(true, true, false, y2, y3, y1, x2, x3, x1, z2, z3, z1, rasterizer.vertexCount);
        }
      }

      // The second triangle uses corners 0, 1 and 3, with its own fade sum.
      fade = fade0 + fade1 + fade3;
      if ((x0 - x1) * (y3 - y1) - (y0 - y1) * (x3 - x1) > 0.0F) {
        rasterState.clipped = x0 < 0.0F || x1 < 0.0F || x3 < 0.0F || x0 > rasterState.maxCoord || x1 > rasterState.maxCoord
            || x3 > rasterState.maxCoord;
        if (fade < 3.0F) {
          if (textured) {
            rasterState.alphaOverride = -1694498816;
          }

          if (fade > 0.0F) {
            if (gouraudTile.material >= 0) {
              int alpha = -16777216;
              if (textured) {
                alpha = -1694498816;
              }

              rasterState.drawTexturedTriangle(true, true, false, y0, y1, y3, x0, x1, x3, z0, z1, z3, w0, w1, w3, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, alpha | gouraudTile.colorA & 0x00ffffff,
                  alpha | gouraudTile.colorB & 0x00ffffff, alpha | gouraudTile.colorD & 0x00ffffff, rasterizer.vertexCount, fade0 * 255.0F,
                  fade1 * 255.0F, fade3 * 255.0F, gouraudTile.material);
            } else {
              if (textured) {
                rasterState.alphaOverride = 100;
              }

              rasterState.drawFlatTriangle(true, true, false, y0, y1, y3, x0, x1, x3, z0, z1, z3,
                  Settings.blendColor(gouraudTile.colorA, (int) (fade0 * 255.0F) << 24 | rasterizer.vertexCount, (byte) 3),
                  Settings.blendColor(gouraudTile.colorB, (int) (fade1 * 255.0F) << 24 | rasterizer.vertexCount, (byte) 53),
                  Settings.blendColor(gouraudTile.colorD, (int) (fade3 * 255.0F) << 24 | rasterizer.vertexCount, (byte) -97));
              rasterState.alphaOverride = 0;
            }
          } else if (gouraudTile.material >= 0) {
            int alpha = -16777216;
            if (textured) {
              alpha = -1694498816;
            }

            rasterState.drawTexturedTriangle(true, true, false, y0, y1, y3, x0, x1, x3, z0, z1, z3, w0, w1, w3, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, alpha | gouraudTile.colorA & 0x00ffffff,
                alpha | gouraudTile.colorB & 0x00ffffff, alpha | gouraudTile.colorD & 0x00ffffff, 0, 0.0F, 0.0F, 0.0F, gouraudTile.material);
          } else {
            if (textured) {
              rasterState.alphaOverride = 100;
            }

            rasterState.drawFlatTriangle(true, true, false, y0, y1, y3, x0, x1, x3, z0, z1, z3, gouraudTile.colorA, gouraudTile.colorB, gouraudTile.colorD);
            rasterState.alphaOverride = 0;
          }
        } else {
          rasterState.render_face_rgb(true, true, false, y0, y1, y3, x0, x1, x3, z0, z1, z3, rasterizer.vertexCount);
        }
      }
    } else {
      // Tiles that failed the quad test are drawn from their mesh, with each vertex projected
      // separately.
      FlatMeshTile flatMeshTile = flatMeshTiles[sceneX][sceneY];
      if (flatMeshTile != null) {
        if (cullFlags != 0) {
          if ((flatMeshTile.flags & 4) != 0) {
            if ((cullFlags & 1) != 0) {
              return;
            }
          } else if ((cullFlags & 2) != 0) {
            return;
          }
        }

        for (int i = 0; i < flatMeshTile.vertexCount; ++i) {
          int localX = flatMeshTile.vertexLocalX[i] + (sceneX << getShift);
          int localHeight = flatMeshTile.vertexHeight[i];
          int localY = flatMeshTile.vertexLocalY[i] + (sceneY << getShift);

          float clipX = clipXBase + (clipXCoefX * localX + clipXCoefHeight * localHeight + clipXCoefZ * localY);
          float clipW = clipWBase + (clipWCoefX * localX + clipWCoefHeight * localHeight + clipWCoefZ * localY);
          if (clipX < -clipW) {
            return;
          }

          // Depth is taken before the fade lowers the height, as in renderMeshTile.
          float depthOffset = rasterState.depthOffset + rasterState.depthScale * clipX / clipW;
          fogAttenuation[i] = 0.0F;
          if (fadeEnabled) {
            float fogDelta = clipX - rasterizer.fogStart;
            if (fogDelta > 0.0F) {
              fogDelta /= rasterizer.fogRange;
              if (fogDelta > 1.0F) {
                fogDelta = 1.0F;
              }

              fogAttenuation[i] = fogDelta;
              int lightScale = (int) (flatMeshTile.vertexLightIntensity[i] * fogDelta);
              if (lightScale > 0) {
                localHeight -= lightScale;
              }
            }
          } else if (rasterizer.fogEnabled) {
            float fogDelta = clipX - rasterizer.fogStart;
            if (fogDelta > 0.0F) {
              fogAttenuation[i] = fogDelta / rasterizer.fogRange;
              if (fogAttenuation[i] > 1.0F) {
                fogAttenuation[i] = 1.0F;
              }
            }
          }

          float screenU = screenUBase + (screenUCoefX * localX + screenUCoefHeight * localHeight + screenUCoefZ * localY);
          float screenV = screenVBase + (screenVCoefX * localX + screenVCoefHeight * localHeight + screenVCoefZ * localY);

          vertexScreenX[i] = rasterState.centerX + rasterState.scaleX * screenU / clipW;
          vertexScreenY[i] = rasterState.centerY + rasterState.scaleY * screenV / clipW;
          z[i] = depthOffset;
          w[i] = clipW;
        }

        // Meshes with a material array draw in this loop and then return; the loop below handles
        // meshes without materials.
        if (flatMeshTile.faceMaterial != null) {
          for (int face = 0; face < flatMeshTile.faceCount; ++face) {
            int a = face * 3;
            int b = a + 1;
            int c = b + 1;
            float xa = vertexScreenX[a];
            float xb = vertexScreenX[b];
            float xc = vertexScreenX[c];
            float ya = vertexScreenY[a];
            float yb = vertexScreenY[b];
            float yc = vertexScreenY[c];
            float fadeSum = fogAttenuation[a] + fogAttenuation[b] + fogAttenuation[c];
            if ((xa - xb) * (yc - yb) - (ya - yb) * (xc - xb) > 0.0F) {
              rasterState.clipped = xa < 0.0F || xb < 0.0F || xc < 0.0F || xa > rasterState.maxCoord || xb > rasterState.maxCoord
                  || xc > rasterState.maxCoord;
              short material = flatMeshTile.faceMaterial[face];
              if (fadeSum < 3.0F) {
                if (fadeSum > 0.0F) {
                  // Material faces draw textured, with coordinates equal to local offsets over
                  // getMask, i.e. 0..1 across the tile.
                  if (material != -1) {
                    int alpha = -16777216;
                    if (material != -1
                        && isAnimatedEffect(toolkit.materialLoader.getMaterial(material).effectId)) {
                      alpha = -1694498816;
                    }

                    rasterState.drawTexturedTriangle(true, true, false, ya, yb, yc, xa, xb, xc, z[a], z[b], z[c], w[a], w[b], w[c],
                        flatMeshTile.vertexLocalX[a] / (float) getMask, flatMeshTile.vertexLocalX[b] / (float) getMask, flatMeshTile.vertexLocalX[c] / (float) getMask,
                        flatMeshTile.vertexLocalY[a] / (float) getMask, flatMeshTile.vertexLocalY[b] / (float) getMask, flatMeshTile.vertexLocalY[c] / (float) getMask,
                        alpha | flatMeshTile.vertexColor[a] & 0x00ffffff, alpha | flatMeshTile.vertexColor[b] & 0x00ffffff,
                        alpha | flatMeshTile.vertexColor[c] & 0x00ffffff,
                        rasterizer.vertexCount, fogAttenuation[a] * 255.0F, fogAttenuation[b] * 255.0F, fogAttenuation[c] * 255.0F, material);
                  } else if ((flatMeshTile.vertexColor[a] & 0x00ffffff) != 0) {
                    // Faces without a material are drawn only when the first vertex has a non-zero
                    // RGB, and the fog is blended into the colours.
                    if (material != -1
                        && isAnimatedEffect(toolkit.materialLoader.getMaterial(material).effectId)) {
                      rasterState.alphaOverride = -1694498816;
                    }

                    rasterState.drawFlatTriangle(true, true, false, ya, yb, yc, xa, xb, xc, z[a], z[b], z[c],
                        Settings.blendColor(flatMeshTile.vertexColor[a], (int) (fogAttenuation[a] * 255.0F) << 24 | rasterizer.vertexCount, (byte) -63),
                        Settings.blendColor(flatMeshTile.vertexColor[b], (int) (fogAttenuation[b] * 255.0F) << 24 | rasterizer.vertexCount, (byte) -7),
                        Settings.blendColor(flatMeshTile.vertexColor[c], (int) (fogAttenuation[c] * 255.0F) << 24 | rasterizer.vertexCount, (byte) -25));
                    rasterState.alphaOverride = 0;
                  }
                } else if (material != -1) {
                  int alpha = -16777216;
                  if (material != -1
                      && isAnimatedEffect(toolkit.materialLoader.getMaterial(material).effectId)) {
                    alpha = -1694498816;
                  }

                  rasterState.drawTexturedTriangle(true, true, false, ya, yb, yc, xa, xb, xc, z[a], z[b], z[c], w[a], w[b], w[c],
                      flatMeshTile.vertexLocalX[a] / (float) getMask, flatMeshTile.vertexLocalX[b] / (float) getMask, flatMeshTile.vertexLocalX[c] / (float) getMask,
                      flatMeshTile.vertexLocalY[a] / (float) getMask, flatMeshTile.vertexLocalY[b] / (float) getMask, flatMeshTile.vertexLocalY[c] / (float) getMask,
                      alpha | flatMeshTile.vertexColor[a] & 0x00ffffff, alpha | flatMeshTile.vertexColor[b] & 0x00ffffff, alpha | flatMeshTile.vertexColor[c] & 0x00ffffff, 0,
                      0.0F, 0.0F, 0.0F, material);
                } else if ((flatMeshTile.vertexColor[a] & 0x00ffffff) != 0) {
                  if (material != -1
                      && isAnimatedEffect(toolkit.materialLoader.getMaterial(material).effectId)) {
                    rasterState.alphaOverride = -1694498816;
                  }

                  rasterState.drawFlatTriangle(true, true, false, ya, yb, yc, xa, xb, xc, z[a], z[b], z[c], flatMeshTile.vertexColor[a],
                      flatMeshTile.vertexColor[b], flatMeshTile.vertexColor[c]);
                  rasterState.alphaOverride = 0;
                }
              } else {
                rasterState.render_face_rgb(true, true, false, ya, yb, yc, xa, xb, xc, z[a], z[b], z[c], rasterizer.vertexCount);
              }
            }
          }

          return;
        }

        for (int face = 0; face < flatMeshTile.faceCount; ++face) {
          int a = face * 3;
          int b = a + 1;
          int c = b + 1;
          float xa = vertexScreenX[a];
          float xb = vertexScreenX[b];
          float xc = vertexScreenX[c];
          float ya = vertexScreenY[a];
          float yb = vertexScreenY[b];
          float yc = vertexScreenY[c];
          float fadeSum = fogAttenuation[a] + fogAttenuation[b] + fogAttenuation[c];
          if ((xa - xb) * (yc - yb) - (ya - yb) * (xc - xb) > 0.0F) {
            rasterState.clipped = xa < 0.0F || xb < 0.0F || xc < 0.0F || xa > rasterState.maxCoord || xb > rasterState.maxCoord
                || xc > rasterState.maxCoord;
            if (fadeSum < 3.0F) {
              if (fadeSum > 0.0F) {
                if ((flatMeshTile.vertexColor[a] & 0x00ffffff) != 0) {
                  // For meshes without materials, fog is applied through RasterState.blend rather
                  // than Settings.blendColor.
                  rasterState.drawFlatTriangle(true, true, false, ya, yb, yc, xa, xb, xc, z[a], z[b], z[c],
                      RasterState.blend(flatMeshTile.vertexColor[a], rasterizer.vertexCount, fogAttenuation[a] * 255.0F),
                      RasterState.blend(flatMeshTile.vertexColor[b], rasterizer.vertexCount, fogAttenuation[b] * 255.0F),
                      RasterState.blend(flatMeshTile.vertexColor[c], rasterizer.vertexCount, fogAttenuation[c] * 255.0F));
                }
              } else if ((flatMeshTile.vertexColor[a] & 0x00ffffff) != 0) {
                rasterState.drawFlatTriangle(true, true, false, ya, yb, yc, xa, xb, xc, z[a], z[b], z[c],
                    flatMeshTile.vertexColor[a], flatMeshTile.vertexColor[b], flatMeshTile.vertexColor[c]);
              }
            } else {
              rasterState.render_face_rgb(true, true, false, ya, yb, yc, xa, xb, xc, z[a], z[b], z[c], rasterizer.vertexCount);
            }
          }
        }

      }
    }
  }

  /**
   * Renders a flat quad tile based on its stored data and the provided rasterizing parameters.
   */
  void renderFlatTile(int sceneX, int sceneY, RasterState rasterState, float[] screenX, float[] screenY, float[] depth,
      float[] w, float[] fade, int cullFlags) {
    // Projects one mapTiles quad or shortTables mesh through the matrix fields; unlike
    // renderGouraudTile, it applies no fog and no lowering.
    MapTileData tile = mapTiles[sceneX][sceneY];
    if (tile != null) {
      if ((tile.flags & 2) != 0) {
        return;
      }

      if (cullFlags != 0) {
        if ((tile.flags & 4) != 0) {
          if ((cullFlags & 1) != 0) {
            return;
          }
        } else if ((cullFlags & 2) != 0) {
          return;
        }
      }

      int startX = sceneX * getMask;
      int endX = startX + getMask;
      int startY = sceneY * getMask;
      int endY = startY + getMask;
      float w0;
      float w1;
      float w2;
      float w3;
      float x0;
      float y0;
      float z0;
      float x1;
      float y1;
      float z1;
      float x2;
      float y2;
      float z2;
      float x3;
      float y3;
      float z3;
      // Level tiles share one height for all four corners, as set by flag 1 in buildTerrainMesh.
      if ((tile.flags & 1) != 0) {
        int height = getHeights[sceneX][sceneY];
        float clipXHeight = clipXCoefHeight * height;
        float clipWHeight = clipWCoefHeight * height;

        float clipX0 = clipXBase + (clipXCoefX * startX + clipXHeight + clipXCoefZ * startY);
        w0 = clipWBase + (clipWCoefX * startX + clipWHeight + clipWCoefZ * startY);
        if (clipX0 < -w0) {
          return;
        }

        float clipX1 = clipXBase + (clipXCoefX * endX + clipXHeight + clipXCoefZ * startY);
        w1 = clipWBase + (clipWCoefX * endX + clipWHeight + clipWCoefZ * startY);
        if (clipX1 < -w1) {
          return;
        }

        float clipX2 = clipXBase + (clipXCoefX * endX + clipXHeight + clipXCoefZ * endY);
        w2 = clipWBase + (clipWCoefX * endX + clipWHeight + clipWCoefZ * endY);
        if (clipX2 < -w2) {
          return;
        }

        float clipX3 = clipXBase + (clipXCoefX * startX + clipXHeight + clipXCoefZ * endY);
        w3 = clipWBase + (clipWCoefX * startX + clipWHeight + clipWCoefZ * endY);
        if (clipX3 < -w3) {
          return;
        }

        float screenUHeight = screenUCoefHeight * height;
        float screenVHeight = screenVCoefHeight * height;
        float screenU = screenUBase + (screenUCoefX * startX + screenUHeight + screenUCoefZ * startY);
        x0 = rasterState.centerX + rasterState.scaleX * screenU / w0;
        float screenV = screenVBase + (screenVCoefX * startX + screenVHeight + screenVCoefZ * startY);
        y0 = rasterState.centerY + rasterState.scaleY * screenV / w0;
        z0 = rasterState.depthOffset + rasterState.depthScale * clipX0 / w0;
        screenU = screenUBase + (screenUCoefX * endX + screenUHeight + screenUCoefZ * startY);
        x1 = rasterState.centerX + rasterState.scaleX * screenU / w1;
        screenV = screenVBase + (screenVCoefX * endX + screenVHeight + screenVCoefZ * startY);
        y1 = rasterState.centerY + rasterState.scaleY * screenV / w1;
        z1 = rasterState.depthOffset + rasterState.depthScale * clipX1 / w1;
        screenU = screenUBase + (screenUCoefX * endX + screenUHeight + screenUCoefZ * endY);
        x2 = rasterState.centerX + rasterState.scaleX * screenU / w2;
        screenV = screenVBase + (screenVCoefX * endX + screenVHeight + screenVCoefZ * endY);
        y2 = rasterState.centerY + rasterState.scaleY * screenV / w2;
        z2 = rasterState.depthOffset + rasterState.depthScale * clipX2 / w2;
        screenU = screenUBase + (screenUCoefX * startX + screenUHeight + screenUCoefZ * endY);
        x3 = rasterState.centerX + rasterState.scaleX * screenU / w3;
        screenV = screenVBase + (screenVCoefX * startX + screenVHeight + screenVCoefZ * endY);
        y3 = rasterState.centerY + rasterState.scaleY * screenV / w3;
        z3 = rasterState.depthOffset + rasterState.depthScale * clipX3 / w3;
      } else {
        int height0 = getHeights[sceneX][sceneY];
        int height1 = getHeights[sceneX + 1][sceneY];
        int height2 = getHeights[sceneX + 1][sceneY + 1];
        int height3 = getHeights[sceneX][sceneY + 1];
        float clipX0 = clipXBase + (clipXCoefX * startX + clipXCoefHeight * height0 + clipXCoefZ * startY);
        w0 = clipWBase + (clipWCoefX * startX + clipWCoefHeight * height0 + clipWCoefZ * startY);
        if (clipX0 < -w0) {
          return;
        }

        float clipX1 = clipXBase + (clipXCoefX * endX + clipXCoefHeight * height1 + clipXCoefZ * startY);
        w1 = clipWBase + (clipWCoefX * endX + clipWCoefHeight * height1 + clipWCoefZ * startY);
        if (clipX1 < -w1) {
          return;
        }

        float clipX2 = clipXBase + (clipXCoefX * endX + clipXCoefHeight * height2 + clipXCoefZ * endY);
        w2 = clipWBase + (clipWCoefX * endX + clipWCoefHeight * height2 + clipWCoefZ * endY);
        if (clipX2 < -w2) {
          return;
        }

        float clipX3 = clipXBase + (clipXCoefX * startX + clipXCoefHeight * height3 + clipXCoefZ * endY);
        w3 = clipWBase + (clipWCoefX * startX + clipWCoefHeight * height3 + clipWCoefZ * endY);
        if (clipX3 < -w3) {
          return;
        }

        float screenU = screenUBase + (screenUCoefX * startX + screenUCoefHeight * height0 + screenUCoefZ * startY);
        x0 = rasterState.centerX + rasterState.scaleX * screenU / w0;
        float screenV = screenVBase + (screenVCoefX * startX + screenVCoefHeight * height0 + screenVCoefZ * startY);
        y0 = rasterState.centerY + rasterState.scaleY * screenV / w0;
        z0 = rasterState.depthOffset + rasterState.depthScale * clipX0 / w0;
        screenU = screenUBase + (screenUCoefX * endX + screenUCoefHeight * height1 + screenUCoefZ * startY);
        x1 = rasterState.centerX + rasterState.scaleX * screenU / w1;
        screenV = screenVBase + (screenVCoefX * endX + screenVCoefHeight * height1 + screenVCoefZ * startY);
        y1 = rasterState.centerY + rasterState.scaleY * screenV / w1;
        z1 = rasterState.depthOffset + rasterState.depthScale * clipX1 / w1;
        screenU = screenUBase + (screenUCoefX * endX + screenUCoefHeight * height2 + screenUCoefZ * endY);
        x2 = rasterState.centerX + rasterState.scaleX * screenU / w2;
        screenV = screenVBase + (screenVCoefX * endX + screenVCoefHeight * height2 + screenVCoefZ * endY);
        y2 = rasterState.centerY + rasterState.scaleY * screenV / w2;
        z2 = rasterState.depthOffset + rasterState.depthScale * clipX2 / w2;
        screenU = screenUBase + (screenUCoefX * startX + screenUCoefHeight * height3 + screenUCoefZ * endY);
        x3 = rasterState.centerX + rasterState.scaleX * screenU / w3;
        screenV = screenVBase + (screenVCoefX * startX + screenVCoefHeight * height3 + screenVCoefZ * endY);
        y3 = rasterState.centerY + rasterState.scaleY * screenV / w3;
        z3 = rasterState.depthOffset + rasterState.depthScale * clipX3 / w3;
      }

      // Here texturing follows the material's own textured flag, and & 0xffff turns the stored
      // short into a non-negative index.
      boolean textured = false;
      if (tile.material != -1) {
        Material materialInfo = toolkit.materialLoader.getMaterial(tile.material & 0xffff);
        textured = materialInfo.textured;
      }

      if ((x2 - x3) * (y1 - y3) - (y2 - y3) * (x1 - x3) > 0.0F) {
        rasterState.clipped = x2 < 0.0F || x3 < 0.0F || x1 < 0.0F || x2 > rasterState.maxCoord || x3 > rasterState.maxCoord
            || x1 > rasterState.maxCoord;
        if (textured) {
          // Textured corners look up their stored values through hsvToRgbTable and use the RGB
          // under a fixed top byte, with no fog.
          rasterState.drawTexturedTriangle(true, true, false, y2, y3, y1, x2, x3, x1, z2, z3, z1, w2, w3, w1, 1.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F,
              -16777216 | AppletHolder.hsvToRgbTable[tile.corner2Color & 0xffff] & 0x00ffffff, -16777216 | AppletHolder.hsvToRgbTable[tile.corner3Color & 0xffff] & 0x00ffffff,
              -16777216 | AppletHolder.hsvToRgbTable[tile.corner1Color & 0xffff] & 0x00ffffff, 0, 0.0F, 0.0F, 0.0F, tile.material & 0xffff);
        } else {
          // Untextured corners pass their stored values masked to 16 bits.
          rasterState.drawGouraudTriangle(true, true, false, y2, y3, y1, x2, x3, x1, z2, z3, z1, tile.corner2Color & 0xffff, tile.corner3Color & 0xffff, tile.corner1Color & 0xffff);
        }
      }

      if ((x0 - x1) * (y3 - y1) - (y0 - y1) * (x3 - x1) > 0.0F) {
        rasterState.clipped = x0 < 0.0F || x1 < 0.0F || x3 < 0.0F || x0 > rasterState.maxCoord || x1 > rasterState.maxCoord
            || x3 > rasterState.maxCoord;
        if (textured) {
          rasterState.drawTexturedTriangle(true, true, false, y0, y1, y3, x0, x1, x3, z0, z1, z3, w0, w1, w3, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F,
              -16777216 | AppletHolder.hsvToRgbTable[tile.corner0Color & 0xffff] & 0x00ffffff, -16777216 | AppletHolder.hsvToRgbTable[tile.corner1Color & 0xffff] & 0x00ffffff,
              -16777216 | AppletHolder.hsvToRgbTable[tile.corner3Color & 0xffff] & 0x00ffffff, 0, 0.0F, 0.0F, 0.0F, tile.material & 0xffff);
        } else {
          rasterState.drawGouraudTriangle(true, true, false, y0, y1, y3, x0, x1, x3, z0, z1, z3, tile.corner0Color & 0xffff, tile.corner1Color & 0xffff, tile.corner3Color & 0xffff);
        }
      }
    } else {
      // Irregular tiles use the same flag-4 split for cullFlags.
      ShortTable shortTable = shortTables[sceneX][sceneY];
      if (shortTable != null) {
        if (cullFlags != 0) {
          if ((shortTable.flags & 4) != 0) {
            if ((cullFlags & 1) != 0) {
              return;
            }
          } else if ((cullFlags & 2) != 0) {
            return;
          }
        }

        // Same projection per vertex; any vertex failing the clip test drops the whole tile.
        for (int vertex = 0; vertex < shortTable.vertexCount; ++vertex) {
          int localX = shortTable.vertexLocalX[vertex] + (sceneX << getShift);
          short localHeight = shortTable.vertexHeight[vertex];
          int localY = shortTable.vertexLocalY[vertex] + (sceneY << getShift);

          float clipX = clipXBase + (clipXCoefX * localX + clipXCoefHeight * localHeight + clipXCoefZ * localY);
          float clipW = clipWBase + (clipWCoefX * localX + clipWCoefHeight * localHeight + clipWCoefZ * localY);
          if (clipX < -clipW) {
            return;
          }

          float screenU = screenUBase + (screenUCoefX * localX + screenUCoefHeight * localHeight + screenUCoefZ * localY);
          float screenV = screenVBase + (screenVCoefX * localX + screenVCoefHeight * localHeight + screenVCoefZ * localY);
          screenX[vertex] = rasterState.centerX + rasterState.scaleX * screenU / clipW;
          screenY[vertex] = rasterState.centerY + rasterState.scaleY * screenV / clipW;
          depth[vertex] = rasterState.depthOffset + rasterState.depthScale * clipX / clipW;
          w[vertex] = clipW;
        }

        // Without materials, every kept face draws with its face colour scaled by the vertex
        // lights, and faces with colour -1 are skipped.
        if (shortTable.faceMaterial == null) {
          for (int face = 0; face < shortTable.faceCount; ++face) {
            short a = shortTable.faceA[face];
            short b = shortTable.faceB[face];
            short c = shortTable.faceC[face];
            float xa = screenX[a];
            float xb = screenX[b];
            float xc = screenX[c];
            float ya = screenY[a];
            float yb = screenY[b];
            float yc = screenY[c];
            if ((xa - xb) * (yc - yb) - (ya - yb) * (xc - xb) > 0.0F) {
              int color = shortTable.faceColor[face];

              if (color != -1) {
                rasterState.clipped = xa < 0.0F || xb < 0.0F || xc < 0.0F || xa > rasterState.maxCoord || xb > rasterState.maxCoord
                    || xc > rasterState.maxCoord;
                rasterState.drawGouraudTriangle(true, true, false, ya, yb, yc, xa, xb, xc, depth[a], depth[b], depth[c], ShadeUtil.scaleBrightness(color, shortTable.vertexLight[a], 906693911),
                    ShadeUtil.scaleBrightness(color, shortTable.vertexLight[b], -745416910), ShadeUtil.scaleBrightness(color, shortTable.vertexLight[c], -198765883));
              }
            }
          }
        } else {
          for (int face = 0; face < shortTable.faceCount; ++face) {
            short a = shortTable.faceA[face];
            short b = shortTable.faceB[face];
            short c = shortTable.faceC[face];
            float xa = screenX[a];
            float xb = screenX[b];
            float xc = screenX[c];
            float ya = screenY[a];
            float yb = screenY[b];
            float yc = screenY[c];
            if ((xa - xb) * (yc - yb) - (ya - yb) * (xc - xb) > 0.0F) {
              rasterState.clipped = xa < 0.0F || xb < 0.0F || xc < 0.0F || xa > rasterState.maxCoord || xb > rasterState.maxCoord
                  || xc > rasterState.maxCoord;
              // A face is textured only when its material has the textured flag; otherwise it
              // falls back to the face colour.
              short material = shortTable.faceMaterial[face];
              boolean textured = false;
              if (material != -1) {
                Material materialInfo = toolkit.materialLoader.getMaterial(material & 0xffff);
                textured = materialInfo.textured;
              }

              if (textured) {
                // Texture coordinates are local offsets over getMask, and the vertex lights are
                // looked up through hsvToRgbTable as colours.
                rasterState.drawTexturedTriangle(true, true, false, ya, yb, yc, xa, xb, xc, depth[a], depth[b], depth[c], w[a], w[b], w[c],
                    (float) shortTable.vertexLocalX[a] / getMask, (float) shortTable.vertexLocalX[b] / getMask,
                    (float) shortTable.vertexLocalX[c] / getMask, (float) shortTable.vertexLocalY[a] / getMask,
                    (float) shortTable.vertexLocalY[b] / getMask, (float) shortTable.vertexLocalY[c] / getMask,
                    -16777216 | AppletHolder.hsvToRgbTable[shortTable.vertexLight[a] & 0xffff] & 0x00ffffff,
                    -16777216 | AppletHolder.hsvToRgbTable[shortTable.vertexLight[b] & 0xffff] & 0x00ffffff,
                    -16777216 | AppletHolder.hsvToRgbTable[shortTable.vertexLight[c] & 0xffff] & 0x00ffffff, 0, 0.0F, 0.0F,
                    0.0F, material & 0xffff);
              } else {
                int color = shortTable.faceColor[face];

                if (color != -1) {
                  rasterState.drawGouraudTriangle(true, true, false, ya, yb, yc, xa, xb, xc, depth[a], depth[b], depth[c],
                      ShadeUtil.scaleBrightness(color, shortTable.vertexLight[a], 112118477), ShadeUtil.scaleBrightness(color, shortTable.vertexLight[b], 481265980), ShadeUtil.scaleBrightness(color, shortTable.vertexLight[c], -422305567));
                }
              }
            }
          }
        }
      }
    }
  }

  @Override
  public void UA(FloorNode node, int x, int y, int z, int size, boolean flag) {
  }

  /**
   * Draws the flagged tiles of the given area as flat two-dimensional triangles from the Gouraud, mesh or model face data.
   */
  void renderGouraudArea(int originX, int originY, int size, int minSceneX, int minSceneY, int maxSceneX, int maxSceneY, boolean[][] flags,
      JavaRasterizerCore rasterizer, RasterState rasterState, float[] pointX, float[] pointY) {
    // Flat painter for computeLighting output, with the same layout, stepping and depth-test
    // handling as renderFlatArea.
    int offsetY = (maxSceneY - minSceneY) * size / 256;
    int tileSize = size >> 8;
    boolean depthTest = rasterizer.depthTestEnabled;
    toolkit.RA(false);
    rasterState.batchOpen = false;
    rasterState.sortedBatch = false;
    int drawX = originX;
    int drawY = originY + offsetY;

    for (int sceneX = minSceneX; sceneX < maxSceneX; ++sceneX) {
      for (int sceneY = minSceneY; sceneY < maxSceneY; ++sceneY) {
        if (flags[sceneX - minSceneX][sceneY - minSceneY]) {
          // When gouraudTiles exists, a tile without a quad falls back to flatMeshTiles, which is
          // allocated together with it; otherwise modelFaces is read.
          if (gouraudTiles != null) {
            if (gouraudTiles[sceneX][sceneY] != null) {
              GouraudTile tile = gouraudTiles[sceneX][sceneY];
              // Material quads without an overlay scale the material colour with each stored
              // corner colour.
              if (tile.material != -1 && (tile.flags & 2) == 0 && tile.overlayTint == 0) {
                int materialColor = toolkit.getMaterialColor(tile.material);
                rasterState.drawGouraudTriangle(true, true, false, drawY - tileSize, drawY - tileSize, drawY,
                    drawX + tileSize, drawX, drawX + tileSize, 100.0F, 100.0F, 100.0F,
                    ShadeUtil.scaleBrightness(materialColor, tile.colorC, -840344508),
                    ShadeUtil.scaleBrightness(materialColor, tile.colorD, -914439690),
                    ShadeUtil.scaleBrightness(materialColor, tile.colorB, -86957068));
                rasterState.drawGouraudTriangle(true, true, false, drawY, drawY, drawY - tileSize, drawX,
                    drawX + tileSize, drawX, 100.0F, 100.0F, 100.0F,
                    ShadeUtil.scaleBrightness(materialColor, tile.colorA, 1187563573),
                    ShadeUtil.scaleBrightness(materialColor, tile.colorB, -1191285476),
                    ShadeUtil.scaleBrightness(materialColor, tile.colorD, 81359265));
              } else if (tile.overlayTint == 0) {
                // Plain quads draw their stored corner colours directly.
                rasterState.drawFlatTriangle(true, true, false, drawY - tileSize, drawY - tileSize, drawY,
                    drawX + tileSize, drawX, drawX + tileSize, 100.0F, 100.0F, 100.0F,
                    tile.colorC, tile.colorD, tile.colorB);
                rasterState.drawFlatTriangle(true, true, false, drawY, drawY, drawY - tileSize, drawX,
                    drawX + tileSize, drawX, 100.0F, 100.0F, 100.0F, tile.colorA,
                    tile.colorB, tile.colorD);
              } else {
                // Overlay quads keep the overlay RGB and take only the top byte of each corner
                // colour, which holds the light-derived bits set in computeLighting.
                int overlay = tile.overlayTint;
                rasterState.drawFlatTriangle(true, true, false, drawY - tileSize, drawY - tileSize, drawY,
                    drawX + tileSize, drawX, drawX + tileSize, 100.0F, 100.0F, 100.0F,
                    Settings.blendColor(overlay, tile.colorC & ~0xffffff, (byte) 52),
                    Settings.blendColor(overlay, tile.colorD & ~0xffffff, (byte) -91),
                    Settings.blendColor(overlay, tile.colorB & ~0xffffff, (byte) 81));
                rasterState.drawFlatTriangle(true, true, false, drawY, drawY, drawY - tileSize, drawX,
                    drawX + tileSize, drawX, 100.0F, 100.0F, 100.0F,
                    Settings.blendColor(overlay, tile.colorA & ~0xffffff, (byte) 31),
                    Settings.blendColor(overlay, tile.colorB & ~0xffffff, (byte) -88),
                    Settings.blendColor(overlay, tile.colorD & ~0xffffff, (byte) -14));
              }
            } else if (flatMeshTiles[sceneX][sceneY] != null) {
              FlatMeshTile tile = flatMeshTiles[sceneX][sceneY];
              for (int vertex = 0; vertex < tile.vertexCount; ++vertex) {
                pointX[vertex] = drawX + tile.vertexLocalX[vertex] * tileSize / getMask;
                pointY[vertex] = drawY - tile.vertexLocalY[vertex] * tileSize / getMask;
              }
              for (int face = 0; face < tile.faceCount; ++face) {
                int a = face * 3;
                int b = a + 1;
                int c = b + 1;
                float xa = pointX[a];
                float xb = pointX[b];
                float xc = pointX[c];
                float ya = pointY[a];
                float yb = pointY[b];
                float yc = pointY[c];
                // An overlay is used only on faces that have no material.
                if (tile.faceOverlayColor != null && tile.faceOverlayColor[face] != 0
                    && (tile.faceMaterial == null
                    || tile.faceMaterial != null && tile.faceMaterial[face] == -1)) {
                  int overlay = tile.faceOverlayColor[face];
                  // The overlay RGB is blended with each vertex's light bits, and subtracting the
                  // top byte from the constant turns a top byte t into 255 - t.
                  rasterState.drawFlatTriangle(true, true, false, ya, yb, yc, xa, xb, xc,
                      100.0F, 100.0F, 100.0F,
                      Settings.blendColor(overlay,
                      -16777216 - (tile.vertexColor[a] & ~0xffffff), (byte) 4),
                      Settings.blendColor(overlay,
                      -16777216 - (tile.vertexColor[b] & ~0xffffff), (byte) 74),
                      Settings.blendColor(overlay,
                      -16777216 - (tile.vertexColor[c] & ~0xffffff), (byte) 62));
                } else if (tile.faceMaterial != null && tile.faceMaterial[face] != -1) {
                  // Material faces are filled with the material colour at all three vertices.
                  int materialColor = toolkit.getMaterialColor(tile.faceMaterial[face]);
                  rasterState.drawGouraudTriangle(true, true, false, ya, yb, yc, xa, xb, xc,
                      100.0F, 100.0F, 100.0F, materialColor, materialColor, materialColor);
                } else {
                  rasterState.drawFlatTriangle(true, true, false, ya, yb, yc, xa, xb, xc,
                      100.0F, 100.0F, 100.0F, tile.vertexColor[a],
                      tile.vertexColor[b], tile.vertexColor[c]);
                }
              }
            }
          } else if (modelFaces[sceneX][sceneY] != null) {
            // Model faces use the face overlay when set and the per-vertex colours otherwise;
            // materials are ignored here.
            ModelFaceData tile = modelFaces[sceneX][sceneY];
            for (int vertex = 0; vertex < tile.vertexCount; ++vertex) {
              pointX[vertex] = drawX + tile.vertexLocalX[vertex] * tileSize / getMask;
              pointY[vertex] = drawY - tile.vertexLocalY[vertex] * tileSize / getMask;
            }
            for (int face = 0; face < tile.faceCount; ++face) {
              int a = face * 3;
              int b = a + 1;
              int c = b + 1;
              float xa = pointX[a];
              float xb = pointX[b];
              float xc = pointX[c];
              float ya = pointY[a];
              float yb = pointY[b];
              float yc = pointY[c];
              if (tile.faceOverlayColor != null && tile.faceOverlayColor[face] != 0) {
                int overlay = tile.faceOverlayColor[face];
                rasterState.drawFlatTriangle(true, true, false, ya, yb, yc, xa, xb, xc, 100.0F,
                    100.0F, 100.0F, overlay, overlay, overlay);
              } else {
                rasterState.drawFlatTriangle(true, true, false, ya, yb, yc, xa, xb, xc, 100.0F,
                    100.0F, 100.0F, tile.vertexColor[a], tile.vertexColor[b],
                    tile.vertexColor[c]);
              }
            }
          }
        }
        // Move up one row for the next sceneY.
        drawY -= tileSize;
      }
      drawY = originY + offsetY;
      drawX += tileSize;
    }
    // Reopens batching and restores the saved depth test.
    rasterState.batchOpen = true;
    toolkit.RA(depthTest);
  }

  /**
   * Passes width, height, tileSize and heights to FloorToolkit, then bakes the corner lights from
   * slopes in normalHeights.
   */
  AbstractLandscape_Java(JavaToolkit javaToolkit, int id, int flags, int width, int height, int[][] heights, int[][] normalHeights, int tileSize) {
    super(width, height, tileSize, heights);
    toolkit = javaToolkit;
    renderFlags = flags;
    // The extra row and column let tile indices use x+1 and y+1. Border entries are never written
    // and keep the array default of 0.
    lightMap = new byte[width + 1][height + 1];
    // The base light is the toolkit's baseLightLevel divided by 512.
    int baseLight = toolkit.baseLightLevel >> 9;

    // Only interior corners are lit, because central differences need a neighbour on each side.
    for (int y = 1; y < height; ++y) {
      for (int x = 1; x < width; ++x) {
        int light = baseLight;
        // Central differences across two corners give the slope along X and along Y.
        int dx = normalHeights[x + 1][y] - normalHeights[x - 1][y];
        int dy = normalHeights[x][y + 1] - normalHeights[x][y - 1];
        // The length combines both slopes with a 512*tileSize vertical term. X and Z are scaled by
        // 256 over this length, and the vertical component is -512*tileSize over it.
        int length = (int) Math.sqrt(dx * dx + 512 * tileSize + dy * dy);
        int normalX = (dx << 8) / length;
        int normalY = -512 * tileSize / length;
        int normalZ = (dy << 8) / length;
        // The dot product with the toolkit light direction, shifted down 17 bits, is added to the
        // base light.
        light += toolkit.lightDirX * normalX + toolkit.lightDirUp * normalY
            + toolkit.lightDirZ * normalZ >> 17;
        // The light is halved and clamped to 2..126 so that it fits a positive byte. Example: base
        // 100 plus a dot term of 20 gives 120, stored as 60.
        light >>= 1;
        if (light < 2) {
          light = 2;
        } else if (light > 126) {
          light = 126;
        }

        lightMap[x][y] = (byte) light;
      }
    }
    // lightOffset starts all zero; only LA raises it.
    lightOffset = new byte[width + 1][height + 1];
  }
}
