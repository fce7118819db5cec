// skeleton: generated from its callers; fill in every body marked unwritten.

public class UpdateServers {
	static ActiveUpdateServer activeUpdateServer;

	public UpdateServers() {
	}
}
