// skeleton: generated from its callers; fill in every body marked unwritten.

public class ServerEntry {

	public ServerEntry() {
	}
}
