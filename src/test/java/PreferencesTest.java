import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Canvas;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The preferences: a volume a script sets is saved to the cache directory and comes back the same
 * on the next load; the options keep to their rules; a detail preset sets its options; the screen
 * modes full screen is offered in; a hardware toolkit that can't start leaves the Java renderer.
 */
class PreferencesTest {

	@TempDir
	Path directory;

	/** The client's cache directory (where PreferenceStore keeps its file) is the test's folder. */
	void useTestDirectory() {
		// DiskConfig takes the property as it is made; the old value goes back after, so other
		// tests keep their own directory.
		String cacheDirectory = System.getProperty("cache.dir");
		System.setProperty("cache.dir", directory.toString());
		GameClient.diskConfig = new DiskConfig();
		if (cacheDirectory == null) {
			System.clearProperty("cache.dir");
		} else {
			System.setProperty("cache.dir", cacheDirectory);
		}
	}

	@Test
	void volumeSetByScriptIsSavedAndLoadedAgain() {
		useTestDirectory();
		EntityDescriptor_Sub10.preferences = PreferenceStore.load();
		ScriptState state = new ScriptState();
		// The volume the script op pops from the int stack.
		state.intStack[state.intOffset++] = 96;
		Alignment.resetGameState(state);

		GameSettings loaded = PreferenceStore.load();
		assertEquals(96, loaded.soundVolume.getValue());
		Packet saved = EntityDescriptor_Sub10.preferences.encode();
		Packet again = loaded.encode();
		// The saved bytes and the reloaded ones match up to each packet's offset.
		assertArrayEquals(Arrays.copyOf(saved.data, saved.offset), Arrays.copyOf(again.data, again.offset));
	}

	@Test
	void optionsKeepToTheirRules() {
		// The frame-rate default follows the processor count: 2 for one, 4 for eight.
		GameShell.processorCount = 1;
		assertEquals(2, new GameSettings().frameRateOption.getValue());
		GameShell.processorCount = 8;
		GameSettings settings = new GameSettings();
		assertEquals(4, settings.frameRateOption.getValue());

		// A value out of range is refused; a stored one goes back to the default.
		settings.setOption(settings.toolkitOption, 9);
		// 9 is out of range, so the toolkit stays at 0.
		assertEquals(0, settings.toolkitOption.getValue());
		Packet stored = settings.encode();
		// The encoding is one leading byte, then a byte an option in the order of options.
		stored.data[1 + Arrays.asList(settings.options).indexOf(settings.roofsOption)] = 7;
		// A stored 7 is out of range, so loading gives the default 2.
		assertEquals(2, new GameSettings(new Packet(stored.data)).roofsOption.getValue());

		// Antialiasing only goes with a hardware toolkit, and follows the toolkit back.
		settings.setOption(settings.antiAliasingOption, 1);
		assertEquals(0, settings.antiAliasingOption.getValue());
		settings.setOption(settings.toolkitOption, 1);
		settings.setOption(settings.antiAliasingOption, 1);
		assertEquals(1, settings.antiAliasingOption.getValue());
		settings.setOption(settings.toolkitOption, 0);
		// With the toolkit back at 0, update carries the change to antialiasing.
		settings.update(settings.toolkitOption, true);
		assertEquals(0, settings.antiAliasingOption.getValue());
	}

	@Test
	void detailPresetSetsItsOptionsAndThePreferencesGoAgain() {
		useTestDirectory();
		StandInCache cache = new StandInCache();
		StandInModels.putModels(cache);
		StandInActors.putGroups(cache);
		cache.build();
		Js5 configs = ServerPackets.archive(cache, StandInCache.CONFIG);
		Js5 models = ServerPackets.archive(cache, StandInModels.MODELS);
		NpcTypeList.npcTypes = new NPCTypeList(null, null, false, ServerPackets.archive(cache, StandInActors.NPCS), models);
		EntryNode.objTypes = new ObjTypeList(null, ServerPackets.archive(cache, StandInActors.OBJECTS), models);
		OutputStreamWriter.spotsTypeList = new SpotTypeList(configs, models);
		GameClient.gameMap = new GameMap(false);
		GameClient.gameMap.setLocTypes(new LocTypeList(ConfigContext.GAME, null, configs, models));
		GameClient.gameMap.createTileCache();
		ServerSettings.session = new ServerSession();
		ServerSettings.session.getGameMap().setLocTypes(new LocTypeList(ConfigContext.GAME, null, configs, models));
		EntityDescriptor_Sub10.preferences = new GameSettings();
		// Set so the map-load op can be seen clearing it.
		GameClient.preferencesSent = true;

		// The lowest preset (its script op) sets its options at once and saves them.
		ObjStack.resetScriptState(new ScriptState());
		GameSettings preferences = EntityDescriptor_Sub10.preferences;
		assertEquals(1, preferences.roofsOption.getValue());
		assertEquals(0, preferences.textureOption.getValue());
		assertEquals(2, preferences.drawDistanceOption.getValue());
		assertEquals(1, preferences.cpuUsageOption.getValue());
		assertEquals(0, PreferenceStore.load().textureOption.getValue());
		// Only the map-load op lets the preferences go to the server again.
		assertTrue(GameClient.preferencesSent);
		ScriptState state = new ScriptState();
		state.intStack[state.intOffset++] = 0;
		// The map-load op, with 0 on the int stack.
		WidgetTemplate.resetMapState(state, 0);
		assertFalse(GameClient.preferencesSent);
	}

	@Test
	void fullScreenModesAreTheScreensLargeOnesSmallestFirst() {
		FullScreenState.getFullScreenAdapter = new FullScreenAdapter() {
			@Override
			int[] listmodes() {
				// Four ints a mode: width, height, refresh rate, depth. 640x480 is too small,
				// 1024x768 at 15 Hz too slow, and of the two 1280x1024 the 75 Hz one is kept.
				return new int[] { 1280, 1024, 60, 32, 640, 480, 60, 32, 800, 600, 60, 32, 1280, 1024, 75, 32, 1024, 768, 15, 32 };
			}
		};
		DisplayModeCache.cachedDisplayModes = null;
		EntityDescriptor_Sub10.preferences = new GameSettings();
		// Below 800x600 or under 24 Hz is left out; of one size the highest refresh rate is kept.
		ScriptState state = new ScriptState();
		state.intStack[state.intOffset++] = 1;
		SoundConstants.pushRegionBounds(state, (byte) 0);
		// The op pops its argument and pushes a width and a height.
		assertEquals(2, state.intOffset);
		assertEquals(1280, state.intStack[0]);
		assertEquals(1024, state.intStack[1]);
		DisplayMode[] modes = CacheKey.getDisplayModes((byte) 0);
		assertEquals(2, modes.length);
		assertEquals(800, modes[0].width);
		assertEquals(75, modes[1].refreshRate);
	}

	@Test
	void hardwareToolkitsWithoutTheirLibraryFallBackToTheJavaRenderer() {
		// A machine without the OpenGL and Direct3D libraries.
		ComponentUtil.sharedHandler = new SharedHandler() {
			@Override
			boolean loadLibrary(String name, int unused) {
				// Every other library loads as before.
				return !name.equals("jaggl") && !name.equals("jagdx") && super.loadLibrary(name, unused);
			}
		};
		WearposDefaults.getCanvas = new Canvas();
		GameShell.getCanvasWidth = 8;
		GameShell.getCanvasHeight = 8;
		for (int toolkitType : new int[] { 1, 3, 5 }) {
			// Cleared each time, so a toolkit from the round before cannot pass the check.
			AnimableNode.getToolkit = null;
			MonochromeJavaFont.setToolkit(toolkitType, false);
			assertTrue(AnimableNode.getToolkit instanceof JavaToolkit);
		}
		assertFalse(ComponentUtil.sharedHandler.loadLibrary("jagmisc", 0));
	}
}
