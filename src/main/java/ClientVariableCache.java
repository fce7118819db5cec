/** The client varc strings by varc id, as CLIENT_SETVARCSTR_* set them (FontHolder.setVarcString). */
public class ClientVariableCache {
	static String[] varcStrings;

	public ClientVariableCache() {
	}
}
