/**
 * A plain option of the preferences: a value from 0 to its maximum that hangs on no other option.
 * A value outside that range is refused, and a stored one is put back to the default.
 */
public class Option extends ConditionalState {
	final int defaultValue;
	final int maxValue;

	Option(GameSettings settings, int defaultValue, int maxValue) {
		super(defaultValue, settings);
		this.defaultValue = defaultValue;
		this.maxValue = maxValue;
	}

	@Override
	int getDefaultState(int opaque) {
		return defaultValue;
	}

	/**
	 * 1 for a value in range, 3 (refused) for one outside it.
	 */
	@Override
	int resolveState(int value, int opaque) {
		// Both ends are inclusive: with maxValue 4, the values 0 to 4 give 1, while -1 and 5 give
		// 3.
		return value < 0 || value > maxValue ? 3 : 1;
	}

	@Override
	void setState(int value, byte opaque) {
		// Any value is stored here; only resolveState and clampState look at the range.
		this.state = value;
	}

	@Override
	int getValue() {
		return this.state;
	}

	/**
	 * A value outside 0..maxValue (a stored one) goes back to the default.
	 */
	void clampState() {
		if (this.state < 0 || this.state > maxValue) {
			this.state = defaultValue;
		}
	}
}
