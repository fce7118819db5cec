/**
 * Holds an int flag with two shared constants, ENABLED (1) and DISABLED (0), alongside unrelated
 * static helpers that pop or push script stack values, validate audio settings and parse packet
 * data.
 */
public class ModeFlag2 {

   int value;
   public static ModeFlag2 ENABLED = new ModeFlag2(1);
   static ModeFlag2 DISABLED = new ModeFlag2(0);


   ModeFlag2(int i) {
      this.value = i;
   }
   
   static void drawSomething(ScriptState state) {
	      // Pops four ints and passes them in the order they were pushed.
	      state.intOffset -= 4;
	      ShaderRenderPass.queueSound(state.intStack[state.intOffset], state.intStack[state.intOffset + 1], state.intStack[state.intOffset + 2], state.intStack[state.intOffset + 3], false, 256, -1408721168);
	   }
	   
	   
	   public static void setSampleRate(int sampleRate, boolean stereo, int counter, int dummy) {
	         // The range is checked before any field is written, so a rejected rate leaves the
	         // current settings unchanged.
	         if(sampleRate < 8000 || sampleRate > 48000) {
	            throw new IllegalArgumentException();
	         }

	         SoundChannel.sampleRate = sampleRate;
	         SoundChannel.stereo = stereo;
	         ThreadPriorityHolder.threadPriority = counter;
	      }
		   
	   public static boolean decodeSettings(byte[] data, int dummy) {
		      Packet src = new Packet(data);
		      // The first byte must be 2, otherwise false is returned after reading only that
		      // byte; a following byte of 1 makes definitions be read before the rest goes to
		      // handlePacket.
		      int remaining = src.readUnsignedByte();
		      if(2 != remaining) {
		         return false;
		      } else {
		         boolean hasExtra = src.readUnsignedByte() == 1;
		         if(hasExtra) {
		        	 ByteBuffer.readDefinitions(src);
		         }

		         ConnectionManager.handlePacket(src, -1623227919);
		         return true;
		      }
		   }
		   
	   public static boolean containsName(String name, int dummy) {
		      // A null name never matches, so no comparison is attempted.
		      if(name == null) {
		         return false;
		      } else {
		         // Compares case-insensitively against each ignore entry's name and display name.
		         for(int i = 0; i < GameClient.ignoreCount; ++i) {
		            if(name.equalsIgnoreCase(GameClient.ignoreDisplayNames[i])) {
		               return true;
		            }

		            if(name.equalsIgnoreCase(GameClient.ignoreNames[i])) {
		               return true;
		            }
		         }

		         return false;
		      }
		   }
		   
	   static VarpBitNode readNodeConfig(Packet stream) {
		      // The first byte is read and discarded to keep the stream aligned; the type byte
		      // then picks the node class.
		      stream.readUnsignedByte();
		      int resolvedType = stream.readUnsignedByte();
		      VarpBitNode node = VarpBitTypeList.createNodeByType(resolvedType, -1981779141);
		      node.mode = stream.readUnsignedByte();
		      // The entry count is one unsigned byte (0..255), and each entry carries its own type
		      // byte; finalizeNode runs only after every entry has been read.
		      int count = stream.readUnsignedByte();

		      for(int i = 0; i < count; ++i) {
		         int type = stream.readUnsignedByte();
		         node.readEntry(type, stream, 1535539592);
		      }

		      node.finalizeNode(-775295824);
		      return node;
		   }
		   
	   public static void setAnchorOffset(int x, int y) {
		      // Stores the position relative to the lookup table origin rather than the absolute x
		      // and y.
		      LookupTableSub.offsetX = x - LookupTable.originX;
		      LookupTableSub.offsetY = y - LookupTable.originY;
		   }
		   
	   static void pushComponentX(ScriptState state, int dummy) {
		      ComponentTarget target;
			// useAlternate chooses which target's component supplies the pushed x value.
			if(state.useAlternate) {
				target = state.alternateTarget;
			} else {
				target = state.defaultTarget;
			}
		      ComponentTarget selected = target;
		      Component component = selected.component;
		      state.intStack[++state.intOffset - 1] = component.getX;
		   }
}
