public class ClientFlags {
	/*
	 * As a clan channel delta (CLANCHANNEL_DELTA): the clan key and update number of the channel it
	 * applies to, and its member changes in order.
	 */
	long clanKey;
	/**
	 * apply throws unless this equals the channel's version.
	 */
	int updateNumber;
	NodeDeque changes = new NodeDeque();

	/** One member change of a clan channel delta: 1 a member joins, 2 one leaves, 3 one changes. */
	static class MemberChange extends Node {
		int type;
		int index;
		WidgetArchives member;
	}

	ClientFlags() {
	}

	/**
	 * A clan channel delta: [i64 clan key][i32 update number], then changes, each [u8 type] and its
	 * fields, until type 0: 1 a member joins ([string name][i8 rank][u16 world]), 2 member index
	 * leaves ([u16 index]), 3 member index changes ([u16 index][i8 rank][u16 world]).
	 */
	ClientFlags(SecurePacket packet) {
		clanKey = packet.readLong();
		updateNumber = packet.readInt();
		// A type byte of 0 ends the list. Any type other than 1 to 3 throws, so no later bytes are
		// read as changes.
		for (int type = packet.readUnsignedByte(); type != 0; type = packet.readUnsignedByte()) {
			MemberChange change = new MemberChange();
			change.type = type;
			if (type == 1) {
				change.member = ClanChannel.readMember(packet);
			} else if (type == 2) {
				change.index = packet.readUnsignedShort();
			} else if (type == 3) {
				change.index = packet.readUnsignedShort();
				// Only rank and world travel with this change; apply copies just those two, so the
				// member's name stays as it was.
				change.member = new WidgetArchives();
				change.member.rank = packet.readByte();
				change.member.world = packet.readUnsignedShort();
			} else {
				throw new RuntimeException("clan channel change " + type);
			}
			// Kept in packet order, and apply runs them in that order. After a type 2 removal, the
			// indexes of later changes count in the shortened list.
			changes.insertLast(change, 0);
		}
	}

	/**
	 * Applies the changes in order when the channel has this delta's clan key and update number,
	 * then counts the update; any other channel throws, as ClanChannel.updateClan does for settings.
	 */
	void apply(ClanChannel channel, byte unused) {
		// A delta for another clan, or for any version but the current one, changes nothing and
		// throws.
		if (clanKey != channel.clanKey || updateNumber != channel.version) {
			throw new RuntimeException("clan channel update " + updateNumber + " for " + channel.version);
		}
		for (MemberChange change = (MemberChange) changes.first(); change != null; change = (MemberChange) changes.next(0)) {
			WidgetArchives[] members = channel.clanMembers;
			if (change.type == 1) {
				// A joining member goes to the end, so the indexes of the members already there
				// stay the same.
				channel.clanMembers = java.util.Arrays.copyOf(members, members.length + 1);
				channel.clanMembers[members.length] = change.member;
			} else if (change.type == 2) {
				// Every member after the index moves down one. With 5 members, removing index 1
				// leaves the old 2, 3 and 4 at 1, 2 and 3. The index must lie in 0 to length - 1.
				channel.clanMembers = new WidgetArchives[members.length - 1];
				System.arraycopy(members, 0, channel.clanMembers, 0, change.index);
				System.arraycopy(members, change.index + 1, channel.clanMembers, change.index, members.length - change.index - 1);
			} else {
				// Changes the member object in place; it is not replaced.
				members[change.index].rank = change.member.rank;
				members[change.index].world = change.member.world;
			}
		}
		// Counted once per delta, whatever the number of changes, so the next delta must carry the
		// new number.
		channel.version++;
	}

	/**
	 * The item container of an inventory as the server's inventory packets left it; null before the
	 * first of them. A flagged container is kept apart from the unflagged one of the same id (the key
	 * of Language.setItemContainerSlot).
	 */
	static ItemContainerNode getItemContainer(int containerId, boolean flagged) {
		// The int result is widened with its sign. Id 5 unflagged is key 5; flagged it is
		// -2147483643 (0x80000005 as an int), so the two never meet in the cache.
		long key = containerId | (flagged ? Integer.MIN_VALUE : 0);
		return (ItemContainerNode) ItemContainerNode.getItemContainerCache.get(key);
	}

	static void handleComponent(Component component, ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: ClientFlags.handleComponent");
	}

	/**
	 * A positioned element as a map definition entry holds it: [u8 text alignment][u8 alignment]
	 * [s16 x][s16 y][u16 width][u16 height][s16 padding left][s16 padding top][u8 depth].
	 */
	static PositionedElement readPositionedElement(Packet buffer) {
		TextAlignment textAlignment = ProgressReset.getTextAlignments(0)[buffer.readUnsignedByte()];
		// getAlignments has three entries, so this byte must be 0 to 2 or the index throws.
		Alignment alignment = Component.getAlignments()[buffer.readUnsignedByte()];
		// x, y and both paddings are signed 16-bit; width and height are unsigned, 0 to 65535.
		int x = buffer.readShort();
		int y = buffer.readShort();
		int width = buffer.readUnsignedShort();
		int height = buffer.readUnsignedShort();
		int paddingLeft = buffer.readShort();
		int paddingTop = buffer.readShort();
		int depth = buffer.readUnsignedByte();
		return new PositionedElement(textAlignment, alignment, x, y, width, height, paddingLeft, paddingTop, depth);
	}

	/**
	 * The frame's update of interface interfaceId before it is drawn (if it is loaded): the
	 * components' animations and those of the interfaces opened in its containers.
	 */
	static void refreshInterface(int interfaceId) {
		// When loadWidget is false, this frame skips the update.
		if (CacheEntry.loadWidget(interfaceId, null)) {
			LoadingState.updateComponentTree(Component.getWidgetCache[interfaceId].getComponents, -1, (byte) 0);
		}
	}
}
