// skeleton: generated from its callers; fill in every body marked unwritten.

public class MonochromeJavaFont {

	public MonochromeJavaFont() {
	}

	static void applyMode(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: MonochromeJavaFont.applyMode");
	}

	static void applyPlayer(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: MonochromeJavaFont.applyPlayer");
	}

	static void applySetting(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: MonochromeJavaFont.applySetting");
	}

	static void clearCache(int p0) {
		throw new UnsupportedOperationException("unwritten: MonochromeJavaFont.clearCache");
	}

	static int handleOpcode44(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: MonochromeJavaFont.handleOpcode44");
	}

	static int handleOpcode870(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("unwritten: MonochromeJavaFont.handleOpcode870");
	}

	static void loadInterface(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: MonochromeJavaFont.loadInterface");
	}

	static void reloadFonts(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: MonochromeJavaFont.reloadFonts");
	}

	static void setFontMode(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: MonochromeJavaFont.setFontMode");
	}

	static void setToolkit(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: MonochromeJavaFont.setToolkit");
	}
}
