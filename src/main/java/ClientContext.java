// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClientContext {
	static Context context;
	static LocalEntity localEntity;

	public ClientContext() {
	}
}
