/**
 * Receives flag events and int writes, and answers a boolean check that takes a short.
 */
public interface EventSink {
	
	public void onEvent(boolean flag, int dummy);
	public boolean checkShort(short dummy);
	public void write(int data);
}
