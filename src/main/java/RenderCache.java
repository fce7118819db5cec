public class RenderCache {

	public RenderCache() {
	}

	/**
	 * Takes the render flags of the detail settings (SoundChannel.refreshAllSettings). No model
	 * of this client is kept here, so there is none built with the old flags to drop.
	 */
	static void setRenderFlags(int renderFlags) {
	}
}
