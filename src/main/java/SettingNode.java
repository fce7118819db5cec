// skeleton: generated from its callers; fill in every body marked unwritten.

public class SettingNode {
	int type;

	public SettingNode() {
	}

	void markDirty(byte p0) {
		throw new UnsupportedOperationException("unwritten: SettingNode.markDirty");
	}
}
