/**
 * Holds one NetProtocol, shared statically and made when the class loads.
 */
public class ProtocolHolder {
	static NetProtocol getNetProtocol = new NetProtocol();

	public ProtocolHolder() {
	}
}
