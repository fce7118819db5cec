// skeleton: generated from its callers; fill in every body marked unwritten.

public interface NativeDataSource {

	long getAddress();

	int getStatus();

	void setData(int p0, byte[] p1, int p2);
}
