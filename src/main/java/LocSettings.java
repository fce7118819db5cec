// skeleton: generated from its callers; fill in every body marked unwritten.

public class LocSettings {
	static LocRendererFallback locRendererFallback;

	public LocSettings() {
	}
}
