/*
 * Wraps a connected Socket, sending reads to an InputStreamReader and writes to an
 * OutputStreamWriter, both built over the socket's streams with the same buffer size. setTimeout
 * shuts down all three, and finalize calls it when the object is collected.
 */
import java.io.IOException;
import java.net.Socket;

/**
 * Socket reader/writer. Basic wrapper for handling a Java Socket, the reader
 * and the output stream writer.
 *
 */
public class SocketStream extends AbstractSocketStream {
	
	Socket						socket;
	InputStreamReader	inputStreamReader;
	OutputStreamWriter			outputStreamWriter;
	
	@Override
	public boolean available(int bytes, int unused) throws IOException {
		return inputStreamReader.hasAvailable(bytes, -2126001338);
	}
	
	@Override
	public int readByte(int unused) throws IOException {
		return inputStreamReader.available(-1437926245);
	}
	
	@Override
	public int read(byte[] bytes, int offset, int length, int unused) throws IOException {
		return inputStreamReader.readBytes(bytes, offset, length, -449269026);
	}
	
	@Override
	public void write(byte[] data, int offset, int length, int unused) throws IOException {
		outputStreamWriter.writeBytes(data, offset, length, (byte) 15);
	}
	
	@Override
	public void setTimeout(int unused) {
		// The writer is flushed before the socket closes. A failed close is ignored so the reader
		// is still closed.
		outputStreamWriter.flush();
		try {
			socket.close();
		} catch (IOException ex) {
			/* ignore */
		}
		
		inputStreamReader.closeReader(-722872483);
	}
	
	@Override
	public void setBufferSize(int buffer) {
		// The buffer argument is not used; the reader switches to a null stream and the writer's
		// buffer is cleared.
		inputStreamReader.replaceWithNullStream();
		outputStreamWriter.clearBuffer();
	}
	
	@Override
	public void finalize() {
		setTimeout(8663285);
	}
	
	SocketStream(Socket socket, int buffer) throws IOException {
		this.socket = socket;
		// SO_TIMEOUT is in milliseconds, so a blocking read fails after 30 seconds. TCP_NODELAY
		// sends small writes without Nagle batching.
		this.socket.setSoTimeout(30000);
		this.socket.setTcpNoDelay(true);
		inputStreamReader = new InputStreamReader(this.socket.getInputStream(), buffer);
		outputStreamWriter = new OutputStreamWriter(this.socket.getOutputStream(), buffer);
	}
}
