// skeleton: generated from its callers; fill in every body marked unwritten.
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
