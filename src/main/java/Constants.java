// skeleton: generated from its callers; fill in every body marked unwritten.

public class Constants {
	static String BACKUP_LOGIN_HOST;
	static String FRAME_TITLE;
	static String LOGIN_HOST;
	static int PORT;
	static int UPDATE_HOST;

	public Constants() {
	}
}
