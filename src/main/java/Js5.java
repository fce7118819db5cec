// skeleton: generated from its callers; fill in every body marked unwritten.

public class Js5 {
	static GzipDecompressor gzipDecompressor;
	static int maxContainerLength;

	public Js5() {
	}

	void clearEntry(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Js5.clearEntry");
	}

	boolean exists(int p0) {
		throw new UnsupportedOperationException("unwritten: Js5.exists");
	}

	boolean fileExists(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Js5.fileExists");
	}

	byte[] getFile(int p0) {
		throw new UnsupportedOperationException("unwritten: Js5.getFile");
	}

	byte[] getFile(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Js5.getFile");
	}

	byte[] getFile(int p0, int p1, int[] p2) {
		throw new UnsupportedOperationException("unwritten: Js5.getFile");
	}

	int[] getFileIds(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Js5.getFileIds");
	}

	int getGroupCount() {
		throw new UnsupportedOperationException("unwritten: Js5.getGroupCount");
	}

	int getGroupId(String p0) {
		throw new UnsupportedOperationException("unwritten: Js5.getGroupId");
	}

	int getGroupId(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Js5.getGroupId");
	}

	int getIndexCrc() {
		throw new UnsupportedOperationException("unwritten: Js5.getIndexCrc");
	}

	int getLastFileId(int p0) {
		throw new UnsupportedOperationException("unwritten: Js5.getLastFileId");
	}

	int groupCount() {
		throw new UnsupportedOperationException("unwritten: Js5.groupCount");
	}

	static int handleOpcode499(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Js5.handleOpcode499");
	}

	static int handleOpcode815(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Js5.handleOpcode815");
	}

	static int handleOpcode823(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: Js5.handleOpcode823");
	}

	boolean hasEntry(String p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: Js5.hasEntry");
	}

	boolean loadEntry(Object p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Js5.loadEntry");
	}

	static char mapChar(char p0) {
		throw new UnsupportedOperationException("unwritten: Js5.mapChar");
	}

	int percentComplete(Object p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: Js5.percentComplete");
	}

	void releaseGroup(int p0) {
		throw new UnsupportedOperationException("unwritten: Js5.releaseGroup");
	}

	boolean request(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Js5.request");
	}

	boolean request(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Js5.request");
	}

	boolean requestGroup(int p0) {
		throw new UnsupportedOperationException("unwritten: Js5.requestGroup");
	}
}
