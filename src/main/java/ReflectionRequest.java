public class ReflectionRequest extends Node {
	byte[][][] getArguments;
	int[] getFieldValues;
	Object[] getFields;
	int getIndentifier;
	int getMembers;
	Object[] getMethods;
	int[] getStatuses;
	int[] getTypes;

	public ReflectionRequest() {
	}

	/** Runs every pending check (queued by GameRegion.decodeReflectionRequest), oldest first, and queues its answer on the connection. */
	static void answerPending(BufferedConnectionContext connection) {
		while (NodeQueue.hasPendingReflection()) {
			ReflectionRequest request = (ReflectionRequest) ComponentBuffer.pending.popFirst();
			connection.queuePacket(request.answer(connection.isaacCipher));
		}
	}

	/**
	 * Runs the check over the client's own classes and builds its answer, REFLECTION_CHECK_REPLY:
	 * [u16 length][i32 identifier], then per member its status as an i8 and, when the status is 0, what
	 * the member gives: type 0 (read a static int field) [i32 its value], type 1 (set a static int field
	 * to the value sent) nothing, types 2 and 4 (a field's, a method's modifiers) [i32 the modifiers],
	 * type 3 (call a static method with the arguments sent, each a serialised object) [u8 0] for no
	 * result, [u8 1][i64] for a number, [u8 2][string] for a string, [u8 4] for any other result. A
	 * member the decoding failed keeps its status (-1 no such class, -2 a class of the JDK, -3 to -5
	 * other failures); one that fails here gets -10 no such class, -11 an invalid class, -12 a corrupt
	 * stream, -13 unexpected data, -14 no access, -15 a wrong argument, -16 the method threw, -17 a
	 * security failure, -18 an I/O failure, -19 a null (an instance member, a method not found), -20
	 * any other exception, -21 any other failure.
	 */
	OutgoingPacketNode answer(ISAACCipher cipher) {
		OutgoingPacketNode packet = PacketBuilder.createPacket(ClientProt.REFLECTION_CHECK_REPLY, cipher, (byte) 0);
		SecurePacket buffer = packet.buffer;
		// Reserves two bytes for the length, which writeLengthShort fills in at the end.
		buffer.writeShort(0);
		// The length counts from here: the identifier and the member answers, not the two length
		// bytes.
		int start = buffer.offset;
		buffer.writeInt(getIndentifier);
		for (int index = 0; index < getMembers; index++) {
			// A member that failed while decoding sends only its status, with no value.
			if (getStatuses[index] != 0) {
				buffer.writeByte(getStatuses[index]);
				continue;
			}
			// Where this member's answer starts, so a failure part way through can drop what it
			// wrote.
			int mark = buffer.offset;
			try {
				int type = getTypes[index];
				if (type == 0) {
					// The null target means only static fields can be read; an instance field
					// throws NullPointerException, giving status -19.
					int value = ((java.lang.reflect.Field) getFields[index]).getInt(null);
					buffer.writeByte(0);
					buffer.writeInt(value);
				} else if (type == 1) {
					((java.lang.reflect.Field) getFields[index]).setInt(null, getFieldValues[index]);
					buffer.writeByte(0);
				} else if (type == 2) {
					buffer.writeByte(0);
					buffer.writeInt(((java.lang.reflect.Field) getFields[index]).getModifiers());
				} else if (type == 3) {
					java.lang.reflect.Method method = (java.lang.reflect.Method) getMethods[index];
					byte[][] arguments = getArguments[index];
					Object[] values = new Object[arguments.length];
					for (int argument = 0; argument < arguments.length; argument++) {
						// Each argument is a separate serialised stream, read back into the object
						// that is passed.
						java.io.ObjectInputStream input = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(arguments[argument]));
						values[argument] = input.readObject();
					}
					// The null target allows only a static method. An exception the method throws
					// arrives wrapped in InvocationTargetException, giving status -16.
					Object result = method.invoke(null, values);
					buffer.writeByte(0);
					// Every kind of number goes as a long, so a double 2.7 is sent as 2. Other
					// results send only their kind.
					if (result == null) {
						buffer.writeByte(0);
					} else if (result instanceof Number) {
						buffer.writeByte(1);
						buffer.writeLong(((Number) result).longValue());
					} else if (result instanceof String) {
						buffer.writeByte(2);
						buffer.writeString((String) result);
					} else {
						buffer.writeByte(4);
					}
				} else if (type == 4) {
					buffer.writeByte(0);
					buffer.writeInt(((java.lang.reflect.Method) getMethods[index]).getModifiers());
				}
			} catch (Throwable throwable) {
				// Rewinds to mark, so the failure status replaces the half-written value.
				buffer.offset = mark;
				buffer.writeByte(failureStatus(throwable));
			}
		}
		// Counts everything after the length bytes. An identifier plus two status-only members
		// gives 4 + 1 + 1 = 6.
		buffer.writeLengthShort(buffer.offset - start);
		return packet;
	}

	/** The status of a member that failed while it ran (see {@link #answer}). */
	static int failureStatus(Throwable throwable) {
		// Order matters. InvalidClassException, StreamCorruptedException and OptionalDataException
		// are IOExceptions and must be tested before the -18 check.
		if (throwable instanceof ClassNotFoundException) {
			return -10;
		} else if (throwable instanceof java.io.InvalidClassException) {
			return -11;
		} else if (throwable instanceof java.io.StreamCorruptedException) {
			return -12;
		} else if (throwable instanceof java.io.OptionalDataException) {
			return -13;
		} else if (throwable instanceof IllegalAccessException) {
			return -14;
		} else if (throwable instanceof IllegalArgumentException) {
			return -15;
		} else if (throwable instanceof java.lang.reflect.InvocationTargetException) {
			return -16;
		} else if (throwable instanceof SecurityException) {
			return -17;
		} else if (throwable instanceof java.io.IOException) {
			return -18;
		} else if (throwable instanceof NullPointerException) {
			return -19;
		} else if (throwable instanceof Exception) {
			return -20;
		}
		// Only Errors and other throwables that are not Exceptions reach here.
		return -21;
	}

	/** Whether c is a character the client's charset holds (ArchiveOggDecoder.isValidChar) that is not a control character. */
	static boolean isPrintableChar(char c, int unused) {
		// Space and above except DEL; the charset check decides the rest.
		return c >= ' ' && c != '\u007f' && ArchiveOggDecoder.isValidChar(c, 0);
	}
}
