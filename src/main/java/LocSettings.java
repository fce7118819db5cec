public class LocSettings {
	/** The way the scene's locs are drawn (SET_LOC_RENDERER, the scene modes' reset). */
	static LocRendererFallback locRendererFallback;

	public LocSettings() {
	}
}
