// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptContextHolder {
	static LocRendererFallback scriptContext;

	public ScriptContextHolder() {
	}
}
