/**
 * The second of the four detail presets, between EntityDescriptor.resetSessionState (the lowest)
 * and ConfigLoadException.applyDefaultSettings (the third).
 */
public class PresetLoader {

	/**
	 * Instances are never needed: applyPreset is static and uses no instance state.
	 */
	public PresetLoader() {
	}

	/**
	 * Sets the detail options to the second level; then, as the other presets, refreshes the
	 * render flags and the scene and marks the preferences for saving.
	 */
	static void applyPreset() {
		// Each call passes one of the shared preferences' option objects and its level; these
		// levels are what set this preset apart from the other three.
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.roofsOption, 2);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.groundBlendingOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.textureOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.lightingOption, 0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.waterOption, 0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.bloomOption, 0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.fogOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.antiAliasingOption, 0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.particlesOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.shadowsOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.decorationOption, 0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.flickerOption, 0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.sceneryShadowsOption, 0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.characterShadowsOption, 0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.ambientOcclusionOption, 0);
		// Display mode is not given a fixed level: it is set to the mode the client currently runs
		// in (ClientMode.current).
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.displayModeOption, ClientMode.current.value);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.animationOption, 0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.textureDetailOption, 1);
		// The frame rate is set through NodeLoader.setFrameRate rather than a setOption call, with
		// 0 as this preset's value.
		NodeLoader.setFrameRate(0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.drawDistanceOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.cpuUsageOption, 2);
		// Runs only after every option is set, so the refresh, which passes the render flags on to
		// PathFinder.setRenderFlags, sees the whole preset and not a mix of old and new levels.
		SoundChannel.refreshAllSettings(0);
		// Comes after the settings refresh, so the tile cache starts over under the new detail
		// levels.
		GameClient.gameMap.getTileCache().reset();
		// Only flags the change: this method does not write preferences.dat itself, which
		// PreferenceStore.save does.
		GameClient.preferencesDirty = true;
	}
}
