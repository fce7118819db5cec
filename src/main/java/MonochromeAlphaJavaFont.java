public class MonochromeAlphaJavaFont {

	public MonochromeAlphaJavaFont() {
	}

	static int handleOpcode175(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: MonochromeAlphaJavaFont.handleOpcode175");
	}

	/**
	 * Measures text as the interfaces draw it (name icons included) into ConfigHolder.measuredWidth:
	 * in the bold font (b12) when bold, else in the plain one (p11).
	 */
	static void measureString(String text, boolean bold) {
		// The width takes name icons into account, so a name with an icon measures wider than its
		// letters alone.
		FontSpecification font = bold ? FontKind.fontSpecification : TextAlignment.defaultFont;
		// Goes to a shared field rather than being returned; read it before the next measurement.
		ConfigHolder.measuredWidth = font.getTextWidth(text, StaticMedia.name_icons_sprites);
	}
}
