/**
 * Script stack helpers plus a flood fill over the tile grid. The fill starts at one tile on the
 * current plane and grows through a 4096-slot ring queue. It expands from tiles with ground mask
 * bit 4 and stamps every visited tile with a mark byte. It also stamps the planes above wherever
 * nothing blocks them, widening the region's box and maximum height as it goes. loadArchives
 * stores the archives and audio objects in DownloadState and sets all 16 channel volumes to 255.
 */
public class ScriptUtils3 {

   public static SpriteToolkit spriteToolkit;

   ScriptUtils3() throws Throwable {
      throw new Error();
   }

   static void popRasterizerArg(ScriptState state) {
      // Pops one int and passes it straight to the rasterizer reset.
      JavaRasterizerCore.resetDisplayState(state.intStack[--state.intOffset]);
   }

   /**
    * Returns false with no changes if the start tile already holds the mark or lacks mask bit 4;
    * otherwise it fills and returns true. The mark is 1 when useDefaultMark is set, else the low
    * byte of markCycle. Tiles holding any other value count as unvisited, so the array need not be
    * cleared between fills.
    */
   static boolean floodFillTerrainFlags(Ground[][][] grounds, int region, int startX, int startY, boolean useDefaultMark, int opaque) {
      byte[][][] marks = GameClient.gameMap.getTileSettings();
      byte mark = useDefaultMark?(byte)1:(byte)(GameClient.markCycle & 255);
      if(mark == marks[PlaneState.getPlane][startX][startY]) {
         return false;
      } else {
         GroundBytes groundBytes = GameClient.gameMap.getGroundBytes();
         if((groundBytes.masks[PlaneState.getPlane][startX][startY] & 4) == 0) {
            return false;
         } else {
            int tail = 0;
            int head = 0;
            GameClient.fillQueueX[tail] = startX;
            GameClient.fillQueueY[tail++] = startY;
            // Tiles are marked when queued, not when dequeued, so no tile enters the queue twice.
            marks[PlaneState.getPlane][startX][startY] = mark;

            // Queue entries hold the tile coordinate in the low 16 bits and up to three loc keys in the upper bytes.
            while(head != tail) {
               // Example: the x-1 neighbour of x 6 is queued as 5 | 0x120000 | 0xd3000000, which
               // decodes to x 5, keyA 0x12 and keyB 0xd3. Its y word 0x130000 | y gives keyC 0x13.
               int x = GameClient.fillQueueX[head] & '\uffff';
               int keyA = GameClient.fillQueueX[head] >> 16 & 255;
               int keyB = GameClient.fillQueueX[head] >> 24 & 255;
               int y = GameClient.fillQueueY[head] & '\uffff';
               int keyC = GameClient.fillQueueY[head] >> 16 & 255;
               // Masking with 4095 wraps the index, so both arrays work as a 4096-slot ring.
               head = head + 1 & 4095;
               boolean edgeTile = false;
               // A tile without mask bit 4 is still marked and can still stamp upper planes, but
               // its neighbours are never queued, so the fill stops there.
               if((groundBytes.masks[PlaneState.getPlane][x][y] & 4) == 0) {
                  edgeTile = true;
               }

               boolean raised = false;
               if(grounds != null) {
                  levels:
                  for(int level = 1 + PlaneState.getPlane; level <= 3; ++level) {
                     if(grounds[level] != null && (groundBytes.masks[level][x][y] & 8) == 0) {
                        // For edge tiles only, a plane is skipped when a boundary key or an
                        // object's packed shape matches one of the entry's keys. Zero keyB and
                        // keyC are not tested.
                        if(edgeTile && grounds[level][x][y] != null) {
                           if(grounds[level][x][y].getBoundary2 != null) {
                              int key = ComponentPositioner.toBoundaryKey(keyA, (byte)-55);
                              if(grounds[level][x][y].getBoundary2.boundaryKey == key || grounds[level][x][y].getBoundary1 != null && grounds[level][x][y].getBoundary1.boundaryKey == key) {
                                 // continue moves on to the next plane and leaves this one
                                 // unmarked.
                                 continue;
                              }

                              if(keyB != 0) {
                                 key = ComponentPositioner.toBoundaryKey(keyB, (byte)-40);
                                 if(key == grounds[level][x][y].getBoundary2.boundaryKey || grounds[level][x][y].getBoundary1 != null && grounds[level][x][y].getBoundary1.boundaryKey == key) {
                                    continue;
                                 }
                              }

                              if(keyC != 0) {
                                 key = ComponentPositioner.toBoundaryKey(keyC, (byte)-83);
                                 if(grounds[level][x][y].getBoundary2.boundaryKey == key || grounds[level][x][y].getBoundary1 != null && key == grounds[level][x][y].getBoundary1.boundaryKey) {
                                    continue;
                                 }
                              }
                           }

                           Ground ground = grounds[level][x][y];
                           if(ground.getAnimableList != null) {
                              for(AnimableNode node = ground.getAnimableList; node != null; node = node.getNext) {
                                 GameEntity entity = node.getEntity;
                                 if(entity instanceof IGameObject) {
                                    IGameObject object = (IGameObject)entity;
                                    int packed = object.getShapeType(1162347862);
                                    int rotation = object.getRotation(-438195666);
                                    // Shape 21 is compared as 19. Rotation is then packed from bit
                                    // 6 up, e.g. shape 10 with rotation 2 gives 10 | 128 = 138.
                                    if(21 == packed) {
                                       packed = 19;
                                    }

                                    packed |= rotation << 6;
                                    if(keyA == packed || keyB != 0 && packed == keyB || keyC != 0 && packed == keyC) {
                                       // A match skips the whole plane, so it is left unmarked.
                                       continue levels;
                                    }
                                 }
                              }
                           }
                        }

                        // Every entity here that covers more than one tile has its whole rectangle
                        // stamped on this plane. Single-tile entities are covered by the stamp
                        // just below.
                        Ground upper = grounds[level][x][y];
                        if(upper != null && upper.getAnimableList != null) {
                           for(AnimableNode node = upper.getAnimableList; node != null; node = node.getNext) {
                              GameEntity entity = node.getEntity;
                              if(entity.getMinX != entity.getMaxX || entity.getMinY != entity.getMaxY) {
                                 for(int ex = entity.getMinX; ex <= entity.getMaxX; ++ex) {
                                    for(int ey = entity.getMinY; ey <= entity.getMaxY; ++ey) {
                                       marks[level][ex][ey] = mark;
                                    }
                                 }
                              }
                           }
                        }

                        marks[level][x][y] = mark;
                        raised = true;
                     }
                  }
               }

               // Only tiles that stamped an upper plane extend the region's bounds. The height is
               // read from the floor one plane above the current one.
               if(raised) {
                  int height = GameClient.gameMap.getScene().floors[1 + PlaneState.getPlane].getHeightFixed(x, y);
                  if(GameClient.regionMaxHeight[region] < height) {
                     GameClient.regionMaxHeight[region] = height;
                  }

                  // Shifting by 9 turns a tile coordinate into world units of 512 per tile, e.g.
                  // tile 3 becomes 1536.
                  int worldX = x << 9;
                  int worldY = y << 9;
                  if(GameClient.regionMinX[region] > worldX) {
                     GameClient.regionMinX[region] = worldX;
                  } else if(GameClient.regionMaxX[region] < worldX) {
                     GameClient.regionMaxX[region] = worldX;
                  }

                  if(GameClient.regionMinY[region] > worldY) {
                     GameClient.regionMinY[region] = worldY;
                  } else if(GameClient.regionMaxY[region] < worldY) {
                     GameClient.regionMaxY[region] = worldY;
                  }
               }

               // Neighbours are queued in this order: x-1; then the three tiles at y+1; then x+1;
               // then the three at y-1. Each carries its own key bytes for the boundary test when
               // it is dequeued.
               if(!edgeTile) {
                  if(x >= 1 && marks[PlaneState.getPlane][x - 1][y] != mark) {
                     GameClient.fillQueueX[tail] = x - 1 | 1179648 | 0xd3000000;
                     GameClient.fillQueueY[tail] = 1245184 | y;
                     tail = tail + 1 & 4095;
                     marks[PlaneState.getPlane][x - 1][y] = mark;
                  }

                  // y is changed in place to reach the y+1 row, restored by --y, then lowered
                  // again for the y-1 row. The checks that follow each change read the altered y.
                  ++y;
                  if(y < GameClient.gameMap.getSizeY()) {
                     // A diagonal is queued only when both tiles that share its corner with the
                     // current tile lack mask bit 4.
                     if(x - 1 >= 0 && mark != marks[PlaneState.getPlane][x - 1][y] && (groundBytes.masks[PlaneState.getPlane][x][y] & 4) == 0 && (groundBytes.masks[PlaneState.getPlane][x - 1][y - 1] & 4) == 0) {
                        GameClient.fillQueueX[tail] = x - 1 | 1179648 | 1375731712;
                        GameClient.fillQueueY[tail] = 1245184 | y;
                        tail = tail + 1 & 4095;
                        marks[PlaneState.getPlane][x - 1][y] = mark;
                     }

                     if(mark != marks[PlaneState.getPlane][x][y]) {
                        GameClient.fillQueueX[tail] = x | 5373952 | 318767104;
                        GameClient.fillQueueY[tail] = y | 5439488;
                        tail = 1 + tail & 4095;
                        marks[PlaneState.getPlane][x][y] = mark;
                     }

                     if(x + 1 < GameClient.gameMap.getSizeX() && mark != marks[PlaneState.getPlane][1 + x][y] && (groundBytes.masks[PlaneState.getPlane][x][y] & 4) == 0 && (groundBytes.masks[PlaneState.getPlane][1 + x][y - 1] & 4) == 0) {
                        GameClient.fillQueueX[tail] = x + 1 | 5373952 | 0x92000000;
                        GameClient.fillQueueY[tail] = 5439488 | y;
                        tail = tail + 1 & 4095;
                        marks[PlaneState.getPlane][1 + x][y] = mark;
                     }
                  }

                  --y;
                  if(x + 1 < GameClient.gameMap.getSizeX() && mark != marks[PlaneState.getPlane][x + 1][y]) {
                     GameClient.fillQueueX[tail] = x + 1 | 9568256 | 0x53000000;
                     GameClient.fillQueueY[tail] = 9633792 | y;
                     tail = tail + 1 & 4095;
                     marks[PlaneState.getPlane][x + 1][y] = mark;
                  }

                  // The pre-decrement both moves to the y-1 row and keeps that row inside the map.
                  if(--y >= 0) {
                     if(x - 1 >= 0 && marks[PlaneState.getPlane][x - 1][y] != mark && (groundBytes.masks[PlaneState.getPlane][x][y] & 4) == 0 && (groundBytes.masks[PlaneState.getPlane][x - 1][y + 1] & 4) == 0) {
                        GameClient.fillQueueX[tail] = x - 1 | 0xd20000 | 301989888;
                        GameClient.fillQueueY[tail] = 0xd30000 | y;
                        tail = 1 + tail & 4095;
                        marks[PlaneState.getPlane][x - 1][y] = mark;
                     }

                     if(mark != marks[PlaneState.getPlane][x][y]) {
                        GameClient.fillQueueX[tail] = x | 0xd20000 | 0x93000000;
                        GameClient.fillQueueY[tail] = y | 0xd30000;
                        tail = tail + 1 & 4095;
                        marks[PlaneState.getPlane][x][y] = mark;
                     }

                     if(x + 1 < GameClient.gameMap.getSizeX() && mark != marks[PlaneState.getPlane][x + 1][y] && (groundBytes.masks[PlaneState.getPlane][x][y] & 4) == 0 && (groundBytes.masks[PlaneState.getPlane][1 + x][1 + y] & 4) == 0) {
                        GameClient.fillQueueX[tail] = x + 1 | 9568256 | 0xd2000000;
                        GameClient.fillQueueY[tail] = 9633792 | y;
                        tail = tail + 1 & 4095;
                        marks[PlaneState.getPlane][x + 1][y] = mark;
                     }
                  }
               }
            }

            // Padding applies only when regionMaxHeight differs from -1000000. It widens the box
            // by 512, one tile, on every side and raises the height by 40.
            if(GameClient.regionMaxHeight[region] != -1000000) {
               GameClient.regionMaxHeight[region] += 40;
               GameClient.regionMinX[region] -= 512;
               GameClient.regionMaxX[region] += 512;
               GameClient.regionMaxY[region] += 512;
               GameClient.regionMinY[region] -= 512;
            }

            return true;
         }
      }
   }

   /**
    * Always returns true. The volume array is replaced, so any earlier per-channel volumes are
    * dropped.
    */
   public static boolean loadArchives(Js5 firstArchive, Js5 secondArchive, Js5 thirdArchive, MusicPlayer audioStream, SoundChannel soundChannel, int opaque) {
      DownloadState.firstArchive = firstArchive;
      DownloadState.secondArchive = secondArchive;
      DownloadState.thirdArchive = thirdArchive;
      DownloadState.connection = audioStream;
      DownloadState.soundChannel = soundChannel;
      FlaggedEntry.channelVolumes = new int[16];

      for(int i = 0; i < 16; ++i) {
         FlaggedEntry.channelVolumes[i] = 255;
      }

      return true;
   }

   static void pushClanSettingsByte(ScriptState state) {
      state.intStack[++state.intOffset - 1] = state.activeClanSettings.settingByte;
   }

   /**
    * Pushes 0 when nothing is selected; otherwise it pushes the selected entry's flags.
    */
   static void pushCurrentTargetId(ScriptState state, byte opaque) {
      FlaggedSubEntry entry = EntrySelection.getSelected();
      int[] stack = state.intStack;
      int index = ++state.intOffset - 1;
      int value;
      if(entry == null) {
         value = 0;
      } else {
         value = entry.flags;
      }

      stack[index] = value;
   }
}
