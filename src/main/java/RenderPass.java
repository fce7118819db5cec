/**
 * Shared state for render passes: the toolkit, plus the texture, colour and texture matrix that
 * subclasses apply before drawing.
 */
public abstract class RenderPass {
   protected VersionXToolkit toolkit;
   public VersionXTexture2D texture;
   public int colour;
   public Matrix4f textureMatrix = new Matrix4f();
   public abstract void setWorldViewProjection(Matrix4f matrix);

   public abstract void drawSolid();

   public abstract void draw(int count);

   RenderPass(VersionXToolkit toolkit) {
      this.toolkit = toolkit;
   }
}
