// skeleton: generated from its callers; fill in every body marked unwritten.

public class Context {
	DecorationPreference decorationPreference;
	LightingPreference lightingPreference;
	MapSizePreference mapSizePreference;
	SceneDetailPreference sceneDetailPreference;
	ShadowPreference shadowPreference;
	TexturePreference texturePreference;
	WaterPreference waterPreference;

	public Context() {
	}
}
