/**
 * Abstract queued request for file data; subclasses supply getData and setPriority, and inProgress
 * starts true and is volatile, so a change made on one thread is seen by others.
 */
public abstract class FileRequest extends QueueNode {

	boolean cancelled;
	boolean urgent;
	volatile boolean inProgress = true;

	abstract byte[] getData();

	FileRequest() {
	}

	abstract int setPriority(int priority);
}
