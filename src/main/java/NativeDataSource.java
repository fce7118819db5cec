/**
 * Exposes a long address, an int status, and a setter for data.
 */
public interface NativeDataSource {

	long getAddress();

	int getStatus();

	void setData(int value, byte[] unuseds, int value2);
}
