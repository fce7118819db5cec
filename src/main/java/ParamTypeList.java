public class ParamTypeList {
	AdvancedMemoryCache cache = new AdvancedMemoryCache(64);

	public ParamTypeList() {
	}

	void clearParamCache() {
		// This locks the cache object, the same lock that get uses.
		synchronized (cache) {
			cache.clear();
		}
	}

	/**
	 * A disc of radius around (x, y): the inner disc in innerColour, a ring of ringWidth in
	 * ringColour. One reaching past the clip (the ClientGlobals bounds) takes the clipped ellipse
	 * path (Static.fillBorderedEllipse), else the circle's spans are filled directly.
	 */
	static void fillRect(int x, int y, int radius, int innerColour, int ringColour, int ringWidth, int unused) {
		// The four values are compared as left, right, top and bottom. A circle touching an edge
		// exactly still takes the direct path.
		if (x - radius < ClientGlobals.tickCounter || x + radius > ClientGlobals.maxDetail || y - radius < ClientGlobals.detailLevel || y + radius > ClientGlobals.minDetail) {
			Static.fillBorderedEllipse(x, y, radius, radius, innerColour, ringColour, ringWidth, (short) 0);
		} else {
			BufferedConnectionContext.fillCircleSpans(x, y, radius, innerColour, ringColour, ringWidth, 0);
		}
	}

	/**
	 * The param type of id, kept in the cache. No archive of param types is read here: a type not
	 * yet kept is a new one, an int param with the default 0.
	 */
	ParamType get(int id, int unused) {
		ParamType type;
		synchronized (cache) {
			type = (ParamType) cache.get(id);
		}
		// The lookup and the insert take the lock separately, so two callers may each create a
		// type for one id; both hold the same defaults.
		if (type == null) {
			type = new ParamType();
			synchronized (cache) {
				cache.put(type, id);
			}
		}
		return type;
	}

	static int handleOpcode11(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ParamTypeList.handleOpcode11");
	}
}
