import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes to the stream on a daemon thread from a ring buffer, the outgoing twin of
 * InputStreamReader: writeBytes only copies into the buffer, so the caller never waits for the
 * network. A write error is kept and thrown by the next writeBytes.
 */
public class OutputStreamWriter implements Runnable {
	static SpotTypeList spotsTypeList;
	static int statusValue;
	OutputStream outputStream;
	Thread thread;
	/** One slot is never filled, so that full and empty differ. */
	byte[] buffer;
	int bufferLength;
	/** Where writeBytes stores the next byte. */
	int storeIndex;
	/** Where run() takes the next byte to send. */
	int takeIndex;
	IOException exception;
	/** Set by flush: the thread sends what is buffered, then ends. */
	boolean closing;

	OutputStreamWriter(OutputStream stream, int size) {
		outputStream = stream;
		// One extra slot lets a full size bytes be queued. A full buffer leaves storeIndex one
		// behind takeIndex, so equal indexes always mean empty.
		bufferLength = size + 1;
		buffer = new byte[bufferLength];
		thread = new Thread(this);
		// As a daemon, the thread does not keep the JVM alive on its own.
		thread.setDaemon(true);
		thread.start();
	}

	@Override
	public void run() {
		while (true) {
			int start;
			int length;
			synchronized (this) {
				while (true) {
					// An error ends the thread even with bytes still queued; writeBytes then
					// reports it.
					if (exception != null) {
						return;
					}
					// Queued bytes are checked before closing, so flush drains the buffer before
					// the thread ends.
					if (takeIndex != storeIndex) {
						break;
					}
					if (closing) {
						return;
					}
					try {
						wait();
					} catch (InterruptedException interrupted) {
						/* check again */
					}
				}
				start = takeIndex;
				// Only the part up to the array end is sent now; a wrapped rest goes next round.
				if (storeIndex > takeIndex) {
					length = storeIndex - takeIndex;
				} else {
					length = bufferLength - takeIndex;
				}
			}
			// The blocking write happens outside the lock, so writeBytes is not held up.
			try {
				outputStream.write(buffer, start, length);
				outputStream.flush();
			} catch (IOException ioexception) {
				synchronized (this) {
					exception = ioexception;
					return;
				}
			}
			synchronized (this) {
				// clearBuffer may have moved takeIndex during the write; then the sent bytes were already discarded.
				if (takeIndex == start) {
					// Example: bufferLength 9, takeIndex 7 and length 2 wrap takeIndex to 0.
					takeIndex = (takeIndex + length) % bufferLength;
				}
			}
		}
	}

	/**
	 * Discards the bytes not sent yet.
	 */
	void clearBuffer() {
		synchronized (this) {
			takeIndex = storeIndex;
		}
	}

	/**
	 * Sends everything buffered and ends the writing thread; called before the socket closes.
	 */
	void flush() {
		synchronized (this) {
			closing = true;
			// Wakes run() so that it sees closing even with nothing queued.
			notifyAll();
		}
		try {
			// Returns once everything queued was sent or a write failed.
			thread.join();
		} catch (InterruptedException interrupted) {
			/* the socket closes anyway */
		}
	}

	static int method362(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: OutputStreamWriter.method362");
	}

	static int method363(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: OutputStreamWriter.method363");
	}

	/**
	 * Queues length bytes of data from offset. Throws when an earlier write failed, when the
	 * writer was flushed, or when the bytes do not fit in the free space.
	 */
	void writeBytes(byte[] data, int offset, int length, byte dummy) throws IOException {
		synchronized (this) {
			if (exception != null) {
				// The kept error is thrown again on every later call, not just once.
				throw new IOException(exception.toString());
			}
			if (closing) {
				throw new IOException();
			}
			int free;
			if (takeIndex <= storeIndex) {
				// Example: bufferLength 9, takeIndex 2 and storeIndex 5 give 9 - 5 + 2 - 1 = 5
				// free bytes.
				free = bufferLength - storeIndex + takeIndex - 1;
			} else {
				free = takeIndex - storeIndex - 1;
			}
			if (length > free) {
				throw new IOException();
			}
			if (storeIndex + length <= bufferLength) {
				System.arraycopy(data, offset, buffer, storeIndex, length);
			} else {
				// Example: bufferLength 9, storeIndex 7, length 4. Two bytes go to 7..8, two to
				// 0..1, and storeIndex becomes 2.
				int firstPart = bufferLength - storeIndex;
				System.arraycopy(data, offset, buffer, storeIndex, firstPart);
				System.arraycopy(data, offset + firstPart, buffer, 0, length - firstPart);
			}
			storeIndex = (storeIndex + length) % bufferLength;
			// Wakes run() if it is waiting for data.
			notifyAll();
		}
	}
}
