/**
 * Source exposing an address, status and version, updated by updateVersioned.
 */
public interface VersionedDataSource {

	long getAddress();

	int getStatus();

	int getVersion();

	void updateVersioned(int value, byte[] unuseds, int value2);
}
