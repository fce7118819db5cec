// skeleton: generated from its callers; fill in every body marked unwritten.

public class PreferencesNode {
	int ambientOcclusionOption;
	int animationOption;
	int antiAliasingOption;
	int bloomOption;
	int characterShadowsOption;
	int cpuUsageOption;
	int decorationOption;
	int displayModeOption;
	int drawDistanceOption;
	int flickerOption;
	int fogOption;
	int groundBlendingOption;
	int lightingOption;
	MapLoadingOption mapLoadingOption;
	int particlesOption;
	int roofsOption;
	int sceneryShadowsOption;
	int shadowsOption;
	int textureDetailOption;
	int textureOption;
	int waterOption;

	public PreferencesNode() {
	}

	void setOption(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: PreferencesNode.setOption");
	}
}
