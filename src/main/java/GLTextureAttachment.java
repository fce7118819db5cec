/*
 * Exposes one mipmap level of a texture as a framebuffer attachment, delegating format and id
 * queries to the texture; releasing the attachment leaves the texture untouched.
 */
import jaggl.OpenGL;

public class GLTextureAttachment implements OpenGLTarget {

   GLTexture texture;
   int level;


   @Override
   public void attachToFramebuffer(int attachement) {
      // Attaches to the framebuffer target at the stored mipmap level using the texture's own
      // binding target.
      OpenGL.glFramebufferTexture2DEXT(36160, attachement, this.texture.target, this.texture.textureName, this.level);
   }

   @Override
   public int getTextureId() {
      return this.texture.getTextureId();
   }

   GLTextureAttachment(GLTexture texture, int level) {
      this.level = level;
      this.texture = texture;
   }

   @Override
   public void release() {
   }

   @Override
   public int getFormat() {
      return this.texture.getFormat();
   }
}
