/**
 * Holds shared text fragments that the static block assigns, plus a login-screen state step. The
 * constructor always throws, so the class cannot be instantiated.
 */
public class TextConstants {
	static String separator;
	static String closeColorTag;
	static String openParenthesis;
	static String closeParenthesis;
	static String spellSuffix;
	static final String LOCALHOST;
	public static String lineBreak;
	static String trueText;

	static {
		separator = ",";
		openParenthesis = " (";
		closeParenthesis = ")";
		spellSuffix = "->";
		LOCALHOST = "127.0.0.1";
		lineBreak = "<br>";
		trueText = "true";
		closeColorTag = "</col>";
	}

	TextConstants() throws Throwable {
		throw new Error();
	}

	static void updateLoginScreen(int unused) {
		// Navigation-key states move to state 4 without a lobby connection, or to 14 with one.
		// States 3, 4 and 6 move to 19, and any other state is left as is.
		if (KeyboardDefaults.isNavigationKey(GameClient.state, (byte) 0)) {
			if (null == GameClient.getLobbyConnetion.getConnection()) NpcTypeList.setClientState(4, -921669664);
			else NpcTypeList.setClientState(14, -254912363);
		} else if (4 == GameClient.state || 3 == GameClient.state) NpcTypeList.setClientState(19, 984165905);
		else if (GameClient.state == 6) NpcTypeList.setClientState(19, -279430631);
	}
}
