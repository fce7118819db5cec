/**
 * Holds software rasterizer state for one toolkit: transform and projection matrices, fixed-size
 * scratch buffers for vertices, faces and weights, seven pairs of model toolkits, and a lookup
 * table. The constructor sizes these buffers and builds the RasterState from the toolkit, and
 * initHelper can rebuild that state later. The static methods are script operations that pop their
 * arguments from a ScriptState's int or object stack and pass them on to component, packet or
 * display helpers.
 */
public class JavaRasterizerCore {
   int pendingCount;
   Runnable finishCallback;
   boolean fogEnabled;
   float blend = 0.85F;
   Matrix43f matrixB;
   float spareFloat;
   float[] floatsA;
   boolean fadeEnabled;
   JavaToolkit toolkit;
   int frameCounter;
   boolean depthTestEnabled;
   float[] vertexFade;
   Matrix43f matrixA;
   RasterState rasterState;
   float[] vertexScreenX;
   Matrix4f projA;
   Matrix4f projB;
   int[] indicesA;
   float[] weightsA;
   float scale;
   float[] weightsB;
   int vertexCount;
   int[] stackA;
   int[] faceIndices;
   float[] vertexScreenY;
   int faceCount;
   int[] faceOrder;
   int[] lookup;
   float ax;
   float ay;
   float inverseBlend;
   Matrix4f matrixC;
   float gain;
   float[] weightsC;
   float depthScale;
   int textureCount;
   float[] pair;
   JavaModelToolkit[] modelsA;
   JavaModelToolkit[] modelsB;
   float offset;
   int[] stackB;
   float[] vertexDepth;
   float[] vertexW;
   float fogStart;
   float fogRange;
   float[] vec3;
   int[] stackC;
   public static Object[] varClanValues;
   static Object activeBuffers;
   public static int sharedCount;

   void setFinishCallback(Runnable callback) {
      this.finishCallback = callback;
   }

   void initHelper() {
      // Replaces the RasterState with a fresh one built from the current toolkit, dropping
      // whatever the old one held.
      this.rasterState = new RasterState(this.toolkit, this);
   }

   JavaRasterizerCore(JavaToolkit toolkit) {
      // inverseBlend is derived from blend only here, so assigning blend later leaves it unchanged
      // unless it is recomputed.
      this.inverseBlend = 1.0F - this.blend;
      this.vertexCount = 0;
      this.pendingCount = 0;
      this.fadeEnabled = false;
      this.faceCount = 0;
      this.frameCounter = 0;
      this.depthTestEnabled = true;
      this.matrixC = new Matrix4f();
      this.matrixA = new Matrix43f();
      this.matrixB = new Matrix43f();
      this.projA = new Matrix4f();
      this.projB = new Matrix4f();
      this.indicesA = new int[JavaModelToolkit.bufferSize];
      this.weightsA = new float[JavaModelToolkit.bufferSize];
      this.floatsA = new float[JavaModelToolkit.bufferSize];
      this.weightsB = new float[JavaModelToolkit.bufferSize];
      this.weightsC = new float[JavaModelToolkit.bufferSize];
      this.stackA = new int[8];
      this.stackC = new int[8];
      this.stackB = new int[8];
      this.faceIndices = new int[10000];
      this.faceOrder = new int[10000];
      this.gain = 1.0F;
      this.offset = 0.0F;
      this.depthScale = 1.0F;
      this.pair = new float[2];
      this.modelsA = new JavaModelToolkit[7];
      this.modelsB = new JavaModelToolkit[7];
      this.vertexScreenX = new float[64];
      this.vertexScreenY = new float[64];
      this.vertexDepth = new float[64];
      this.vertexW = new float[64];
      this.vertexFade = new float[64];
      this.vec3 = new float[3];
      this.toolkit = toolkit;
      // RasterState is built only after toolkit is assigned because it receives this.toolkit;
      // moving this line earlier would pass it null.
      this.rasterState = new RasterState(this.toolkit, this);

      for(int i = 0; i < 7; ++i) {
         this.modelsA[i] = new JavaModelToolkit(this.toolkit);
         this.modelsB[i] = new JavaModelToolkit(this.toolkit);
      }

      // Every lookup slot starts at -1 instead of Java's default 0.
      this.lookup = new int[JavaModelToolkit.lookupSize];

      for(int i = 0; i < JavaModelToolkit.lookupSize; ++i) {
         this.lookup[i] = -1;
      }

   }

   static void runWidgetAction(ScriptState state) {
      // The popped id carries the widget index in its upper 16 bits; for example 0x00050003
      // selects widget cache entry 5.
      int componentId = state.intStack[--state.intOffset];
      Component component = VarpType.getComponentById(componentId, -2030173197);
      Widget widget = Component.getWidgetCache[componentId >> 16];
      TaggedRecord.clearComponentActions(component, widget, state);
   }

   static void runWidgetHover(ScriptState state) {
      // Uses the same id packing as runWidgetAction; only the handler it calls differs.
      int componentId = state.intStack[--state.intOffset];
      Component component = VarpType.getComponentById(componentId, 658930862);
      Widget widget = Component.getWidgetCache[componentId >> 16];
      ChatVarpStore.setComponentTextAndArgs(component, widget, state);
   }

   static void setComponentTextArgs(Component component, Widget widget, ScriptState state, short unused) {
      // The text must be on top of the object stack, since it is popped before any trailing values
      // are read.
      String text = (String)state.objectStack[--state.objectOffset];
      int[] args = ScriptSignature.popTrailingValues(text, state, 2002137166);
      if(args != null) {
         // When trailing values are found, the last character of the text is dropped before
         // decoding, so a 6-character string is decoded as 5.
         text = text.substring(0, text.length() - 1);
      }

      component.textArgs = ScriptStringDecoder.decodeArguments(text, state, -557098738);
      component.intArgs = args;
      component.hasTextArgs = true;
   }

   static void sendLobbyLogin(ScriptState state) {
      // first is popped before second, so the script has to push second first.
      String first = (String)state.objectStack[--state.objectOffset];
      String second = (String)state.objectStack[--state.objectOffset];
      OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.packetType, GameClient.getLobbyConnetion.isaacCipher, (byte)11);
      // The short prefix is the sum of both strings' UTF-8 lengths; for example "ab" and "cde"
      // give 2 + 3 = 5.
      packet.buffer.writeShort(TextEncoding.utf8Length(first) + TextEncoding.utf8Length(second));
      packet.buffer.writeString(first);
      packet.buffer.writeString(second);
      // The packet is built with the lobby connection's ISAAC cipher and queued on that same
      // connection.
      GameClient.getLobbyConnetion.queuePacket(packet);
   }

   static void runWidgetCallback(ScriptState state, short unused) {
      // Chooses the target the same way as ItemContainerNode.executeWidgetScript but hands it to
      // ScriptActionNode.runScriptAction.
      ComponentTarget target = state.usePrimary?state.primaryTarget:state.secondaryTarget;
      Component component = target.component;
      Widget widget = target.widget;
      ScriptActionNode.runScriptAction(component, widget, state);
   }

   static void applyScreenSetting(ScriptState state) {
      int value = state.intStack[--state.intOffset];
      ISAACCipher.setActiveMap(value, 255, 50, (byte)-85);
   }

   public static void resetDisplayState(int mode) {
      // Besides storing the mode, each call sets displayIndex to -1 and puts NodeList.counter and
      // NodeLoader2.lookupCounter back to fixed values.
      DisplayModeState.displayMode = mode;
      DisplayModeState.displayIndex = -1;
      NodeList.counter = 3;
      NodeLoader2.lookupCounter = 100;
   }
}
