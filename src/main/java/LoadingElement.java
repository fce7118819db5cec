/**
 * Implementers take events with a flag and a value, and written ints.
 */
public interface LoadingElement {

	boolean checkShort(short unused);

	void onEvent(boolean flag, int value);

	void write(int value);
}
