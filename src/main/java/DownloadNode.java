// skeleton: generated from its callers; fill in every body marked unwritten.

public class DownloadNode {

	public DownloadNode() {
	}

	void setValue(int p0) {
		throw new UnsupportedOperationException("unwritten: DownloadNode.setValue");
	}
}
