/*
 * Both tests build an OutputStreamWriter over a ByteArrayOutputStream, push bytes with writeBytes
 * and then call flush; the first checks the sink's bytes against what was written.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

/**
 * The socket writer sends queued bytes in order, across the end of its ring buffer, and refuses
 * bytes that do not fit.
 */
class OutputStreamWriterTest {

	@Test
	void sendsQueuedBytesInOrderBeforeEnding() throws IOException {
		ByteArrayOutputStream sink = new ByteArrayOutputStream();
		OutputStreamWriter writer = new OutputStreamWriter(sink, 8);
		byte[] expected = new byte[40];
		for (int index = 0; index < expected.length; index++) {
			expected[index] = (byte) index;
		}
		for (int index = 0; index < expected.length; index += 5) {
			// A piece that does not fit yet throws IOException; the loop yields and offers the
			// same piece again until it is taken.
			while (true) {
				try {
					writer.writeBytes(expected, index, 5, (byte) 0);
					break;
				} catch (IOException full) {
					Thread.yield();
				}
			}
		}
		writer.flush();
		assertArrayEquals(expected, sink.toByteArray());
	}

	@Test
	void refusesMoreThanItsSize() {
		OutputStreamWriter writer = new OutputStreamWriter(new ByteArrayOutputStream(), 4);
		// Five bytes can never fit a buffer of size 4, so writeBytes throws at once.
		assertThrows(IOException.class, () -> writer.writeBytes(new byte[5], 0, 5, (byte) 0));
		writer.flush();
	}
}
