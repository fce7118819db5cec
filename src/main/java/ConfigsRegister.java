// skeleton: generated from its callers; fill in every body marked unwritten.

public class ConfigsRegister {
	static QueueNode getCurrentMenuGroupNode;
	static int getSubMenuY;

	public ConfigsRegister() {
	}
}
