/*
 * An IOException that carries only a message and can only be constructed from within its package.
 */
import java.io.IOException;

public class ClientIOException extends IOException {
    ClientIOException(String message) {
        super(message);
    }

	private static long serialVersionUID = -4393187171865358947L;

}
