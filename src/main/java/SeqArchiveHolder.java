/**
 * Holds one static Js5 reference, seqsJs5, shared by the whole class and null until assigned.
 */
public class SeqArchiveHolder {
	static Js5 seqsJs5;

	public SeqArchiveHolder() {
	}
}
