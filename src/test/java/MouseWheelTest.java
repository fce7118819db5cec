import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Canvas;
import java.awt.event.MouseWheelEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The mouse wheel over the canvas, through the mouse recorder, the tick's input and its interface
 * pass: a turn where no component has a scroll-wheel hook zooms the camera within its limits, a turn
 * over stand-in interface 600's wheel text runs the text's hook instead and leaves the zoom.
 */
class MouseWheelTest {
	/**
	 * The wheel text's id: the interface in the high 16 bits, the component in the low 16.
	 */
	static final int WHEEL_TEXT = StandInInterfaces.PANEL << 16 | StandInInterfaces.WHEEL_TEXT;
	final Canvas canvas = new Canvas();

	@BeforeEach
	void openThePanel() throws Exception {
		new InterfaceScriptTest().loadStandInCache();
		HitmarkTypeList.intValues = new int[StandInInterfaces.VARC_COUNT];
		AnimatedBoundaryObject.flags = new boolean[StandInInterfaces.VARC_COUNT];
		GameClient.keyboard = new CameraTest.Keys(-1);
		GameClient.preferencesSent = true;
		// turn() casts this recorder to ComponentMouseRecorder, so the recorder made here must be
		// one.
		MouseHandler.getMouseRecorder = NodeQueue.createMouseRecorder(canvas, true);
		ServerPackets.receive(ServerProt.IF_OPEN, "0258 00 00000000 00000000 00000000 00000000");
		// Every expected zoom counts from 375: one notch of -1 gives 375 - 20 = 355.
		GameClient.cameraZoom = 375;
	}

	@AfterEach
	void forgetTheWheel() {
		// The statics outlive the test, so the next one starts with no rotation left over and zoom
		// 375.
		GameClient.wheelRotation = 0;
		GameClient.cameraZoom = 375;
	}

	/** The wheel turned by rotation notches at x, y, then the tick that takes it. */
	void turn(int x, int y, int rotation) {
		((ComponentMouseRecorder) MouseHandler.getMouseRecorder).mouseWheelMoved(
			new MouseWheelEvent(canvas, MouseWheelEvent.MOUSE_WHEEL, 0L, 0, x, y, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, rotation));
		// The recorder's tick comes first, so the interface pass sees this turn and not the one
		// before.
		MouseRecording.recordTick();
		CastedEntityList.processInterfaceTick();
	}

	@Test
	void aTurnZoomsTheCameraUnlessAHookedComponentTakesIt() {
		// below the panel: 20 zoom units a notch, nearer away from the user, held within 90..465
		turn(700, 480, -1);
		assertEquals(355, GameClient.cameraZoom);
		turn(700, 480, 10);
		// 355 + 10 * 20 = 555 is past the limit, so the zoom stops at 465.
		assertEquals(465, GameClient.cameraZoom);
		turn(700, 480, -30);
		// 465 - 30 * 20 is below the limit, so the zoom stops at 90.
		assertEquals(90, GameClient.cameraZoom);

		// over the wheel text (170, 165, 150 x 20): its hook counts the turn, the zoom stays
		turn(200, 170, 1);
		assertEquals("Wheel: 1", VarpType.getComponentById(WHEEL_TEXT, 0).getText);
		assertEquals(90, GameClient.cameraZoom);
		turn(200, 170, 1);
		assertEquals("Wheel: 2", VarpType.getComponentById(WHEEL_TEXT, 0).getText);
		assertEquals(90, GameClient.cameraZoom);

		// the next turn elsewhere zooms again
		turn(700, 480, 1);
		// 90 + 20 = 110; the hooked turns above left the zoom where it was.
		assertEquals(110, GameClient.cameraZoom);
	}
}
