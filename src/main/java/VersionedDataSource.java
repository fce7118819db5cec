// skeleton: generated from its callers; fill in every body marked unwritten.

public interface VersionedDataSource {

	long getAddress();

	int getStatus();

	int getVersion();

	void updateVersioned(int p0, byte[] p1, int p2);
}
