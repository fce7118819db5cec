/*
 * Builds a cache holding interface groups, scripts, config and varbits. setUp then wires its
 * archives and the globals the script VM reads, including varps, the widget and script caches, the
 * canvas size and the local player. Each test then either sends server packets through
 * ServerPackets.receive, queues a mouse click and runs the interface tick, or runs a script
 * directly, and reads the result back as a component's text. setUp builds everything again for
 * each test, so no cache or varp state carries over between tests.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Client scripts in the client's own script format, run by the client's VM on the stand-in cache's
 * interfaces: RUNCLIENTSCRIPT through the packet handler changes a component, and the rules the VM
 * rests on (a branch, a varbit's bits within its varp, a script error ending in the VM's handler).
 */
class InterfaceScriptTest {
	static final int PANEL = StandInInterfaces.PANEL;
	/**
	 * A component hash is the interface in the high 16 bits and the component index in the low
	 * ones.
	 */
	static final int SCRIPT_TEXT = PANEL << 16 | StandInInterfaces.SCRIPT_TEXT;
	static final int VARP_TEXT = PANEL << 16 | StandInInterfaces.VARP_TEXT;

	@BeforeEach
	void loadStandInCache() {
		StandInCache cache = new StandInCache();
		StandInInterfaces.putGroups(cache);
		// The cache is built before any archive is taken from it.
		cache.build();
		ClientGlobals.archive = ServerPackets.archive(cache, StandInCache.INTERFACES);
		ClientSyncUtil.scriptArchive = ServerPackets.archive(cache, StandInInterfaces.SCRIPTS);
		Static.varpTypeList = new VarpTypeList(ConfigContext.GAME, Language.DEFAULT, ServerPackets.archive(cache, StandInCache.CONFIG));
		ActionType.varpBitTypeList = new VarpBitTypeList(ConfigContext.GAME, Language.DEFAULT, ServerPackets.archive(cache, StandInInterfaces.VARBITS));
		// One slot for each varp the interfaces define.
		SettingsHolder.settings = new VarProvider(StandInInterfaces.VARP_COUNT);
		EnumTypeList.initWidgetCache();
		GameClient.getComponentNodeCache = new HashTable(8);
		MouseHandler.getMouseRecorder = new MouseRecorder();
		GameShell.getCanvasWidth = 765;
		GameShell.getCanvasHeight = 503;
		// Holds decoded scripts by id; the error test puts script 99 here for the graph run to
		// find.
		ScriptEngine.scriptCache = new AdvancedMemoryCache(16);
		LocalPlayerHolder.getMyPlayer = new Player(null);
		ServerPackets.connect();
	}

	@Test
	void runClientScriptSetsAComponentsText() throws Exception {
		// RUNCLIENTSCRIPT "ii" (a digit, then the component), script 1: its arguments are read last first.
		ServerPackets.receive(ServerProt.RUNCLIENTSCRIPT, "696900 00000007" + String.format("%08x", SCRIPT_TEXT) + "00000001");
		// The script builds the text from the first argument, 7.
		assertEquals("Script: RUNCLIENTSCRIPT ran with 7", VarpType.getComponentById(SCRIPT_TEXT, 0).getText);
		// A next index of 0 shows that the state taken for the run went back to the pool.
		assertEquals(0, ScriptStatePool.nextIndex);
	}

	@Test
	void varpChangeRunsTheComponentsVarpHook() throws Exception {
		// Opens the panel as the top-level interface, so its components and hooks are live.
		ServerPackets.receive(ServerProt.IF_OPEN, "0258 00 00000000 00000000 00000000 00000000");
		ServerPackets.receive(ServerProt.VARP_SMALL, "7b 0081");
		// The varp hook runs in the interface tick, not when the packet arrives.
		CastedEntityList.processInterfaceTick();
		assertEquals(5, SettingsHolder.settings.getValue(StandInInterfaces.SHOWN_VARP));
		assertEquals("Varp 1: 5", VarpType.getComponentById(VARP_TEXT, 0).getText);
	}

	@Test
	void clickOnTheButtonSendsIfButton1AndRunsItsOpHook() throws Exception {
		ServerPackets.receive(ServerProt.IF_OPEN, "0258 00 00000000 00000000 00000000 00000000");
		GameClient.state = 0;
		// A left click at (200, 380), over the button.
		GameClient.mouseEvents.insertLast(new MouseRecordEvent(200, 380, 0L, java.awt.event.MouseEvent.BUTTON1), 0);
		CastedEntityList.processInterfaceTick();
		// Cleared so that no queued click reaches another test.
		GameClient.mouseEvents.clear0();
		int button = PANEL << 16 | StandInInterfaces.BUTTON;
		byte[] packet = ServerPackets.sent().get(0);
		// [opcode][size 8][i32 component][u16 slot none][u16 object none]
		assertEquals(ClientProt.IF_BUTTON1.id, packet[0]);
		// After the opcode come the size 8, the button's hash, and 0xffff for each of the slot and
		// object, meaning none.
		assertEquals(String.format("08%08xffffffff", button), java.util.HexFormat.of().formatHex(packet).substring(2));
		assertEquals("Script: the button was pressed", VarpType.getComponentById(SCRIPT_TEXT, 0).getText);
	}

	@Test
	void subInterfaceStillDownloadingIsLaidOutOnceItArrives() throws Exception {
		ServerPackets.receive(ServerProt.IF_OPEN, "0258 00 00000000 00000000 00000000 00000000");
		// The real provider is kept so that every other group is still served from the cache.
		ResourceProvider served = ClientGlobals.archive.provider;
		boolean[] arrived = { false };
		ClientGlobals.archive.provider = new ResourceProvider() {
			@Override
			byte[] getGroupData(int group, byte unused) {
				// Returns null for the sub-interface until arrived is set, as if its group were
				// still downloading.
				return group == StandInInterfaces.SUB_PANEL && !arrived[0] ? null : served.getGroupData(group, unused);
			}

			@Override
			int getGroupRequestSize(int group, byte unused) {
				return 100;
			}

			@Override
			Js5Index getIndex(int unused) {
				return served.getIndex(unused);
			}

			@Override
			void requestGroupId(int group, byte unused) {
			}
		};
		// The sub-interface is opened into the container while its group still returns null.
		ServerPackets.receive(ServerProt.IF_OPENSUB, String.format("%08x", PANEL << 16 | StandInInterfaces.CONTAINER) + "0259 00 00000000 00000000 00000000 00000000");
		arrived[0] = true;
		// The sub-interface is laid out again once its data can be read. A thumb size above 0
		// shows that its root got a size.
		InterfaceLayout.reset();
		Component subRoot = VarpType.getComponentById(StandInInterfaces.SUB_PANEL << 16, 0);
		assertTrue(subRoot.getHorizontalScrollbarThumbSize > 0);
	}

	@Test
	void branchTakenOnlyWhenEqual() {
		// push 3, push operand; branch if equal over the first text; set "unequal"; return; set "equal".
		for (int operand : new int[] { 3, 4 }) {
			// The branch's operand 4 equals the four instructions of the unequal path, so the jump
			// lands on the push of "equal".
			byte[] file = StandInInterfaces.script(0, new Object[][] {
				{ StandInInterfaces.PUSH_INT, 3 }, { StandInInterfaces.PUSH_INT, operand }, { 409, 4 },
				{ StandInInterfaces.PUSH_STRING, "unequal" }, { StandInInterfaces.PUSH_INT, SCRIPT_TEXT }, { StandInInterfaces.SET_TEXT, 0 },
				{ StandInInterfaces.RETURN, 0 },
				{ StandInInterfaces.PUSH_STRING, "equal" }, { StandInInterfaces.PUSH_INT, SCRIPT_TEXT }, { StandInInterfaces.SET_TEXT, 0 },
				{ StandInInterfaces.RETURN, 0 } });
			ScriptExecutor.execute(AnimatedFloorObject.decodeScript(file), 100, ShaderRenderPass.obtainScriptState(), (byte) 0);
			assertEquals(operand == 3 ? "equal" : "unequal", VarpType.getComponentById(SCRIPT_TEXT, 0).getText);
		}
	}

	@Test
	void varbitsSetAndReadTheirBitsOfTheirVarp() {
		VarProvider varps = SettingsHolder.settings;
		varps.setVarp(StandInInterfaces.PACKED_VARP, 0xf00, (short) 0);
		// Varbit 1 covers bits 4 to 7, so 0x1a keeps only 0xa, giving 0xfa0.
		varps.setVarpBit(1, 0x1a, 0);
		// Varbit 0 writes 6 into the low bits: 0xfa0 becomes 0xfa6.
		varps.setVarpBit(0, 6, 0);
		// Varbit 1 is bits 4-7, so 0x1a is cut to 0xa; bits 8-11 of the varp stay.
		assertEquals(0xfa6, varps.getValue(StandInInterfaces.PACKED_VARP));
		assertEquals(0xa, varps.getVarbitValue(1));
		assertEquals(6, varps.getVarbitValue(0));
	}

	@Test
	void scriptErrorEndsInTheHandlerAndFreesTheState() {
		// Opcode 0's handler is not in the first commit: the script stops there, the text stays.
		ScriptEngine.scriptCache.put(AnimatedFloorObject.decodeScript(StandInInterfaces.script(0, new Object[][] {
			{ 0, 0 }, { StandInInterfaces.PUSH_STRING, "after the error" }, { StandInInterfaces.PUSH_INT, SCRIPT_TEXT }, { StandInInterfaces.SET_TEXT, 0 } })), 99);
		ScriptGraph graph = new ScriptGraph();
		// The graph's first argument names the script to run, the 99 put in the cache above.
		graph.arguments = new Object[] { 99 };
		MapDecoder.runScriptGraph(graph, ScriptGraph.MAX_INSTRUCTIONS, 0);
		assertFalse("after the error".equals(VarpType.getComponentById(SCRIPT_TEXT, 0).getText));
		assertEquals(0, ScriptStatePool.nextIndex);
		// A nonempty pool shows the failed run's state was handed back, not dropped.
		assertTrue(ScriptStatePool.states.size() > 0);
	}
}
