/**
 * Static helpers for script opcodes, text filtering and the start-of-game sequence. The opcode
 * helpers pop a component id or push client values onto the int stack. filterText trims,
 * length-checks and character-filters text, returning null for anything unusable. startGame stops
 * the background thread, flushes the builder, reinitialises the client and session, reloads the
 * session source, fonts and sprites, clears caches and refreshes settings. It then maps the
 * current GameClient.state to a new client state.
 */
public class StringUtils {

	static boolean groundLoaded = false;
	public static String message;
	StringUtils() throws Throwable {
			throw new Error();
		}
	static void openComponentWidget(ScriptState state) {
		int componentId = state.intStack[--state.intOffset];
		Component component = VarpType.getComponentById(componentId, -285147229);
		// The upper 16 bits of the component id select the widget, so 0x00050003 looks up widget
		// 5.
		Widget widget = Component.getWidgetCache[componentId >> 16];
		NodeDequeIterator.setComponentText(component, widget, state);
	}
	
	static void pushCursorPosition(ScriptState state) {
		// Pushes menuItemCount first, then menuGroupCount, so menuGroupCount ends on top of the
		// stack.
		state.intStack[++state.intOffset - 1] = CameraState.menuItemCount;
		state.intStack[++state.intOffset - 1] = CameraState.menuGroupCount;
	}
	
	static String filterText(CharSequence text, FontKind fontKind, int maxLengthOverride) {
	      if(text == null) {
	         return null;
	      } else {
	         int start = 0;
	         int end = text.length();

	         // Trim leading and trailing whitespace
	         for(; start < end && ClientMode.isWhitespace(text.charAt(start), -408916599); ++start) {
	            ;
	         }

	         for(; end > start && ClientMode.isWhitespace(text.charAt(end - 1), 2099096357); --end) {
	            ;
	         }

	         int nlength = end - start;
	         // The length limit is checked on the trimmed text before characters are filtered, so
	         // "  hi  " counts as 2 and must lie between 1 and the font kind's maximum.
	         if(nlength >= 1 && nlength <= FrameLimiter.getMaxLength(fontKind)) {
	            StringBuilder processedString = new StringBuilder(nlength);

	            for(int i = start; i < end; ++i) {
	               char c = text.charAt(i);
	               if(ArchiveOggDecoder.isValidChar(c, -1702948369)) {
	                  char mapped = Js5.mapChar(c);
	                  // A character is kept only if it passes isValidChar and mapChar gives a
	                  // non-zero result; if none survive, null is returned.
	                  if(mapped != 0) {
	                     processedString.append(mapped);
	                  }
	               }
	            }

	            if(processedString.length() == 0) {
	               return null;
	            } else {
	               return processedString.toString();
	            }
	         } else {
	            return null;
	         }
	      }
	   }
	
	   static void startGame(int scriptId, String scriptArgs, boolean useInterface, byte dummy) {
		      MovementUtil.stopBackgroundThread();
		      PacketBuilder.flushBuilder((byte)97);
		      ClientInitializer.initClient();
		      FrameCounter.startSession(scriptId, scriptArgs, useInterface, 391013055);
		      InterfaceConstants.sessionLoader.reset();
		      InterfaceConstants.sessionLoader.load(GameClient.gameSource);
		      MouseRecordEncoder.loadFonts(AnimableNode.getToolkit);
		      StaticMedia.load_sprites(AnimableNode.getToolkit, PlaySongAction.spritesJs5, (short)3426);
		      KeyedValue.clearCaches();
		      ScriptOps.initSpriteToolkits(StaticMedia.name_icons_sprites);
		      HintArrow.clearWidgetCaches();
		      SoundChannel.refreshAllSettings(-106827483);
		      // States 19, 14, 18, 0 and 8 switch to 1, 15, 16, 17 and 9 respectively, states 11
		      // and 7 notify interfaces instead, and any other state is left alone.
		      if(GameClient.state == 19) {
		         NpcTypeList.setClientState(1, -1188038947);
		      } else if(14 == GameClient.state) {
		         NpcTypeList.setClientState(15, 1411737574);
		      } else if(GameClient.state == 18) {
		         NpcTypeList.setClientState(16, 1360639732);
		      } else if(GameClient.state == 0) {
		         NpcTypeList.setClientState(17, 696949275);
		      } else if(GameClient.state == 11 || 7 == GameClient.state) {
		    	  ComparisonOperator.notifyInterfaces();
		      } else if(GameClient.state == 8) {
		         NpcTypeList.setClientState(9, 1682858250);
		      }

		   }
	   
		static void pushStateValue(ScriptState state) {
			state.intStack[++state.intOffset - 1] = ClientState.clientVersion;
		}
}
