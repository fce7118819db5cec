/**
 * A group or reference table requested over the update connection. Js5Client fills data with the
 * container as it arrives: [type][length] first, then the bytes, then extraBytes left free at the
 * end (the 2-byte version trailer of a group).
 */
public class Js5FileRequest extends FileRequest {
	Packet data;
	int extraBytes;

	public Js5FileRequest() {
	}

	/**
	 * The whole buffer, trailer space included. Callers must wait until the request is no longer
	 * in progress, or this throws.
	 */
	@Override
	public byte[] getData() {
		// The buffer is still being filled while inProgress is set.
		if (this.inProgress) {
			throw new RuntimeException();
		}

		return this.data.data;
	}

	/**
	 * The percentage of the container received so far, 0 before the first bytes arrive.
	 */
	@Override
	public int setPriority(int unused) {
		if (this.data == null) {
			return 0;
		}

		// The long product keeps offset * 100 from overflowing. The trailer space is left out:
		// offset 500 of a 1002-byte buffer with extraBytes 2 gives 50.
		return (int) ((long) this.data.offset * 100L / (this.data.data.length - this.extraBytes));
	}
}
