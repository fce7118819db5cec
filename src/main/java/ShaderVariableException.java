/**
 * An IllegalArgumentException created from a shader variable and a message.
 */
public class ShaderVariableException extends IllegalArgumentException {
   private static long serialVersionUID = -1692260481964384550L;

   public ShaderVariableException(ShaderVariable variable, String message) {
      super("");
   }
}
