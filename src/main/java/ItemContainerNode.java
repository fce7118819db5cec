/**
 * Builds and caches composite worn-item models for the item ids held in getIds. buildModel remaps
 * those ids through an optional BAS type and keys a shared model cache with computeCrc64. On a
 * cache miss it merges the worn meshes, applies per-part transforms and player recolours, and
 * stores the result before any animation is applied. Static helpers pick the menu font and run a
 * widget script against a chosen target.
 */
public class ItemContainerNode extends Node {
   static HashTable getItemContainerCache = new HashTable(32);
   static AdvancedMemoryCache itemModelCache = new AdvancedMemoryCache(10);
   /**
    * Item ids per slot; slots holding -1 are skipped when meshes are loaded, and the default
    * single slot gives a one-element id array unless a BAS type remaps it.
    */
   int[] getIds = new int[]{-1};
   int[] getStackSizes = new int[1];

   // CRC-64 over the BAS id, item ids, colours and variant flag; used as the model cache key.
   long computeCrc64(int[] itemIds, int basId, int[] colors, boolean variant, int unused) {
      long[] table = Packet.CRC64_TABLE;
      long crc = -1L;

      int index;
      // Only the low 16 bits of basId are hashed, high byte first: the first step mixes basId >> 8
      // and the second its low byte.
      crc = crc >>> 8 ^ table[(int)((crc ^ (long)(basId >> 8)) & 255L)];
      crc = crc >>> 8 ^ table[(int)((crc ^ (long)basId) & 255L)];

      for(index = 0; index < itemIds.length; ++index) {
         // Each item id contributes all four of its bytes, most significant first.
         crc = crc >>> 8 ^ table[(int)((crc ^ (long)(itemIds[index] >> 24)) & 255L)];
         crc = crc >>> 8 ^ table[(int)((crc ^ (long)(itemIds[index] >> 16)) & 255L)];
         crc = crc >>> 8 ^ table[(int)((crc ^ (long)(itemIds[index] >> 8)) & 255L)];
         crc = crc >>> 8 ^ table[(int)((crc ^ (long)itemIds[index]) & 255L)];
      }

      if(colors != null) {
         for(index = 0; index < colors.length; ++index) {
            // The & 255 mask means only the low byte of each colour index reaches the hash.
            crc = crc >>> 8 ^ table[(int)((crc ^ (long)colors[index]) & 255L)];
         }
      }

      crc = crc >>> 8 ^ table[(int)((crc ^ (long)(variant?1:0)) & 255L)];
      // No final XOR is applied, so the value is returned exactly as accumulated from the -1
      // start.
      return crc;
   }

   ModelToolkit buildModel(Toolkit toolkit, int flags, Animation animation, int basId, boolean variant, PlayerDef playerDef, byte unused) {
      ModelToolkit model = null;
      BASType basType = null;
      if(-1 != basId) {
         basType = BasTypeRegistry.basTypeList.list(basId, (short)256);
      }

      int[] ids = this.getIds;
      // childIndices maps each output slot to a slot of getIds, and out-of-range indices give -1;
      // for example getIds {5, 7} with childIndices {1, 3} gives ids {7, -1}.
      if(basType != null && basType.childIndices != null) {
         ids = new int[basType.childIndices.length];

         for(int i = 0; i < basType.childIndices.length; ++i) {
            int childIndex = basType.childIndices[i];
            if(childIndex >= 0 && childIndex < this.getIds.length) {
               ids[i] = this.getIds[childIndex];
            } else {
               ids[i] = -1;
            }
         }
      }

      if(animation != null) {
         // Animation flags are merged in before the cache lookup, so a cached model lacking them
         // fails the flag check below and is rebuilt.
         flags |= animation.getFlags((byte)-2);
      }

      int[] colors = null;
      if(playerDef != null) {
         colors = playerDef.colors;
      }

      // The key is taken over the remapped ids, so nodes that differ only in slots the BAS type
      // drops share one cached model.
      long key = this.computeCrc64(ids, basId, colors, variant, 1927692423);
      if(itemModelCache != null) {
         model = (ModelToolkit)itemModelCache.get(key);
      }

      // A cached model is reused only when the toolkit reports no missing flags; otherwise its
      // existing flags are merged in so the rebuilt model keeps them.
      if(model == null || toolkit.getMissingFlags(model.m(), flags) != 0) {
         if(model != null) {
            flags = toolkit.mergeFlags(flags, model.m());
         }

         int modelFlags = flags;
         boolean notReady = false;

         int index;
         for(index = 0; index < ids.length; ++index) {
            if(-1 != ids[index] && !EntryNode.objTypes.list(ids[index], -981901836).areWornModelsLoaded(variant, null, (short)520)) {
               notReady = true;
            }
         }

         if(notReady) {
            // Returns null, caching nothing, while any worn model is not yet loaded, so the caller
            // has to ask again later.
            return null;
         }

         Mesh[] meshes = new Mesh[ids.length];

         for(index = 0; index < ids.length; ++index) {
            if(-1 != ids[index]) {
               meshes[index] = EntryNode.objTypes.list(ids[index], 1584506604).getWornModel(variant, null, (byte)43);
            }
         }

         int translateX = 0;
         int translateY = 0;
         int translateZ = 0;
         int rotateZ = 0;
         int rotateX = 0;
         int rotateY = 0;
         if(basType != null && basType.transforms != null) {
            for(int part = 0; part < basType.transforms.length; ++part) {
               // Entries 0 to 2 of a transform row are the translation and entries 3 to 5 the
               // rotation; rotation runs before translation, and rows for empty slots are skipped.
               if(basType.transforms[part] != null && meshes[part] != null) {
                  translateX = basType.transforms[part][0];
                  translateY = basType.transforms[part][1];
                  translateZ = basType.transforms[part][2];
                  rotateX = basType.transforms[part][3];
                  rotateY = basType.transforms[part][4];
                  rotateZ = basType.transforms[part][5];
                  if(rotateX != 0 || rotateY != 0 || rotateZ != 0) {
                     meshes[part].rotate(rotateX, rotateY, rotateZ);
                  }

                  if(translateX != 0 || translateY != 0 || translateZ != 0) {
                     meshes[part].translate(translateX, translateY, translateZ);
                  }
               }
            }
         }

         Mesh combined = new Mesh(meshes, meshes.length);
         if(playerDef != null) {
            // This extra flag goes only into modelFlags for player-coloured models; the flags
            // value used for the cache and for copy does not include it.
            modelFlags |= 0x4000;
         }

         model = toolkit.createModel(combined, modelFlags, ModelGroupSettings.defaultFlags, 65, 850);
         if(playerDef != null) {
            for(int group = 0; group < 10; ++group) {
               for(int entry = 0; entry < PlayerRecolorSource.sourceColors[group].length; ++entry) {
                  // A colour is replaced only when the player's choice for that group indexes
                  // inside the target row; a larger choice leaves the source colour unchanged.
                  if(playerDef.colors[group] < GzipDecompressor.recolorTargets[group][entry].length) {
                     model.X(PlayerRecolorSource.sourceColors[group][entry], GzipDecompressor.recolorTargets[group][entry][playerDef.colors[group]]);
                  }
               }
            }
         }

         if(itemModelCache != null) {
            // The cache stores the un-animated model, with the merged flags recorded on it first.
            model.KA(flags);
            itemModelCache.put(model, key);
         }
      }

      if(null == animation) {
         return model;
      } else {
         // Animation is applied to the object returned by copy rather than to the model held in
         // the cache.
         ModelToolkit animated = model.copy((byte)1, flags, true);
         animation.apply(animated, 0);
         return animated;
      }
   }

   ItemContainerNode() {
   }

   static FontSpecification chooseFont(int unused) {
      FontSpecification font;
      // The texture font is used only when font metrics are on and both FontHolder.fontHolder and
      // textureFont are set; every other case falls back to FontKind.fontSpecification.
      if(CameraState.useFontMetrics) {
         if(null != FontHolder.fontHolder && null != TextureBinding.textureFont) {
            font = TextureBinding.textureFont;
         } else {
            font = FontKind.fontSpecification;
         }
      } else {
         font = FontKind.fontSpecification;
      }

      // Each call also resets the menu item height to the chosen font's ascent plus descent.
      CameraState.getMenuItemHeight = font.ascent + font.descent;
      return font;
   }

   static void executeWidgetScript(ScriptState state) {
      // usePrimary decides which stored target the script acts on.
      ComponentTarget target = state.usePrimary?state.primaryTarget:state.secondaryTarget;
      Component component = target.component;
      Widget widget = target.widget;
      ComponentScriptRunner.executeComponent(component, widget, state);
   }
}
