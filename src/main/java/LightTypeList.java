public class LightTypeList {
	AdvancedMemoryCache cache = new AdvancedMemoryCache(64);

	public LightTypeList() {
	}

	void clearLightCache() {
		synchronized (cache) {
			cache.clear();
		}
	}

	/** value in radix; a signed value that is not negative gets a '+' before it (Static.formatInt). */
	static String formatRadix(int value, int radix, boolean signed, byte unused) {
		// formatRadix(255, 16, true) gives "+ff", and zero gives "+0". A negative value keeps only
		// its own '-': -5 gives "-5".
		return (signed && value >= 0 ? "+" : "") + Integer.toString(value, radix);
	}

	/**
	 * The light type of id, kept in the cache. No archive of light types is read here: a type not
	 * yet kept is a new one with the lights' default wave (FlickerLight.applyPreset): shape 0, a
	 * period and amplitude of 2048, a base level of 0.
	 */
	LightType getLightType(int id, int unused) {
		LightType type;
		synchronized (cache) {
			type = (LightType) cache.get(id);
		}
		// The lock is held only for the get and the put; the new type is built outside it.
		if (type == null) {
			type = new LightType();
			type.waveformFrequency = 2048;
			type.waveformAmplitude = 2048;
			synchronized (cache) {
				cache.put(type, id);
			}
		}
		return type;
	}
}
