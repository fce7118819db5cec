/**
 * Loads definition nodes by numeric id from one of two archives, decodes them and keeps them in a
 * 64-entry static cache shared by all loaders. getDefinition checks the cache first. On a miss,
 * ids of 32768 and above go to the secondary archive and get an extra postDecode step. Script
 * entry, camera placement and menu classification helpers share the class but use only global
 * client state. runScript builds the script's local arrays before handing it to the executor.
 */
public class DefinitionLoader {

   Js5 primaryArchive;
   Js5 secondaryArchive;
   static AdvancedMemoryCache cache = new AdvancedMemoryCache(64);
   static SoundChannel soundChannel;


   public DefinitionLoader(Language dummy, Js5 primaryArchive, Js5 secondaryArchive) {
      this.primaryArchive = primaryArchive;
      this.secondaryArchive = secondaryArchive;
      if(this.primaryArchive != null) {
         this.primaryArchive.getLastFileId(0);
      }

      if(this.secondaryArchive != null) {
         this.secondaryArchive.getLastFileId(0);
      }

   }

   public DefinitionNode getDefinition(int id, byte dummy) {
      // The cache is keyed by the raw id, so a primary id and its secondary counterpart (5 and
      // 32773) get separate entries.
      DefinitionNode definition = (DefinitionNode)this.cache.get((long)id);
      if(definition != null) {
         return definition;
      } else {
         byte[] rawData;
         // Ids from 32768 upwards are read from the secondary archive
         if(id >= 32768) {
            // The top bit is masked off, so id 32770 reads file 2 of group 0 in the secondary
            // archive.
            rawData = this.secondaryArchive.getFile(0, id & 32767);
         } else {
            rawData = this.primaryArchive.getFile(0, id);
         }

         // A node is created and cached even when the archive has no data, so a missing id yields
         // a default node and does not trigger another archive read.
         definition = new DefinitionNode();
         if(rawData != null) {
            definition.decode(new Packet(rawData), 613964823);
         }

         if(id >= 32768) {
            definition.postDecode(-9965123);
         }

         this.cache.put(definition, (long)id);
         return definition;
      }
   }

   /**
    * Arrays are sized from the script's declared counts, and slot 0 of each is written, so the
    * script must declare at least one string local and one int local or an
    * ArrayIndexOutOfBoundsException is thrown.
    */
   public static void runScript(int scriptId, String stringArg, int intArg) {
      Script script = SoundChannel.loadScript(LobbyState.defaultState, scriptId, -1, (byte)120);
      if(script != null) {
         ScriptState state = ShaderRenderPass.obtainScriptState();
         state.intLocals = new int[script.intLocalCount];
         state.objLocals = new String[script.objLocalCount];
         state.objLocals[0] = stringArg;
         state.intLocals[0] = intArg;
         ScriptExecutor.execute(script, 200000, state, (byte)71);
      }
   }
   
   static void recordMouseEvent(ScriptState state) {
	      // Pops two ints; the value pushed first is passed as the first argument.
	      state.intOffset -= 2;
	      MouseRecordEncoder.playSong(state.intStack[state.intOffset], state.intStack[state.intOffset + 1], 255, -289652912);
	   }
   
   static void updateCamera(int focusX, int focusY, int focusZ, int pitch, int yaw, int distance, int zoomLevel, int dummy) {
	      // zoomLevel is turned into a 0..100 percentage: 384 gives 50, anything at or below 334
	      // gives 0 and anything at or above 434 gives 100.
	      int zoomPercent = zoomLevel - 334;
	      if(zoomPercent < 0) {
	         zoomPercent = 0;
	      } else if(zoomPercent > 100) {
	         zoomPercent = 100;
	      }

	      // Interpolates linearly from GameClient.zoom at 0% to GameClient.maxZoom at 100%;
	      // distance is then scaled by scale/256, so a scale of 256 keeps it unchanged.
	      int scale = zoomPercent * (GameClient.maxZoom - GameClient.zoom) / 100 + GameClient.zoom;
	      distance = scale * distance >> 8;
	      // Subtraction binds before &, so this is (16384 - pitch) & 16383, the negated angle
	      // wrapped into 0..16383 to index the trig tables.
	      int pitchAngle = 16384 - pitch & 16383;
	      int yawAngle = 16384 - yaw & 16383;
	      int offsetX = 0;
	      int offsetY = 0;
	      int offsetZ = distance;
	      if(pitchAngle != 0) {
	         // Table values are 14-bit fixed point, hence the >> 14; pitch tilts the offset into y
	         // and z first, then yaw swings the remaining z part into x.
	         offsetY = TrigTables.sineTable[pitchAngle] * -offsetZ >> 14;
	         offsetZ = offsetZ * TrigTables.cosineTable[pitchAngle] >> 14;
	      }

	      if(yawAngle != 0) {
	         offsetX = TrigTables.sineTable[yawAngle] * offsetZ >> 14;
	         offsetZ = offsetZ * TrigTables.cosineTable[yawAngle] >> 14;
	      }

	      // The camera sits at the focus point minus the rotated offset, so with pitch and yaw
	      // both 0 it is exactly distance units back along z.
	      ChainList.count = focusX - offsetX;
	      CameraFocus.cameraY = focusY - offsetY;
	      Whirlpool.cameraZ = focusZ - offsetZ;
	      EmissiveTriangle.getCameraPitch = pitch;
	      MSIType.getCameraYaw = yaw;
	      CachedEntityDescriptor.cachedValue = 0;
	   }

   public static int getMenuType(MenuItemNode menuItemNode, byte b) {
	      // An open menu overrides everything; otherwise the predicates are tried in order and the
	      // first match wins, so an id matching several of them gets the earliest type.
	      if(CameraState.isMenuOpen) {
	         return 6;
	      } else if(menuItemNode == null) {
	         return 0;
	      } else {
	         int id = menuItemNode.sortKey;
	         if(ScriptHelpers.isActionKey(id, 1655998580)) {
	            return 1;
	         } else if(OggDecoder.isInterfaceOpcode(id, 1343282219)) {
	            return 2;
	         } else if(ScriptOps.isTargetedOpcode(id, -1772753556)) {
	            return 3;
	         } else if(WidgetHelper.isSpecialComponentType(id, (byte)1)) {
	            return 4;
	         } else if(AnimableNode.isMatchingOpcode(id, 421936240)) {
	            return 7;
	         } else {
	            // Id 16 only reaches this test when none of the earlier predicates accepted it.
	            return 16 == id?8:5;
	         }
	      }
	   }
}
