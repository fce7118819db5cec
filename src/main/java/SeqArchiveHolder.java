// skeleton: generated from its callers; fill in every body marked unwritten.

public class SeqArchiveHolder {
	static Js5 seqsJs5;

	public SeqArchiveHolder() {
	}
}
