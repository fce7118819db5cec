public class LoginStates {

	public LoginStates() {
	}

	/**
	 * Whether state is one the logged-in connection runs in (GameClient.tick): 0 in game, or 14, 15,
	 * 16 and 18 (KeyboardDefaults.isNavigationKey).
	 */
	static boolean isLoggedIn(int state, int unused) {
		// unused is never read; state 0 returns before isNavigationKey is asked.
		return state == 0 || KeyboardDefaults.isNavigationKey(state, (byte) 0);
	}
}
