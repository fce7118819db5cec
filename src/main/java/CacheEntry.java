/**
 * One line of the chat history (HeaderReader.cacheEntries, newest first): its type, the id the
 * server gave it, the sender as shown (with rights icon and title), the sender's plain display name
 * and account name, the channel it came through, its quick-chat phrase (-1 for typed text), the
 * text, and the unique id it gets when it enters the history.
 */
public class CacheEntry {
	/** The unique id: HeaderReader.getMessageCounter when the line entered the history. */
	int index;
	String text;
	/** The message type MapDecodeRequest gives it (e.g. 2 public chat, 3 private, 9 friends chat, 24 broadcast). */
	int value;
	int id;
	String name;
	String displayName;
	String sender;
	String channel;
	int quickChatId;

	/**
	 * Leaves every field empty and takes no unique id.
	 */
	CacheEntry() {
	}

	/**
	 * Fills through reset, so a new line also takes a unique id.
	 */
	CacheEntry(int type, int id, String name, String displayName, String sender, String channel, int quickChatId, String text) {
		reset(type, id, name, displayName, sender, channel, quickChatId, text);
	}

	/** The private chat filter that CHAT_FILTER_SETTINGS_PRIVATECHAT names, kept as its id. */
	static int forId(int filterId, int unused) {
		// The id passed in is the result, unchanged.
		return filterId;
	}

	static int handleOpcode153(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CacheEntry.handleOpcode153");
	}

	static int handleOpcode621(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CacheEntry.handleOpcode621");
	}

	static int handleOpcode887(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CacheEntry.handleOpcode887");
	}

	/**
	 * Makes sure interface interfaceId is decoded into Component.getWidgetCache (keys: its decryption
	 * keys, or null). False while its group is not downloaded yet. A loaded interface is marked valid,
	 * so NullInputStream.clearWidgetCache keeps it until HandshakeType.resetValidWidget.
	 */
	static boolean loadWidget(int interfaceId, int[] keys) {
		// Already loaded and valid: there is no decode, and the cached widget is kept as it is.
		if (WidgetValidity.getValidWidgetArray[interfaceId]) {
			return true;
		}

		// The cached widget, which may be null, is passed along. A null result leaves the cache
		// and the flag unchanged, so the next call tries again.
		Widget widget = InvTypeList.loadWidget(interfaceId, keys, Component.getWidgetCache[interfaceId], false, 0);
		if (widget == null) {
			return false;
		}

		Component.getWidgetCache[interfaceId] = widget;
		// Set only after the widget is stored, so a valid flag never stands for an empty cache
		// slot.
		WidgetValidity.getValidWidgetArray[interfaceId] = true;
		return true;
	}

	/** Fills the line anew; it gets the next unique id. */
	void reset(int type, int id, String name, String displayName, String sender, String channel, int quickChatId, String text) {
		// Post-increment: this line takes the counter's current value and the next line gets one
		// more. Calling reset on an old line gives it a fresh id.
		index = HeaderReader.getMessageCounter++;
		value = type;
		this.id = id;
		this.name = name;
		this.displayName = displayName;
		this.sender = sender;
		this.channel = channel;
		this.quickChatId = quickChatId;
		this.text = text;
	}

	/**
	 * Takes the render flags of the detail settings (SoundChannel.refreshAllSettings). No model
	 * of this client is kept here, so there is none built with the old flags to drop.
	 */
	static void setRenderFlags(int renderFlags) {
	}
}
