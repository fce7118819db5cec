/*
 * Creates a toolkit through DirectXToolkit, but only after an availability check and a native
 * library load both succeed.
 */
import java.awt.Canvas;

public class ToolkitFactory {
	public static Toolkit createToolkit(Canvas canvas, MaterialLoader materialLoader, ITextureLoader textureLoader, Js5 js5, int mode) {
		try {
			boolean supported = VersionXToolkit.isAvailable();
			if (!supported) {
				throw new RuntimeException("");
			} else {
				boolean loaded = IntegerNode.getSharedHandler((byte) 21).loadLibrary("jagdx", -689923164);
				if (!loaded) {
					throw new RuntimeException("");
				} else {
					Toolkit toolkit = DirectXToolkit.createDirectXToolkit(canvas, materialLoader, textureLoader, js5, mode);
					return toolkit;
				}
			}
		} catch (Throwable throwable) {
			// Every failure, including the two explicit ones above and any from toolkit creation,
			// reaches the caller as one RuntimeException with an empty message.
			throw new RuntimeException("");
		}
	}

	/**
	 * The constructor always throws, so no instance is created.
	 */
	ToolkitFactory() throws Throwable {
		throw new Error();
	}

}
