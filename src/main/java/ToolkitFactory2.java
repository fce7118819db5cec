/*
 * Holds one static factory that builds an OpenGLToolkit from a canvas and loaders; the constructor
 * throws Error.
 */
import java.awt.Canvas;

public class ToolkitFactory2 {
   public static Toolkit createOpenGLToolkit(Canvas canvas, MaterialLoader materialLoader, ITextureLoader textureLoader, int antialiasing) {
      return new OpenGLToolkit(canvas, materialLoader, textureLoader, antialiasing);
   }

   ToolkitFactory2() throws Throwable {
      throw new Error();
   }
}
