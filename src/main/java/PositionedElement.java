/**
 * The base layout element. It stores text and box alignment, position, size, padding and depth.
 * Its lookupEntry returns null, and subclasses return their own ActionType. Static helpers here
 * decode environment defaults from opcodes, push component and clan values for scripts, and load
 * particle emitters through a cache before decoding. They also ease the camera toward its target
 * each frame by elapsed time and lay out scrollbars.
 */
public class PositionedElement implements EntryLookup {
   public int depth;
   public int paddingTop;
   public int x;
   public int width;
   public TextAlignment textAlignment;
   public int height;
   public Alignment alignment;
   public int y;
   public int paddingLeft;
   static int counter;

   @Override
   public ActionType lookupEntry(int index) {
      return null;
   }

   public static void readEnvironmentDefaults(byte[] data, int ignored) {
      Packet packet = new Packet(data);
      // Opcode 0 ends the stream. Opcode 1 sets the default environment map. Opcode 10 reads a
      // short and drops it. Any other opcode reads nothing further.
      while(true) {
         int opcode = packet.readUnsignedByte();
         if(opcode == 0) {
            return;
         }

         if(1 == opcode) {
            InputStream_Defaults.defaultEnvironmentMap = packet.readUnsignedShort();
         } else if(opcode == 10) {
            packet.readUnsignedShort();
         }
      }

   }

   static void getFreeChildSlot(ScriptState state) {
      Component component = VarpType.getComponentById(state.intStack[--state.intOffset], 2001467954);
      int slot;
      // The result is the first null slot, or the array length when the array is full: [a,null,b]
      // gives 1 and [a,b] gives 2. A component with no children array pushes 0.
      if(component.children != null) {
         slot = component.children.length;

         for(int index = 0; index < component.children.length; ++index) {
            if(component.children[index] == null) {
               slot = index;
               break;
            }
         }

         state.intStack[++state.intOffset - 1] = slot;
      } else {
         state.intStack[++state.intOffset - 1] = 0;
      }

   }

   static void pushClanChatEnabled(ScriptState state, int ignored) {
      state.intStack[++state.intOffset - 1] = state.activeClanSettings.flagEnabled?1:0;
   }

   PositionedElement(TextAlignment textAlignment, Alignment alignment, int x, int y, int width, int height, int paddingLeft, int paddingTop, int depth) {
      this.textAlignment = textAlignment;
      this.alignment = alignment;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      this.paddingLeft = paddingLeft;
      this.paddingTop = paddingTop;
      this.depth = depth;
   }
   public static ParticleEmitterRaw getParticleEmitter(int id, int ignored) {
      ParticleEmitterRaw emitter = (ParticleEmitterRaw)ParticleEmitterRaw.cache.get(id);
      if(emitter != null) {
         return emitter;
      } else {
         // On a cache miss the emitter is decoded from the archive. When the file is absent, a
         // blank emitter is still post-decoded and cached, so later lookups return it without
         // reading the archive again.
         byte[] data = ArchiveRegistry.particleArchive.getFile(0, id);
         emitter = new ParticleEmitterRaw();
         if(data != null) {
            emitter.decode(new Packet(data), -1038089963);
         }

         emitter.postDecode(580162499);
         ParticleEmitterRaw.cache.put(emitter, id);
         return emitter;
      }
   }

   static void updateCameraEase(long elapsed) {
      int targetX = GameClient.cameraTargetX;
      int targetY = GameClient.cameraTargetY;
      int delta;
      if(Widget.cameraX != targetX) {
         delta = targetX - Widget.cameraX;
         // The step is delta times elapsed over 320. It is at least 1 toward the target and never
         // overshoots. Delta 100 with elapsed 20 gives 6. Delta 5 gives 0, which becomes 1.
         // Elapsed 400 gives 125, which is clamped to 100.
         int stepX = (int)(elapsed * delta / 320L);
         if(delta > 0) {
            if(stepX == 0) {
               stepX = 1;
            } else if(stepX > delta) {
               stepX = delta;
            }
         } else if(stepX == 0) {
            stepX = -1;
         } else if(stepX < delta) {
            stepX = delta;
         }

         Widget.cameraX += stepX;
      }

      if(targetY != ParamType.cameraY) {
         delta = targetY - ParamType.cameraY;
         int stepY = (int)(elapsed * delta / 320L);
         if(delta > 0) {
            if(stepY == 0) {
               stepY = 1;
            } else if(stepY > delta) {
               stepY = delta;
            }
         } else if(stepY == 0) {
            stepY = -1;
         } else if(stepY < delta) {
            stepY = delta;
         }

         ParamType.cameraY += stepY;
      }

      // Both angles advance by speed times elapsed over 40, times 8, and are then normalized.
      GameClient.getMinimapAngle += 8.0F * (GameClient.minimapAngleSpeed * elapsed / 40.0F);
      GameClient.cameraPitch += GameClient.cameraAngleSpeed * elapsed / 40.0F * 8.0F;
      CameraAngles.normalize(-913415226);
   }

   public static void setComponentVisibility(Widget widget, Component component, boolean visible) {
      ProjectileAction.updateScrollbars(widget.getComponents, component, visible, 1709885780);
   }
}
