public class CacheEntry {
	int index;
	String text;
	int value;

	CacheEntry() {
	}

	CacheEntry(int p0, int p1, String p2, String p3, String p4, String p5, int p6, String p7) {
		throw new UnsupportedOperationException("unwritten: CacheEntry.CacheEntry");
	}

	static int forId(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: CacheEntry.forId");
	}

	static int handleOpcode153(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: CacheEntry.handleOpcode153");
	}

	static int handleOpcode621(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: CacheEntry.handleOpcode621");
	}

	static int handleOpcode887(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: CacheEntry.handleOpcode887");
	}

	/**
	 * Makes sure interface interfaceId is decoded into Component.getWidgetCache (keys: its decryption
	 * keys, or null). False while its group is not downloaded yet. A loaded interface is marked valid,
	 * so NullInputStream.clearWidgetCache keeps it until HandshakeType.resetValidWidget.
	 */
	static boolean loadWidget(int interfaceId, int[] keys) {
		if (WidgetValidity.getValidWidgetArray[interfaceId]) {
			return true;
		}

		Widget widget = InvTypeList.loadWidget(interfaceId, keys, Component.getWidgetCache[interfaceId], false, 0);
		if (widget == null) {
			return false;
		}

		Component.getWidgetCache[interfaceId] = widget;
		WidgetValidity.getValidWidgetArray[interfaceId] = true;
		return true;
	}

	void reset(int p0, int p1, String p2, String p3, String p4, String p5, int p6, String p7) {
		throw new UnsupportedOperationException("unwritten: CacheEntry.reset");
	}

	static void setRenderFlags(int p0) {
		throw new UnsupportedOperationException("unwritten: CacheEntry.setRenderFlags");
	}
}
