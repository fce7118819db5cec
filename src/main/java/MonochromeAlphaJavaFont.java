// skeleton: generated from its callers; fill in every body marked unwritten.

public class MonochromeAlphaJavaFont {

	public MonochromeAlphaJavaFont() {
	}

	static int handleOpcode175(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: MonochromeAlphaJavaFont.handleOpcode175");
	}

	static void measureString(String p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: MonochromeAlphaJavaFont.measureString");
	}
}
