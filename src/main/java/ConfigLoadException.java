public class ConfigLoadException extends Exception {

	private static long serialVersionUID = -7250642117755857137L;
	ConfigHolder owner;

	/**
	 * The code and detail are accepted but not stored, and the message is always empty.
	 */
	ConfigLoadException(ConfigHolder owner, int code, int detail) {
		super("");
		this.owner = owner;
	}

	/**
	 * Writes a default into every setting slot, then refreshes sound settings, resets the map
	 * layer and marks the game loaded.
	 */
	public static void applyDefaultSettings() {
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot1, 2);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot2, 2);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot3, 1);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot4, 1);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot5, 1);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot6, 1);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot7, 1);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot8, 1);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot9, 1);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot10, 1);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot11, 0);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot12, 1);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot13, 0);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot14, 0);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot15, 1);
		// Slot 16 takes the current client mode's code instead of a fixed value.
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot16, ClientMode.current.code);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot17, 0);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot18, 1);
		// The frame rate is set after slot 18 and before slots 19 and 20.
		NodeLoader.setFrameRate(837885947);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot19, 1);
		ControlHolder.controls.setControl(ControlHolder.controls.settingSlot20, 3);
		SoundChannel.refreshAllSettings(-106827483);
		GameClient.gameMap.getLayer().reset();
		// Set last, after every default is written and the layer is reset.
		GameClient.gameLoaded = true;
	}

}
