import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * The loading bar's percentages: each stage fills its own share, from its first percentage to the
 * next stage's (the last one's to 100), and the shown status is the current stage.
 */
class LoadingStageTest {

	@Test
	void aStageFillsItsShareOfTheBar() {
		// This sets the static current stage and status source that the assertions below read.
		LoadingStage.enter(2);
		assertSame(LoadingStage.LOADING_UPDATE_LIST, LoadingState.statusSource);
		assertEquals(10, LoadingState.statusSource.getPercent());
		// Half of 10..20.
		LoadingStage.currentStage.setDone(50, 100);
		assertEquals(15, LoadingState.statusSource.getPercent());
		assertEquals("Loading update list", LoadingState.statusSource.getMessage());
	}

	@Test
	void theLastStageEndsAt100() {
		LoadingStage.enter(LoadingStage.STAGES.length - 1);
		// Three quarters of 40..100.
		LoadingStage.currentStage.setDone(3, 4);
		assertEquals(85, LoadingState.statusSource.getPercent());
		LoadingStage.currentStage.setDone(4, 4);
		assertEquals(100, LoadingState.statusSource.getPercent());
	}

	@Test
	void aMissingTranslationGivesTheEnglishText() {
		// Language 2 has no text here, so the English text is returned.
		assertEquals("Loading fonts", new LocalizedString("Loading fonts").get(2));
	}
}
