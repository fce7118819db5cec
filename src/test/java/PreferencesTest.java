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
 * on the next load; the options keep to their rules; a hardware toolkit that can't start leaves
 * the Java renderer.
 */
class PreferencesTest {

	@TempDir
	Path directory;

	@Test
	void volumeSetByScriptIsSavedAndLoadedAgain() {
		String cacheDirectory = System.getProperty("cache.dir");
		System.setProperty("cache.dir", directory.toString());
		GameClient.diskConfig = new DiskConfig();
		if (cacheDirectory == null) {
			System.clearProperty("cache.dir");
		} else {
			System.setProperty("cache.dir", cacheDirectory);
		}
		EntityDescriptor_Sub10.preferences = PreferenceStore.load();
		ScriptState state = new ScriptState();
		state.intStack[state.intOffset++] = 96;
		Alignment.resetGameState(state);

		GameSettings loaded = PreferenceStore.load();
		assertEquals(96, loaded.soundVolume.getValue());
		Packet saved = EntityDescriptor_Sub10.preferences.encode();
		Packet again = loaded.encode();
		assertArrayEquals(Arrays.copyOf(saved.data, saved.offset), Arrays.copyOf(again.data, again.offset));
	}

	@Test
	void optionsKeepToTheirRules() {
		GameShell.processorCount = 1;
		assertEquals(2, new GameSettings().frameRateOption.getValue());
		GameShell.processorCount = 8;
		GameSettings settings = new GameSettings();
		assertEquals(4, settings.frameRateOption.getValue());

		// A value out of range is refused; a stored one goes back to the default.
		settings.setOption(settings.toolkitOption, 9);
		assertEquals(0, settings.toolkitOption.getValue());
		Packet stored = settings.encode();
		stored.data[1 + Arrays.asList(settings.options).indexOf(settings.roofsOption)] = 7;
		assertEquals(2, new GameSettings(new Packet(stored.data)).roofsOption.getValue());

		// Antialiasing only goes with a hardware toolkit, and follows the toolkit back.
		settings.setOption(settings.antiAliasingOption, 1);
		assertEquals(0, settings.antiAliasingOption.getValue());
		settings.setOption(settings.toolkitOption, 1);
		settings.setOption(settings.antiAliasingOption, 1);
		assertEquals(1, settings.antiAliasingOption.getValue());
		settings.setOption(settings.toolkitOption, 0);
		settings.update(settings.toolkitOption, true);
		assertEquals(0, settings.antiAliasingOption.getValue());
	}

	@Test
	void hardwareToolkitsFallBackToTheJavaRenderer() {
		ComponentUtil.sharedHandler = new SharedHandler();
		WearposDefaults.getCanvas = new Canvas();
		GameShell.getCanvasWidth = 8;
		GameShell.getCanvasHeight = 8;
		for (int toolkitType : new int[] { 1, 3, 5 }) {
			AnimableNode.getToolkit = null;
			MonochromeJavaFont.setToolkit(toolkitType, false);
			assertTrue(AnimableNode.getToolkit instanceof JavaToolkit);
		}
		assertTrue(ComponentUtil.sharedHandler.isLoaded("jaggl"));
		assertTrue(ComponentUtil.sharedHandler.isLoaded("jagdx"));
		assertFalse(ComponentUtil.sharedHandler.loadLibrary("jagmisc", 0));
	}
}
