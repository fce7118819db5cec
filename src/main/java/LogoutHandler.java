/**
 * Handles leaving the game and the server's reboot countdown, and supplies a fixed list of
 * ServerProt packet kinds. getServerProts builds one array of ServerProt constants the first time
 * it is asked and returns that same array afterwards. logout tears the session down in a fixed
 * order: connection, game state, login status, then the login screen, with an optional lobby login
 * at the end. tickRebootTimer and drawRebootTimer share GameClient.rebootTimer: the first lowers
 * it by one per call until it reaches 0, and the second turns what remains into a minutes:seconds
 * notice.
 */
public class LogoutHandler {

	public LogoutHandler() {
	}

	/** Every server packet, indexed by id; built on the first call. */
	private static ServerProt[] serverProts;

	/**
	 * Every call after the first returns the same array object, so a caller that writes into it
	 * changes what all later callers see.
	 */
	static ServerProt[] getServerProts() {
		// The field is null only before the first call; once built, the list is reused rather than
		// rebuilt.
		if (serverProts == null) {
			// The order of this list fixes each packet's place in the array, so inserting or
			// moving an entry shifts the index of every later one.
			serverProts = new ServerProt[] {
				ServerProt.CAM_FORCEANGLE, ServerProt.CAM_LOOKAT, ServerProt.CAM_MOVETO,
				ServerProt.CAM_RESET, ServerProt.CAM_SHAKE, ServerProt.CAM_SMOOTHRESET,
				ServerProt.CHAT_FILTER_SETTINGS, ServerProt.CHAT_FILTER_SETTINGS_PRIVATECHAT,
				ServerProt.CLANCHANNEL_DELTA, ServerProt.CLANCHANNEL_FULL,
				ServerProt.CLANSETTINGS_DELTA, ServerProt.CLANSETTINGS_FULL, ServerProt.CLEAR_ZONE,
				ServerProt.CLIENT_SETVARCSTR_LARGE, ServerProt.CLIENT_SETVARCSTR_SMALL,
				ServerProt.CLIENT_SETVARC_LARGE, ServerProt.CLIENT_SETVARC_SMALL,
				ServerProt.COMMAND_STRING, ServerProt.CUTSCENE, ServerProt.DEBUG_COMMAND,
				ServerProt.FRIENDLIST_LOADED, ServerProt.HINT_ARROW, ServerProt.IF_CLOSESUB,
				ServerProt.IF_MOVESUB, ServerProt.IF_OPEN, ServerProt.IF_OPENSUB,
				ServerProt.IF_OPENSUB_ACTIVE_COORD, ServerProt.IF_OPENSUB_ACTIVE_INDEX,
				ServerProt.IF_OPENSUB_ACTIVE_LOC, ServerProt.IF_OPENSUB_ACTIVE_NPC,
				ServerProt.IF_REFRESH, ServerProt.IF_REMOVE_CACHED, ServerProt.IF_RETEX,
				ServerProt.IF_SETANGLE, ServerProt.IF_SETANIM, ServerProt.IF_SETCOMPONENT_VALUES,
				ServerProt.IF_SETEVENTS, ServerProt.IF_SETEVENTS_INDEX, ServerProt.IF_SETFLAG,
				ServerProt.IF_SETGRAPHIC, ServerProt.IF_SETHIDE, ServerProt.IF_SETHSL,
				ServerProt.IF_SETMODEL, ServerProt.IF_SETMODEL_PACKED, ServerProt.IF_SETNODETYPE,
				ServerProt.IF_SETNPCHEAD, ServerProt.IF_SETOBJECT, ServerProt.IF_SETPLAYERHEAD,
				ServerProt.IF_SETPLAYERHEAD_OTHER, ServerProt.IF_SETPLAYERMODEL_OTHER,
				ServerProt.IF_SETPLAYERMODEL_SELF, ServerProt.IF_SETPOSITION,
				ServerProt.IF_SETSTATE, ServerProt.IF_SETTEXT, ServerProt.IF_SETTRANS,
				ServerProt.IF_SETTYPE, ServerProt.IF_SETVALUE, ServerProt.IF_SETVALUES,
				ServerProt.IF_SETVARPBIT_TOGGLE, ServerProt.INDEX14SOUND, ServerProt.INDEX15SOUND,
				ServerProt.LOAD_DATA, ServerProt.LOC_ADD, ServerProt.LOC_ANIM,
				ServerProt.LOC_ANIM_SPECIFIC, ServerProt.LOC_CUSTOMISE, ServerProt.LOC_DEL,
				ServerProt.LOC_PREFETCH, ServerProt.LOGOUT, ServerProt.LOGOUT_FULL,
				ServerProt.MAP_ANIM, ServerProt.MAP_PROJANIM, ServerProt.MESSAGE_BROADCAST,
				ServerProt.MESSAGE_CLANCHANNEL, ServerProt.MESSAGE_FRIENDCHANNEL,
				ServerProt.MESSAGE_GAME, ServerProt.MESSAGE_PRIVATE,
				ServerProt.MESSAGE_PRIVATE_ECHO, ServerProt.MESSAGE_PUBLIC,
				ServerProt.MESSAGE_QUICKCHAT_BROADCAST, ServerProt.MESSAGE_QUICKCHAT_CLANCHANNEL,
				ServerProt.MESSAGE_QUICKCHAT_FRIENDCHAT, ServerProt.MESSAGE_QUICKCHAT_PRIVATE,
				ServerProt.MESSAGE_QUICKCHAT_PRIVATE_ECHO, ServerProt.MIDI_SONG_LOCATION,
				ServerProt.MINIMAP_TOGGLE, ServerProt.MOVEMENT_CHECK, ServerProt.MUSIC,
				ServerProt.MUSICEFFECT, ServerProt.NPC_INFO_LARGE, ServerProt.NPC_INFO_SMALL,
				ServerProt.NPC_SETMOVEMENT, ServerProt.OBJ_ADD, ServerProt.OBJ_COUNT,
				ServerProt.OBJ_DEL, ServerProt.OBJ_REVEAL, ServerProt.OPEN_SN_URL, ServerProt.PING,
				ServerProt.PLAYER_INFO, ServerProt.PROJECTILE_SPAWN, ServerProt.REBUILD_NORMAL,
				ServerProt.REBUILD_REGION, ServerProt.RECONNECT, ServerProt.REFLECTION_CHECK,
				ServerProt.RESET_ANIMS, ServerProt.RESOLVE_HOST, ServerProt.RUNCLIENTSCRIPT,
				ServerProt.SETDRAWORDER, ServerProt.SET_CHAT_MODE, ServerProt.SET_CLIENT_FLAG,
				ServerProt.SET_ENVIRONMENT_LAYER, ServerProt.SET_JS5_FLAG,
				ServerProt.SET_LOBBY_FLAG, ServerProt.SET_LOC_RENDERER, ServerProt.SET_MAP_FLAG,
				ServerProt.SET_MIXER_MODE, ServerProt.SET_MOVEACTION, ServerProt.SET_OPERATION,
				ServerProt.SET_PLAYER_OP, ServerProt.SET_SCENE_VALUE, ServerProt.SET_SERVER_MODE,
				ServerProt.SET_STATUS_VALUE, ServerProt.SET_TARGET_TILE, ServerProt.SOUNDS_RESET,
				ServerProt.SOUND_AREA, ServerProt.SOUND_PLAY, ServerProt.SPAWN_AT,
				ServerProt.SPOTANIM_SPECIFIC, ServerProt.STOP_READING, ServerProt.STRING_NOTICE,
				ServerProt.TEXT_COORD, ServerProt.TOGGLE_NODE_FLAG,
				ServerProt.UPDATE_FRIENDCHAT_CHANNEL_FULL,
				ServerProt.UPDATE_FRIENDCHAT_CHANNEL_SINGLEUSER, ServerProt.UPDATE_FRIENDLIST,
				ServerProt.UPDATE_IGNORELIST, ServerProt.UPDATE_IGNORELIST_SINGLE,
				ServerProt.UPDATE_INV_FULL, ServerProt.UPDATE_INV_PARTIAL,
				ServerProt.UPDATE_INV_RESET, ServerProt.UPDATE_REBOOT_TIMER,
				ServerProt.UPDATE_RUNENERGY, ServerProt.UPDATE_RUNWEIGHT, ServerProt.UPDATE_STAT,
				ServerProt.UPDATE_STOCKMARKET_SLOT, ServerProt.UPDATE_ZONE_PARTIAL_ENCLOSED,
				ServerProt.UPDATE_ZONE_PARTIAL_FOLLOWS, ServerProt.URL_OPEN,
				ServerProt.VARCLAN_DISABLE, ServerProt.VARCLAN_ENABLE, ServerProt.VARCLAN_SET_BYTE,
				ServerProt.VARCLAN_SET_INT, ServerProt.VARCLAN_SET_LONG,
				ServerProt.VARCLAN_SET_STRING, ServerProt.VARPBIT_LARGE, ServerProt.VARPBIT_SMALL,
				ServerProt.VARP_LARGE, ServerProt.VARP_RESET, ServerProt.VARP_SMALL,
				ServerProt.VORBIS
			};
		}
		return serverProts;
	}

	/**
	 * Leaves the game: the game connection is closed, the game state reset (Static.resetGameState), the
	 * login status cleared (PackedRecordNode.resetClientState) and the login screen opened; with toLobby
	 * the client then logs in to the lobby with the lobby session it holds (LobbyState.startLobbyConnect),
	 * which enters the lobby once it succeeds.
	 */
	static void logout(boolean toLobby, byte unused) {
		// The steps run in this order: disconnect, reset game state, clear login status, open the
		// login screen, and only then, if asked, start the lobby login from that screen.
		GameClient.getGameConnetion.disconnect(0);
		Static.resetGameState(0);
		PackedRecordNode.resetClientState();
		LoginState.open();
		// With toLobby false the client stays at the login screen and starts no further
		// connection.
		if (toLobby) {
			LobbyState.startLobbyConnect(0);
		}
	}

	/**
	 * One tick of the reboot timer (GameClient.rebootTimer, in ticks, which ServerProt.UPDATE_REBOOT_TIMER
	 * sets): it counts down to 0.
	 */
	static void tickRebootTimer() {
		// The guard stops the count at 0 rather than letting it go negative, and at 0
		// drawRebootTimer draws nothing.
		if (GameClient.rebootTimer > 0) {
			GameClient.rebootTimer--;
		}
	}

	/** While the reboot timer runs, the time left before the server's update, at the top left of the screen. */
	static void drawRebootTimer() {
		// Text is drawn only while ticks remain and the font is set; with a null font the notice
		// is skipped for that frame.
		if (GameClient.rebootTimer > 0 && FontRefs.p12Font != null) {
			// Dividing the remaining ticks by FrameLimiter.getFPS() gives whole seconds, rounded
			// down: 1530 ticks at 50 gives 30.
			int seconds = GameClient.rebootTimer / FrameLimiter.getFPS();
			// Minutes come first, then the tens and the units of the seconds as separate digits,
			// so the seconds always show two digits: 125 seconds draws as 2:05. Minutes are not
			// wrapped into hours, so 3700 seconds draws as 61:40.
			FontRefs.p12Font.drawText("System update in: " + seconds / 60 + ":" + seconds % 60 / 10 + seconds % 10, 4, 16, 0xffffff00, -1, (byte) 0);
		}
	}
}
