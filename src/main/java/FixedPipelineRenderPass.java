/**
 * A fixed-function pass that sets texture stage 0 to modulate the bound, clamped texture under the
 * stored texture matrix, then draws either a batch of indexed quads or one quad in the constant
 * colour.
 */
public class FixedPipelineRenderPass extends RenderPass {
   @Override
   public void setWorldViewProjection(Matrix4f matrix) {
      // Only the world matrix changes. The toolkit's current view and projection matrices are
      // passed back as they are.
      this.toolkit.setTransforms(matrix, this.toolkit.viewMatrix, this.toolkit.projectionMatrix);
   }

   @Override
   public void draw(int count) {
      this.toolkit.setColorCombine(1, ShadeKind.SELECT_ARG);
      this.toolkit.setAlphaCombine(1, ShadeKind.SELECT_ARG);
      this.applyState();
      // The ranges grow by four and two per item, so count 3 gives 12 and 6.
      this.toolkit.drawIndexedPrimitives(Priority.PRIORITY_4, 0, count * 4, 0, count * 2);
   }

   void applyState() {
      this.toolkit.selectTextureUnit(0);
      this.toolkit.bindTexture(this.texture);
      this.toolkit.setColorCombine(0, ShadeKind.MODULATE);
      this.toolkit.setAlphaCombine(0, ShadeKind.MODULATE);
      this.toolkit.setTextureWrap(TextureWrapMode.CLAMP, TextureWrapMode.CLAMP);
      this.toolkit.getTextureTransform().set(this.textureMatrix);
      this.toolkit.setTextureTransform(MoveMode.MODE_2);
   }

   @Override
   public void drawSolid() {
      this.toolkit.setConstantColour(this.colour);
      // Stage 1 is set before applyState, which ends with texture unit 0 selected.
      this.toolkit.setColorCombine(1, ShadeKind.KIND_1);
      this.toolkit.setAlphaCombine(1, ShadeKind.KIND_1);
      this.applyState();
      this.toolkit.drawQuad();
   }

   public FixedPipelineRenderPass(VersionXToolkit toolkit) {
      super(toolkit);
   }
}
