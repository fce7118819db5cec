/**
 * Runs the shared NotifyingIcmpService once on whatever thread executes it, then clears the static
 * reference; the class also holds static client helpers. The ScriptState helpers pop with
 * intStack[--intOffset] and push with intStack[++intOffset - 1], so intOffset moves by one per
 * value. runDebugCommand maps command numbers to client actions and reports results or errors as
 * chat messages. sendButtonOp may queue a script event for a component, and when the component's
 * flags and the client state allow it, it also sends the matching IF_BUTTON packet.
 */
class IcmpServiceRunnable implements Runnable {

   // Runs the shared ICMP service once, then releases it.
   @Override
   public void run() {
      try {
         // Any Throwable from the service is swallowed, Errors included, so the reference below is
         // always cleared.
         NotifyingIcmpService.getNotifyingIcmpService.run();
      } catch (Throwable e) {
         ;
      }

      NotifyingIcmpService.getNotifyingIcmpService = null;
   }

   static void setLayerMode(ScriptState state) {
      // The mode is popped even when it is rejected. Only 1 and 2 change the preferences, and only
      // then is PreferenceStore.save called.
      int mode = state.intStack[--state.intOffset];
      if (mode >= 1 && mode <= 2) {
         // Both layers get the same mode before the preferences are saved once.
         EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.primaryLayer, mode);
         EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.secondaryLayer, mode);
         PreferenceStore.save(-1961615825);
      }
   }

   // Handles a numbered developer command; failures are reported in the chat.
   static void runDebugCommand(int command, byte unused) {
      // Commands 20 and 26 throw outside the try. Neither Error nor OutOfMemoryError is an
      // Exception, so both reach the caller instead of producing the chat error message.
      if(20 == command) {
         throw new Error();
      } else if(command == 26) {
         throw new OutOfMemoryError();
      } else {
         try {
            // Each command is tested by its own if, and at most one number matches. Only commands
            // 16 and 10 return before the remaining tests.
            if(1 == command) {
               DebugTools.dumpState();
            }

            if(command == 5) {
               ChatVarpStore.addChatMessage(String.valueOf(GameShell.debugCounter), -18118085);
            }

            if(24 == command) {
               SceneVisibility visibility = GameClient.gameMap.getScene().sceneVisibility;
               visibility.enabled = !visibility.enabled;
            }

            if(command == 8) {
               GameClient.debugMode = true;
            }

            if(command == 27) {
               GameClient.debugMode = false;
            }

            if(command == 22) {
               GameClient.cacheManager.flush(719197780);
            }

            if(16 == command) {
               MemoryTools.prepareMemoryCheck();

               // The ten gc requests run before sampling, so the reading follows repeated
               // collection attempts.
               for(int i = 0; i < 10; ++i) {
                  System.gc();
               }

               Runtime runtime = Runtime.getRuntime();
               // Used memory is total minus free, in bytes, divided by 1024. For example, 64 MiB
               // total and 16 MiB free gives 49152.
               int usedKb = (int)((runtime.totalMemory() - runtime.freeMemory()) / 1024L);
               ChatVarpStore.addChatMessage(String.valueOf(usedKb), 1267057680);
               return;
            }

            // Reports usage twice: once before GameResetHelper.resetCaches and once after, each time
            // after the same gc sequence.
            if(10 == command) {
               MemoryTools.prepareMemoryCheck();

               for(int i = 0; i < 10; ++i) {
                  System.gc();
               }

               Runtime runtime = Runtime.getRuntime();
               int usedKb = (int)((runtime.totalMemory() - runtime.freeMemory()) / 1024L);
               ChatVarpStore.addChatMessage(String.valueOf(usedKb), 1945742454);
               GameResetHelper.resetCaches(false, 0);
               MemoryTools.prepareMemoryCheck();

               for(int i = 0; i < 10; ++i) {
                  System.gc();
               }

               // The same Runtime instance is reused, but totalMemory and freeMemory are read
               // again, so the value reflects the state after the reset.
               usedKb = (int)((runtime.totalMemory() - runtime.freeMemory()) / 1024L);
               ChatVarpStore.addChatMessage(String.valueOf(usedKb), 433726128);
               return;
            }

            if(15 == command) {
               ChatVarpStore.addChatMessage(ValidationHelper.validator.isValidByte((byte)44)?"Success":"Failure", 380892702);
            }

            if(command == 2) {
               ServerSettings.activeUpdateServer.switchMode();
               System.out.println("6");
            }

            if(command == 14) {
               ProtocolHolder.getNetProtocol.dropConnection((byte)2);
            }

            if(command == 13) {
               ProtocolHolder.getNetProtocol.reconnect(858860386);
            }

            if(4 == command) {
               WearposDefaults.getCanvas.setLocation(50, 50);
            }

            if(command == 25) {
               WearposDefaults.getCanvas.setLocation(GameShell.canvasOffsetX, GameShell.canvasOffsetY);
            }

            if(command == 23) {
               EntityDescriptor_Sub11.requestMapLoad(-499003997);
            }

            if(command == 21) {
               // Unlike command 23, this records a monotonic start time and sets the timing flag
               // before requesting the same map load.
               GameClient.gameMap.startTime = ComparisonOperator.currentTimeMonotonic();
               GameClient.gameMap.timing = true;
               EntityDescriptor_Sub11.requestMapLoad(-882013849);
            }

            Vector3f position;
            if(command == 29) {
               position = LocalPlayerHolder.getMyPlayer.getWorldTransform().trans;
               // Both coordinates are shifted right by 9, which divides them by 512; an x of 2600
               // becomes 5.
               ChatVarpStore.addChatMessage(((int)position.x >> 9) + " " + ((int)position.z >> 9), 1974911210);
            }

            if(command == 7) {
               position = LocalPlayerHolder.getMyPlayer.getWorldTransform().trans;
               // The floor is chosen by the player's level. Its height is read at the same shifted
               // x and z that command 29 prints.
               ChatVarpStore.addChatMessage(String.valueOf(GameClient.gameMap.getScene().floors[LocalPlayerHolder.getMyPlayer.level].getHeightFixed((int)position.x >> 9, (int)position.z >> 9)), -340710362);
            }

            if(command == 3) {
               // Prints three coordinate pairs, one message each: the origin tile, the target tile
               // and the tile of LocationNode.location.
               ChatVarpStore.addChatMessage(Component.originTile.getTileX() + " " + Component.originTile.getTileY(), 2095185019);
               ChatVarpStore.addChatMessage(Component.targetTile.getTileX() + " " + Component.targetTile.getTileY(), -2040190070);
               ChatVarpStore.addChatMessage(LocationNode.location.tile.getTileX() + " " + LocationNode.location.tile.getTileY(), 245448492);
            }

            if(6 == command) {
               GameResetHelper.resetCaches(false, 62876697);
            }

            if(command == 17) {
               // The flag is toggled first and the new value is passed to the toolkit, so the two
               // stay in step; downloads are then cleared.
               GameClient.wireframeMode = !GameClient.wireframeMode;
               AnimableNode.getToolkit.setWireframe(GameClient.wireframeMode);
               DownloadState.clearDownloads();
            }

            if(11 == command) {
               // Commands 11, 9 and 28 set mapColorMode to 0, 1 and 2 respectively, and each then
               // calls restoreFromPreview with the same argument.
               GameClient.mapColorMode = 0;
               GameClient.gameMap.restoreFromPreview(16711935);
            }

            if(command == 9) {
               GameClient.mapColorMode = 1;
               GameClient.gameMap.restoreFromPreview(16711935);
            }

            if(28 == command) {
               GameClient.mapColorMode = 2;
               GameClient.gameMap.restoreFromPreview(16711935);
            }
         } catch (Exception exception) {
            // Any Exception thrown by a command ends the chain of tests and becomes a single
            // localized error line in chat.
            ChatVarpStore.addChatMessage(LocalizedText.errorText.get(QueueNodeIterator.getLanguage), 1991787672);
         }

      }
   }

   /**
    * Reads three calendar fields (used as day, month index and year) after setting the shared
    * calendar to time. Format 3 returns NpcModelOverride.formatDate(time) instead; any other
    * format selects a row of monthNames.
    */
   public static String formatDate(long time, int format, int unused) {
      Toolkit.setCalendarTime(time);
      int day = CalendarHolder.calendar.get(5);
      int month = CalendarHolder.calendar.get(2);
      int year = CalendarHolder.calendar.get(1);
      // The day is always written as two digits, day / 10 then day % 10, so day 7 becomes 07,
      // followed by -month name-year.
      return format == 3?NpcModelOverride.formatDate(time):Integer.toString(day / 10) + day % 10 + "-" + DateFormatting.monthNames[format][month] + "-" + year;
   }

   public static void sendButtonOp(int op, int componentId, int slot, String text, byte unused) {
      // A null component makes the whole call a no-op: no script is queued and no packet is sent.
      Component component = TaggedRecord.getChildComponent(componentId, slot);
      if (component != null) {
         // The script event is queued whenever the component has scriptArgs, regardless of the
         // flag bit and client state checked below.
         if (component.scriptArgs != null) {
            ScriptGraph graph = new ScriptGraph();
            graph.component = component;
            graph.opIndex = op;
            graph.opBase = text;
            graph.arguments = component.scriptArgs;
            GameClient.scriptQueue.insertLast(graph, 0);
         }

         // op is 1-based while flag bits are 0-based, so op 1 tests bit 0 and op 10 tests bit 9.
         if (GameClient.getComponentFlags(component).hasBit(op - 1)) {
            BufferedConnectionContext context = ConnectionHolder.getConnection();
            // Packets are sent only while the client state is 14 or 0.
            if (GameClient.state == 14 || GameClient.state == 0) {
               OutgoingPacketNode packet;
               // Ops 1 to 10 map to IF_BUTTON1 to IF_BUTTON10, each with the same payload written
               // by writeWidgetTarget; any other op sends nothing.
               if (1 == op) {
                  packet = PacketBuilder.createPacket(ClientProt.IF_BUTTON1, context.isaacCipher, (byte) -34);
                  WidgetArchives.writeWidgetTarget(packet, componentId, slot, component.childId);
                  context.queuePacket(packet);
               }

               if (op == 2) {
                  packet = PacketBuilder.createPacket(ClientProt.IF_BUTTON2, context.isaacCipher, (byte) 35);
                  WidgetArchives.writeWidgetTarget(packet, componentId, slot, component.childId);
                  context.queuePacket(packet);
               }

               if (3 == op) {
                  packet = PacketBuilder.createPacket(ClientProt.IF_BUTTON3, context.isaacCipher, (byte) -4);
                  WidgetArchives.writeWidgetTarget(packet, componentId, slot, component.childId);
                  context.queuePacket(packet);
               }

               if (4 == op) {
                  packet = PacketBuilder.createPacket(ClientProt.IF_BUTTON4, context.isaacCipher, (byte) -20);
                  WidgetArchives.writeWidgetTarget(packet, componentId, slot, component.childId);
                  context.queuePacket(packet);
               }

               if (5 == op) {
                  packet = PacketBuilder.createPacket(ClientProt.IF_BUTTON5, context.isaacCipher, (byte) 31);
                  WidgetArchives.writeWidgetTarget(packet, componentId, slot, component.childId);
                  context.queuePacket(packet);
               }

               if (op == 6) {
                  packet = PacketBuilder.createPacket(ClientProt.IF_BUTTON6, context.isaacCipher, (byte) 16);
                  WidgetArchives.writeWidgetTarget(packet, componentId, slot, component.childId);
                  context.queuePacket(packet);
               }

               if (op == 7) {
                  packet = PacketBuilder.createPacket(ClientProt.IF_BUTTON7, context.isaacCipher, (byte) 98);
                  WidgetArchives.writeWidgetTarget(packet, componentId, slot, component.childId);
                  context.queuePacket(packet);
               }

               if (op == 8) {
                  packet = PacketBuilder.createPacket(ClientProt.IF_BUTTON8, context.isaacCipher, (byte) 13);
                  WidgetArchives.writeWidgetTarget(packet, componentId, slot, component.childId);
                  context.queuePacket(packet);
               }

               if (9 == op) {
                  packet = PacketBuilder.createPacket(ClientProt.IF_BUTTON9, context.isaacCipher, (byte) -4);
                  WidgetArchives.writeWidgetTarget(packet, componentId, slot, component.childId);
                  context.queuePacket(packet);
               }

               if (10 == op) {
                  packet = PacketBuilder.createPacket(ClientProt.IF_BUTTON10, context.isaacCipher, (byte) -10);
                  WidgetArchives.writeWidgetTarget(packet, componentId, slot, component.childId);
                  context.queuePacket(packet);
               }
            }
         }

      }
   }

   static void pushGameTime(ScriptState state) {
      // Pushes gameTime as two ints, high 32 bits first. A value of 0x100000005 pushes 1 then 5,
      // so a reader popping twice gets the low half first.
      state.intStack[++state.intOffset - 1] = (int)(GameClient.gameTime >> 32);
      state.intStack[++state.intOffset - 1] = (int)(GameClient.gameTime & -1L);
   }
}
