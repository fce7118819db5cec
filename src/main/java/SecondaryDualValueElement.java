public class SecondaryDualValueElement extends PositionedElement {
   public int attributeH;
   public int attributeI;
   public static FontToolkit font;

   @Override
   public ActionType lookupEntry(int index) {
      return ActionType.SECONDARY_DUAL_VALUE;
   }

   /**
    * The skipped argument is accepted but never stored.
    */
   SecondaryDualValueElement(TextAlignment textAlignment, Alignment alignment, int x, int y, int width, int height, int paddingLeft, int paddingTop,int depth, int skipped, int attributeH, int attributeI) {
      super(textAlignment, alignment, x, y, width, height, paddingLeft, paddingTop, depth);
      this.attributeH = attributeH;
      this.attributeI = attributeI;
   }

   /**
    * Does nothing unless the widget is loaded. An existing non-persistent node goes to
    * closeInterfaceRecursive. Otherwise the whole widget is laid out from its root within the given
    * parent and clip bounds.
    */
   static void updateComponentNode(ComponentNode node, int widgetId, int parentX, int parentY, int parentWidth, int parentHeight, int clipLeft,int clipTop, int clipRight, int clipBottom, int ignored) {
      if(CacheEntry.loadWidget(widgetId, null)) {
         if(node != null && !node.isLinked()) {
            ParticleEmitterRaw.closeInterfaceRecursive(node, true, false, (byte)45);
         } else {
            Widget widget = Component.getWidgetCache[widgetId];
            GameClient.layoutWidget(widget, widget.getRoot(), -1, parentX, parentY, parentWidth, parentHeight, clipLeft, clipTop, clipRight, clipBottom);
         }
      }

   }
}
