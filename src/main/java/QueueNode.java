// skeleton: generated from its callers; fill in every body marked unwritten.

public class QueueNode extends FriendLoginUpdate {
	static Object cachedActiveMap;
	int entityData;
	boolean expiryFlag;
	String getAction;
	NodeQueue getItems;
	int getOption;
	String getOptions;
	String optionText;
	int[] paramKeys;
	int[] paramValues;
	MenuItemNode previous;
	QueueNode qnext;
	QueueNode qprevious;
	long quid;
	static int savedStream;
	int targetData;
	long uid;

	public QueueNode() {
		super((String) null, (int) 0);
	}

	void submit() {
		throw new UnsupportedOperationException("unwritten: QueueNode.submit");
	}

	void unlink() {
		throw new UnsupportedOperationException("unwritten: QueueNode.unlink");
	}

	void unlinkQueue() {
		throw new UnsupportedOperationException("unwritten: QueueNode.unlinkQueue");
	}
}
