/*
 * Script opcodes and a setter that read or write client-wide state. A push writes at intOffset and
 * then advances it, and a pop decrements first and then reads. The constructor throws, so the
 * class cannot be instantiated.
 */
import java.applet.Applet;

public class AppletHolder2 {

	public static Applet applet;

	AppletHolder2() throws Throwable {
		throw new Error();
	}

	static void pushNetworkStatus(ScriptState state) {
		state.intStack[++state.intOffset - 1] = EntityDescriptor_Sub10.preferences.networkInfo
				.getValue();
	}

	static void setComponentText(Component component, Widget widget,
			ScriptState state, int unused) {
		String text = (String) state.objectStack[--state.objectOffset];
		// The trailing-value check sees the full string; if it returns non-null, the last
		// character is dropped before the arguments are decoded.
		if (ScriptSignature.popTrailingValues(text, state, 1000792704) != null) {
			text = text.substring(0, text.length() - 1);
		}
		component.textValue = ScriptStringDecoder.decodeArguments(text, state, -1907054891);
		component.textDirty = true;
	}

	static void pushPlayerSetting(ScriptState state) {
		int settingId = state.intStack[--state.intOffset];
		state.intStack[++state.intOffset - 1] = EntityDescriptor_Sub10.preferences.playerSettings
				.resolveState(settingId, 2086620739);
	}

	static void setScriptContext(LocRendererFallback context) {
		LocSettings.locRendererFallback = context;
	}
}
