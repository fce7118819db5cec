// skeleton: generated from its callers; fill in every body marked unwritten.

public class ActiveUpdateServer {
	int id;

	public ActiveUpdateServer() {
	}
}
