/**
 * Holds one int, which setValue replaces with whatever it is given.
 */
public class DownloadNode {
	int value;

	public DownloadNode() {
	}

	void setValue(int value) {
		this.value = value;
	}
}
