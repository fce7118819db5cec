/*
 * Builds an OpenGL rendering toolkit for a canvas. createToolkit checks availability, loads the
 * jaggl native library, stops canvas repainting, creates a GL context and wraps it in an
 * initialised OpenGLXToolkit. Each failure, including any Throwable from these steps, surfaces as
 * a RuntimeException with an empty message and no cause.
 */
import jaggl.OpenGL;

import java.awt.Canvas;

public class OpenGLToolkitFactory {

   public static Toolkit createToolkit(Canvas canvas, MaterialLoader materialLoader, ITextureLoader textureLoader, Js5 archive, int mode) {
      try {
         boolean available = VersionXToolkit.isAvailable();
         if(!available) {
            throw new RuntimeException("");
         } else if(!IntegerNode.getSharedHandler((byte)123).loadLibrary("jaggl", -142217323)) {
            throw new RuntimeException("");
         } else {
            TextureBinding.disableCanvasRepaint(canvas);
            OpenGL opengl = new OpenGL();
            long context = opengl.init(canvas, 8, 8, 8, 24, 0, mode);
            // A zero handle from init means no context was created.
            if(context == 0L) {
               throw new RuntimeException("");
            } else {
               OpenGLXToolkit toolkit = new OpenGLXToolkit(opengl, canvas, context, materialLoader, textureLoader, archive, mode);
               toolkit.initialise();
               return toolkit;
            }
         }
      } catch (Throwable throwable) {
         // The catch also wraps the RuntimeExceptions thrown above, so callers only ever see one
         // bare exception type.
         throw new RuntimeException("");
      }
   }

   OpenGLToolkitFactory() throws Throwable {
      // Throwing here prevents the class from being instantiated.
      throw new Error();
   }

}
