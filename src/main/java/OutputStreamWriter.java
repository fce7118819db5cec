// skeleton: generated from its callers; fill in every body marked unwritten.

public class OutputStreamWriter {
	static SpotTypeList spotsTypeList;
	static int statusValue;

	OutputStreamWriter() {
	}

	OutputStreamWriter(java.io.OutputStream p0, int p1) {
		throw new UnsupportedOperationException("unwritten: OutputStreamWriter.OutputStreamWriter");
	}

	void clearBuffer() {
		throw new UnsupportedOperationException("unwritten: OutputStreamWriter.clearBuffer");
	}

	void flush() {
		throw new UnsupportedOperationException("unwritten: OutputStreamWriter.flush");
	}

	static int method362(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: OutputStreamWriter.method362");
	}

	static int method363(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: OutputStreamWriter.method363");
	}

	void writeBytes(byte[] p0, int p1, int p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: OutputStreamWriter.writeBytes");
	}
}
