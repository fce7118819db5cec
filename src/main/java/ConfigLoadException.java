/**
 * An exception that keeps a reference to the ConfigHolder it came from, together with a static
 * routine that writes a fixed set of graphics options into the shared preferences and then
 * refreshes the state that depends on them. The constructor passes an empty message to Exception
 * and stores only the owner; the code and detail arguments are not kept. applyDefaultSettings sets
 * each option through preferences.setOption in a fixed order, then refreshes sound, resets the
 * map's tile cache and marks preferences dirty.
 */
public class ConfigLoadException extends Exception {

	private static long serialVersionUID = -7250642117755857137L;
	ConfigHolder owner;

	ConfigLoadException(ConfigHolder owner, int code, int detail) {
		super("");
		this.owner = owner;
	}

	public static void applyDefaultSettings() {
		// Each call writes one option of the shared EntityDescriptor_Sub10.preferences object; the
		// literal values 0 to 3 are passed through unchanged, so their meaning rests with each
		// option's own handling.
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.roofsOption, 2);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.groundBlendingOption, 2);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.textureOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.lightingOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.waterOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.bloomOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.fogOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.antiAliasingOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.particlesOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.shadowsOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.decorationOption, 0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.flickerOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.sceneryShadowsOption, 0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.characterShadowsOption, 0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.ambientOcclusionOption, 1);
		// displayModeOption takes the current client mode's value instead of a fixed value.
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.displayModeOption, ClientMode.current.value);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.animationOption, 0);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.textureDetailOption, 1);
		// The frame rate is set after textureDetailOption and before drawDistanceOption and cpuUsageOption.
		NodeLoader.setFrameRate(837885947);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.drawDistanceOption, 1);
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.cpuUsageOption, 3);
		// These three steps run only after every option and the frame rate have been written:
		// sound settings are refreshed, the game map's tile cache is reset, and preferencesDirty
		// is set to true as the very last step.
		SoundChannel.refreshAllSettings(-106827483);
		GameClient.gameMap.getTileCache().reset();
		GameClient.preferencesDirty = true;
	}

}
