public class AmountFormatter {

	public AmountFormatter() {
	}

	/** An amount as an object's name shows it ("Coins x 1,000,000"): its digits in groups of three. */
	static String format(int amount, short unused) {
		String digits = Integer.toString(Math.abs(amount));
		StringBuilder text = new StringBuilder(amount < 0 ? "-" : "");
		for (int index = 0; index < digits.length(); index++) {
			// A comma goes before each digit that has a multiple of three digits after it: 1234567
			// gives 1,234,567.
			if (index > 0 && (digits.length() - index) % 3 == 0) {
				text.append(',');
			}
			text.append(digits.charAt(index));
		}
		return text.toString();
	}
}
