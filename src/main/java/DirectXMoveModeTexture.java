/**
 * A texture effect the toolkit loaded by name: its settings as parsed from the "dx" data.
 */
public class DirectXMoveModeTexture extends MoveModeTexture {
	DirectXToolkit toolkit;
	ConfigHolder settings;

	DirectXMoveModeTexture() {
	}

	DirectXMoveModeTexture(DirectXToolkit toolkit, ConfigHolder settings) {
		this.toolkit = toolkit;
		this.settings = settings;
	}
}
