// skeleton: generated from its callers; fill in every body marked unwritten.

public class Clipboard {

	public Clipboard() {
	}

	java.awt.datatransfer.Transferable getContents(Object p0) {
		throw new UnsupportedOperationException("unwritten: Clipboard.getContents");
	}
}
