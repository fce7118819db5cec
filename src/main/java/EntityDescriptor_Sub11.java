/**
 * Reads a cutscene movement from a packet and applies it to a cutscene actor. After the base id
 * come an actor index and a flags byte; each set flag bit adds an optional group of fields, and -1
 * stands for any group that is left out. execute looks up the actor and passes it the start and
 * end points, the current tick and the alpha. sendPublicMessageWithPrefix pops a chat message,
 * strips a colour prefix and then an effect prefix, and queues a MESSAGE_PUBLIC packet.
 * requestMapLoad either queues a preview map decode or restores the map from its preview.
 */
public class EntityDescriptor_Sub11 extends EntityDescriptor
{

	/**
	 * Index into CutsceneManager.cutsceneActors, read unconditionally right after the base id.
	 */
	int actorIndex;
	/**
	 * A value from 0 to 255 scaled from the packet's ratio, or -1 when flag bit 4 is clear.
	 */
	int alpha;
	/**
	 * startX and startY are -1 when flag bit 1 is clear.
	 */
	int startY;
	int startX;
	/**
	 * endX and endY are -1 when flag bit 2 is clear.
	 */
	int endY;
	int endX;
	public static int cutsceneCounter;

	@Override
	public void execute(int dummy) {
		GameActor actor = CutsceneManager.cutsceneActors[actorIndex].getActor((byte) 8);
		// The movement is stamped with GameClient.tick as it stands when execute runs, not when
		// the descriptor was decoded.
		actor.setMovement(startX, startY, endX, endY, GameClient.tick, alpha);
		return;
	}

	EntityDescriptor_Sub11(Packet buf) {
		super(buf);
		actorIndex = buf.readUnsignedShort();
		// Bits are tested in the order 1, 2, 4 and their fields are read in that order, so the
		// byte layout follows the bits: start coordinates, then end coordinates, then the alpha
		// ratio.
		int flags = buf.readUnsignedByte();
		if ((flags & 1) != 0) {
			startX = buf.readUnsignedShort();
			startY = buf.readUnsignedShort();
		}
		else {
			startX = -1;
			startY = -1;
		}
		if ((flags & 2) != 0) {
			endX = buf.readUnsignedShort();
			endY = buf.readUnsignedShort();
		}
		else {
			endX = -1;
			endY = -1;
		}
		if ((flags & 4) != 0) {
			int numerator = buf.readUnsignedShort();
			int denominator = buf.readUnsignedShort();
			// This is integer arithmetic: numerator 3 over denominator 4 gives 765 / 4 = 191. A
			// denominator of 0 throws ArithmeticException, while 255 * 65535 still fits in an int.
			int alphaValue = 255 * numerator / denominator;
			// A nonzero ratio that truncates to 0, such as 1/300 giving 255 / 300 = 0, is raised
			// to 1 so it stays distinct from a zero numerator.
			if (numerator > 0 && alphaValue < 1) {
				alphaValue = 1;
			}
			alpha = alphaValue;
		}
		else {
			alpha = -1;
		}
	}

	static void sendPublicMessageWithPrefix(ScriptState state, int dummy) {
		// The message is popped before the permission check, so a rejected message is still
		// removed from the stack.
		String message = (String) state.objectStack[--state.objectOffset];
		// Nonzero rights always pass. Otherwise the sender must not be muted, and must either be
		// unrestricted or have had the restriction lifted; when this check fails nothing is sent.
		if (GameClient.rights != 0 || (!GameClient.chatRestricted || GameClient.chatRestrictionLifted) && !GameClient.muted) {
			// strip a leading colour prefix, in the default language or the current one
			String lowerCase = message.toLowerCase();
			// With no recognised prefix, index stays 0, the same value the yellow prefix gives.
			int index = 0;
			if (lowerCase.startsWith(LocalizedText.yellowPrefix.get(Language.DEFAULT))) {
				index = 0;
				message = message.substring(LocalizedText.yellowPrefix.get(Language.DEFAULT).length());
			}
			else if (lowerCase.startsWith(LocalizedText.redPrefix.get(Language.DEFAULT))) {
				index = 1;
				message = message.substring(LocalizedText.redPrefix.get(Language.DEFAULT).length());
			}
			else if (lowerCase.startsWith(LocalizedText.greenPrefix.get(Language.DEFAULT))) {
				index = 2;
				message = message.substring(LocalizedText.greenPrefix.get(Language.DEFAULT).length());
			}
			else if (lowerCase.startsWith(LocalizedText.cyanPrefix.get(Language.DEFAULT))) {
				index = 3;
				message = message.substring(LocalizedText.cyanPrefix.get(Language.DEFAULT).length());
			}
			else if (lowerCase.startsWith(LocalizedText.purplePrefix.get(Language.DEFAULT))) {
				index = 4;
				message = message.substring(LocalizedText.purplePrefix.get(Language.DEFAULT).length());
			}
			else if (lowerCase.startsWith(LocalizedText.whitePrefix.get(Language.DEFAULT))) {
				index = 5;
				message = message.substring(LocalizedText.whitePrefix.get(Language.DEFAULT).length());
			}
			else if (lowerCase.startsWith(LocalizedText.flash1Prefix.get(Language.DEFAULT))) {
				index = 6;
				message = message.substring(LocalizedText.flash1Prefix.get(Language.DEFAULT).length());
			}
			else if (lowerCase.startsWith(LocalizedText.flash2Prefix.get(Language.DEFAULT))) {
				index = 7;
				message = message.substring(LocalizedText.flash2Prefix.get(Language.DEFAULT).length());
			}
			else if (lowerCase.startsWith(LocalizedText.flash3Prefix.get(Language.DEFAULT))) {
				index = 8;
				message = message.substring(LocalizedText.flash3Prefix.get(Language.DEFAULT).length());
			}
			else if (lowerCase.startsWith(LocalizedText.glow1Prefix.get(Language.DEFAULT))) {
				index = 9;
				message = message.substring(LocalizedText.glow1Prefix.get(Language.DEFAULT).length());
			}
			else if (lowerCase.startsWith(LocalizedText.glow2Prefix.get(Language.DEFAULT))) {
				index = 10;
				message = message.substring(LocalizedText.glow2Prefix.get(Language.DEFAULT).length());
			}
			else if (lowerCase.startsWith(LocalizedText.glow3Prefix.get(Language.DEFAULT))) {
				index = 11;
				message = message.substring(LocalizedText.glow3Prefix.get(Language.DEFAULT).length());
			}
			else if (QueueNodeIterator.getLanguage != Language.DEFAULT) {
				if (lowerCase.startsWith(LocalizedText.yellowPrefix.get(QueueNodeIterator.getLanguage))) {
					index = 0;
					message = message.substring(LocalizedText.yellowPrefix.get(QueueNodeIterator.getLanguage).length());
				}
				else if (lowerCase.startsWith(LocalizedText.redPrefix.get(QueueNodeIterator.getLanguage))) {
					index = 1;
					message = message.substring(LocalizedText.redPrefix.get(QueueNodeIterator.getLanguage).length());
				}
				else if (lowerCase.startsWith(LocalizedText.greenPrefix.get(QueueNodeIterator.getLanguage))) {
					index = 2;
					message = message.substring(LocalizedText.greenPrefix.get(QueueNodeIterator.getLanguage).length());
				}
				else if (lowerCase.startsWith(LocalizedText.cyanPrefix.get(QueueNodeIterator.getLanguage))) {
					index = 3;
					message = message.substring(LocalizedText.cyanPrefix.get(QueueNodeIterator.getLanguage).length());
				}
				else if (lowerCase.startsWith(LocalizedText.purplePrefix.get(QueueNodeIterator.getLanguage))) {
					index = 4;
					message = message.substring(LocalizedText.purplePrefix.get(QueueNodeIterator.getLanguage).length());
				}
				else if (lowerCase.startsWith(LocalizedText.whitePrefix.get(QueueNodeIterator.getLanguage))) {
					index = 5;
					message = message.substring(LocalizedText.whitePrefix.get(QueueNodeIterator.getLanguage).length());
				}
				else if (lowerCase.startsWith(LocalizedText.flash1Prefix.get(QueueNodeIterator.getLanguage))) {
					index = 6;
					message = message.substring(LocalizedText.flash1Prefix.get(QueueNodeIterator.getLanguage).length());
				}
				else if (lowerCase.startsWith(LocalizedText.flash2Prefix.get(QueueNodeIterator.getLanguage))) {
					index = 7;
					message = message.substring(LocalizedText.flash2Prefix.get(QueueNodeIterator.getLanguage).length());
				}
				else if (lowerCase.startsWith(LocalizedText.flash3Prefix.get(QueueNodeIterator.getLanguage))) {
					index = 8;
					message = message.substring(LocalizedText.flash3Prefix.get(QueueNodeIterator.getLanguage).length());
				}
				else if (lowerCase.startsWith(LocalizedText.glow1Prefix.get(QueueNodeIterator.getLanguage))) {
					index = 9;
					message = message.substring(LocalizedText.glow1Prefix.get(QueueNodeIterator.getLanguage).length());
				}
				else if (lowerCase.startsWith(LocalizedText.glow2Prefix.get(QueueNodeIterator.getLanguage))) {
					index = 10;
					message = message.substring(LocalizedText.glow2Prefix.get(QueueNodeIterator.getLanguage).length());
				}
				else if (lowerCase.startsWith(LocalizedText.glow3Prefix.get(QueueNodeIterator.getLanguage))) {
					index = 11;
					message = message.substring(LocalizedText.glow3Prefix.get(QueueNodeIterator.getLanguage).length());
				}
			}
			// then strip a leading effect prefix the same way
			lowerCase = message.toLowerCase();
			// 0 means no effect prefix was found.
			int effect = 0;
			if (lowerCase.startsWith(LocalizedText.wavePrefix.get(Language.DEFAULT))) {
				effect = 1;
				message = message.substring(LocalizedText.wavePrefix.get(Language.DEFAULT).length());
			}
			else if (lowerCase.startsWith(LocalizedText.wave2Prefix.get(Language.DEFAULT))) {
				effect = 2;
				message = message.substring(LocalizedText.wave2Prefix.get(Language.DEFAULT).length());
			}
			else if (lowerCase.startsWith(LocalizedText.shakePrefix.get(Language.DEFAULT))) {
				effect = 3;
				message = message.substring(LocalizedText.shakePrefix.get(Language.DEFAULT).length());
			}
			else if (lowerCase.startsWith(LocalizedText.scrollPrefix.get(Language.DEFAULT))) {
				effect = 4;
				message = message.substring(LocalizedText.scrollPrefix.get(Language.DEFAULT).length());
			}
			else if (lowerCase.startsWith(LocalizedText.slidePrefix.get(Language.DEFAULT))) {
				effect = 5;
				message = message.substring(LocalizedText.slidePrefix.get(Language.DEFAULT).length());
			}
			else if (Language.DEFAULT != QueueNodeIterator.getLanguage) {
				if (lowerCase.startsWith(LocalizedText.wavePrefix.get(QueueNodeIterator.getLanguage))) {
					effect = 1;
					message = message.substring(LocalizedText.wavePrefix.get(QueueNodeIterator.getLanguage).length());
				}
				else if (lowerCase.startsWith(LocalizedText.wave2Prefix.get(QueueNodeIterator.getLanguage))) {
					effect = 2;
					message = message.substring(LocalizedText.wave2Prefix.get(QueueNodeIterator.getLanguage).length());
				}
				else if (lowerCase.startsWith(LocalizedText.shakePrefix.get(QueueNodeIterator.getLanguage))) {
					effect = 3;
					message = message.substring(LocalizedText.shakePrefix.get(QueueNodeIterator.getLanguage).length());
				}
				else if (lowerCase.startsWith(LocalizedText.scrollPrefix.get(QueueNodeIterator.getLanguage))) {
					effect = 4;
					message = message.substring(LocalizedText.scrollPrefix.get(QueueNodeIterator.getLanguage).length());
				}
				else if (lowerCase.startsWith(LocalizedText.slidePrefix.get(QueueNodeIterator.getLanguage))) {
					effect = 5;
					message = message.substring(LocalizedText.slidePrefix.get(QueueNodeIterator.getLanguage).length());
				}
			}
			BufferedConnectionContext connection = ConnectionHolder.getConnection();
			// The packet is built with the connection's ISAAC cipher.
			OutgoingPacketNode node = PacketBuilder.createPacket(ClientProt.MESSAGE_PUBLIC, connection.isaacCipher, (byte) 40);
			node.buffer.writeByte(0);
			// j marks the offset just after the leading zero byte, so the length passed below
			// counts the colour, effect and encoded message bytes but not that zero byte.
			int j = node.buffer.offset;
			node.buffer.writeByte(index);
			node.buffer.writeByte(effect);
			Static.writeEncodedString(node.buffer, message);
			node.buffer.writeLengthByte(node.buffer.offset - j);
			connection.queuePacket(node);
		}
	}

	static void requestMapLoad(int dummy) {
		// An option value of exactly 1 queues a PREVIEW decode request with a null second
		// argument; any other value restores the map from its preview and then calls
		// SkyboxFaceTypeList.resetSelection.
		if (EntityDescriptor_Sub10.preferences.mapLoadingOption.getValue() == 1) {
			RegionType type = RegionType.PREVIEW;
			ServerSettings.session.enqueue(new MapDecodeRequest(type, null));
		}
		else {
			GameClient.gameMap.restoreFromPreview(16711935);
			SkyboxFaceTypeList.resetSelection();
		}
	}

}
