/**
 * A ShaderException subclass that only forwards its message to the superclass.
 */
public class ShaderLoadException extends ShaderException {

	private static long serialVersionUID = -6343140178065394912L;

	ShaderLoadException(String message) {
		super(message);
	}

}
