/**
 * A node that can also sit in a second doubly linked chain through qnext and qprevious.
 */
public class QueueNode extends Node {
	static Object cachedActiveMap;
	boolean expiryFlag;
	String getAction;
	int[] paramKeys;
	int[] paramValues;
	QueueNode qnext;
	QueueNode qprevious;
	long quid;
	static int savedStream;

	public QueueNode() {
	}

	/**
	 * Does nothing when qprevious is null; otherwise joins both neighbours, then clears both
	 * links.
	 */
	void unlinkQueue() {
		if (qprevious != null) {
			qprevious.qnext = qnext;
			qnext.qprevious = qprevious;
			qnext = null;
			qprevious = null;
		}
	}
}
