/**
 * Combines Tickable2 and Tickable and adds a write taking an int, like Writer.
 */
public interface WriterSink extends Tickable2, Tickable {

	void write(int a);
}
