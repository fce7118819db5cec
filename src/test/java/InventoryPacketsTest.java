import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Canvas;
import java.io.ByteArrayOutputStream;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The inventory, stat and Grand Exchange packets as the server sends them, read by the client's own
 * packet handler (MapDecodeRequest.processPacket) into its containers, stat arrays and offers; an
 * object's icon as an inventory slot draws it (ObjTypeList.getSprite).
 */
class InventoryPacketsTest {
	/** Server bytes for the handler: unmasked opcodes, as before a login's key streams. */
	static class BytesStream extends AbstractSocketStream {
		byte[] bytes = new byte[0];
		int offset;

		@Override
		public boolean available(int count, int unused) {
			// Counts only what is left, so the handler finds no further packet once the built one
			// is read.
			return bytes.length - offset >= count;
		}

		@Override
		public int read(byte[] data, int start, int count, int unused) {
			System.arraycopy(bytes, offset, data, start, count);
			offset += count;
			return count;
		}

		@Override
		public void write(byte[] data, int start, int count, int unused) {
		}

		@Override
		public void setTimeout(int unused) {
		}

		@Override
		public void setBufferSize(int size) {
		}

		@Override
		public int readByte(int unused) {
			return bytes[offset++] & 0xff;
		}
	}

	BytesStream stream = new BytesStream();
	BufferedConnectionContext connection = new BufferedConnectionContext();

	@BeforeEach
	void setUp() {
		ItemContainerNode.getItemContainerCache.clear();
		connection.getConnection = stream;
		// The next read starts with an opcode.
		connection.awaitingOpcode = true;
	}

	/** Sends one packet (opcode, the length its size asks for, the payload) through the handler. */
	void receive(ServerProt packet, int... payload) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		SecurePacket opcode = new SecurePacket(2);
		// Only offset bytes go out, however many the opcode takes.
		opcode.writeOpcode(packet.id);
		bytes.write(opcode.data, 0, opcode.offset);
		// Size -1 sends a one-byte length and -2 a big-endian two-byte one. Fixed sizes send no
		// length.
		if (packet.size == -1) {
			bytes.write(payload.length);
		} else if (packet.size == -2) {
			bytes.write(payload.length >> 8);
			bytes.write(payload.length);
		}
		for (int value : payload) {
			// write keeps the low 8 bits, so negative or large values go out as their low byte.
			bytes.write(value);
		}
		stream.bytes = bytes.toByteArray();
		stream.offset = 0;
		// Loops while the handler reads packets; it returns false once no bytes remain.
		while (MapDecodeRequest.processPacket(connection, 0)) {
			// one packet, read whole
		}
		// Every byte was read, so the handler took exactly the payload built here.
		assertEquals(stream.bytes.length, stream.offset);
	}

	static int[] ids(int container, boolean flagged) {
		return ClientFlags.getItemContainer(container, flagged).getIds;
	}

	static int[] counts(int container, boolean flagged) {
		return ClientFlags.getItemContainer(container, flagged).getStackSizes;
	}

	@Test
	void aFullUpdateThenAPartialOneThenAResetGiveTheContainersItemsAndCounts() throws Exception {
		// Inventory 3: slot 0 = object 0 x 5, slot 1 empty, slot 2 = object 2 x 1 (ids sent + 1,
		// counts as 128 - count).
		receive(ServerProt.UPDATE_INV_FULL, 0, 3, 0, 0, 3, 0, 1, 128 - 5, 0, 0, 128, 0, 3, 128 - 1);
		assertArrayEquals(new int[] { 0, -1, 2 }, ids(3, false));
		assertArrayEquals(new int[] { 5, 0, 1 }, counts(3, false));
		// A ring of 32: the latest change is at count - 1 masked by 0x1f.
		assertEquals(3, GameClient.changedInventories[GameClient.changedInventoryCount - 1 & 0x1f]);
		// Flagged and unflagged containers with the same id are kept apart.
		assertNull(ClientFlags.getItemContainer(3, true));

		// Slot 1 = object 1 x 7, slot 0 emptied (id 0 sends no count).
		receive(ServerProt.UPDATE_INV_PARTIAL, 0, 3, 0, 1, 0, 2, 7, 0, 0, 0);
		assertArrayEquals(new int[] { -1, 1, 2 }, ids(3, false));
		assertArrayEquals(new int[] { 0, 7, 1 }, counts(3, false));

		// The reset's flags come as 0 - flags, its inventory as a short with the low byte + 128.
		receive(ServerProt.UPDATE_INV_RESET, 0, 0, 3 + 128);
		assertNull(ClientFlags.getItemContainer(3, false));
		assertEquals(-1, DisplayMode.getContainerId(3, 1, false, 0));
	}

	@Test
	void slotsPastTheContainerGrowItTheLargeCountFormAndFlaggedContainers() throws Exception {
		receive(ServerProt.UPDATE_INV_FULL, 0, 4, 1, 0, 1, 0, 1, 128 - 2);
		// Slot 5 of a one-slot container: slots 1 to 4 come in empty. 255 is followed by the count
		// as a big-endian int (the full update's is little-endian).
		receive(ServerProt.UPDATE_INV_PARTIAL, 0, 4, 1, 5, 0, 3, 255, 0x00, 0x0f, 0x42, 0x40);
		// Growing to slot 5 makes six entries; the gap reads -1 with count 0.
		assertArrayEquals(new int[] { 0, -1, -1, -1, -1, 2 }, ids(4, true));
		assertArrayEquals(new int[] { 2, 0, 0, 0, 0, 1000000 }, counts(4, true));
		assertNull(ClientFlags.getItemContainer(4, false));

		// A full update replaces the container whole: the large count form, little-endian.
		receive(ServerProt.UPDATE_INV_FULL, 0, 4, 1, 0, 1, 0, 1, 128 - 255, 0x40, 0x42, 0x0f, 0x00);
		// The partial update's slots 1 to 5 are gone.
		assertArrayEquals(new int[] { 0 }, ids(4, true));
		assertArrayEquals(new int[] { 1000000 }, counts(4, true));
	}

	@Test
	void aStatsLevelIsTheLastThresholdItsExperienceReaches() throws Exception {
		// Stat 2 (sent as 0 - 2), 950 experience (the int's middle-endian order), current level 7.
		receive(ServerProt.UPDATE_STAT, 256 - 2, 0x03, 0xb6, 0, 0, 256 - 7);
		assertEquals(950, GameClient.statExperience[2]);
		assertEquals(7, GameClient.statLevels[2]);
		// 900 reaches level 4, 1600 would reach level 5.
		assertEquals(4, GameClient.statBaseLevels[2]);
		// A ring of 32, as with inventories.
		assertEquals(2, GameClient.changedSkills[GameClient.changedSkillCount - 1 & 0x1f]);

		// Zero experience gives base level 1, the lowest.
		receive(ServerProt.UPDATE_STAT, 256 - 2, 0, 0, 0, 0, 256 - 1);
		assertEquals(1, GameClient.statBaseLevels[2]);

		// A stat past the table is read and dropped.
		receive(ServerProt.UPDATE_STAT, 256 - SkillData.STAT_COUNT, 0x03, 0xb6, 0, 0, 256 - 7);
		assertEquals(0, GameClient.statBaseLevels[SkillData.STAT_COUNT - 1]);
	}

	@Test
	void anOfferSlotIsReadByTheOfferScriptsAndEmptiedByAZeroState() throws Exception {
		// Slot 1: state 2 with the buy bit (8), object 1, price 250, 10 wanted, 4 done, 1000 spent.
		receive(ServerProt.UPDATE_STOCKMARKET_SLOT, 1, 8 | 2, 0, 1, 0, 0, 0, 250, 0, 0, 0, 10, 0, 0, 0, 4, 0, 0, 0x03, 0xe8);
		GEOffer offer = GameClient.geOffers[1];
		assertEquals(1, offer.itemId);
		assertEquals(10, offer.totalQuantity);
		assertEquals(4, offer.completedQuantity);
		assertEquals(1000, offer.totalSpent);

		ScriptState state = new ScriptState();
		// Each call pops the slot index and pushes its answer in the same place, so four entries
		// are enough.
		state.intStack = new int[4];
		state.intStack[state.intOffset++] = 1;
		// Pops slot 1 and pushes that slot's price, 250.
		HostNameResolver.pushOfferPrice(state);
		assertEquals(250, state.intStack[0]);
		state.intStack[0] = 1;
		ClickTargetListener.pushOfferAmount(state);
		assertEquals(1, state.intStack[0]);
		state.intStack[0] = 1;
		VarnValueStore.pushOfferCompleted(state);
		assertEquals(1, state.intStack[0]);

		// State 0 carries nothing more; the slot is emptied.
		receive(ServerProt.UPDATE_STOCKMARKET_SLOT, 1, 0);
		assertEquals(0, GameClient.geOffers[1].itemId);
		assertEquals(0, GameClient.geOffers[1].getOfferState());
	}

	/** The client's object and inventory types, fonts and icon cache over the stand-in cache, as after loading. */
	static JavaToolkit openObjects() {
		StandInArchives.open(StandInCache.forLoginScreen());
		QueueNodeIterator.getLanguage = Language.ENGLISH;
		EntryNode.objTypes = new ObjTypeList(Language.ENGLISH, IDKType.js5Archive19, BoundsHolder.js5Archive7);
		HandshakeType.invTypeList = new InvTypeList(ConfigContext.GAME, Language.ENGLISH, ModelGroupSettings.js5Archive2);
		InterfaceConstants.fontLoader = new FontLoader(PlaySongAction.spritesJs5, MapSequenceGroups.fontMetricsJs5, null);
		StaticMedia.p11_full_id = StandInCache.P11_FONT;
		TextAlignment.defaultFont = new FontSpecification(MapSequenceGroups.fontMetricsJs5.getFile(StandInCache.P11_FONT, 0));
		// Cleared so icons built by other tests are not returned.
		InterfaceConstants.spriteCache.clear();
		// The icon comes out at its own 36x32 size, not the 64x64 canvas.
		return (JavaToolkit) DefaultToolkitFactory.createToolkit(new Canvas(), null, null, 64, 64);
	}

	@Test
	void anObjectsIconIsItsModelDrawnByTheJavaRendererWithItsCount() throws Exception {
		JavaToolkit toolkit = openObjects();
		// Coins x 5 (stackable, so showCount 2 draws the count), a black shadow (black is the empty
		// colour, so it leaves no mark).
		JavaArgbSprite coins = (JavaArgbSprite) EntryNode.objTypes.getSprite(toolkit, 0, 5, 0, 0xff000000, 2, null);
		assertEquals(36, coins.getWidth());
		assertEquals(32, coins.getHeight());
		// The box in the middle, the corners left transparent, the count's yellow at the top left.
		assertEquals(0xff, coins.pixels[16 * 36 + 18] >>> 24);
		assertEquals(0, coins.pixels[31 * 36 + 35]);
		// Some pixel in the top-left 8x10 area is the count's yellow.
		assertTrue(IntStream.range(0, 10 * 36).anyMatch(index -> index % 36 < 8 && coins.pixels[index] == 0xffffff00));
		// The same arguments return the cached sprite itself.
		assertSame(coins, EntryNode.objTypes.getSprite(toolkit, 0, 5, 0, 0xff000000, 2, null));
		// A different count builds a new sprite.
		assertNotEquals(coins, EntryNode.objTypes.getSprite(toolkit, 0, 6, 0, 0xff000000, 2, null));
	}

	@Test
	void theFreeSlotsAreTheEmptySlotsAndTheSlotsNotSentYet() throws Exception {
		openObjects();
		// No container yet: every slot of the inventory type (28) is free.
		assertEquals(StandInInventory.PACK_SLOTS, ActorResetAction.getFreeSlotCount(StandInInventory.PACK, false, 0));
		// Three slots sent, one of them empty: 1 + 25 not sent.
		receive(ServerProt.UPDATE_INV_FULL, 0, 0, 0, 0, 3, 0, 1, 128 - 5, 0, 0, 128, 0, 3, 128 - 1);
		// 28 slots minus 3 sent plus the 1 empty one gives 26.
		assertEquals(26, ActorResetAction.getFreeSlotCount(StandInInventory.PACK, false, 0));
		// The other-player copy never has free slots.
		assertEquals(0, ActorResetAction.getFreeSlotCount(StandInInventory.PACK, true, 0));
	}
}
