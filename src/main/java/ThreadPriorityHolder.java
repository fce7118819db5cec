/**
 * The priority of the sound output thread (ModeFlag2.setSampleRate); 0 starts no thread, and the
 * client's tick pumps the channels instead.
 */
public class ThreadPriorityHolder {
	static int threadPriority;

	public ThreadPriorityHolder() {
	}
}
