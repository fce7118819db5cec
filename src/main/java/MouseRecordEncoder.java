import java.util.Iterator;

/**
 * Batches queued mouse events into compact outgoing packets and keeps the last encoded position
 * and time, so that each event is sent as a delta. Subclasses supply the packet, the payload for
 * each event, the reserved space and the pending check; encodePendingEvents drives these and
 * always ends with onEncodeFinished. reset restores the -1 sentinels, so the next event is encoded
 * in full. The class also holds static script, music and font helpers.
 */
public abstract class MouseRecordEncoder {
   NodeDeque pendingEvents = new NodeDeque();
   long lastEventTime = -1L;
   long lastEncodedTime = -1L;
   int lastX = -1;
   int lastY = -1;
   public static int sequenceCounter;

   void encodePendingEvents(byte dummy) {
      if (this.hasPendingEvents((byte) -60)) {
         OutgoingPacketNode packet = null;
         int headerOffset = 0;
         int timeRemainder = 0;
         int encodedCount = 0;

         for (Iterator iterator = this.pendingEvents.iterator(); iterator.hasNext();) {
            AbstractMouseEvent event = (AbstractMouseEvent) iterator.next();
            // Stops once the body reaches 252 minus 6 minus the subclass's reserved size; events
            // not yet sent stay queued for the next call.
            if (packet != null && packet.buffer.offset - headerOffset >= 252 - (6 + this.getReservedSize(-1592711158))) {
               break;
            }

            event.unlink();
            int y = event.getY((byte) 85);
            // Coordinates are clamped to -1..65534, so each value fits in one 16-bit half of the
            // absolute form.
            if (y < -1) {
               y = -1;
            } else if (y > 65534) {
               y = 65534;
            }

            int x = event.getX(2147104652);
            if (x < -1) {
               x = -1;
            } else if (x > 65534) {
               x = 65534;
            }

            // An event at the last encoded position is consumed without writing anything.
            if (x == this.lastX && y == this.lastY) {
               event.setConsumed((byte) 67);
            } else {
               if (packet == null) {
                  packet = this.createPacket(1201760165);
                  // Writes one byte ahead of headerOffset and skips two bytes after it; all three
                  // are filled after the loop.
                  packet.buffer.writeByte(0);
                  headerOffset = packet.buffer.offset;
                  packet.buffer.offset += 2;
                  timeRemainder = 0;
                  encodedCount = 0;
               }

               int deltaX;
               int deltaY;
               int deltaTime;
               if (this.lastEncodedTime != -1L) {
                  deltaX = x - this.lastX;
                  deltaY = y - this.lastY;
                  // Time deltas are counted in whole steps of 20; the remainders cut off by the
                  // division add up in timeRemainder.
                  deltaTime = (int) ((event.getTime(-1346546943) - this.lastEncodedTime) / 20L);
                  timeRemainder = (int) (timeRemainder + (event.getTime(108679622) - this.lastEncodedTime) % 20L);
               } else {
                  deltaX = x;
                  deltaY = y;
                  // With no earlier event the deltas are absolute, and this deltaTime forces the
                  // widest form: 57344 plus (MAX_VALUE & 8191) writes 65535.
                  deltaTime = Integer.MAX_VALUE;
               }

               this.lastX = x;
               this.lastY = y;
               // Use the smallest encoding that fits the time and position deltas.
               if (deltaTime < 8 && deltaX >= -32 && deltaX <= 31 && deltaY >= -32 && deltaY <= 31) {
                  deltaX += 32;
                  deltaY += 32;
                  // A top bit of 0 marks this form: e.g. deltaTime 2, deltaX -1 and deltaY 3
                  // become 31 and 35, which gives 8192 + 1984 + 35 = 10211.
                  packet.buffer.writeShort((deltaTime << 12) + (deltaX << 6) + deltaY);
               } else if (deltaTime < 32 && deltaX >= -128 && deltaX <= 127 && deltaY >= -128 && deltaY <= 127) {
                  deltaX += 128;
                  deltaY += 128;
                  // A lead byte from 128 to 159 marks the form with one byte for each axis.
                  packet.buffer.writeByte(128 + deltaTime);
                  packet.buffer.writeShort((deltaX << 8) + deltaY);
               } else if (deltaTime < 32) {
                  // A lead byte from 192 to 223 marks a full position, with x in the low 16 bits
                  // and y in the high 16 bits, or MIN_VALUE when either one is -1.
                  packet.buffer.writeByte(192 + deltaTime);
                  if (-1 != x && y != -1) {
                     packet.buffer.writeInt(x | y << 16);
                  } else {
                     packet.buffer.writeInt(Integer.MIN_VALUE);
                  }
               } else {
                  // Lead bits 111 mark the long form, which keeps only the low 13 bits of
                  // deltaTime.
                  packet.buffer.writeShort(57344 + (deltaTime & 8191));
                  if (-1 != x && -1 != y) {
                     packet.buffer.writeInt(x | y << 16);
                  } else {
                     packet.buffer.writeInt(Integer.MIN_VALUE);
                  }
               }

               encodedCount++;
               this.writeEvent(packet.buffer, event, -2103028180);
               this.lastEncodedTime = event.getTime(273171013);
               event.setConsumed((byte) -69);
            }
         }

         if (null != packet) {
            // encodedCount is at least 1 here, because the packet is created only on the path that
            // increments it, so both divisions are defined; the two reserved bytes get the average
            // remainder and the leftover.
            packet.buffer.writeLengthByte(packet.buffer.offset - headerOffset);
            int endOffset = packet.buffer.offset;
            packet.buffer.offset = headerOffset;
            packet.buffer.writeByte(timeRemainder / encodedCount);
            packet.buffer.writeByte(timeRemainder % encodedCount);
            packet.buffer.offset = endOffset;
            GameClient.getGameConnetion.queuePacket(packet);
         }
      }

      this.onEncodeFinished(2120881151);
   }

   void reset() {
      this.pendingEvents.clear0();
      this.lastEventTime = -1L;
      this.lastEncodedTime = -1L;
      this.lastX = -1;
      this.lastY = -1;
   }

   void addEvent(AbstractMouseEvent event) {
      this.pendingEvents.insertLast(event, 1319793965);
   }

   /**
    * Returns the time since the previous call, capped at maxDelta, or maxDelta on the first call;
    * e.g. last 1000, event 1300 and max 255 give 255. It keeps its own lastEventTime, apart from
    * lastEncodedTime.
    */
   int computeTimeDelta(AbstractMouseEvent event, int maxDelta, short dummy) {
      long delta;
      if (-1L == this.lastEventTime) {
         delta = maxDelta;
      } else {
         delta = event.getTime(1914273673) - this.lastEventTime;
         if (delta > maxDelta) {
            delta = maxDelta;
         }
      }

      this.lastEventTime = event.getTime(534477815);
      return (int) delta;
   }

   abstract int getReservedSize(int dummy);

   abstract void writeEvent(Packet buffer, AbstractMouseEvent event, int dummy);

   abstract boolean hasPendingEvents(byte dummy);

   abstract OutgoingPacketNode createPacket(int dummy);

   abstract void onEncodeFinished(int dummy);

   MouseRecordEncoder() {
   }

   static void pushVerticalScrollbarSize(ScriptState state) {
      // Reads the secondary target when the state's secondary flag is set, and the primary target
      // otherwise.
      ComponentTarget target = state.secondary ? state.secondaryTarget : state.primaryTarget;
      Component component = target.component;
      state.intStack[++state.intOffset - 1] = component.getVerticalScrollbarSize;
   }

   public static void playSong(int songId, int unusedA, int volume, int unusedB) {
      // Scales the volume by the music preference over 256: volume 200 with preference 128 gives
      // 100.
      volume = volume * EntityDescriptor_Sub10.preferences.musicVolume.getValue() >> 8;
      if (volume != 0 && songId != -1) {
         // activeFlag is set true below, so later calls skip this branch until something else
         // clears the flag.
         if (!ActiveMapState.activeFlag && ActiveMapState.cachedSlot != -1 && InputCombo.isReady() && !MusicState.isPlaying((byte) 2)) {
            SoftMemoryNode.savedStream = TileCoordinates.createStream();
            SpotTypeList.reset((byte) 79);
            StreamNode stream = StreamFactory.wrap(SoftMemoryNode.savedStream, 526474819);
            KeyGenerator.play(true, stream);
         }

         LobbyState.drawArchiveSprite(Archive11Holder.js5Archive11, songId, 0, volume, false);
         OcclusionBuilder.fadeTo(-1, 255, 1294862662);
         ActiveMapState.activeFlag = true;
      }
   }

   public static void loadFonts(Toolkit toolkit) {
      // Each font is loaded twice, once as a toolkit object and once as metrics; initFontMetrics
      // reads the p12 and b12 metrics set here.
      PacketBuilder.p11Font = (FontToolkit) InterfaceConstants.fontLoader.getObject(GameClient.resourceProvider,
            StaticMedia.p11_full_id, true, true);
      TextAlignment.defaultFont = InterfaceConstants.fontLoader
            .getFont(GameClient.resourceProvider, StaticMedia.p11_full_id);
      FontRefs.p12Font = (FontToolkit) InterfaceConstants.fontLoader.getObject(GameClient.resourceProvider,
            StaticMedia.p12_full_id, true, true);
      PacketBuilder.p12Metrics = InterfaceConstants.fontLoader.getFont(GameClient.resourceProvider,
            StaticMedia.p12_full_id);
      FontNode.b12Font = (FontToolkit) InterfaceConstants.fontLoader.getObject(GameClient.resourceProvider,
            StaticMedia.b12_full_id, true, true);
      FontKind.fontSpecification = InterfaceConstants.fontLoader.getFont(GameClient.resourceProvider,
            StaticMedia.b12_full_id);
   }

}
