/**
 * Stops the music (ISAACCipher.setActiveMap with song -1).
 */
public class ActiveMapLoader {
	public ActiveMapLoader() {
	}

	/** The playing song fades out over about a second and nothing follows it. */
	static void clearActiveMap() {
		// Every stop uses the same fade; callers cannot pass a length.
		MapDecoder.resetStaticState(8);
	}
}
