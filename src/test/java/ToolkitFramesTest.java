import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Canvas;
import java.util.function.LongSupplier;

import org.junit.jupiter.api.Test;

/**
 * The hardware toolkits over their libraries' stand-ins, chosen as the preferences choose them
 * (MonochromeJavaFont.setToolkit): OpenGL (1), OpenGL on the VersionX base (5) and Direct3D (3) each
 * draw a frame of the login interface and one of the game scene through their own code, and each
 * frame is presented to the stand-in's device; a toolkit chosen in the game makes the fonts again.
 */
class ToolkitFramesTest {

	@Test
	void loginInterfaceAndGameSceneAreDrawnThroughEachHardwareToolkit() throws Exception {
		// Each row: the preference id, the toolkit class it must make, and that toolkit's counter
		// of presented frames.
		Object[][] toolkits = {
			{ 1, OpenGLToolkit.class, (LongSupplier) () -> jaggl.OpenGL.framesPresented },
			{ 5, OpenGLXToolkit.class, (LongSupplier) () -> jaggl.OpenGL.framesPresented },
			{ 3, DirectXToolkit.class, (LongSupplier) () -> jagdx.IDirect3DSwapChain.framesPresented } };
		for (Object[] kind : toolkits) {
			// The client is opened afresh for each toolkit so none draws on what the one before it
			// set up.
			StandInArchives.openForTheMapSquare();
			ParamLookup.graphicDefaults = new GraphicsDefaults(Js5List.defaultsJs5);
			StaticMedia.setFontIds(ParamLookup.graphicDefaults);
			ComponentUtil.sharedHandler = new SharedHandler();
			WearposDefaults.getCanvas = new Canvas();
			GameShell.getCanvasWidth = 765;
			GameShell.getCanvasHeight = 503;
			// Chosen at the start, before the fonts are loaded.
			InterfaceConstants.fontLoader = null;
			MonochromeJavaFont.setToolkit((Integer) kind[0], false);
			Toolkit toolkit = AnimableNode.getToolkit;
			assertEquals(kind[1], toolkit.getClass());
			// The fonts as the loading stage after the toolkit's makes them.
			InterfaceConstants.fontLoader = new FontLoader(PlaySongAction.spritesJs5, MapSequenceGroups.fontMetricsJs5, ClientUtils.getMediaFullIds());
			InterfaceConstants.fontLoader.loadAll(GameClient.resourceProvider);
			MouseRecordEncoder.loadFonts(toolkit);
			LongSupplier framesPresented = (LongSupplier) kind[2];
			// Counting from here, only frames drawn by the steps below are counted.
			long before = framesPresented.getAsLong();

			LoginState.open();
			GameClient.state = 3;
			LoginState.draw();
			// The login draw presents exactly one frame.
			assertEquals(before + 1, framesPresented.getAsLong());

			ServerPackets.connect();
			GameClient.keyboard = new CameraTest.Keys(-1);
			MouseHandler.getMouseRecorder = new MouseRecorder();
			LocalPlayerHolder.getMyPlayer = new Player(null);
			LocalPlayerHolder.getMyPlayer.updateMove(48, 48, (byte) 0);
			StandInArchives.decodeTheRebuild();
			StandInArchives.loadTheRegions();
			// The scene's floors must be made by the chosen toolkit's own code, not a shared one.
			assertTrue(GameClient.gameMap.getScene().floors[0].getClass().getName().startsWith(toolkit instanceof OpenGLToolkit ? "OpenGL" : "VersionX"));
			ServerPackets.receive(ServerProt.IF_OPEN, "0224 00 00000000 00000000 00000000 00000000");
			// Counted after the regions load, so frames drawn while loading are not included.
			long loaded = framesPresented.getAsLong();
			// Without this flag the interface draw does not count as a new frame.
			GameClient.needsRedraw = true;
			LoginState.drawInterface(toolkit);
			LoginState.flip(toolkit);
			assertEquals(loaded + 1, framesPresented.getAsLong());
		}
		// Changed in the game, the toolkit makes the fonts again and the scene is loaded again.
		GameClient.state = 0;
		// The tile cache the login's client mode makes (GameMap.createTileCache), which the cache reset empties.
		GameClient.gameMap.createTileCache();
		MonochromeJavaFont.setToolkit(0, false);
		// Toolkit 0 must make the fonts again as IndexedJavaFont.
		assertEquals(IndexedJavaFont.class, FontRefs.p12Font.getClass());
		assertEquals(17, GameClient.state);
	}
}
