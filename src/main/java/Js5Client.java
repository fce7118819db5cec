/*
 * Client for a file-fetching protocol over a socket stream: pump sends queued requests, reads
 * framed responses into each request's Packet and drops a stalled link. Requests move from
 * highPriorityRequests or lowPriorityRequests to the matching waiting list once written, and leave
 * it when their response is complete. Incoming bytes come in blocks of up to 102400, each opened
 * by a 5-byte header naming the request, and every byte read is XORed with xorKey when that key is
 * nonzero. An IOException from any write or read drops the stream, increments bytesSent and sets
 * bytesReceived to -2.
 */
import java.io.IOException;
import java.util.Iterator;

public class Js5Client extends Js5Protocol {
	AbstractSocketStream getSocketStream;

	void sendHeartbeat() {
		if(getSocketStream != null) {
			try {
				// write sends the whole backing array, not just offset bytes; each message built
				// in this class is 6 bytes, here opcode 6, a 3-byte 3 and a 2-byte 0.
				getOutputStreamBuffer.offset = 0;
				getOutputStreamBuffer.writeByte(6);
				getOutputStreamBuffer.writeMedium(3);
				getOutputStreamBuffer.writeShort(0);
				getSocketStream.write(getOutputStreamBuffer.data, 0, getOutputStreamBuffer.data.length, -1998661019);
			} catch(IOException ioexception) {
				// On failure the stream is dropped; exceptions from setTimeout are ignored so the
				// reset always completes.
				try {
					getSocketStream.setTimeout(-65016357);
				} catch(Exception exception) {
					/* empty */
				}

				getSocketStream = null;
				bytesSent++;
				bytesReceived = -2;
			}
		}
	}

	@Override
	public boolean pump(int dummy) {
		if(getSocketStream != null) {
			// Idle time builds up in pendingCount, at most 200 ms per call so one long pause
			// counts as a short step; any byte received clears it, and 30000 ms without data drops
			// the stream without touching the counters.
			long timeMillis = ComparisonOperator.currentTimeMonotonic();
			int timeDelta = (int)(timeMillis - lastPumpTime);

			lastPumpTime = timeMillis;

			if(timeDelta > 200) {
				timeDelta = 200;
			}

			pendingCount += timeDelta;

			if(pendingCount > 30000) {
				try {
					getSocketStream.setTimeout(-66);
				} catch(Exception exception) {
					/* empty */
				}

				getSocketStream = null;
			}
		}

		// With no stream, true means nothing is left to fetch and false that requests wait for a
		// reconnect.
		if(getSocketStream == null) {
			if(getHighPriorityRequestsCount() == 0 && getLowPriorityRequestsCount() == 0) {
				return true;
			}

			return false;
		}
		try {
			Js5FileRequest js5filerequest;

			// Each queued request goes out as opcode 1, or 0 for low priority, plus its 5-byte
			// quid, and moves to the waiting list that responses are matched against.
			for(js5filerequest = (Js5FileRequest)highPriorityRequests.first(); js5filerequest != null; js5filerequest = (Js5FileRequest)highPriorityRequests.next()) {
				getOutputStreamBuffer.offset = 0;
				getOutputStreamBuffer.writeByte(1);
				getOutputStreamBuffer.write5BytesInteger(js5filerequest.quid);
				getSocketStream.write(getOutputStreamBuffer.data, 0, getOutputStreamBuffer.data.length, -856836333);
				highPriorityWaiting.add(js5filerequest);
			}

			for(js5filerequest = (Js5FileRequest)lowPriorityRequests.first(); js5filerequest != null; js5filerequest = (Js5FileRequest)lowPriorityRequests.next()) {
				getOutputStreamBuffer.offset = 0;
				getOutputStreamBuffer.writeByte(0);
				getOutputStreamBuffer.write5BytesInteger(js5filerequest.quid);
				getSocketStream.write(getOutputStreamBuffer.data, 0, getOutputStreamBuffer.data.length, -875693956);
				lowPriorityWaiting.add(js5filerequest);
			}

			for(int attempt = 0; attempt < 100; attempt++) {
				// The result is taken as the count of bytes ready: negative is a failure, zero
				// ends the pass, and at most 100 reads happen per call.
				int available = getSocketStream.readByte(-2008642186);

				if(available < 0) {
					throw new IOException();
				}

				if(available == 0) {
					break;
				}

				pendingCount = 0;
				
				// The 5-byte block header may arrive split over several passes;
				// headerBuffer.offset keeps the progress and only the new bytes are decoded.
				if(currentRequest == null) {
					int count = 5 - headerBuffer.offset;
					if(count > available) {
						count = available;
					}

					getSocketStream.read(headerBuffer.data, headerBuffer.offset, count, -1588554437);
					if(xorKey != 0) {
						for(int k = 0; k < count; k++) {
							headerBuffer.data[k + headerBuffer.offset] ^= xorKey;
						}
					}

					headerBuffer.offset += count;
					if(headerBuffer.offset >= 5) {
						headerBuffer.offset = 0;
						
						int type = headerBuffer.readUnsignedByte();
						int x = headerBuffer.readInt();
						// the high bit marks a response to a low priority request
						boolean lowPriority = (x & Integer.MIN_VALUE) != 0;

						x &= Integer.MAX_VALUE;
						
						// The quid is the int's low 31 bits plus the type shifted up 32 bits, e.g.
						// type 2 and 7 give 8589934599.
						long quid = (long)x + ((long)type << 32);
						lookup:
						do {
							// A low-priority header is searched only in lowPriorityWaiting, a
							// high-priority one only in highPriorityWaiting; break lookup skips
							// the second search.
							if(lowPriority) {
								Iterator iterator = lowPriorityWaiting.iterator();

								while(true) {
									if(!iterator.hasNext()) {
										break lookup;
									}

									Js5FileRequest request = (Js5FileRequest)iterator.next();
									if(request.quid == quid) {
										currentRequest = request;
										break lookup;
									}
								}
							}

							Iterator iterator = highPriorityWaiting.iterator();
							while(iterator.hasNext()) {
								Js5FileRequest request = (Js5FileRequest)iterator.next();
								if(quid == request.quid) {
									currentRequest = request;
									break;
								}
							}
						} while(false);

						if(currentRequest == null) {
							throw new IOException();
						}

						// responseCode counts the bytes of the current 102400-byte block, starting
						// with these 5.
						responseCode = 5;
						headerBuffer.offset = 0;
						responseHeader.offset = 0;
					}
				} else {
					Packet data = currentRequest.data;
					if(data == null) {
						int count = 5 - responseHeader.offset;
						if(count > available) {
							count = available;
						}

						getSocketStream.read(responseHeader.data, responseHeader.offset, count, -1579075602);
						if(xorKey != 0) {
							for(int k = 0; k < count; k++) {
								responseHeader.data[responseHeader.offset + k] ^= xorKey;
							}
						}

						responseHeader.offset += count;
						if(responseHeader.offset >= 5) {
							responseHeader.offset = 0;
							
							int type = responseHeader.readUnsignedByte();
							int length = responseHeader.readInt();
							int headerSize = 5;

							// A nonzero type reserves 4 more header bytes, which arrive with the
							// body since the packet offset stays at 5.
							if(type != 0) {
								headerSize = 9;
							}

							// Guards the sum below against int overflow: with headerSize 9 and no
							// extraBytes the largest length accepted is 2147483638.
							if(length < 0 || length > Integer.MAX_VALUE - headerSize - currentRequest.extraBytes) {
								throw new IOException();
							}

							data = currentRequest.data = new Packet(length + headerSize + currentRequest.extraBytes);
							data.writeByte(type);
							data.writeInt(length);
							responseCode += 5;
						}
					} else {
						// The body stops extraBytes short of the array's end; each read is capped
						// by what remains of the block, of the body and of the ready bytes.
						int length = data.data.length-currentRequest.extraBytes;
						int count = 102400 - responseCode;

						if(count > length - data.offset) {
							count = length - data.offset;
						}

						if(count > available) {
							count = available;
						}

						getSocketStream.read(data.data, data.offset, count, -1423019272);
						if(xorKey != 0) {
							for(int k = 0; k < count; k++) {
								data.data[k + data.offset] ^= xorKey;
							}
						}

						data.offset += count;
						responseCode += count;
						// A full block clears currentRequest so the next block's header names the
						// request again: the first block holds 10 header and 102390 body bytes,
						// later ones 5 and 102395.
						if(data.offset == length) {
							currentRequest.unlinkQueue();
							currentRequest.inProgress = false;
							currentRequest = null;
						} else if(102400 == responseCode) {
							responseCode = 0;
							currentRequest = null;
						}
					}
				}
			}
		} catch(IOException ioexception) {
			try {
				getSocketStream.setTimeout(0);
			} catch(Exception exception) {
				/* empty */
			}

			getSocketStream = null;
			bytesSent++;
			bytesReceived = -2;
			if(getHighPriorityRequestsCount() == 0 && getLowPriorityRequestsCount() == 0) {
				return true;
			}

			return false;
		}

		boolean bool = true;

		return bool;
	}

	@Override
	public void connect(Object socket, boolean urgent, int dummy) {
		if(getSocketStream != null) {
			try {
				getSocketStream.setTimeout(-941049159);
			} catch(Exception exception) {
				/* empty */
			}

			getSocketStream = null;
		}

		// Parse state is reset and every sent request is queued again, with what it had received
		// dropped, because responses on the old socket are lost.
		getSocketStream = (AbstractSocketStream)socket;
		
		sendHeartbeat();
		sendUrgency(urgent, -1636295963);

		headerBuffer.offset = 0;
		responseHeader.offset = 0;
		currentRequest = null;

		while(true) {
			Js5FileRequest js5filerequest = (Js5FileRequest)highPriorityWaiting.remove();

			if(js5filerequest == null) {
				while(true) {
					Js5FileRequest lowPriorityRequest = (Js5FileRequest)lowPriorityWaiting.remove();

					if(lowPriorityRequest == null) {
						// The key is sent as opcode 4, the key byte and four zero bytes; pump
						// decodes replies with it.
						if(xorKey != 0 && getSocketStream != null) {
							try {
								getOutputStreamBuffer.offset = 0;
								getOutputStreamBuffer.writeByte(4);
								getOutputStreamBuffer.writeByte(xorKey);
								getOutputStreamBuffer.writeInt(0);
								getSocketStream.write(getOutputStreamBuffer.data, 0, getOutputStreamBuffer.data.length, -2041953581);
							} catch(IOException ioexception) {
								try {
									getSocketStream.setTimeout(766282349);
								} catch(Exception exception) {
									/* empty */
								}

								getSocketStream = null;
								bytesSent++;
								bytesReceived = -2;
							}
						}

						// The watchdog restarts so the new stream gets the full 30000 ms.
						pendingCount = 0;
						lastPumpTime = ComparisonOperator.currentTimeMonotonic();

						break;
					}

					lowPriorityRequest.data = null;
					lowPriorityRequests.add(lowPriorityRequest);
				}

				break;
			}

			js5filerequest.data = null;
			highPriorityRequests.add(js5filerequest);
		}
	}

	@Override
	public void sendUrgency(boolean urgent, int dummy) {
		if(getSocketStream != null) {
			try {
				getOutputStreamBuffer.offset = 0;
				// Opcode 2 when urgent, 3 otherwise, then 5 zero bytes.
				getOutputStreamBuffer.writeByte(urgent ? 2 : 3);
				getOutputStreamBuffer.write5BytesInteger(0L);
				getSocketStream.write(getOutputStreamBuffer.data, 0, getOutputStreamBuffer.data.length, -2025843997);
			} catch(IOException ioexception) {
				try {
					getSocketStream.setTimeout(1860105090);
				} catch(Exception exception) {
					/* empty */
				}

				getSocketStream = null;
				bytesSent++;
				bytesReceived = -2;
			}
		}
	}

	@Override
	public void sendOnlineState(int dummy) {
		if(getSocketStream != null) {
			try {
				getOutputStreamBuffer.offset = 0;
				getOutputStreamBuffer.writeByte(7);
				getOutputStreamBuffer.write5BytesInteger(0L);
				getSocketStream.write(getOutputStreamBuffer.data, 0, getOutputStreamBuffer.data.length, -2052036530);
			} catch(IOException ioexception) {
				try {
					getSocketStream.setTimeout(566703589);
				} catch(Exception exception) {
					/* empty */
				}

				getSocketStream = null;
				bytesSent++;
				bytesReceived = -2;
			}
		}
	}

	@Override
	public void closeSocket(byte b) {
		if(getSocketStream != null) {
			getSocketStream.setTimeout(1156507755);
		}
	}

	@Override
	void resetConnection(int i) {
		try {
			// The catch also absorbs the NullPointerException when no stream is set.
			getSocketStream.setTimeout(-1105248991);
		} catch(Exception exception) {
			/* empty */
		}

		getSocketStream = null;
		bytesSent++;
		bytesReceived = -1;
		// The key is 1 to 255 before the byte cast, so it is never zero and the next connect given
		// a stream sends it; values above 127 become negative bytes with the same bits.
		xorKey = (byte)(int)(Math.random() * 255.0 + 1.0);
	}

	@Override
	public void flushSocket(int i) {
		if(getSocketStream != null) {
			getSocketStream.setBufferSize(-385687778);
		}
	}

	/**
	 * Moves component to the end of the array it belongs to, shifting later entries down one; a
	 * null component, an absent parent or a component not found in a searched array changes
	 * nothing.
	 */
	static void updateComponentOrder(Widget widget, Component component, int unused) {
		if(component != null) {
			// invObj is used as its index in parent.originalComponents; -1 means it is in the
			// widget's top-level array.
			if(component.invObj != -1) {
				Component parent = widget.getComponent(component.getParentID);

				if(parent != null) {
					// While the parent shares its original array a new one is built, leaving the
					// original order intact: [A,B,C,D] with B at index 1 becomes [A,C,D,B].
					if(parent.originalComponents == parent.getComponents) {
						parent.getComponents = new Component[parent.originalComponents.length];
						parent.getComponents[parent.getComponents.length-1] = component;
						ArrayUtil.copy(parent.originalComponents, 0, parent.getComponents, 0, component.invObj);
						ArrayUtil.copy(parent.originalComponents, component.invObj+1, parent.getComponents, component.invObj, parent.originalComponents.length-component.invObj-1);
					} else {
						int i = 0;
						Component[] components = parent.getComponents;
						for(;i < components.length;i++) {
							if(component == components[i]) {
								break ;
							}
						}

						if(i < components.length) {
							ArrayUtil.copy(components, i+1, components, i, components.length-i-1);
							components[parent.getComponents.length-1] = component;
						}
					}
				}
			} else {
				Component[] components = widget.getComponentArray(743392817);
				int i = 0;

				for(;i < components.length;i++) {
					if(components[i] == component) {
						break ;
					}
				}

				if(i < components.length) {
					ArrayUtil.copy(components, i+1, components, i, components.length-i-1);
					components[components.length-1] = component;
				}
			}
		}
	}
}
