// skeleton: generated from its callers; fill in every body marked unwritten.

public class LogFileHolder {
	static OutputStream outputStream;

	public LogFileHolder() {
	}
}
