/*
 * Turns a packed IPv4 int into a host name and reports it to the server. The file also holds
 * script stack operations and the toolkit factory switch. The constructor builds the address, and
 * run does the possibly blocking reverse lookup into a volatile field. sendResolved checks
 * GEOffer.hostNameResolver until that field is set, then queues one reply. The script operations
 * pop their arguments from ScriptState.intStack and push their result back.
 */
import java.awt.Canvas;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class HostNameResolver implements Runnable {
   InetAddress address;
   /**
    * Null until run finishes; volatile so a thread polling getHostName sees the name written by
    * the thread that ran the lookup.
    */
   volatile String hostName;

   HostNameResolver(int ipAddress) throws UnknownHostException {
      // Most significant byte first, so 0x7F000001 gives 127.0.0.1.
      this.address = InetAddress.getByAddress(new byte[]{(byte)(ipAddress >> 24 & 255), (byte)(ipAddress >> 16 & 255), (byte)(ipAddress >> 8 & 255), (byte)(ipAddress & 255)});
   }

   @Override
   public void run() {
      this.hostName = this.address.getHostName();
   }

   public String getHostName() {
      return this.hostName;
   }

   /**
    * Once the lookup the server asked for (ServerProt.RESOLVE_HOST, GEOffer.hostNameResolver) has its
    * answer, sends it, RESOLVE_HOST_REPLY: [u8 length][string the host name, or the address as text
    * when it has none], and forgets the lookup.
    */
   static void sendResolved(BufferedConnectionContext connection) {
      HostNameResolver resolver = GEOffer.hostNameResolver;
      if(resolver != null && resolver.getHostName() != null) {
         OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.RESOLVE_HOST_REPLY, connection.isaacCipher, (byte)0);
         // Reserves a byte before the string; the string's encoded size, counted from start, is
         // then passed to writeLengthByte.
         packet.buffer.writeByte(0);
         int start = packet.buffer.offset;
         packet.buffer.writeString(resolver.getHostName());
         packet.buffer.writeLengthByte(packet.buffer.offset - start);
         connection.queuePacket(packet);
         // Clearing the field makes the reply go out once per lookup.
         GEOffer.hostNameResolver = null;
      }
   }

   /**
    * Pops node id, field and sub-index in push order and pushes one int; a field whose definition
    * type is not 0 throws instead.
    */
   static void executeNodeLookup(ScriptState state, byte dummy) {
      state.intOffset -= 3;
      int nodeId = state.intStack[state.intOffset];
      int field = state.intStack[state.intOffset + 1];
      int subIndex = state.intStack[state.intOffset + 2];
      LookupNode node = Static.lookupNodes.getNode(nodeId, 1138940139);
      if(node.getDefinition(field, -1994339126).type != 0) {
         throw new RuntimeException("");
      } else {
         state.intStack[++state.intOffset - 1] = node.getIntValue(field, subIndex, 76423894);
      }
   }

   static void pushOfferPrice(ScriptState state) {
      int slot = state.intStack[--state.intOffset];
      state.intStack[++state.intOffset - 1] = GameClient.geOffers[slot].price;
   }

   /**
    * Types 0 and 2 take the default factory, the only one given width and height; 1, 3 and 5 go to
    * the other factories, and any other value throws. Being static synchronized, two calls never
    * run at once.
    */
   static synchronized Toolkit createToolkit(int toolkitType, Canvas canvas, MaterialLoader materialLoader, ITextureLoader textureLoader, Js5 archive, int antialiasing, int width, int height, int extra) {
      if(toolkitType != 0 && toolkitType != 2) {
         if(1 == toolkitType) {
            return ToolkitFactory2.createOpenGLToolkit(canvas, materialLoader, textureLoader, antialiasing);
         } else if(toolkitType == 5) {
            return OpenGLToolkitFactory.createToolkit(canvas, materialLoader, textureLoader, archive, antialiasing);
         } else if(toolkitType == 3) {
            return ToolkitFactory.createToolkit(canvas, materialLoader, textureLoader, archive, antialiasing);
         } else {
            throw new IllegalArgumentException("");
         }
      } else {
         return DefaultToolkitFactory.createToolkit(canvas, materialLoader, textureLoader, width, height);
      }
   }
}
