// skeleton: generated from its callers; fill in every body marked unwritten.

public interface LoadingElement {

	boolean checkShort(short p0);

	void onEvent(boolean p0, int p1);

	void write(int p0);
}
