// skeleton: generated from its callers; fill in every body marked unwritten.

public class ProtocolHolder {
	static NetProtocol getNetProtocol;

	public ProtocolHolder() {
	}
}
