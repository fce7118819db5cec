// Stand-in for jagtheora, the maker's native Ogg/Theora binding, which can't be had here. It holds
// only the members the client calls.
package jagtheora.ogg;

public class OggPage {

	public OggPage() {
	}

	public int getSerialNumber() {
		throw new UnsupportedOperationException("unwritten: OggPage.getSerialNumber");
	}

	public boolean isBOS() {
		throw new UnsupportedOperationException("unwritten: OggPage.isBOS");
	}

	public void method1283() {
		throw new UnsupportedOperationException("unwritten: OggPage.method1283");
	}
}
