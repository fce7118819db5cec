// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentSettings {
	int activeFlags;
	int index;
	int settingsFlags;

	public ComponentSettings() {
	}

	static void applyComponentSettings(Component p0, Widget p1, ScriptState p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: ComponentSettings.applyComponentSettings");
	}

	int getDecodedIndex() {
		throw new UnsupportedOperationException("unwritten: ComponentSettings.getDecodedIndex");
	}

	int getFlags() {
		throw new UnsupportedOperationException("unwritten: ComponentSettings.getFlags");
	}

	int getTargetMask() {
		throw new UnsupportedOperationException("unwritten: ComponentSettings.getTargetMask");
	}

	boolean hasDragFlag(byte p0) {
		throw new UnsupportedOperationException("unwritten: ComponentSettings.hasDragFlag");
	}
}
